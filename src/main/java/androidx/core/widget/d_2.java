package androidx.core.widget;

import app.order.RefundInfo;
import app.refund.RefundRepository;
import app.ui.common.BaseBindingActivity;
import order.OrderRecord;

/**
 * Runnable shared by several callers; kind picks the job and target must be of the type that case
 * casts to.
 */
public final class d_2 implements Runnable {
    public final int kind;
    public final Object target;

    public d_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                // The delayed retry of a loading dismiss that came before the 500 ms minimum.
                ((BaseBindingActivity) target).dismissLoading();
                return;
            case 5:
                // Home data parsed: every listener is told on the main thread.
                for (Object listener : new java.util.ArrayList<Object>(((app.home2.HomeData) target).listeners)) {
                    ((app.home2.HomeData.Listener) listener).onResult(true);
                }
                return;
            case 9:
                // A paid order becomes a purchase record that can later be refunded.
                RefundRepository.add(new RefundInfo((OrderRecord) target));
                return;
            case 10:
                // The splash has started the next screen: it leaves.
                ((com.velbezo.cam.hy.splash.SplashActivity) target).finish();
                return;
            case 11:
                // The default subscription variant of the last core config the device holds.
                ((app.ads.CoreTask) target).loadDefaultSub();
                return;
            default:
                throw new IllegalArgumentException("d_2 kind " + kind);
        }
    }
}
