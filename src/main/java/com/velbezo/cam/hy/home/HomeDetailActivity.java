package com.velbezo.cam.hy.home;

import android.app.Activity;
import android.content.Intent;

import com.bumptech.glide.Glide;
import com.velbezo.cam.hy.databinding.ActivityHomeDetailBinding;

import app.diary.ClickRouter;
import app.home2.EditorLauncher;
import app.ui.common.BaseBindingActivity;
import app.ui.common.SettingsClickListener;
import app.ui.common.TaggedClickListener;
import home.model.ItemSelection;
import util.AppUtils;

/**
 * Shows the item a home entry leads to and lets the user pick a photo for it from the gallery or
 * the camera; the picked photo goes through the controller (purchase source 4, "list") to the
 * editor.
 */
public class HomeDetailActivity extends BaseBindingActivity<ActivityHomeDetailBinding> {
    public static final int DEFAULT_CODE = 0;

    public EditorLauncher controller;

    /** Keeps the selection for this screen and the editor, then opens the screen. */
    public static void start(Activity activity, ItemSelection selection) {
        AppUtils.selectedItem = selection;
        activity.startActivity(new Intent(activity, HomeDetailActivity.class));
    }

    @Override
    public void initView(ActivityHomeDetailBinding binding) {
        ItemSelection selection = AppUtils.selectedItem;
        if (selection == null || selection.item == null) {
            finish();
            return;
        }
        // The picker registers its launchers here, before the screen starts.
        controller = new EditorLauncher(this, 4);
        binding.imageView.setOnClickListener(new SettingsClickListener(this, 6));
        binding.imageCard.setOnClickListener(new TaggedClickListener(this, selection, 1));
        binding.contentCard.setOnClickListener(new ClickRouter(this, 2));
        refreshContent();
    }

    /** Shows the item again; also ends the loading shown around a reward ad. */
    public final void refreshContent() {
        dismissLoading();
        ItemSelection selection = AppUtils.selectedItem;
        if (binding == null || selection == null || selection.item == null) return;
        binding.titleText.setText(selection.item.title);
        Glide.with(this).load(selection.item.detail).into(binding.iconView);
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
