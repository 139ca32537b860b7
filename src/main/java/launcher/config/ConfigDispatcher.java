/*
 * Fans a parsed config out to three consumers, but holds it back while the app state is still
 * Unknown and verification has not failed. A held config waits in pendingConfig until
 * AdController's verification callbacks pass it to notifyListeners. cachedConfig is written by
 * AdController while the splash is not ready and is not read here.
 */
package launcher.config;

import java.util.ArrayList;

import org.json.JSONObject;

import app.ads.ClickConfig;
import app.ads.ConfigConsumer;
import app.ads.CoreTask;
import app.ads.ShowLimit;
import state.AppState;
import state.State;
import state.StateManager;

public final class ConfigDispatcher {
    /**
     * Once true, dispatch no longer holds configs back.
     */
    public boolean verifyFailed;
    /**
     * Becomes true only after every consumer applied a config without throwing.
     */
    public boolean dispatched;

    public ArrayList<ConfigConsumer> listeners;
    public JSONObject cachedConfig;
    public JSONObject pendingConfig;

    public ConfigDispatcher() {
        verifyFailed = false;

        listeners = new ArrayList<>();
        // Consumers run in this order, and an exception in one skips those after it.
        listeners.add(new ClickConfig());
        listeners.add(new CoreTask());
        listeners.add(new ShowLimit());
    }

    public final void dispatch(JSONObject config) {
        if (StateManager.getInstance().state == State.Unknown && !verifyFailed) {
            // A later held config replaces an earlier one, so only the last is flushed.
            pendingConfig = config;

            // On a first start ClickConfig applies the config at once, and it applies it again
            // when the held config is flushed.
            if (AppState.isFirstStart) {
                for (ConfigConsumer c : listeners) {
                    if (ClickConfig.class.isInstance(c)) {
                        c.applyConfig(config);
                        break;
                    }
                }
            }
        } else {
            notifyListeners(config);
        }
    }

    public final void notifyListeners(final JSONObject config) {
        try {
            for (ConfigConsumer c : listeners) {
                c.applyConfig(config);
            }
            // Skipped when a consumer throws, which leaves AdController's failure handling active.
            dispatched = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
