/*
 * Shows the diary entries from DiaryBookRepository in a swipeable pager with a matching dot
 * indicator, opening at the "position" intent extra. Back presses and sharing both first close any
 * open inline editor on the current page, which stores the typed text. Sharing fills the hidden
 * shared layout with the current entry and shows a loading state. It then hands the layout to a
 * background task, and the activity, passed to the saver as its callback, dismisses that loading
 * state in onFinished or onError.
 */
package com.velbezo.cam.hy.book;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import app.activity.AppGlobals;
import app.analytics.EventBuilder;
import app.diary.ClickRouter;
import app.diary.DiaryBookRepository;
import app.diary.PageChangeListener;
import app.diary.model.DiaryEntry;
import app.save.BitmapMediaSaver;
import app.save.MediaSaver;
import app.ui.common.BaseBindingActivity;
import app.ui.common.BaseBindingFragment;
import app.ui.common.DialogClickListener;
import app.ui.common.NavigationClickListener;
import app.ui.common.SettingsClickListener;

import com.velbezo.cam.hy.book.widget.DiaryBookIndicator;
import com.velbezo.cam.hy.book.widget.DiaryBookInputLayout;
import com.velbezo.cam.hy.book.widget.DiaryBookSharedLayout;
import com.velbezo.cam.hy.book.widget.DiaryBookViewPager;
import com.velbezo.cam.hy.databinding.ActivityDiaryBookEditorBinding;
import com.velbezo.cam.hy.databinding.FragmentDiaryBookContentBinding;

import app.runnable.IndicatorScrollTask;
import app.runnable.ResultTask;

import java.util.ArrayList;

public class DiaryBookEditorActivity
        extends BaseBindingActivity<ActivityDiaryBookEditorBinding>
        implements MediaSaver.SaveCallback {
    public BitmapMediaSaver saver;
    public ShareHelper shareHelper;

    /**
     * A missing extra (the default -1) or an empty list closes the screen at once, so the setup
     * below only runs with a start position and at least one entry.
     */
    @Override
    public final void initView(ActivityDiaryBookEditorBinding binding) {
        ArrayList items = DiaryBookRepository.INSTANCE.diaries;
        int position = getIntent().getIntExtra("position", -1);
        boolean isEmpty = items.isEmpty();
        if (position == -1 || isEmpty) {
            finish();
        } else {
            new EventBuilder(13).send();
            binding.rootView.setOnClickListener(new NavigationClickListener(this, 1));
            binding.backImage.setOnClickListener(new DialogClickListener(this, 2));
            saver = new BitmapMediaSaver(this, this);
            shareHelper = new ShareHelper(this, saver);
            binding.rightImage.setOnClickListener(new ClickRouter(this, 0));
            binding.leftImage.setOnClickListener(new SettingsClickListener(this, 2));
            DiaryBookViewPager viewPager = binding.viewPager;
            FragmentManager fragmentManager = getSupportFragmentManager();
            // The pager gets the start position both to open there and to mark that page's
            // fragment as the one that requires text.
            viewPager.setupPages(fragmentManager, position);
            binding.viewPager.addOnPageChangeListener(new PageChangeListener(binding));
            DiaryBookIndicator indicator = binding.indicator;
            // The indicator shares the repository list, and notify redraws its dots for it.
            indicator.items = items;
            indicator.indicatorAdapter.notifyDataSetChanged();
            // The scroll is posted to the main thread rather than run here, so it runs after the
            // current main-thread task has finished.
            AppGlobals.runOnMain(new IndicatorScrollTask(indicator, position));
            // With fewer than two entries the indicator is hidden.
            if (items.size() < 2) {
                binding.indicator.setVisibility(View.INVISIBLE);
            } else {
                binding.indicator.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        try {
            // An open editor is closed and the screen stays; an editor that fails to close must not
            // block the back navigation, so errors are only logged.
            if (closeInputIfOpen()) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onBackPressed();
    }

    /**
     * The pager's swipeLocked flag serves as the "editor open" marker, since openEditor sets it
     * for the current page. This returns true only when the flag is set and the current fragment
     * is found, after closing that fragment's editor. Otherwise it returns false and changes
     * nothing.
     */
    public final boolean closeInputIfOpen() {
        if (binding.viewPager.swipeLocked) {
            BaseBindingFragment fragment = binding.viewPager.getCurrentFragment();
            if (fragment != null) {
                FragmentDiaryBookContentBinding fragmentBinding = (FragmentDiaryBookContentBinding) fragment.binding;
                fragmentBinding.inputBinding.rootView.closeEditor();
                return true;
            }
        }

        return false;
    }

    /**
     * Returns false when the current entry has no content, after a toast and opening the editor so
     * the user can type. Otherwise it fills and shows the shared layout and returns true.
     */
    public final boolean showShareLayout(DiaryBookSharedLayout.BitmapCallback callback) {

        // Closing first copies any typed text into the fragment's entry and saves it, before the
        // entry's content is checked below.
        closeInputIfOpen();

        // The pager's current index selects the entry in the repository list that the pager pages
        // over.
        DiaryEntry diaryEntry = (DiaryEntry) DiaryBookRepository.INSTANCE.diaries.get(binding.viewPager.getCurrentItem());
        if (TextUtils.isEmpty(diaryEntry.content)) {
            Toast.makeText(this, 2131820577, 0).show();
            BaseBindingFragment fragment = binding.viewPager.getCurrentFragment();
            if (fragment != null) {
                FragmentDiaryBookContentBinding fragmentBinding = (FragmentDiaryBookContentBinding) fragment.binding;
                DiaryBookInputLayout inputLayout = fragmentBinding.inputBinding.rootView;
                inputLayout.openEditor();
            }

            return false;
        }

        showLoading();
        DiaryBookSharedLayout sharedLayout = binding.sharedLayout;
        sharedLayout.setVisibility(View.VISIBLE);
        sharedLayout.binding.tvAiTitle1.setText(diaryEntry.title);
        sharedLayout.binding.tvAiTitle2.setText(diaryEntry.subtitle);
        sharedLayout.binding.tvContent.setText(diaryEntry.content);
        // The capture task is posted to the background handler 200 ms after the layout is made
        // visible and filled.
        ResultTask task = new ResultTask(sharedLayout, callback, 0);
        AppGlobals.postBackgroundDelayed(task, 200L);
        return true;
    }

    @Override
    public final void onFinished(boolean isSaved) {
        dismissLoading();
        if (isSaved) {
            Toast.makeText(this, 2131820580, 0).show();
        }
    }

    @Override
    public final void onError() {
        dismissLoading();
    }
}
