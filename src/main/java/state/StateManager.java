package state;

import attribution.AttributionManager;

/**
 * Holds the attribution state that the launcher's config dispatch waits on. It starts from the
 * conversion data stored by an earlier launch and is updated when new data is saved.
 */
public final class StateManager {
    private static StateManager instance;

    public volatile State state;

    private StateManager() {
        state = AttributionManager.getInstance().getState();
    }

    public static synchronized StateManager getInstance() {
        if (instance == null) {
            instance = new StateManager();
        }
        return instance;
    }
}
