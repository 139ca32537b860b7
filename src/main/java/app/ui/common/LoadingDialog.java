/*
 * Wraps the loading layout in a binding dialog with the default style, since the single-argument
 * super constructor is used.
 */
package app.ui.common;

import android.content.Context;

import androidx.annotation.NonNull;
import com.velbezo.cam.hy.databinding.DialogLoadingBinding;

public final class LoadingDialog extends BaseBindingDialog<DialogLoadingBinding> {
    public LoadingDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public final void initView(DialogLoadingBinding vb) {
        // The loading layout needs no setup.
    }
}
