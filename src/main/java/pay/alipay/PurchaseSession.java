/*
 * Pairs a payment handler with the order being bought; both are fixed at construction.
 */
package pay.alipay;

import order.Order;

public final class PurchaseSession extends PayResultParser {

    // 支付回调
    public final PayHandler handler;

    public final Order product;

    public PurchaseSession(PayHandler h, Order order) {
        this.handler = h;
        this.product = order;
    }
}
