package network;

import android.content.Context;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Network details sent with the attribution request.
 */
public final class NetworkUtils {

    /**
     * The Wi-Fi interface's hardware address as "aa:bb:cc:dd:ee:ff", or null when there is none.
     */
    public static String getMacAddress(Context context) throws Exception {
        for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            if (!"wlan0".equalsIgnoreCase(ni.getName())) {
                continue;
            }
            byte[] mac = ni.getHardwareAddress();
            if (mac == null || mac.length == 0) {
                return null;
            }
            StringBuilder builder = new StringBuilder();
            for (byte b : mac) {
                if (builder.length() > 0) {
                    builder.append(':');
                }
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        }
        return null;
    }
}
