/*
 * Wraps the home video swap item layout, whose top element is a CardView holding one ImageView.
 * inflate checks that the image exists under that root and fails with a NullPointerException
 * naming its id otherwise.
 */
package com.velbezo.cam.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbezo.cam.hy.R;

public final class AdapterHomeVideoSwapItemBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final ImageView image;

    public AdapterHomeVideoSwapItemBinding(@NonNull CardView rootView, @NonNull ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterHomeVideoSwapItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterHomeVideoSwapItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558454, parent, false);
        // Attaching happens after inflation because inflate was told not to attach; during
        // inflation parent only supplies layout params.
        if (attachToParent) {
            parent.addView(root);
        }

        int imageId = R.id.image;
        ImageView image = ViewBindings.findChildViewById(root, imageId);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(imageId));
        }

        // The cast assumes the layout's top element is a CardView; any other type throws
        // ClassCastException.
        return new AdapterHomeVideoSwapItemBinding((CardView) root, image);
    }
}
