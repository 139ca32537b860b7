/*
 * Binds the home photo guard dialog, keeping only the root ConstraintLayout and a ProgressBar.
 * inflate also requires a TextView and a LottieAnimationView to be present under the root,
 * checking the three views in order and throwing on the first missing one.
 */
package com.velbezo.cam.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class DialogHomePhotoGuardBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ProgressBar progressBar;

    public DialogHomePhotoGuardBinding(@NonNull ConstraintLayout rootLayout,
                                       @NonNull ProgressBar progressBar) {
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogHomePhotoGuardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHomePhotoGuardBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // parent only supplies layout params here; attaching is done below when requested.
        View root = inflater.inflate(2131558479, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        int id;

        // 标题文本，这里用不到，但要确保存在
        id = 2131361935;
        if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
            throw missingId(root, id);
        }

        id = 2131362981;
        // The ProgressBar is the only child view the binding exposes, and it is checked second, so
        // a missing first view is reported before it.
        ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
        if (progressBar == null) {
            throw missingId(root, id);
        }

        // Lottie 动画，不需要操作，只要存在就行
        id = 2131363151;
        if ((LottieAnimationView) ViewBindings.findChildViewById(root, id) == null) {
            throw missingId(root, id);
        }

        // The cast requires the layout's top element to be a ConstraintLayout.
        return new DialogHomePhotoGuardBinding(
                (ConstraintLayout) root,
                progressBar
        );
    }

    /**
     * Returns, rather than throws, a NullPointerException naming id's resource; each caller throws
     * it.
     */
    private static NullPointerException missingId(@NonNull View root, int id) {
        String name = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
