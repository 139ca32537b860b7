/*
 * Binds a layout whose whole content is a single TextView, so the binding holds only the root and
 * does no child lookups.
 */
package com.velbezo.cam.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class AdapterListOrderRequestRefundBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public AdapterListOrderRequestRefundBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterListOrderRequestRefundBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes null as parent, so nothing is attached and no parent layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterListOrderRequestRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558455, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Throws a NullPointerException with the message rootView if inflation produced no view;
        // the cast below then requires the layout's top element to be a TextView.
        Objects.requireNonNull(root, "rootView");
        return new AdapterListOrderRequestRefundBinding((TextView) root);
    }
}
