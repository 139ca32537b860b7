package retention;

import com.velbezo.cam.hy.purchase.PurchaseActivity;

import app.settings2.CancelDialogInfo;

/**
 * A view that may hold the user on the purchase screen when it is about to close.
 */
public interface RetentionView {
    /**
     * Shows the view for the placement's cancel config; false when it may not show.
     */
    boolean tryShow(PurchaseActivity activity, CancelDialogInfo config);

    /**
     * Hides the view; false while the view consumes the back press.
     */
    boolean tryHide(PurchaseActivity activity);

    boolean isShowing(PurchaseActivity activity);
}
