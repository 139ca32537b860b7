package helper;

import com.velbezo.cam.hy.databinding.ActivityEditorBinding;
import com.velbezo.cam.hy.editor.widget.EditorBottomLayout;

import editor.model.EditorItem;
import home.model.ItemSelection;

/**
 * Runs one posted editor action; type picks it, and target and payload must have the classes that
 * case casts to.
 */
public final class EditorSelectTask implements Runnable {
    public final Object target;
    public final Object payload;
    public final int type;

    public EditorSelectTask(Object target, Object payload, int type) {
        this.target = target;
        this.payload = payload;
        this.type = type;
    }

    @Override
    public void run() {
        switch (type) {
            // The item chosen before the editor opened: scroll the effect strip to it and tap it.
            case 0:
            default: {
                ActivityEditorBinding binding = (ActivityEditorBinding) target;
                EditorItem item = ((ItemSelection) payload).item;
                EditorBottomLayout bottomLayout = binding.bottomLayout;
                int position = bottomLayout.contentAdapter.indexOf(item);
                if (position != -1) {
                    bottomLayout.contentRecycler.smoothScrollToPosition(position);
                }
                bottomLayout.contentAdapter.onItemClick(item);
                break;
            }
        }
    }
}
