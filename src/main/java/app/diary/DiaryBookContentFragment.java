/*
 * Shows one diary entry. initView loads the entry at position from the shared repository, wires a
 * presenter to the binding's buttons and emoji grid, fills the text editor, and then opens or
 * closes it. The fragment registers itself as the editor's input callback. saveEntry hands the
 * current entry to a background task.
 */
package app.diary;

import android.content.Context;
import android.text.TextUtils;

import com.velbezo.cam.hy.book.widget.DiaryBookInputLayout;
import com.velbezo.cam.hy.databinding.FragmentDiaryBookContentBinding;

import app.activity.AppGlobals;
import app.ui.common.BaseBindingFragment;
import app.ui.common.DialogClickListener;
import app.ui.common.MultiClickListener;
import app.ui.common.SettingsClickListener;
import app.ui.common.ViewClickListener;
import app.diary.model.DiaryEntry;
import app.diary2.DiaryBookPresenter;
import app.diary2.DiaryEmojiActionListener;
import app.diary2.EmojiAdapter;
import app.diary2.EmojiItemClickListener;

public class DiaryBookContentFragment extends BaseBindingFragment<FragmentDiaryBookContentBinding> implements DiaryBookInputLayout.InputCallback {
    public interface InputListener {
    }
    public static final int defaultPosition;

    static {
        defaultPosition = 0;
    }

    public InputListener listener;
    public DiaryEntry entry;
    /**
     * Index into DiaryBookRepository's diaries list. It must be set before initView and must lie
     * within the list's bounds.
     */
    public int position;
    public boolean requireText;

    @Override
    public final void initView(FragmentDiaryBookContentBinding binding) {
        // The loaded entry is kept in the field so that saveEntry later works on this same object.
        DiaryEntry current = entry = (DiaryEntry) DiaryBookRepository.INSTANCE.diaries.get(position);
        binding.titleText.setText(current.title);
        DiaryBookPresenter panel = new DiaryBookPresenter(binding, entry);
        Context context = getContext();
        // One SettingsClickListener, built with this fragment and kind 1, is shared by the
        // listeners of both side groups.
        SettingsClickListener callback = new SettingsClickListener(this, 1);
        panel.refreshDisplay();
        panel.binding.add.setOnClickListener(new DiaryEmojiActionListener(panel, 0));
        panel.binding.emptyTipsText.setOnClickListener(new DialogClickListener(panel, 3));
        panel.binding.groupLeft.setOnClickListener(new ViewClickListener(panel, callback, 1));
        panel.binding.groupRight.setOnClickListener(new MultiClickListener(panel, callback, 1));
        panel.binding.emptyUploadText.setOnClickListener(new DiaryEmojiActionListener(panel, 1));
        panel.binding.gridView.setAdapter(new EmojiAdapter(context));
        panel.binding.gridView.setOnItemClickListener(new EmojiItemClickListener(panel, context));
        DiaryBookInputLayout inputLayout = binding.inputBinding.rootView;
        inputLayout.inputCallback = this;
        // The callback is registered before the text and the open or closed state are applied.
        inputLayout.editText.setText(entry.content);
        // With requireText set, the editor opens when the entry content is empty or whitespace
        // only; otherwise it stays closed.
        if (requireText && (TextUtils.isEmpty(entry.content) || TextUtils.isEmpty(entry.content.trim())))
            this.binding.inputBinding.rootView.openEditor();
        else
            this.binding.inputBinding.rootView.closeEditor();
    }

    /**
     * Saving runs on AppGlobals.postBackground with the entry captured at call time; any exception thrown
     * while scheduling is printed and ignored.
     */
    public final void saveEntry() {
        try {
            AppGlobals.postBackground(new androidx.core.widget.b(entry, 2));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
