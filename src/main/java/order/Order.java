package order;

import org.json.JSONObject;

/**
 * One product of the server's product list (cn/track/product). The id is the product id the
 * placements name and the sku sent with an order.
 */
public final class Order {
    public JSONObject raw;
    public String id;
    public String cycle;
    public String price;
    public String type;
    public String discountPrice;

    public Order(JSONObject o) {
        this.raw = o;
        this.id = o.optString("id");
        this.cycle = o.optString("cycle");
        this.price = o.optString("price");
        this.type = o.optString("type");
        this.discountPrice = o.optString("price_dis");
    }

    @Override
    public String toString() {
        return "Order{id='" + id + "', cycle='" + cycle + "', price='" + price + "', type='" + type
                + "', price_dis='" + discountPrice + "'}";
    }
}
