/*
 * Dialog base that inflates its binding in onCreate, sets it as content and then calls initView.
 * show and dismiss catch and print any Throwable, so a failing show or dismiss is logged instead
 * of reaching the caller.
 */
package app.ui.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.velbezo.cam.hy.R;
import util.AppUtils;

public abstract class BaseBindingDialog<T extends ViewBinding> extends Dialog {
    /**
     * Null until onCreate runs, so subclass helpers that write to it work only from initView or
     * later.
     */
    public T binding;

    // Uses the full-screen dialog theme; the int argument itself is not read.
    public BaseBindingDialog(@NonNull Context context, int variant) {
        super(context, R.style.BaseDialogFullScreen);
    }

    public BaseBindingDialog(@NonNull Context context) {
        super(context, R.style.BaseDialog);
    }

    public abstract void initView(T binding);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // No parent view is given here, unlike the adapter and fragment bases.
        binding = (T) AppUtils.inflateView(getClass(), inflater);
        setContentView(binding.getRoot());
        initView(binding);
    }

    @Override
    public final void dismiss() {
        try {
            super.dismiss();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public final void show() {
        try {
            super.show();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
