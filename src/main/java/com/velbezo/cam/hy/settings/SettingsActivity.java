/*
 * A settings screen that wires its rows to click handlers and shows or hides items from the app
 * content config and the subscription state. It registers as listener of the shared
 * DiaryBookRepository and starts the repository's background load at most once, guarded by
 * loadStarted. A tap on the diary row while no diary is loaded sets pendingNewDiary and shows
 * loading, and onDiariesLoaded replays that tap. onDestroy unregisters only if this screen is
 * still the listener, so a newer instance stays registered.
 */
package com.velbezo.cam.hy.settings;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.velbezo.cam.hy.book.DiaryBookEditorActivity;
import com.velbezo.cam.hy.databinding.ActivitySettingsBinding;

import app.activity.AppGlobals;
import app.diary.ClickRouter;
import app.diary.DiaryBookRepository;
import app.settings.SettingsItemClickListener;
import app.settings.SettingsNavClickListener;
import app.settings2.AppSettings;
import app.ui.common.BaseBindingActivity;
import app.ui.common.SettingsClickListener;

import billing.subscription.SubscriptionState;
import launcher.config.AdController;

public class SettingsActivity extends BaseBindingActivity<ActivitySettingsBinding> implements DiaryBookRepository.Listener, View.OnClickListener {

    public static final int DEFAULT_FLAG = 0;

    public boolean pendingNewDiary;

    @Override
    public final void initView(final ActivitySettingsBinding binding) {
        DiaryBookRepository repository = DiaryBookRepository.INSTANCE;
        // Set before the load starts, so a load that finishes quickly still reaches this screen; a
        // later SettingsActivity replaces it.
        repository.listener = this;
        // start loading the diaries only once
        if (!repository.loadStarted) {
            // Set before posting, so a second screen opened during the load does not post another
            // one.
            repository.loadStarted = true;
            AppGlobals.postBackground(repository);
        }
        binding.textThird.setText(2131820801);
        binding.imageView.setOnClickListener(new SettingsNavClickListener(this, 0));
        binding.itemSecond.setOnClickListener(this);
        binding.itemFifth.setOnClickListener(new SettingsItemClickListener(this, 0));
        binding.itemSeventh.setOnClickListener(new ClickRouter(this, 5));
        binding.itemFourth.setOnClickListener(new SettingsClickListener(this, 9));
        binding.itemSixth.setOnClickListener(new SettingsNavClickListener(this, 1));
        // The config fields are read without a null check, so getAppContent must return an object
        // here.
        AppSettings config = AdController.instance.getCoreTask().getAppContent();
        // This item is kept only for subscribed users when the config shows it; otherwise it is
        // hidden.
        if (SubscriptionState.INSTANCE.isSubscribed() && config.showSubCancel) {
            binding.itemThird.setOnClickListener(new SettingsItemClickListener(this, 1));
        } else {
            binding.itemThird.setVisibility(View.GONE);
        }
        // Each contact line shows only if its value is non-empty, after its label; e.g. an empty
        // qq hides textSecond while the others stay. Without customer service only itemFirst is
        // hidden.
        if (config.showCustomerService) {
            if (!TextUtils.isEmpty(config.wechat)) {
                binding.textFifth.setText("微信：" + config.wechat);
            } else {
                binding.textFifth.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(config.qq)) {
                binding.textSecond.setText("QQ：" + config.qq);
            } else {
                binding.textSecond.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(config.phone)) {
                binding.textFirst.setText("电话：" + config.phone);
            } else {
                binding.textFirst.setVisibility(View.GONE);
            }
            binding.itemContainer.setClickable(true);
            binding.headerText.setOnClickListener(new ClickRouter(binding, 6));
            binding.itemFirst.setOnClickListener(new SettingsClickListener(binding, 10));
        } else {
            binding.itemFirst.setVisibility(View.GONE);
        }
        // The text is the resource string followed directly by 1.0, with no space added.
        binding.textFourth.setText(getResources().getString(2131820881) + "1.0");
    }

    /**
     * A tap on the diary row that came before the diaries were loaded opens the editor now.
     */
    @Override
    public final void onDiariesLoaded() {
        // Only a tap that came while no diary was loaded sets the flag; with binding null the
        // screen is gone and nothing is done.
        if (pendingNewDiary && binding != null) {
            pendingNewDiary = false;
            dismissLoading();
            // Replays the tap; if diaries is still empty, this sets pendingNewDiary and shows
            // loading again.
            onClick(binding.itemSecond);
        }
    }

    @Override
    public void onClick(View v) {
        ActivitySettingsBinding binding = this.binding;
        if (binding.itemSecond == v) {
            DiaryBookRepository repository = DiaryBookRepository.INSTANCE;
            // An empty list is treated as not yet loaded, so the tap waits for onDiariesLoaded.
            if (repository.diaries.isEmpty()) {
                pendingNewDiary = true;
                showLoading();
                return;
            }
            // Opens the editor on the last diary; e.g. 4 diaries give position 3.
            int position = repository.diaries.size() - 1;
            startActivity(new Intent(this, DiaryBookEditorActivity.class).putExtra("position", position));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The repository outlives this screen, so it lets go of it here.
        if (DiaryBookRepository.INSTANCE.listener == this) {
            DiaryBookRepository.INSTANCE.listener = null;
        }
    }
}
