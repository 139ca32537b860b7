/*
 * Splash shown on a hot start. It asks AdLoaderHolder for a HOT_START ad, and only if one comes
 * back ready does it show the ad, block back presses and start a 24-second timer whose finish
 * closes the screen. With no ready ad it finishes at once. finish detaches the ad's listener and
 * cancels the timer, so a later ad callback or timer finish does not act on this activity.
 */
package com.velbezo.cam.hy.splash.host;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;


import com.velbezo.cam.hy.databinding.ActivitySplashBinding;

import ads.AdLoaderHolder;
import ads.HotSplashAd;
import ads.model.AdType;
import app.ui.common.BaseBindingActivity;
import hotsplash.HotSplashAdCallback;

public class HotSplashActivity extends BaseBindingActivity<ActivitySplashBinding> {

    public HotSplashTimer timer;
    public HotSplashAd adHolder;
    public boolean shown;

    public HotSplashActivity() {
        super();
        timer = new HotSplashTimer();
    }

    @Override
    public void initView(ActivitySplashBinding binding) {
        boolean adShownNow = false;
        Drawable imageDrawable = binding.imageView.getDrawable();
        if (imageDrawable instanceof AnimationDrawable) {
            ((AnimationDrawable) imageDrawable).start();
        }
        adHolder = AdLoaderHolder.INSTANCE.load(AdType.HOT_START, new HotSplashAdCallback(this));
        if (adHolder != null && adHolder.isReady()) {
            // The ad is shown before the flag is set, so the timer starts only once show has been
            // called.
            adHolder.show(true);
            adShownNow = true;
        }
        if (adShownNow) {
            shown = true;
            timer.start();
        } else {
            finish();
        }
    }

    @Override
    public void finish() {
        try {
            // super.finish runs first, so the activity still closes if a later step throws; any
            // Throwable is only printed.
            super.finish();
            adHolder.listener = null;
            timer.cancel();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // While an ad is showing, back presses are ignored.
        if (shown) return;
        super.onBackPressed();
    }

    private class HotSplashTimer extends CountDownTimer {

        HotSplashTimer() {
            super(24000L, 1000L);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // Ticks do nothing; only the end of the 24 s matters, and it closes the screen if an
            // ad was shown.
            if (shown) finish();
        }
    }
}
