// Orphan members of android.support.v4.media.b (R8 outlines that reach ad-SDK internals and that nothing calls),
// moved here unchanged and left out of the build.
package android.support.v4.media;

import bykvm_19do.bykvm_19do.bykvm_if122.bykvm_try19.u_2;
import com.mbridge.msdk.foundation.tools.z_2;

final class bOrphans {
    public static Object fetchFromBaidu(String s) {
        return com.baidu.mobads.sdk.internal.c.a().a(s).a();
    }

    public static String getCallerStackTrace() {
        return u_2.b(Thread.currentThread().getStackTrace());
    }

    public static void logPair(String first, String second, String tag) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        z_2.a(tag, builder.toString());
    }
}
