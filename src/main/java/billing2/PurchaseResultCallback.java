package billing2;

import android.widget.FrameLayout;
import android.widget.Toast;

import app.activity.AppGlobals;
import app.runnable.UiTaskRunnable;

import com.velbezo.cam.hy.purchase.PurchaseActivity;

import app.analytics.EventBuilder;

import order.Order;

import pay.alipay.PayHandler;
import pay.alipay.PayResultParser;
import pay.alipay.PurchaseSession;

import retention.RetentionView;

/**
 * Pays for a created order through Alipay and handles a payment that did not succeed.
 */
public final class PurchaseResultCallback extends PayHandler {
    public final BillingStatusStore.BillingListener listener;
    public final BillingManager manager;

    public PurchaseResultCallback(BillingManager manager, BillingStatusStore.BillingListener listener) {
        super();
        this.listener = listener;
        this.manager = manager;
    }


    /**
     * A created order is paid on the background thread, since PayTask blocks; a failed order ends
     * the purchase.
     */
    @Override
    public final void onResult(boolean success, String orderStr) {
        if (success) {
            AppGlobals.postBackground(new UiTaskRunnable(new PurchaseSession(this, payManager.order), activity, orderStr, 2));
        } else {
            ((PurchaseActivity.PurchaseListener) listener).onOrderFailed();
        }
    }

    @Override
    public final void pay(Order r, PayResultParser.PayResult e) {
        int resultCode = e.status;

        if(resultCode == 5) {
            PurchaseActivity.PurchaseListener purchaseListener = (PurchaseActivity.PurchaseListener) listener;
            purchaseListener.activity.dismissLoading();
            PurchaseActivity activity = purchaseListener.activity;
            FrameLayout resultView = activity.retentionView;
            // Without a retention view that shows, fall back to a toast and an event
            if (resultView == null || !((RetentionView) resultView).tryShow(activity, activity.showResult.second.secondaryInfo)) {
                Toast.makeText(purchaseListener.activity, 2131820814, Toast.LENGTH_SHORT).show();
                EventBuilder event = new EventBuilder(7);
                event.withLabel(android.support.v4.media.c.resolveTag(purchaseListener.source));
                event.withCategory(purchaseListener.activity.showResult.first.booleanValue() ? "2" : "1");
                event.withValue("2");
                event.send();
            }
        }else{
            android.support.v4.media.c.toErrorCode(resultCode);
            ((PurchaseActivity.PurchaseListener) listener).onFailed();
        }
    }
}
