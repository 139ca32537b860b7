// Orphan members of android.support.v4.media.c (R8 outlines that reach ad-SDK internals and that nothing calls),
// moved here unchanged and left out of the build.
package android.support.v4.media;

import com.mbridge.msdk.c.b_2;
import com.mbridge.msdk.foundation.tools.z_2;

final class cOrphans {
    public static com.mbridge.msdk.c.a_2 resolveConfig(b_2 source) {
        return source.b(com.mbridge.msdk.foundation.controller.a_2.f().k());
    }

    /**
     * A null tag throws NullPointerException from the constructor; a null message appends "null".
     */
    public static void logDebugBuilder(String tag, String message, String text) {
        StringBuilder builder = new StringBuilder(tag);
        builder.append(message);
        com.kwad.sdk.core.e.b.d(text, builder.toString());
    }

    /**
     * getMessage may be null, which is appended as the text "null".
     */
    public static void logThrowable(Throwable t, StringBuilder builder, String content) {
        builder.append(t.getMessage());
        z_2.a(content, builder.toString());
    }
}
