/*
 * Two-button confirm dialog base built on the shared confirm layout. Subclasses set a title and
 * call the two add methods from initView; each method wires a card to a callback that receives
 * this dialog.
 */
package app.ui.common;

import android.content.Context;

import androidx.annotation.NonNull;

import com.velbezo.cam.hy.databinding.DialogConfirmBinding;

public abstract class BaseConfirmDialog extends BaseBindingDialog<DialogConfirmBinding> {
    public static final int DEFAULT_TAG = 0;

    public BaseConfirmDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * This must run after onCreate because it writes to binding; a call made earlier throws on the
     * null binding.
     */
    public final void addPrimaryButton(int textRes, ConfirmCallback callback) {
        binding.topText.setText(textRes);
        binding.topCard.setOnClickListener(new MultiClickListener(this, callback, 0));
    }

    public final void addSecondaryButton(int textRes, ConfirmCallback callback) {
        binding.bottomText.setText(textRes);
        binding.bottomCard.setOnClickListener(new TaggedClickListener(this, callback, 0));
    }

    public interface ConfirmCallback {
        void onConfirm(BaseConfirmDialog dialog);
    }
}
