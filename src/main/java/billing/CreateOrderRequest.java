/*
 * Creates a payment order. createOrder keeps the given Order, fills a JSON body from it and the
 * device id, and posts it through the base class. onSuccess then looks for an order string in the
 * reply. The listener hears true with that string on the main thread, or false with null from
 * onError, which also logs the failure to analytics.
 */
package billing;

import android.text.TextUtils;

import androidx.lifecycle.track.DeviceInfoUtil;
import app.activity.AppGlobals;
import order.Order;
import analytics.Analytics;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class CreateOrderRequest extends ApiRequest {
    /**
     * Called on the main thread; on failure the string is null.
     */
    public interface OrderCallback {
        void onResult(boolean success, String orderStr);
    }

    public OrderCallback listener;
    public Order order;

    public CreateOrderRequest(OrderCallback listener) {
        super("cn/trade/alipay/app/pay/period/create");
        this.listener = listener;
    }

    public final void createOrder(Order order) {
        try {
            /*
             * 参数说明：
             * app_id 应用ID
             * device_id 设备ID
             * order_price 价格
             * order_sku 商品id
             * order_type 订单类型（如 trial）
             * order_price_dis 优惠价格，仅 trial 类型时填写，否则为 0
             */
            this.order = order;
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("app_id", "YOUR_APP_ID");
            jsonObject.put("device_id", DeviceInfoUtil.getDeviceId(AppGlobals.getContext()));
            jsonObject.put("order_cycle", this.order.cycle);
            jsonObject.put("order_price", this.order.price);
            jsonObject.put("order_sku", this.order.id);
            jsonObject.put("order_type", this.order.type);
            // The discount price is sent only when the type is "trial"; any other type, null
            // included, sends "0".
            jsonObject.put("order_price_dis", "trial".equals(this.order.type) ? this.order.discountPrice : "0" );
            postJson(jsonObject);
        } catch (JSONException e) {
            onError(e);
        }
    }

    @Override
    public final void onSuccess(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            boolean suc = isSuccess(jsonObject);
            if (suc) {
                String orderStr = jsonObject.optString("order_str");
                // A success reply with an empty or missing order_str falls through to onError, and
                // so does any reply when no listener is set, so the failure is still logged to
                // analytics.
                if (!TextUtils.isEmpty(orderStr) && listener != null) {
                    AppGlobals.runOnMain(() -> listener.onResult(true, orderStr));
                    return;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached for a failed isSuccess check, an unparsable body, an empty order string or a
        // missing listener.
        onError(new Exception("请求或解析失败"));
    }
    @Override
    public final void onError(Exception e) {
        Objects.toString(e);
        if (listener != null) {
            AppGlobals.runOnMain(() -> listener.onResult(false, null));
        }
        Map<String, String> map = new HashMap<>();
        // getLocalizedMessage can be null for an exception without a message, and the map then
        // holds a null value.
        map.put("CreateOrder", e.getLocalizedMessage());
        Analytics.logEvent("billing", map);
    }
}
