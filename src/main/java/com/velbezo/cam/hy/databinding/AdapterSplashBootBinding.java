/*
 * Binds the splash boot page layout: inflate looks up an image, a subtitle text and a title text
 * under the root in that order and hands them with the root ConstraintLayout to the constructor.
 * Each lookup that returns null throws at once through missingId, so later views are not searched
 * once one is missing, and a returned binding has all four fields set.
 */
package com.velbezo.cam.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbezo.cam.hy.R;

public final class AdapterSplashBootBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    public AdapterSplashBootBinding(@NonNull ConstraintLayout rootLayout,
                                    @NonNull ImageView image,
                                    @NonNull TextView subtitleText,
                                    @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.image = image;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static AdapterSplashBootBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterSplashBootBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // layout: adapter_splash_boot.xml
        View root = inflater.inflate(2131558457, parent, false);
        // The view is added to parent here rather than by inflate; this needs parent to be
        // non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }

        // All three ids are fixed before any lookup; the order of the checks below decides which
        // id is reported when several views are absent, e.g. with both image and title gone the
        // message names the image.
        int idImage = R.id.image;
        int idSubtitle = 2131363139;
        int idTitle = R.id.title;

        ImageView image = ViewBindings.findChildViewById(root, idImage);
        if (image == null) {
            throw missingId(root, idImage);
        }

        TextView subtitleText = ViewBindings.findChildViewById(root, idSubtitle);
        if (subtitleText == null) {
            throw missingId(root, idSubtitle);
        }

        TextView titleText = ViewBindings.findChildViewById(root, idTitle);
        if (titleText == null) {
            throw missingId(root, idTitle);
        }

        return new AdapterSplashBootBinding(
                (ConstraintLayout) root, image, subtitleText, titleText
        );
    }

    /**
     * Returns a NullPointerException whose message carries the resource name of id, read from the
     * root's Resources.
     */
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        String name = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
