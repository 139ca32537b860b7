/*
 * Pairs an order record with its refund status and converts both to and from JSON under the keys
 * info and order_status. Equality and hashing look only at the record's JSON text, so a status
 * change never moves an entry in a set or map.
 */
package app.order;

import java.util.Objects;

import order.OrderRecord;
import org.json.JSONObject;

public final class RefundInfo {
    public OrderRecord info;
    public OrderStatus status;

    /**
     * A new record of a paid order, not yet asked to be refunded.
     */
    public RefundInfo(OrderRecord info) {
        this.info = info;
        this.status = OrderStatus.normal;
    }

    public RefundInfo(JSONObject json) {
        // optJSONObject gives null when "info" is absent or not an object, and that null reaches
        // OrderRecord.
        this.info = new OrderRecord(json.optJSONObject("info"));
        // A missing order_status reads as 0, and a code that matches no status also leaves normal
        // in place.
        final int status = json.optInt("order_status");
        this.status = OrderStatus.normal;
        for (OrderStatus e : OrderStatus.values()) {
            if (e.code == status) {
                this.status = e;
                break;
            }
        }
    }

    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("info", info.toJson());
            json.put("order_status", status.code);
        } catch (Exception e) {
        }
        return json;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        RefundInfo that = (RefundInfo) obj;
        // Example: the same order held as normal and as requested compares equal, since status is
        // not read.
        return info.toJson().toString().equals(that.info.toJson().toString());
    }

    @Override
    public final int hashCode() {
        return Objects.hash(info.toJson().toString());
    }

    /**
     * Each status carries the integer code that is written to, and matched from, order_status.
     */
    public enum OrderStatus{
        normal(0),
        requested(1)
        ;
        public int code;
        OrderStatus(int code){
            this.code = code;
        }
    }
}
