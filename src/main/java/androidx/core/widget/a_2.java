package androidx.core.widget;

/**
 * Runnable shared by several callers; kind picks the job and target must be of the type that case
 * casts to.
 */
public final class a_2 implements Runnable {
    public final int kind;
    public final Object target;

    public a_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4:
                // Home data could not be loaded and none is held: every listener is told on the
                // main thread.
                for (Object listener : new java.util.ArrayList<Object>(((app.home2.HomeData) target).listeners)) {
                    ((app.home2.HomeData.Listener) listener).onResult(false);
                }
                return;
            case 7: {
                // The close delay of the purchase screen is over: the close image shows unless the
                // config waits for a purchase click.
                app.purchase.SubscribeFragment fragment = (app.purchase.SubscribeFragment) target;
                fragment.closeDelayOver = true;
                fragment.updateCloseButton();
                return;
            }
            case 10: {
                // The core config failed to load again: the start goes on with the default
                // privacy agreement (shown only while it is still awaited).
                launcher.config.AdController controller = (launcher.config.AdController) target;
                new app.runnable.ResultTask(controller, new app.settings2.PrivacyAgreementInfo(), 5).run();
                return;
            }
            case 12: {
                // An analytics event: its name with the label, category and value that were set, to Umeng
                // and to the track SDK.
                app.analytics.EventBuilder event = (app.analytics.EventBuilder) target;
                java.util.HashMap<String, Object> values = new java.util.HashMap<>();
                if (event.label != null) values.put("label", event.label);
                if (event.category != null) values.put("category", event.category);
                if (event.value != null) values.put("value", event.value);
                analytics.Analytics.logEvent(event.action, values);
                androidx.lifecycle.track.TrackHelper.getInstance().event(event.action, new org.json.JSONObject(values));
                return;
            }
            default:
                throw new IllegalArgumentException("a_2 kind " + kind);
        }
    }
}
