/*
 * Holds fields of an Alipay app-pay response object, each read by key with optString, so an absent
 * key gives an empty string rather than null. The whole object stays in raw for other keys.
 */
package pay.alipay;

import org.json.JSONObject;

public final class PayOrderInfo {

    public JSONObject raw;

    //商户订单号
    public String outTradeNo;

    // 支付宝交易号
    public String tradeNo;

    // 交易金额
    public String totalAmount;

    //商户在支付宝的唯一标识
    public String sellerId;

    public String message;
    public String code;
    public String timestamp;

    @Override
    public String toString() {
        StringBuilder sb = android.support.v4.media.a_2.createBuilder("PayOrderInfo{code='");
        android.support.v4.media.b.appendWithChar(sb, code, '\'', ", msg='");
        android.support.v4.media.b.appendWithChar(sb, message, '\'', ", out_trade_no='");
        android.support.v4.media.b.appendWithChar(sb, outTradeNo, '\'', ", trade_no='");
        android.support.v4.media.b.appendWithChar(sb, tradeNo, '\'', ", total_amount='");
        android.support.v4.media.b.appendWithChar(sb, totalAmount, '\'', ", seller_id='");
        android.support.v4.media.b.appendWithChar(sb, sellerId, '\'', ", timestamp='");
        return android.support.v4.media.d_2.appendChars(sb, timestamp, '\'', '}');
    }

    /**
     * o must be non-null. PayResult passes the result of optJSONObject, so a missing response
     * object makes this throw; PayResult catches that and leaves orderInfo null.
     */
    public PayOrderInfo(JSONObject o) {
        this.raw = o;
        this.outTradeNo = o.optString("out_trade_no");
        this.tradeNo = o.optString("trade_no");
        this.totalAmount = o.optString("total_amount");
        this.sellerId = o.optString("seller_id");
        this.message = o.optString("msg");
        this.timestamp = o.optString("timestamp");
        this.code = o.optString("code");

    }

}
