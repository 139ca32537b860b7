package callback;

import request.AdRequest;

/**
 * Base ad callback that passes every event on to the callback it wraps, when there is one.
 */
public class AdCallback implements AdRequest {
    public AdRequest callback;

    public AdCallback(AdRequest callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(boolean ok, Object extra) {
        if (callback != null) {
            callback.onResult(ok, extra);
        }
    }

    @Override
    public void onRewardResult(boolean rewarded) {
        if (callback != null) {
            callback.onRewardResult(rewarded);
        }
    }

    @Override
    public void onDismiss(boolean rewarded) {
        if (callback != null) {
            callback.onDismiss(rewarded);
        }
    }
}
