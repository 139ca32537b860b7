package com.velbezo.cam.hy.home;

import com.velbezo.cam.hy.R;
import com.velbezo.cam.hy.databinding.ActivityHomeGuideBinding;

import app.home2.EditorLauncher;
import app.ui.common.BaseBindingActivity;

/**
 * The guide that the home guard dialog opens: a before/after comparison of the effect, and the
 * photo pick (gallery or camera) whose result goes through the controller (purchase source 3,
 * "home_guard") to the editor.
 */
public class HomeGuideActivity extends BaseBindingActivity<ActivityHomeGuideBinding> {
    public EditorLauncher controller;

    @Override
    public void initView(ActivityHomeGuideBinding binding) {
        // The picker registers its launchers here, before the screen starts.
        controller = new EditorLauncher(this, 3);
        binding.firstLayout.setOnClickListener(v -> pickPhoto(1));
        binding.secondLayout.setOnClickListener(v -> pickPhoto(2));
        binding.cardView.setOnClickListener(v -> onBackPressed());
        // Posted so that the slider has its size when the pictures are scaled to it.
        binding.contentWidget.post(() -> {
            if (this.binding != null) {
                this.binding.contentWidget.refresh(R.drawable.guide_before, R.drawable.guide_after);
            }
        });
    }

    /** Source 1 is the gallery, 2 the camera. */
    public final void pickPhoto(int source) {
        controller.picker.source = source;
        controller.picker.launchPicker(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from the purchase screen as a subscriber: the picked photo goes to the editor.
        if (controller != null) {
            controller.launchEditor();
        }
    }
}
