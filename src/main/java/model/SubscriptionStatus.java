package model;

/**
 * The user's subscription state; key is the value kept in the core_billing preferences.
 */
public enum SubscriptionStatus {
    Unknown("unknown"),
    NotSubscribed("not_subscribed"),
    Subscribed("subscribed");

    public final String key;

    SubscriptionStatus(String key) {
        this.key = key;
    }
}
