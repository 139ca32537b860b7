/*
 * Loads a cached remote configuration, picks a launcher privacy-agreement entry from it, and hands
 * the whole config to a ConfigDispatcher. The typed getters then look up the dispatcher's
 * consumers. The controller also registers with the analytics tracker: onVerified and
 * onVerifyFailed flush a config the dispatcher held back while the state was Unknown. onDataLoaded
 * parks the config in cachedConfig instead of dispatching while the splash is not ready. onFailed
 * counts load failures until some config has been dispatched.
 */
package launcher.config;

import app.util.CachedDownloader;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.ClickConfig;
import app.ads.ConfigConsumer;
import app.ads.CoreTask;
import app.ads.ShowLimit;
import app.activity.AppGlobals;
import app.runnable.ResultTask;
import app.settings2.PrivacyAgreementInfo;
import analytics.track.VerifyTracker;
import splash.SplashState;
import state.StateListener;
import util.AppUtils;
import analytics.Analytics;
import state.AppState;

public final class AdController extends CachedDownloader implements StateListener {
    public static AdController instance = new AdController();
    /**
     * Whole seconds from construction to the first data load, set only on a first start; for
     * example, 4,500 ms gives 4.
     */
    public long elapsedSeconds;
    public ConfigDispatcher dispatcher;
    public long startTime;
    /**
     * Number of load failures seen before any dispatch succeeded.
     */
    public int retryCount;
    public SplashAdCallback splashCallback;

    public AdController() {
        super("/data/core/v1/core.data", "core3");
        this.startTime = System.currentTimeMillis();
        this.dispatcher = new ConfigDispatcher();
        // The contains check under the tracker's lock keeps a second instance from registering
        // twice and receiving each verify result twice.
        VerifyTracker tracker = Analytics.getInstance().tracker;
        synchronized (tracker.lock) {
            if (!tracker.listeners.contains(this)) {
                tracker.listeners.add(this);
            }
        }
    }

    @Override
    public final void onFailed() {
        // Once every consumer has received a config, later load failures are ignored.
        if (this.dispatcher.dispatched) return;

        retryCount++;
        // The first failure makes retryCount 1 and posts a background task; the second and later
        // ones make it 2 or more and post a main-thread task instead.
        if (retryCount < 2) {
            AppGlobals.postBackground(new androidx.core.widget.b(this, 10));
        } else {
            AppGlobals.runOnMain(new androidx.core.widget.a_2(this, 10));
        }
    }

    @Override
    public final void onDataLoaded(byte[] data) {
        try {
            // Decodes the bytes with the platform default charset before parsing; a parse failure
            // skips the agreement and the dispatch and is only printed.
            JSONObject config = new JSONObject(new String(data));
            JSONArray dialogs = config.optJSONArray("launcher_dialog");
            PrivacyAgreementInfo agreement = null;
            // first entry that passes both checks, otherwise an empty one (also when the config
            // has no launcher_dialog)
            for (int i = 0; dialogs != null && i < dialogs.length(); i++) {
                JSONObject item = dialogs.optJSONObject(i);
                // The first entry for which both helper checks return false is taken.
                if (!AppUtils.isVersionInvalid(item) && !AppUtils.isChannelAllowed(item)) {
                    agreement = new PrivacyAgreementInfo(item);
                    break;
                }
            }
            if (agreement == null) agreement = new PrivacyAgreementInfo();

            // The chosen agreement is delivered on the main thread before the config itself is
            // dispatched.
            AppGlobals.runOnMain(new ResultTask(this, agreement, 5));

            try {
                // A config stored in cachedConfig is not dispatched here; a later load that finds
                // the splash ready dispatches its own config.
                if (SplashState.instance.ready) {
                    dispatcher.dispatch(config);
                } else {
                    dispatcher.cachedConfig = config;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs even when parsing failed, so the timing covers any load outcome.
        if (AppState.isFirstStart)
            elapsedSeconds = (System.currentTimeMillis() - startTime) / 1000;
    }

    @Override
    public final void onVerifyFailed() {
        // verifyFailed is set before the flush, so any later dispatch skips the holding branch and
        // notifies at once.
        dispatcher.verifyFailed = true;
        JSONObject pending = dispatcher.pendingConfig;
        if (pending != null) {
            dispatcher.notifyListeners(pending);
            dispatcher.pendingConfig = null;
        }
    }

    /**
     * Flushes a held config but leaves verifyFailed unchanged.
     */
    @Override
    public final void onVerified() {
        JSONObject pending = dispatcher.pendingConfig;
        if (pending != null) {
            dispatcher.notifyListeners(pending);
            dispatcher.pendingConfig = null;
        }
    }

    /**
     * A linear search of the dispatcher's consumers that returns the first instance of the type,
     * or null if none is present; the two getters below work the same way.
     */
    public final ShowLimit getShowLimit() {
        for (ConfigConsumer c : dispatcher.listeners) {
            if (ShowLimit.class.isInstance(c))
                return (ShowLimit) c;
        }
        return null;
    }

    public final ClickConfig getClickConfig() {
        for (ConfigConsumer c : dispatcher.listeners) {
            if (ClickConfig.class.isInstance(c))
                return (ClickConfig) c;
        }
        return null;
    }

    public final CoreTask getCoreTask() {
        for (ConfigConsumer c : dispatcher.listeners) {
            if (CoreTask.class.isInstance(c))
                return (CoreTask) c;
        }
        return null;
    }
}
