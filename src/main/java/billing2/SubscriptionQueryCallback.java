/*
 * Turns the result of a user-status query into a stored subscription status on the BillingManager.
 */
package billing2;

import java.util.Objects;

import billing.UserStatusRequest;

import model.SubscriptionStatus;

import app.ui.common.DismissDialogCallback;

public final class SubscriptionQueryCallback extends UserStatusRequest {
    public final BillingStatusStore.SubscriptionListener listener;
    public final BillingManager manager;

    public SubscriptionQueryCallback(BillingManager manager){
        super();
        this.listener = DismissDialogCallback.DISMISS_ALT;
        this.manager = manager;
    }

    @Override
    public final void onUserStatus(boolean canStart, boolean subscribed) {
        // When canStart is false, the stored status is left as it was rather than reset.
        if(canStart) {
            manager.setStatus(subscribed ? SubscriptionStatus.Subscribed : SubscriptionStatus.NotSubscribed);
        }

        Objects.requireNonNull(listener);
    }
}
