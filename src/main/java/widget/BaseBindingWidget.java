package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import util.AppUtils;

/**
 * Base widget that inflates its view binding, from the subclass's generic type, into itself once
 * the XML children are inflated, and hands it to initBinding.
 */
public abstract class BaseBindingWidget<T extends ViewBinding> extends FrameLayout {
    public T binding;

    public BaseBindingWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void initBinding(ViewBinding binding);

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        binding = (T) AppUtils.inflateViewWithParent(getClass(), LayoutInflater.from(getContext()), this, true);
        initBinding(binding);
    }
}
