package app.diary;

import android.content.Context;
import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import com.velbezo.cam.hy.book.widget.DiaryBookInputLayout;
import com.velbezo.cam.hy.databinding.FragmentDiaryBookContentBinding;

import app.activity.AppGlobals;
import app.ui.common.BaseBindingFragment;
import app.ui.common.DialogClickListener;
import app.ui.common.MultiClickListener;
import app.ui.common.SettingsClickListener;
import app.ui.common.ViewClickListener;
import model.DiaryEntry;
import panel.PanelAdapter;
import panel.PanelClickListener;
import panel.PanelItemClickListener;
import panel.ToolPanel;
import repository.DiaryBookRepository;

/**
 * Shows one diary entry, chosen by position, with its tool panel and text input.
 */
public class DiaryBookContentFragment extends BaseBindingFragment implements DiaryBookInputLayout.InputCallback {
    public interface InputListener {
    }
    public static final int defaultPosition;

    static {
        defaultPosition = 0;
    }

    public InputListener listener;
    public DiaryEntry entry;
    public int position;
    public boolean requireText;

    @Override
    public final void bindView(ViewBinding viewBinding) {
        FragmentDiaryBookContentBinding binding = (FragmentDiaryBookContentBinding) viewBinding;
        // Position indexes the shared repository list, so it must be in range when the view binds.
        DiaryEntry current = entry = (DiaryEntry) DiaryBookRepository.instance.entries.get(position);
        binding.textFirst.setText(current.title);
        ToolPanel panel = new ToolPanel(binding, entry);
        Context context = getContext();
        // One callback instance is shared by the photo and sticker buttons.
        SettingsClickListener callback = new SettingsClickListener(this, 1);
        panel.initViews();
        panel.binding.styleButton.setOnClickListener(new PanelClickListener(panel, 0));
        panel.binding.fontButton.setOnClickListener(new ViewClickListener(panel, 3));
        panel.binding.photoButton.setOnClickListener(new DialogClickListener(panel, callback, 1));
        panel.binding.stickerButton.setOnClickListener(new MultiClickListener(panel, callback, 1));
        panel.binding.hidePanelButton.setOnClickListener(new PanelClickListener(panel, 1));
        panel.binding.optionGrid.setAdapter(new PanelAdapter(context));
        panel.binding.optionGrid.setOnItemClickListener(new PanelItemClickListener(panel, context));
        DiaryBookInputLayout inputLayout = binding.inputBinding.inputLayout;
        DiaryEntry shown = entry;
        // The layout reports input back through this fragment.
        inputLayout.callback = this;
        inputLayout.editText.setText(shown.text);
        // With requireText set, the editor opens when the entry text is empty or whitespace only;
        // otherwise it stays closed.
        if (requireText && (TextUtils.isEmpty(entry.text) || TextUtils.isEmpty(entry.text.trim())))
            ((FragmentDiaryBookContentBinding) this.binding).inputBinding.inputLayout.openEditor();
        else
            ((FragmentDiaryBookContentBinding) this.binding).inputBinding.inputLayout.closeEditor();
    }

    /**
     * Saving runs on AppGlobals.execute with the entry captured at call time; any exception thrown
     * while scheduling is printed and ignored.
     */
    public final void saveEntry() {
        try {
            DiaryEntry current = entry;
            AppGlobals.execute(new androidx.core.widget.b(current, 2));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
