package pay.alipay;

import android.widget.Toast;

import androidx.lifecycle.track.data.info.EventSubType;

import com.velbezo.cam.hy.purchase.PurchaseActivity$a;

import analytics.Analytics;
import app.activity.AppGlobals;
import billing.PayStatusRequest;
import order.Order;
import order.OrderRequest;
import order.SubscribeStatus;
import subscription.SubscriptionPayHandler;
import tasks.TaskRunner;
import track.EventFactory;

public final class PurchaseResultCallback extends PayStatusRequest {

    public final PurchaseSession session;
    public final PayResultParser.PayResult payResult;

    @Override
    public final void onQueryResult(TradeStatus tradeStatus) {
        boolean success = false;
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
     * Assumes the handler is a SubscriptionPayHandler whose listener is a PurchaseActivity$a. Any
     * other type throws ClassCastException. Status is set to Subscribed before the order task is
     * queued and events are sent.
     */
    private void session() {
        PurchaseSession s = this.session;
        PayHandler h = s.handler;

        // orderInfo is null when the result had no pay response.
        OrderRequest req = new OrderRequest(s.product, this.payResult.orderInfo);
        SubscriptionPayHandler subscriptionHandler = (SubscriptionPayHandler) h;
        subscriptionHandler.statusStore.update(SubscribeStatus.Subscribed);
        String globalTag = AppGlobals.tag;
        TaskRunner.execute(new androidx.core.widget.d_2(req, 9));
        PurchaseActivity$a listener = (PurchaseActivity$a) subscriptionHandler.listener;
        int entrance = listener.val$a;
        EventSubType type = EventSubType.SUCCESSFUL;
        Order order = req.order;
        EventFactory.subscribeEvent(type, order.productId, entrance, order).number(req.orderNumber()).upload();
        Analytics.event("subscribe_successful", req.order.productId + ", " + android.support.v4.media.c.v(entrance));
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(listener.this$0, 2131820816, 0).show();
        listener.this$0.onSubscribed();
        listener.this$0.onBackPressed();
    }

    public PurchaseResultCallback(PurchaseSession s, PayResultParser.PayResult result) {
        this.session = s;
        this.payResult = result;
    }
}
