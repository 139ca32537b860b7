/*
 * Overlay shown over the editor display for a locked item, offering an unlock card and, when a
 * reward ad is ready, a reward card. It acts as the ad request that receives the reward ad's
 * callbacks and turns them into onMaterialDownloaded calls on the host activity. That call gets
 * true only after a granted reward, and false after a failed load or an unsuccessful dismissal.
 */
package com.velbezo.cam.hy.editor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbezo.cam.hy.databinding.EditorDisplayVipMaskBinding;
import com.velbezo.cam.hy.editor.EditorActivity;

import ads.HotSplashAd;
import app.analytics.EventBuilder;
import app.ui.common.NavigationClickListener;
import app.ui.common.SettingsClickListener;
import editor.model.EditorItem;
import request.AdRequest;

public class EditorDisplayVipMaskLayout extends FrameLayout implements AdRequest {

    public EditorDisplayVipMaskBinding binding;

    public EditorItem model;
    /**
     * Must be the EditorActivity, because every ad callback casts it to that class.
     */
    public Host host;

    /**
     * Loaded by EditorBottomLayout when the mask is shown; the reward card is visible only if this
     * ad is ready.
     */
    public HotSplashAd rewardAd;


    public EditorDisplayVipMaskLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        binding = EditorDisplayVipMaskBinding.inflate(LayoutInflater.from(getContext()), this, true);

        binding.vipCardView.setOnClickListener(new SettingsClickListener(this, 3));
        binding.cardView.setOnClickListener(new NavigationClickListener(this, 3));
    }

    @Override
    public final void onResult(boolean success, Object adModel) {
        // A failed ad load or unsuccessful close reports the material as not downloaded; success
        // comes only through onRewardResult.
        if (!success) {
            ((EditorActivity) host).onMaterialDownloaded(model, false);
        }
    }

    @Override
    public final void onRewardResult(boolean success) {
        if (success) {
            ((EditorActivity) host).onMaterialDownloaded(model, true);

            // Event 21 records a granted reward, labelled with the unlocked item's id.
            EventBuilder event = new EventBuilder(21);
            event.withLabel(model.id);
            event.withCategory("1");
            event.send();
        }
    }

    @Override
    public final void onDismiss(boolean success) {
        if (!success) {
            ((EditorActivity) host).onMaterialDownloaded(model, false);
        }
    }

    public EditorItem getModel() {
        return model;
    }

    public interface Host {
    }

}
