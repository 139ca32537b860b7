// Orphan members of android.support.v4.media.a_2 (R8 outlines that reach ad-SDK internals and that nothing calls),
// moved here unchanged and left out of the build.
package android.support.v4.media;

import bykvm_19do.bykvm_19do.bykvm_if122.bykvm_try19.u_2;
import com.bytedance.msdk.adapter.util.TTLogUtil;
import com.mbridge.msdk.foundation.tools.z_2;
import com.umeng.commonsdk.debug.UMLogUtils;
import androidx.recyclerview.widget.RecyclerView;

final class a_2Orphans {
    public static String getStackTraceString() {
        return u_2.a(Thread.currentThread().getStackTrace());
    }

    public static String appendExceptionLabel(RecyclerView rv, StringBuilder sb) {
        sb.append(rv.exceptionLabel());
        return sb.toString();
    }

    public static String appendUrl(String url, StringBuilder sb) {
        sb.append(UMLogUtils.makeUrl(url));
        return sb.toString();
    }

    public static void logMessage(String prefix, int code, String tag) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        builder.append(code);
        z_2.a(tag, builder.toString());
    }

    public static void logDebugMessage(String prefix, String detail, String tag) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        builder.append(detail);
        z_2.d(tag, builder.toString());
    }

    public static void appendTagAndText(String tag, StringBuilder sb, String text) {
        sb.append(TTLogUtil.getTagSecondLevel(tag));
        sb.append(text);
    }
}
