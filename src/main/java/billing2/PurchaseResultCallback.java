package billing2;

import android.widget.FrameLayout;
import android.widget.Toast;

import com.velbezo.cam.hy.purchase.PurchaseActivity;

import app.analytics.EventBuilder;

import iab.PurchaseCallback;
import iab.PurchaseFlow;

import model.Order;

import widget.PurchaseResultView;

public final class PurchaseResultCallback extends PurchaseCallback {
    public final BillingStatusStore.BillingListener listener;
    public final BillingManager manager;

    public PurchaseResultCallback(BillingManager manager, BillingStatusStore.BillingListener listener) {
        super();
        this.listener = listener;
        this.manager = manager;
    }


    @Override
    public final void onPurchaseResult(Order r, PurchaseFlow.Result e) {
        int resultCode = e.code;

        if(resultCode == 5) {
            PurchaseActivity.PurchaseListener purchaseListener = (PurchaseActivity.PurchaseListener) listener;
            purchaseListener.activity.onPurchased();
            PurchaseActivity activity = purchaseListener.activity;
            FrameLayout resultView = activity.resultView;
            // Without a result view that shows the outcome, fall back to a toast and an event
            if (resultView == null || !((PurchaseResultView) resultView).show(activity, activity.selection.second.label)) {
                Toast.makeText(purchaseListener.activity, 2131820814, 0).show();
                EventBuilder event = new EventBuilder(7);
                event.product(android.support.v4.media.c.b(purchaseListener.product));
                event.plan(purchaseListener.activity.selection.first.booleanValue() ? "2" : "1");
                event.result("2");
                event.send();
            }
        }else{
            android.support.v4.media.c.e(resultCode);
            ((PurchaseActivity.PurchaseListener) listener).onFailed();
        }
    }
}
