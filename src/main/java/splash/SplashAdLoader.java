package splash;

import com.velbezo.cam.hy.splash.SplashActivity;

import org.json.JSONObject;

import ads.AdLoaderHolder;
import launcher.config.AdController;
import launcher.config.ConfigDispatcher;
import launcher.config.SplashAdCallback;

/**
 * Goes on with the cold start once it may: lets the core config through and starts the splash
 * timer, whose ticks show the open-screen ad.
 */
public final class SplashAdLoader implements SplashAdCallback.Callback {
    public final SplashActivity activity;

    public SplashAdLoader(SplashActivity activity) {
        this.activity = activity;
    }

    public final void load() {
        SplashState.instance.ready = true;
        // A config that arrived before this point was parked by the controller.
        ConfigDispatcher dispatcher = AdController.instance.dispatcher;
        JSONObject cached = dispatcher.cachedConfig;
        if (cached != null) {
            dispatcher.cachedConfig = null;
            dispatcher.dispatch(cached);
        }
        activity.timer.start();
    }

    /**
     * After the privacy agreement (and the permission request): starts the ad SDK, then goes on
     * as load().
     */
    public final void proceed() {
        AdLoaderHolder.INSTANCE.initSdk();
        load();
    }
}
