/*
 * Fragment base that inflates its binding in onCreateView without attaching it to the container,
 * returns the root as the fragment view, and calls initView from onViewCreated once that view
 * exists.
 */
package app.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import util.AppUtils;

public abstract class BaseBindingFragment<T extends ViewBinding> extends Fragment {
    public T binding;

    public abstract void initView(T binding);

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (T) AppUtils.inflateViewWithParent(getClass(), inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(binding);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding is cleared only in onDestroy, not in onDestroyView, so it keeps referring to
        // the last view until the fragment itself is destroyed.
        binding = null;
    }
}
