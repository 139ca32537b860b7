/*
 * Turns a payment result map into a status code and, when present, parsed order details. The two
 * parts are parsed in separate try blocks, so a bad status still lets the order info be read and
 * vice versa.
 */
package pay.alipay;

import android.text.TextUtils;

import java.util.Map;

import org.json.JSONObject;

public abstract class PayResultParser {

    public static final class PayResult {

        public int status;

        public PayOrderInfo orderInfo;

        public PayResult(Map<String, String> map) {
            try {
                String resultStatus = map.get("resultStatus");
                // A missing or non-numeric resultStatus throws NumberFormatException, which is
                // caught below and leaves status at 8.
                int i = Integer.parseInt(resultStatus);
                // 8 when no known status has this code
                status = 8;
                // Each candidate is converted and compared with the parsed code; the first match
                // becomes status, so the stored value is the candidate, not the raw code.
                for (int j : android.support.v4.media.c.createIntArray8()) {
                    int i2 = android.support.v4.media.c.toErrorCode(j);
                    if (i2 == i) {
                        status = j;
                        break;
                    }
                }
            } catch (Exception e) {
                status = 8;
                e.printStackTrace();
            }
            try {
                String result = map.get("result");
                if (!TextUtils.isEmpty(result)) {
                    JSONObject o = new JSONObject(result);
                    JSONObject j = o.optJSONObject("alipay_trade_app_pay_response");
                    orderInfo = new PayOrderInfo(j);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public final String toString() {
            return android.support.v4.media.a_2.createBuilder("PayResult{resultStatus=")
                    .append(android.support.v4.media.c.resultName(status))
                    .append(", orderInfo=").append(orderInfo).append('}').toString();
        }
    }
}
