/*
 * Handles the outcome of the rewarded ad started from a locked row of HomeLPWidget. A granted
 * reward marks the item ready, stores true under its key in the "ads_lp" preferences, rebuilds the
 * panel list and dismisses the loading. A refused reward, a failed result or a dismissal with
 * skipped false each go through HomeLPWidget.reportRewardFailure instead.
 */
package com.velbezo.cam.hy.home.widget;

import android.widget.Toast;

import app.activity.AppGlobals;

import callback.AdCallback;

import com.velbezo.cam.hy.home.HomeActivity;

import home.model.HomeResource;

import app.util.PrefsHelper;

// 激励广告回调
public final class RewardCallback extends AdCallback {
    public final HomeLPWidget.LPAdapter parent;
    public final HomeResource item;

    public RewardCallback(HomeLPWidget.LPAdapter lpAdapter, HomeResource item) {
        super(null);
        this.parent = lpAdapter;
        this.item = item;
    }

    @Override
    public final void onRewardResult(boolean result) {
        // The base class handles the result first, and this class reacts afterwards.
        super.onRewardResult(result);
        if (!result) { // 未获得奖励
            HomeLPWidget.reportRewardFailure(parent); return;
        }
        try { // 得到激励回调, 更新解锁状态, 并更新全部数据
            item.ready = true;
            String key = item.key;
            PrefsHelper prefs = new PrefsHelper("ads_lp");
            // The write completes before the refresh, so the unlocked state is already stored if a
            // later step throws.
            prefs.putSync(key, true);
            // The rebuild moves this item into the unlocked tail and rebinds its row with the
            // unlocked look.
            parent.outer.refreshItems();
            HomeActivity activity = AppGlobals.getActivity(HomeActivity.class);
            Toast.makeText(activity, 2131820677, Toast.LENGTH_SHORT)
                    .show();
            activity.dismissLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override public final void onResult(boolean ad, Object data) {
        super.onResult(ad, data);
        if (!ad) HomeLPWidget.reportRewardFailure(parent);
    }

    @Override public final void onDismiss(boolean skipped) {
        super.onDismiss(skipped);
        if (!skipped) HomeLPWidget.reportRewardFailure(parent);
    }

}
