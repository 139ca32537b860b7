package state;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Process-wide launch state, filled by TimeSpaceCamApp.attachBaseContext from the "app_info" prefs.
 */
public final class AppState {

    /** True on the first launch after install; stored false once that launch has begun. */
    public static boolean isFirstStart;
    /** Install time in milliseconds, kept from the first launch on. */
    public static long installTime;

    public static Date parseDate(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(text);
        } catch (Exception ex) {
            return null;
        }
    }
}
