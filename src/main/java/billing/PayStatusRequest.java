/*
 * Queries a trade's payment status and reports it as a TradeStatus on the main thread through
 * onQueryResult, which subclasses implement. The reply's trade_status text is mapped to an enum
 * constant when it passes isSuccess. A reply that fails the check is reported as WAIT_BUYER_PAY.
 * Parse errors and transport failures are reported as OTHER and logged to analytics.
 */
package billing;

import java.util.HashMap;
import java.util.Map;

import app.activity.AppGlobals;
import analytics.Analytics;

import org.json.JSONObject;

public abstract class PayStatusRequest extends ApiRequest {
    /**
     * Each constant stores the exact text the server sends in code, and matching against it is
     * case-sensitive.
     */
    public enum TradeStatus {
        OTHER("other"),
        UNKOWN("unkown"),
        WAIT_BUYER_PAY("WAIT_BUYER_PAY"),
        TRADE_CLOSED("TRADE_CLOSED"),
        TRADE_SUCCESS("TRADE_SUCCESS"),
        TRADE_FINISHED("TRADE_FINISHED"),
        ;
        public String code;
        TradeStatus(String name) {
            this.code = name;
        }
    }

    public PayStatusRequest() {
        super("cn/trade/alipay/query");
    }
    @Override
    public final void onSuccess(String result) {
        try {
            JSONObject object = new JSONObject(result);
            boolean suc = isSuccess(object);
            if (suc) {
                String status = object.optString("trade_status");
                // 查询订单成功
                TradeStatus tradeStatus = TradeStatus.OTHER;
                // Text that matches no constant, or a missing field read as "", leaves OTHER;
                // "TRADE_SUCCESS" maps to TRADE_SUCCESS, while "trade_success" stays OTHER.
                for (TradeStatus state : TradeStatus.values()) {
                    if (state.code.equals(status)) {
                        tradeStatus = state;
                        break;
                    }
                }
                // Copied into an effectively final local so the lambda can capture it.
                TradeStatus finalTradeStatus = tradeStatus;
                AppGlobals.runOnMain(()-> {
                    onQueryResult(finalTradeStatus);
                });
                return;
            }
            // A reply that parsed but failed isSuccess counts as still awaiting payment, not as an
            // error.
            AppGlobals.runOnMain(()-> {
                onQueryResult(TradeStatus.WAIT_BUYER_PAY);
            });
        } catch (Exception e) {
            e.printStackTrace();
            onError(new Exception("请求或解析失败" + e.getLocalizedMessage()));
        }
    }

    @Override
    public final void onError(Exception e) {
        AppGlobals.runOnMain(()-> {
            onQueryResult(TradeStatus.OTHER);
        });
        Map<String, String> map = new HashMap<>();
        map.put("QueryPayResult", e.getLocalizedMessage());
        Analytics.logEvent("billing", map);
    }
    public abstract void onQueryResult(TradeStatus status);
}
