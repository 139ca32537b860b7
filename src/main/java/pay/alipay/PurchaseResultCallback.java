/*
 * Handles a payment status query. A TRADE_SUCCESS result completes the purchase, and any other
 * status passes the same product and result back to the session's handler through pay. Completion
 * builds an OrderRecord from the product and the parsed order info, marks the subscription active,
 * uploads a sub event, logs an analytics event, notifies the purchase listener and leaves the
 * screen.
 */
package pay.alipay;

import androidx.lifecycle.track.data.info.EventSubType;

import com.velbezo.cam.hy.purchase.PurchaseActivity;

import analytics.Analytics;
import app.activity.AppGlobals;
import billing.PayStatusRequest;
import model.SubscriptionStatus;
import order.Order;
import order.OrderRecord;
import util.AppUtils;

public final class PurchaseResultCallback extends PayStatusRequest {

    public final PurchaseSession session;
    public final PayResultParser.PayResult payResult;

    @Override
    public final void onQueryResult(TradeStatus tradeStatus) {
        boolean success = false;
        // Every status other than TRADE_SUCCESS, including any new TradeStatus value, takes the
        // pay path.
        switch (tradeStatus) {
            case TRADE_SUCCESS:
                success = true;
                break;
        }
        if (success) {
            session();
        } else {
            PurchaseSession session = this.session;
            session.handler.pay(session.product, payResult);
        }
    }

    /**
     * Assumes the handler is a billing2.PurchaseResultCallback whose listener is a
     * PurchaseActivity.PurchaseListener. Any other type throws ClassCastException. Status is set to
     * Subscribed before the order task is queued and events are sent.
     */
    private void session() {
        PurchaseSession s = this.session;
        PayHandler h = s.handler;

        OrderRecord req = new OrderRecord(s.product, this.payResult.orderInfo);
        billing2.PurchaseResultCallback subscriptionHandler = (billing2.PurchaseResultCallback) h;
        subscriptionHandler.manager.setStatus(SubscriptionStatus.Subscribed);
        AppGlobals.postBackground(new androidx.core.widget.d_2(req, 9));
        PurchaseActivity.PurchaseListener listener = (PurchaseActivity.PurchaseListener) subscriptionHandler.listener;
        // The same entrance value feeds both the uploaded event and the analytics label, so the
        // two record the same entrance.
        int entrance = listener.source;
        EventSubType type = EventSubType.SUCCESSFUL;
        Order order = req.order;
        AppUtils.buildEventSubInfo(type, order.id, entrance, order).number(req.orderNumber()).upload();
        Analytics.logEvent("subscribe_successful", req.order.id + ", " + android.support.v4.media.c.pageName(entrance));
        // The listener shows the success toast and sends the purchase event.
        listener.onPurchased();
        // Runs after onPurchased, so the listener's work happens before its activity handles back.
        listener.activity.onBackPressed();
    }

    public PurchaseResultCallback(PurchaseSession s, PayResultParser.PayResult result) {
        this.session = s;
        this.payResult = result;
    }
}
