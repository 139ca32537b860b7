package hotsplash;

import com.velbezo.cam.hy.splash.host.HotSplashActivity;

import callback.AdCallback;

/**
 * The hot-start ad callback: the hot splash closes when its ad fails or is closed.
 */
public final class HotSplashAdCallback extends AdCallback {
    public final HotSplashActivity activity;

    public HotSplashAdCallback(HotSplashActivity activity) {
        super(null);
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean ok, Object extra) {
        super.onResult(ok, extra);
        if (!ok) activity.finish();
    }

    @Override
    public final void onDismiss(boolean rewarded) {
        super.onDismiss(rewarded);
        activity.finish();
    }
}
