/*
 * A feedback screen whose submit button is visible only while the contact field holds exactly 11
 * characters and the content field is not empty. The same text watcher is attached to both fields,
 * so an edit to either one rechecks both.
 */
package com.velbezo.cam.hy.settings;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.velbezo.cam.hy.databinding.ActivityFeedbackBinding;

import app.ui.common.BaseBindingActivity;
import app.ui.common.DialogClickListener;
import app.ui.common.NavigationClickListener;

public class FeedbackActivity extends BaseBindingActivity<ActivityFeedbackBinding> {

    public static final int DEFAULT_FLAG = 0;

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }


        @Override
        public void afterTextChanged(Editable s) {
            // E.g. a 10-character contact hides the button even with content filled in. Until the
            // first edit, the button keeps whatever state the layout gives it.
            if (binding.contactEdit.getText().length() != 11
                    || binding.contentEdit.getText().length() <= 0) {
                binding.submitButton.setVisibility(View.GONE);
            } else {
                binding.submitButton.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public final void initView(final ActivityFeedbackBinding activityBinding) {
        activityBinding.backButton.setOnClickListener(new NavigationClickListener(this, 8));
        // One watcher serves both fields because it reads both fields itself and ignores which
        // Editable changed.
        activityBinding.contentEdit.addTextChangedListener(textWatcher);
        activityBinding.contactEdit.addTextChangedListener(textWatcher);
        activityBinding.submitButton.setOnClickListener(new DialogClickListener(this, 10));
    }
}
