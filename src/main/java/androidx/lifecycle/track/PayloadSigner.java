package androidx.lifecycle.track;

import java.util.Map;
import java.util.TreeMap;

/**
 * Signs the sorted parameters: "key=value" pairs in key order joined with '&', signed with the
 * client's private key (SHA256withRSA, Base64).
 */
public class PayloadSigner {

    public static String sign(TreeMap<String, Object> params, String privateKey) {
        StringBuilder content = new StringBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (content.length() > 0) {
                content.append('&');
            }
            content.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return RsaUtils.sign(content.toString(), privateKey);
    }
}
