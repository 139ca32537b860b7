package launch;

import com.velbezo.cam.hy.splash.SplashActivity;

import callback.AdCallback;

/**
 * The splash's open-screen ad callback: a failed ad lets the splash go on; a closed ad leaves it.
 */
public final class AdRewardListener extends AdCallback {
    public final SplashActivity activity;

    public AdRewardListener(SplashActivity activity) {
        super(null);
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean ok, Object extra) {
        super.onResult(ok, extra);
        if (!ok) {
            activity.adFailed = true;
            activity.navigateNext(activity.timedOut);
        }
    }

    @Override
    public final void onDismiss(boolean rewarded) {
        super.onDismiss(rewarded);
        activity.navigateNext(true);
    }
}
