/*
 * Collects device facts and returns each as a string: free external storage, audio volumes, the
 * first line of /proc/cpuinfo, boot time, serial number, network class and local IPv4 address.
 * Failures are swallowed and turned into an empty string, "0", null or an empty JSON object. Most
 * members are static helpers that query Android system services or /proc directly. getIpAddress is
 * the one instance method: it keeps its last answer in ipAddress and ipCacheTime and reuses it for
 * up to an hour through isRecent, so callers should share the instance field to share that cache.
 */
package device.info;

import static android.telephony.TelephonyManager.NETWORK_TYPE_1xRTT;
import static android.telephony.TelephonyManager.NETWORK_TYPE_CDMA;
import static android.telephony.TelephonyManager.NETWORK_TYPE_EDGE;
import static android.telephony.TelephonyManager.NETWORK_TYPE_EHRPD;
import static android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_0;
import static android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_A;
import static android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_B;
import static android.telephony.TelephonyManager.NETWORK_TYPE_GPRS;
import static android.telephony.TelephonyManager.NETWORK_TYPE_HSDPA;
import static android.telephony.TelephonyManager.NETWORK_TYPE_HSPA;
import static android.telephony.TelephonyManager.NETWORK_TYPE_HSPAP;
import static android.telephony.TelephonyManager.NETWORK_TYPE_HSUPA;
import static android.telephony.TelephonyManager.NETWORK_TYPE_IDEN;
import static android.telephony.TelephonyManager.NETWORK_TYPE_LTE;
import static android.telephony.TelephonyManager.NETWORK_TYPE_UMTS;

import android.Manifest;
import android.content.Context;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

import org.json.JSONObject;

public final class DeviceInfo {
    public String networkCache;
    public String ipAddress;
    public String audioCache;
    /**
     * Wall-clock milliseconds of the last getIpAddress lookup; the initial 0 is never recent, so
     * the first call always does a lookup.
     */
    public long ipCacheTime;
    public long storageCache;
    public long bootTimeCache;
    public String serialCache;
    public long cpuCache;
    
    public static DeviceInfo instance = new DeviceInfo();

    public DeviceInfo() {
        ipCacheTime = 0L;
        storageCache = 0L;
        bootTimeCache = 0L;
        cpuCache = 0L;
    }

    public static boolean isRecent(long time) {
        // The window is 1000 * 60 * 60 = 3,600,000 ms, so a time stamped 59 minutes ago is recent
        // and one stamped 61 minutes ago is not.
        return System.currentTimeMillis() - time < 1000 * 60 * 60; // 1hr
    }

    public static boolean isPermissionDenied(Context context, String permission) {
        // checkPermission returns 0 (PERMISSION_GRANTED) when the permission is held; any other
        // result counts as denied.
        return context.getPackageManager().checkPermission(permission, context.getPackageName()) != 0;
    }

    public static String getAvailableStorage() {
        long size;
        try {
            // Only the "mounted" state is measured; any other state, such as removed or read-only,
            // reports "0".
            if ("mounted".equals(Environment.getExternalStorageState())) {
                File cache = Environment.getExternalStorageDirectory();
                StatFs stat = new StatFs(cache.getPath());
                // Both factors are widened before multiplying because 4096-byte blocks times
                // 1,000,000 free blocks is 4,096,000,000, past the int maximum.
                size = (long) stat.getBlockSize() * (long) stat.getAvailableBlocks();
            }
            else size = 0;
        } catch (Throwable ignored) {
            size = 0;
        }
        return String.valueOf(size);
    }

    public static String getAudioVolumes(Context context) {
        JSONObject json = new JSONObject();
        try {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // Only the silent mode gives "1"; normal and vibrate both give "0".
            int ringerModeSilent = audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT ? 1 : 0;
            // All six volumes are read before any put, so a failure in the audio service leaves
            // the JSON empty and the method returns "{}".
            int callVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
            int systemVolume = audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM);
            int ringVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
            int musicVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            int alarmVolume = audioManager.getStreamVolume(AudioManager.STREAM_ALARM);

            json.put("ringermode", String.valueOf(ringerModeSilent));
            json.put("call", String.valueOf(callVolume));
            json.put("system", String.valueOf(systemVolume));
            json.put("ring", String.valueOf(ringVolume));
            json.put("music", String.valueOf(musicVolume));
            json.put("alarm", String.valueOf(alarmVolume));
        } catch (Throwable ignored) {
        }
        return json.toString();
    }

    public static String readCpuModel() {
        FileReader fileReader = null;
        BufferedReader bufferedReader = null;

        try {
            fileReader = new FileReader("/proc/cpuinfo");
            bufferedReader = new BufferedReader(fileReader);

            // Only the first line is parsed; on an empty file readLine returns null, the split
            // throws, and the catch falls through to "".
            String line = bufferedReader.readLine();
            // The limit of 2 keeps later colons in the value: "model : X: Y" splits into "model "
            // and "X: Y".
            String[] fields = line.split(":\\s+", 2);
            if (fields != null && fields.length > 1) return fields[1];
        } catch (Throwable ignored) {
        } finally {
            if (fileReader != null) {
                try {
                    fileReader.close();
                } catch (Throwable ignored) {
                }
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Throwable ignored) {
                }
            }
        }

        // Also returned when the first line has no colon followed by whitespace.
        return "";
    }

    public static String getBootTime() {
        try {
            // elapsedRealtime counts time since boot including deep sleep, so the difference is
            // the wall-clock time at boot; it shifts if the user changes the clock.
            long bootTime = System.currentTimeMillis() - SystemClock.elapsedRealtime();
            // Subtracting the remainder rounds down to whole seconds, e.g. 12345 becomes 12000,
            // and the + "" turns the result into a string.
            return bootTime - bootTime % 1000L + "";
        } catch (Throwable ignored) {
            return "";
        }
    }

    public static String getSerialNumber(Context context) {
        String defaultValue = "";
        String serialNumber = defaultValue;
        int targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
        try {
            // Before Q, it's possible to retrieve serial data
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // From O onward with a target of P or later, only getSerial is read, and it throws
                // without phone-state permission; the catch then yields "". On Q and later neither
                // branch runs and "" is returned.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && targetSdkVersion >= Build.VERSION_CODES.P)
                    serialNumber = Build.getSerial();
                else
                    serialNumber = Build.SERIAL;
            }
        } catch (Throwable ignored) {
            serialNumber = defaultValue;
        }
        // Build.SERIAL or getSerial can yield null, which is mapped to "".
        return serialNumber != null ? serialNumber : defaultValue;
    }

    public static String getNetworkType(Context context) {
        // A missing permission gives "", which callers can tell apart from the null returned when
        // no class was found.
        if (isPermissionDenied(context, Manifest.permission.ACCESS_NETWORK_STATE)) return "";
        String result = null;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // No active network leaves result null.
            if (networkInfo != null) {
                if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    result = "WIFI";
                } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    switch (networkInfo.getSubtype()) {
                        case NETWORK_TYPE_1xRTT:
                        case NETWORK_TYPE_CDMA:
                        case NETWORK_TYPE_EDGE:
                        case NETWORK_TYPE_GPRS:
                        case NETWORK_TYPE_IDEN:
                            result = "2G";
                            break;
                        case NETWORK_TYPE_EHRPD:
                        case NETWORK_TYPE_EVDO_0:
                        case NETWORK_TYPE_EVDO_A:
                        case NETWORK_TYPE_EVDO_B:
                        case NETWORK_TYPE_HSDPA:
                        case NETWORK_TYPE_HSPA:
                        case NETWORK_TYPE_HSPAP:
                        case NETWORK_TYPE_HSUPA:
                        case NETWORK_TYPE_UMTS:
                            result = "3G";
                            break;
                        case NETWORK_TYPE_LTE:
                            result = "4G";
                            break;
                        default:
                            // Any other mobile subtype, including ones newer than LTE, gives the
                            // literal "UNKNOW".
                            result = "UNKNOW";
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        // Null also when the active network is neither Wi-Fi nor mobile, or when the connectivity
        // lookup throws.
        return result;
    }

    public final String getIpAddress() {
        // The cache answers only while the last lookup is under an hour old and has set ipAddress.
        if (isRecent(ipCacheTime) && ipAddress != null) return ipAddress;

        // Clearing the field first lets the outer loop's null test detect the first match.
        ipAddress = null;
        try {
            Enumeration<NetworkInterface> networkInterface = NetworkInterface.getNetworkInterfaces();
            // The outer loop stops at the first interface that yields a match, and the inner break
            // stops at its first match, so the result is the first non-loopback IPv4 address in
            // enumeration order.
            while (networkInterface.hasMoreElements() && ipAddress == null) {
                NetworkInterface intf = networkInterface.nextElement();
                Enumeration<InetAddress> inetAddress = intf.getInetAddresses();
                while (inetAddress.hasMoreElements()) {
                    InetAddress inetAddr = inetAddress.nextElement();
                    if (!inetAddr.isLoopbackAddress() && (inetAddr instanceof Inet4Address)) {
                        ipAddress = inetAddr.getHostAddress().toString();
                        break;
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        // An empty result is stored and stamped too, so a failed lookup is not retried for an
        // hour.
        if (ipAddress == null) ipAddress = "";
        ipCacheTime = System.currentTimeMillis();
        return ipAddress;
    }
}
