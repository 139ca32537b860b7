/*
 * Lists the subscription event kinds. Each constant carries a fixed event-name string, which
 * EventSubInfo reads through getName and passes into SubEventInfo.
 */
package androidx.lifecycle.track.data.info;

public enum EventSubType {
    DISPLAY("subscribe_display"),
    CLICK("subscribe_click"),
    SUCCESSFUL("subscribe_successful"),
    @Deprecated
    PURCHASE_SUCCESSFUL("subscribe_purchase_successful"),
    @Deprecated
    PURCHASE_FAILED("subscribe_purchase_failed"),
    @Deprecated
    REFUND("subscribe_refund");

    private String name;

    EventSubType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
