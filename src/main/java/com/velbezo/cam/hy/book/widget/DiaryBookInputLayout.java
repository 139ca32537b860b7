/*
 * Toggles one diary page between showing its text and editing it. openEditor swaps the hint view
 * for the edit field and raises the keyboard. closeEditor reverses this, shows the typed text (or
 * the field's hint) and saves it to the page's entry. The callback is always cast to
 * DiaryBookContentFragment and its listener to DiaryBookViewPager. Opening sets the pager's
 * swipeLocked flag and closing clears it, but only when this page is the current one.
 */
package com.velbezo.cam.hy.book.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbezo.cam.hy.R;

import app.activity.AppGlobals;
import app.diary.DiaryBookContentFragment;
import app.ui.common.DialogClickListener;
import app.ui.common.NavigationClickListener;

public class DiaryBookInputLayout extends FrameLayout {

    public EditText editText;
    public TextView hintView;
    public View toggleContainer;
    public ImageView toggleIcon;

    public InputCallback inputCallback;

    public final void openEditor() {
        toggleIcon.setSelected(true);
        toggleIcon.setImageResource(2131623946);
        hintView.setVisibility(View.GONE);
        toggleContainer.setVisibility(View.GONE);
        editText.setVisibility(View.VISIBLE);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        // Focusability is turned back on first because closeEditor turns it off, and requestFocus
        // would fail on an unfocusable field.
        editText.requestFocus();
        // The top activity's soft input is set to always visible so the keyboard comes up with the
        // field.
        AppGlobals.getTopActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        InputMethodManager inputMethodManager = (InputMethodManager) this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);

        // Any callback set here must be a DiaryBookContentFragment, or the cast throws.
        if (inputCallback != null) {
            DiaryBookContentFragment fragment = (DiaryBookContentFragment) inputCallback;
            DiaryBookContentFragment.InputListener listener = fragment.listener;
            if (listener != null) {
                int position = fragment.position;
                DiaryBookViewPager pager = (DiaryBookViewPager) listener;
                // Block paging while the visible page is being edited
                if (position == pager.getCurrentItem()) {
                    pager.swipeLocked = true;
                }
            }
        }
    }

    public final void closeEditor() {
        toggleIcon.setSelected(false);
        toggleIcon.setImageResource(2131623945);
        editText.setVisibility(View.GONE);
        hintView.setVisibility(View.VISIBLE);
        toggleContainer.setVisibility(View.VISIBLE);
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
        editText.clearFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        String content = editText.getText().toString();
        // Text that is empty or only whitespace counts as blank. For example, "   " shows the
        // field's hint in the placeholder colour.
        if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(content.trim())) {
            hintView.setText(content);
            hintView.setTextColor(getResources().getColor(2131099799));
        } else {
            hintView.setText(editText.getHint().toString());
            hintView.setTextColor(getResources().getColor(2131099683));
        }

        if (inputCallback != null) {
            DiaryBookContentFragment fragment = (DiaryBookContentFragment) inputCallback;
            // The raw text is stored and saved even when blank, so "   " is kept as the entry's
            // content.
            fragment.entry.content = content;
            fragment.saveEntry();
            DiaryBookContentFragment.InputListener listener = fragment.listener;
            if (listener != null) {
                int position = fragment.position;
                DiaryBookViewPager pager = (DiaryBookViewPager) listener;
                // A page other than the current one leaves the lock unchanged when it closes.
                if (position == pager.getCurrentItem()) {
                    pager.swipeLocked = false;
                }
            }
        }
    }

    public DiaryBookInputLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // The child views exist only after inflation, so openEditor and closeEditor must not run
        // before this.
        editText = findViewById(R.id.message);
        hintView = findViewById(2131362890);
        toggleContainer = findViewById(2131361992);
        toggleContainer.setOnClickListener(new NavigationClickListener(this, 2));
        toggleIcon = findViewById(2131361991);
        toggleIcon.setOnClickListener(new DialogClickListener(this, 4));
    }

    /**
     * Empty marker interface; implementations are cast to DiaryBookContentFragment.
     */
    public interface InputCallback {
    }
}
