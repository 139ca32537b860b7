package attribution;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import app.activity.AppGlobals;

/**
 * Device identifiers sent with the attribution and tracker requests.
 */
public final class DeviceInfo {

    public static String getAndroidId() {
        return Settings.Secure.getString(AppGlobals.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The IMEI, or null where the app may not read it (no READ_PHONE_STATE, or Android 10+).
     */
    public static String getImei() {
        try {
            TelephonyManager tm = (TelephonyManager) AppGlobals.getContext().getSystemService(Context.TELEPHONY_SERVICE);
            return tm == null ? null : tm.getImei();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The advertising id (OAID). Reading it needs the phone makers' id services; the app holds
     * only unreached copies of those providers (util/AppUtilsOrphans), so there is none to send.
     */
    public static String getOaid() {
        return null;
    }
}
