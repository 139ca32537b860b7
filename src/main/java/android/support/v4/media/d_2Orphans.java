// Orphan members of android.support.v4.media.d_2 (R8 outlines that reach ad-SDK internals and that nothing calls),
// moved here unchanged and left out of the build.
package android.support.v4.media;

import com.mbridge.msdk.foundation.same.report.g_2;
import com.mbridge.msdk.foundation.tools.z_2;

final class d_2Orphans {
    public static g_2 buildReport(String s) {
        return new g_2.a_2(s).a();
    }

    public static void logError(String tag, Throwable e, String msg) {
        StringBuilder builder = new StringBuilder();
        builder.append(tag);
        builder.append(e);
        z_2.d(msg, builder.toString());
    }

    /**
     * A null tag makes the StringBuilder constructor throw NullPointerException.
     */
    public static void logFlag(String tag, boolean flag, String msg) {
        StringBuilder builder = new StringBuilder(tag);
        builder.append(flag);
        com.kwad.sdk.core.e.b.d(msg, builder.toString());
    }
}
