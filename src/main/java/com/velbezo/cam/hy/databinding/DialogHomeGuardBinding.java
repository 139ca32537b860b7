/*
 * Binds the home guard dialog: inflate runs six lookups under a ConstraintLayout root and stops at
 * the first one that comes back null. Only three of the found views, plus the root, are kept; the
 * other three are checked for presence only, so removing any of them from the layout breaks
 * inflation even though no field refers to them.
 */
package com.velbezo.cam.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogHomeGuardBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView image;

    @NonNull
    public final CardView guardCard;

    @NonNull
    public final TextView guardText;

    public DialogHomeGuardBinding(@NonNull ConstraintLayout rootLayout,
                                  @NonNull ImageView image,
                                  @NonNull CardView guardCard,
                                  @NonNull TextView guardText) {
        this.rootLayout = rootLayout;
        this.image = image;
        this.guardCard = guardCard;
        this.guardText = guardText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogHomeGuardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHomeGuardBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // parent only supplies layout params here; the view is attached below when asked, which
        // needs a non-null parent.
        View root = inflater.inflate(2131558478, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // id is reused across lookups so each throw names the view it just looked for.
        int id;

        id = 2131361935;
        ImageView image = ViewBindings.findChildViewById(root, id);
        if (image == null) {
            throw missingId(root, id);
        }

        // 以下三个 view 只校验存在，不绑定
        id = 2131361970;
        if ((CardView) ViewBindings.findChildViewById(root, id) == null) {
            throw missingId(root, id);
        }

        id = 2131361971;
        // This check has no cast, so a view of any type with this id passes.
        if (ViewBindings.findChildViewById(root, id) == null) {
            throw missingId(root, id);
        }

        id = 2131363151;
        if ((ImageView) ViewBindings.findChildViewById(root, id) == null) {
            throw missingId(root, id);
        }

        // The card lookup comes after the presence-only checks, so a missing earlier view is
        // reported before this one.
        id = 2131363161;
        CardView guardCard = ViewBindings.findChildViewById(root, id);
        if (guardCard == null) {
            throw missingId(root, id);
        }

        id = 2131363162;
        TextView guardText = ViewBindings.findChildViewById(root, id);
        if (guardText == null) {
            throw missingId(root, id);
        }

        // The cast requires a ConstraintLayout as the layout's top element.
        return new DialogHomeGuardBinding(
                (ConstraintLayout) root,
                image,
                guardCard,
                guardText
        );
    }

    /**
     * Builds the exception with the resource name of id from root's Resources; callers throw it.
     */
    private static NullPointerException missingId(@NonNull View root, int id) {
        String name = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
