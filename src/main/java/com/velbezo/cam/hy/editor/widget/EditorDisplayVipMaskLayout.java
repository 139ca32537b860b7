package com.velbezo.cam.hy.editor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbezo.cam.hy.databinding.EditorDisplayVipMaskBinding;
import com.velbezo.cam.hy.editor.EditorActivity;

import ad.HotSplashAd;
import callback.AdCallback;
import editor.model.EditorItem;
import stat.EventBuilder;

/**
 * Overlay for locked items offering purchase or a reward ad; host must be an EditorActivity.
 */
public class EditorDisplayVipMaskLayout extends FrameLayout implements AdCallback {

    public EditorDisplayVipMaskBinding binding;

    public EditorItem model;
    public Host host;

    public HotSplashAd rewardAd;


    public EditorDisplayVipMaskLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        binding = EditorDisplayVipMaskBinding.inflate(LayoutInflater.from(getContext()), this, true);

        binding.vipCardView.setOnClickListener(view -> {
            ((EditorActivity) host).onVipClick(model);
        });
        binding.cardView.setOnClickListener(view -> {
            // Assumes rewardAd was set when the mask was shown; the card is only visible when it
            // was non-null and ready.
            rewardAd.loadAndShow(this);
        });
    }

    @Override
    public final void onAdResult(boolean success, Object adModel) {
        // A failed ad load or unsuccessful close reports the material as not downloaded; success
        // comes only through onUnlockResult.
        if (!success) {
            ((EditorActivity) host).onMaterialDownloaded(model, false);
        }
    }

    @Override
    public final void onUnlockResult(boolean success) {
        if (success) {
            ((EditorActivity) host).onMaterialDownloaded(model, true);

            EventBuilder event = new EventBuilder(21);
            event.setItemId(model.id);
            event.setResult("1");
            event.report();
        }
    }

    @Override
    public final void onCloseResult(boolean success) {
        if (!success) {
            ((EditorActivity) host).onMaterialDownloaded(model, false);
        }
    }

    @Override
    public final void onAdClosed() {

    }

    public EditorItem getModel() {
        return model;
    }

    public interface Host {
    }

}
