/*
 * Holds one shared reference to the billing manager and answers whether its current status is
 * Subscribed.
 */
package billing.subscription;

import billing2.BillingManager;
import model.SubscriptionStatus;

public final class SubscriptionState {
    public static final SubscriptionState INSTANCE = new SubscriptionState();
    public BillingManager subscription;

    public final boolean isSubscribed() {
        // The application assigns subscription when it starts.
        return this.subscription.status == SubscriptionStatus.Subscribed;
    }
}
