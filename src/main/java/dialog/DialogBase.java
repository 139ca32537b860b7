package dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.ui.common.BaseBindingDialog;

/**
 * Binding dialog with one confirm action: subclasses fill their binding in bindContent, and
 * DialogClickListener's default kind dismisses the dialog and then calls onConfirm.
 */
public abstract class DialogBase<T extends ViewBinding> extends BaseBindingDialog<T> {

    public DialogBase(@NonNull Context context) {
        super(context);
    }

    public abstract void bindContent(T binding);

    public abstract void onConfirm();

    @Override
    public final void initView(T binding) {
        bindContent(binding);
    }
}
