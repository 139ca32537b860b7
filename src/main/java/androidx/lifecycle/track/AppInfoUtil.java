package androidx.lifecycle.track;

import android.content.Context;

/**
 * App details sent with the user info.
 */
public class AppInfoUtil {

    /**
     * The versionName of the app, or "" when the package manager does not know it.
     */
    public static String getAppVersion(Context context) {
        try {
            String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return version == null ? "" : version;
        } catch (Exception e) {
            return "";
        }
    }
}
