/*
 * Binds the confirm dialog layout: inflate finds two CardViews and three TextViews under a
 * ConstraintLayout root, then builds the binding from them. Lookups run in field order inside one
 * labeled block, and any null result leaves that block with id set to the missing view, so a
 * single throw can name it.
 */
package com.velbezo.cam.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbezo.cam.hy.R;

public final class DialogConfirmBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CardView bottomCard;

    @NonNull
    public final TextView bottomText;

    @NonNull
    public final CardView topCard;

    @NonNull
    public final TextView topText;

    @NonNull
    public final TextView titleText;

    /**
     * Parameter order must match the arguments in inflate; the two CardViews and three TextViews
     * share types, so a swap compiles but binds the wrong view.
     */
    public DialogConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull CardView bottomCard,
                                @NonNull TextView bottomText, @NonNull CardView topCard, @NonNull TextView topText,
                                @NonNull TextView titleText) {
        this.rootView = rootView;
        this.bottomCard = bottomCard;
        this.bottomText = bottomText;
        this.topCard = topCard;
        this.topText = topText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching, so the root has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for root; attaching is
        // left to the check below.
        View root = inflater.inflate(2131558477, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // Every break from this block lands on the throw; the return inside runs only when all
        // five lookups found a view.
        missingId:
        {
            id = 2131362014;
            CardView bottomCard = ViewBindings.findChildViewById(root, id);
            if (bottomCard == null) break missingId;

            id = 2131362015;
            TextView bottomText = ViewBindings.findChildViewById(root, id);
            if (bottomText == null) break missingId;

            id = 2131363023;
            CardView topCard = ViewBindings.findChildViewById(root, id);
            if (topCard == null) break missingId;

            id = 2131363024;
            TextView topText = ViewBindings.findChildViewById(root, id);
            if (topText == null) break missingId;

            id = R.id.title;
            // The view found under R.id.title becomes the titleText field; text is only a local
            // name.
            TextView text = ViewBindings.findChildViewById(root, id);
            if (text == null) break missingId;

            return new DialogConfirmBinding((ConstraintLayout) root, bottomCard, bottomText,
                    topCard, topText, text);
        }
        // id holds the id of the failed lookup here, e.g. 2131363023 if only the third view is
        // missing.
        String missingName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingName);
    }
}
