/*
 * Base for payment handlers: each owns a CreateOrderRequest that reports back to itself;
 * subclasses implement pay.
 */
package pay.alipay;

import android.app.Activity;

import billing.CreateOrderRequest;
import order.Order;

public abstract class PayHandler implements CreateOrderRequest.OrderCallback {

    public CreateOrderRequest payManager = new CreateOrderRequest(this);
    public Activity activity;

    public abstract void pay(Order billingInfo, PayResultParser.PayResult payResult);
}
