/*
 * Launch screen that starts splash-ad loading, records the controller start time and posts
 * background work, then routes the user onward at most once per instance. initView loads the ad
 * now if ads are initialized, or else parks a callback on the shared AdController. SplashTimer
 * ticks decide whether to request an ad, and its finish forces navigation. navigateNext picks
 * HomeActivity, SplashBootActivity or PurchaseActivity from subscription state and the active
 * placement name. onDestroy resets the flags, detaches callbacks from the controller and cancels
 * the timer.
 */
package com.velbezo.cam.hy.splash;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;

import androidx.core.widget.b;
import androidx.core.widget.d_2;

import com.velbezo.cam.hy.databinding.ActivitySplashBinding;
import com.velbezo.cam.hy.home.HomeActivity;
import com.velbezo.cam.hy.purchase.PurchaseActivity;

import ads.AdLoaderHolder;
import app.ads.CoreTask;
import app.ads.OpenAd;
import app.ui.common.BaseBindingActivity;
import billing.subscription.SubscriptionState;
import launch.AdRewardListener;
import launcher.config.AdController;
import launcher.config.SplashAdCallback;
import app.analytics.EventBuilder;
import app.settings2.AdPlacement;
import splash.SplashAdLoader;
import state.AppState;
import app.activity.AppGlobals;

public class SplashActivity extends BaseBindingActivity<ActivitySplashBinding> {

    public SplashTimer timer;
    /**
     * Guards navigateNext so that only the first call to get past the readiness check starts an
     * activity.
     */
    public boolean navigated;
    public boolean adShown;
    public boolean adFailed;
    public boolean timedOut;

    public static final int DEFAULT_FLAG = 0;

    public SplashActivity() {
        super();
        timer = new SplashTimer();
    }

    @Override
    public void initView(ActivitySplashBinding binding) {
        {
            SplashAdLoader adLoader = new SplashAdLoader(this);
            SplashAdCallback adCallback = new SplashAdCallback(this, adLoader);
            // load right away if the ad SDK is ready, otherwise let the controller call back later
            if (AdLoaderHolder.INSTANCE.initialized) {
                adLoader.load();
            } else {
                // onDestroy nulls this field again, so the controller holds no callback for a
                // destroyed activity.
                AdController.instance.splashCallback = adCallback;
            }
        }
        {
            AdController controller = AdController.instance;
            controller.startTime = System.currentTimeMillis();
            AppGlobals.postBackground(new b(controller, 10));
        }
        Drawable imageDrawable = binding.imageView.getDrawable();
        // Only an AnimationDrawable is started; any other drawable is shown as a still image.
        if (imageDrawable instanceof AnimationDrawable) {
            ((AnimationDrawable) imageDrawable).start();
        }
    }

    /**
     * With adTimeout true the readiness check is skipped, so a call from the timer's finish always
     * reaches routing unless navigation already happened.
     */
    public void navigateNext(boolean adTimeout) {
        if (navigated) return;
        // before the timeout, only leave once the user is subscribed or the config is ready
        if (!adTimeout) {
            CoreTask task = AdController.instance.getCoreTask();
            // Example: not subscribed and task.loaded false means it returns without setting
            // navigated, so a later call can still proceed.
            if (!SubscriptionState.INSTANCE.isSubscribed() && !task.loaded) {
                return;
            }
        }
        navigated = true;
        AdPlacement placement = AdController.instance.getCoreTask().activeSub;
        // A missing placement becomes an empty name, which matches neither plan check and so falls
        // through to PurchaseActivity unless the user is subscribed.
        String placementId = placement != null ? placement.name : "";
        // Subscribers and the pln_none placement go home, and pln_2 on first start goes to
        // SplashBootActivity. Every other case opens PurchaseActivity with mode 1 on first start,
        // else 2.
        if (SubscriptionState.INSTANCE.isSubscribed() || placementId.contains("pln_none")) {
            Intent intent = new Intent(this, HomeActivity.class);
            startActivity(intent);
        } else if (placementId.contains("pln_2") && AppState.isFirstStart) {
            Intent intent = new Intent(this, SplashBootActivity.class);
            startActivity(intent);
        } else {
            PurchaseActivity.start(this, AppState.isFirstStart ? 1 : 2);
        }
        AppGlobals.postDelayed(new d_2(this, 10), 200);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resetting the flags and nulling both controller callbacks leaves the shared AdController
        // with no path back into this activity. Cancelling the timer stops any later tick or
        // finish.
        navigated = false;
        adShown = false;
        adFailed = false;
        timedOut = false;
        AdController controller = AdController.instance;
        controller.splashCallback = null;
        controller.getClickConfig().openAd.callback = null;
        timer.cancel();
    }

    /**
     * Runs 24 s in total with a tick every second; onFinish marks timedOut and forces navigation.
     */
    public class SplashTimer extends CountDownTimer {

        SplashTimer() {
            super(24000L, 1000L);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Once an ad is shown, later ticks do nothing.
            if (adShown) return;
            OpenAd openAd = AdController.instance.getClickConfig().openAd;
            // An ad is requested only when the user is subscribed or openAd.skipped is set;
            // otherwise the tick just waits.
            if (SubscriptionState.INSTANCE.isSubscribed() || openAd.skipped) {
                boolean shown = AdController.instance.getClickConfig().requestAd(new AdRewardListener(SplashActivity.this));
                if (shown) {
                    adShown = true;
                } else {
                    adFailed = true;
                    // Passing the current timedOut value means a failure before the timeout still
                    // goes through navigateNext's readiness check.
                    navigateNext(timedOut);
                }
            }
        }

        @Override
        public void onFinish() {
            timedOut = true;
            // Navigates when no ad is up or the request failed; if an ad is showing at the
            // timeout, no navigation happens here.
            if (adFailed || !adShown) {
                navigateNext(true);
            }
            // Sent on every finish, with value 1 on first start and 0 otherwise, whether or not
            // navigation happened.
            EventBuilder event = new EventBuilder(4);
            event.withValue(AppState.isFirstStart ? "1" : "0");
            event.send();
        }
    }
}
