package order;

import org.json.JSONObject;

import pay.alipay.PayOrderInfo;

/**
 * The record of a paid order: the product bought and Alipay's pay response. It is kept in the
 * order file and is what a refund is applied for.
 */
public final class OrderRecord {
    public Order order;
    public PayOrderInfo record;

    public OrderRecord(Order order, PayOrderInfo record) {
        this.order = order;
        this.record = record;
    }

    public OrderRecord(JSONObject json) {
        this.order = new Order(json.optJSONObject("order"));
        this.record = new PayOrderInfo(json.optJSONObject("record"));
    }

    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("order", order.raw);
            json.put("record", record.raw);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * The merchant's order number.
     */
    public final String orderNumber() {
        return record.outTradeNo;
    }

    public final String getTradeNo() {
        return record.tradeNo;
    }

    public final String getRefundAmount() {
        return record.totalAmount;
    }

    /**
     * The product bought, by its id.
     */
    public final String getName() {
        return order.id;
    }

    public final String getAmount() {
        return record.totalAmount;
    }

    public final String getDate() {
        return record.timestamp;
    }
}
