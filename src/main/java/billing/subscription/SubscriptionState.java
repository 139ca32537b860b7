package billing.subscription;

import billing.data.SubscriptionInfo;
import billing.state.SubscriptionStatus;

public final class SubscriptionState {
    public static final SubscriptionState INSTANCE = new SubscriptionState();
    public SubscriptionInfo subscription;

    public final boolean isSubscribed() {
        // Throws NullPointerException if subscription has not been assigned yet.
        return this.subscription.status == SubscriptionStatus.Subscribed;
    }
}
