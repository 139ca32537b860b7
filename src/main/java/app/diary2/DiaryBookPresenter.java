/*
 * Shows or hides a three-view panel and switches the entry area between the entry's text and an
 * add control. showPanel sends analytics event 15 only when the panel was hidden before the call.
 * hidePanel always hides the panel and then runs the given listener. The three interface methods
 * only pass through to showPanel or hidePanel. Emoji listeners elsewhere in the document change
 * the shared entry, then call refreshDisplay so the views match it.
 */
package app.diary2;

import android.text.TextUtils;
import android.view.View;

import actions.ActionHost;
import app.analytics.EventBuilder;
import app.ui.binding.PanelCloser;
import com.velbezo.cam.hy.databinding.FragmentDiaryBookContentBinding;
import app.diary.model.DiaryEntry;

public final class DiaryBookPresenter implements ActionHost, PanelCloser {

    public FragmentDiaryBookContentBinding binding;
    public DiaryEntry state;

    public DiaryBookPresenter(FragmentDiaryBookContentBinding binding, DiaryEntry entity) {
        this.binding = binding;
        this.state = entity;
    }

    public final void showPanel() {
        // The empty view's visibility serves as the open flag for the whole panel, so repeated
        // opens neither redo the views nor resend the event.
        if (binding.emptyView.getVisibility() == View.VISIBLE) {
            return;
        }
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.imageView.setVisibility(View.VISIBLE);
        binding.divider.setVisibility(View.VISIBLE);
        new EventBuilder(15).send();
    }

    public final void hidePanel(View.OnClickListener listener) {
        binding.emptyView.setVisibility(View.GONE);
        binding.imageView.setVisibility(View.GONE);
        binding.divider.setVisibility(View.GONE);
        // The listener gets null as its view, so it must not rely on that argument.
        listener.onClick(null);
    }

    public final void refreshDisplay() {
        // TextUtils.isEmpty treats null like "", so a missing text also shows the add control;
        // INVISIBLE keeps the hidden view's layout space.
        if (TextUtils.isEmpty(state.text)) {
            binding.emptyTipsText.setVisibility(View.INVISIBLE);
            binding.add.setVisibility(View.VISIBLE);
        } else {
            binding.emptyTipsText.setVisibility(View.VISIBLE);
            binding.add.setVisibility(View.INVISIBLE);
            binding.emptyTipsText.setText(state.text);
        }
    }

    @Override
    public final void openPanel() {
        showPanel();
    }

    @Override
    public final void closePanel(View.OnClickListener listener) {
        hidePanel(listener);
    }

    @Override
    public final void close(View.OnClickListener listener) {
        hidePanel(listener);
    }
}
