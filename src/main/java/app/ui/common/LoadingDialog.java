package app.ui.common;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Plain loading dialog shown while work runs.
 */
public final class LoadingDialog extends BaseBindingDialog {
    public LoadingDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public final void initView(ViewBinding vb) {
        // The loading layout needs no setup.
    }
}
