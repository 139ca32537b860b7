package app.diary2;

import android.text.TextUtils;
import android.view.View;

import app.analytics.EventBuilder;
import com.velbezo.cam.hy.databinding.FragmentDiaryBookContentBinding;
import app.diary.model.DiaryEntry;

public final class DiaryBookPresenter {

    public FragmentDiaryBookContentBinding binding;
    public DiaryEntry state;

    public DiaryBookPresenter(FragmentDiaryBookContentBinding binding, DiaryEntry entity) {
        this.binding = binding;
        this.state = entity;
    }

    public final void showPanel() {
        if (binding.cardView.getVisibility() == View.VISIBLE) {
            return;
        }
        binding.cardView.setVisibility(View.VISIBLE);
        binding.imageThird.setVisibility(View.VISIBLE);
        binding.divider.setVisibility(View.VISIBLE);
        new EventBuilder(15).send();
    }

    public final void hidePanel(View.OnClickListener listener) {
        binding.cardView.setVisibility(View.GONE);
        binding.imageThird.setVisibility(View.GONE);
        binding.divider.setVisibility(View.GONE);
        listener.onClick(null);
    }

    public final void refreshDisplay() {
        if (TextUtils.isEmpty(state.text)) {
            binding.textSecond.setVisibility(View.INVISIBLE);
            binding.addView.setVisibility(View.VISIBLE);
        } else {
            binding.textSecond.setVisibility(View.VISIBLE);
            binding.addView.setVisibility(View.INVISIBLE);
            binding.textSecond.setText(state.text);
        }
    }
}
