/*
 * Submits a refund application for a paid order. applyRefund posts the trade number, outer trade
 * number, refund amount and reason, together with the app and device ids. The reply is reduced to
 * a boolean. onRefundResult, implemented by subclasses, receives true on the main thread only when
 * the reply passes isSuccess. Parse failures, failed checks and transport errors all report false
 * and log the failure to analytics.
 */
package billing;

import java.util.HashMap;
import java.util.Map;

import androidx.lifecycle.track.DeviceInfoUtil;
import app.activity.AppGlobals;
import app.order.RefundInfo;
import analytics.Analytics;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class RefundRequest extends ApiRequest {

    public RefundRequest() {
        super("cn/trade/alipay/refund/apply");
    }

    /**
     * 参数说明：
     * app_id 应用ID
     * device_id 设备ID
     * trade_no 交易号
     * out_trade_no 外部订单号
     * refund_amount 申请退款金额
     * refund_reason 申请退款理由
     */
    public final void applyRefund(RefundInfo order, String reason) {
        // The order must have a non-null info and record; only JSONException is caught here, so
        // other exceptions reach the caller.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("app_id", "YOUR_APP_ID");
            jsonObject.put("device_id", DeviceInfoUtil.getDeviceId(AppGlobals.getContext()));
            jsonObject.put("trade_no", order.info.getTradeNo());
            jsonObject.put("out_trade_no", order.info.record.outTradeNo);
            jsonObject.put("refund_amount", order.info.getRefundAmount());
            jsonObject.put("refund_reason", reason);
            postJson(jsonObject);
        } catch (JSONException e) {
            onError(e);
        }
    }

    @Override
    public final void onSuccess(String data) {
        try {
            JSONObject object = new JSONObject(data);
            boolean suc = isSuccess(object);
            if (suc) {
                AppGlobals.runOnMain(()-> {
                    onRefundResult(true);
                });
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when the reply parses but fails isSuccess, or when parsing throws.
        onError(new Exception("请求或解析失败"));
    }
    @Override
    public final void onError(Exception e) {
        AppGlobals.runOnMain(()-> {
            onRefundResult(false);
        });
        Map<String, String> map = new HashMap<>();
        map.put("OrderRefundApply", e.getLocalizedMessage());
        Analytics.logEvent("billing", map);
    }

    public abstract void onRefundResult(boolean success);
}
