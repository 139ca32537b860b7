/*
 * Runs when the panel's hide slide ends and removes the panel's entry view from the home screen
 * when ShowLimit forbids another show or HomeData reports ready.
 */
package com.velbezo.cam.hy.home.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.activity.AppGlobals;

import com.velbezo.cam.hy.home.HomeActivity;

import launcher.config.AdController;

import app.home2.HomeData;

// 隐藏动画结束监听
public final class LPAnimationListener extends AnimatorListenerAdapter {
    @Override public final void onAnimationEnd(Animator animation) {
        try {
            boolean canShow = AdController.instance.getShowLimit().canShow();
            // With canShow true and HomeData not ready, the entry stays visible; a top activity
            // that is not a HomeActivity throws, and that is caught below.
            if (!canShow || HomeData.instance.isReady()) {
                ((HomeActivity) AppGlobals.getTopActivity())
                        .getLpEntryView().setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
