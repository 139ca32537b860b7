/*
 * Binds the home reward VIP dialog: a RelativeLayout root with an ImageView, a TextView and two
 * CardViews. inflate looks them up in that order, each check throwing through missingId on a null
 * result, and every found view is kept in a field, so the binding exposes the whole set.
 */
package com.velbezo.cam.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogHomeRewardVipBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final CardView rewardCard;

    @NonNull
    public final CardView vipCard;

    /**
     * Arguments arrive in lookup order; the two CardViews share a type, so swapping them would
     * compile but exchange the cards.
     */
    public DialogHomeRewardVipBinding(@NonNull RelativeLayout rootLayout,
                                      @NonNull ImageView image,
                                      @NonNull TextView titleText,
                                      @NonNull CardView rewardCard,
                                      @NonNull CardView vipCard) {
        this.rootLayout = rootLayout;
        this.image = image;
        this.titleText = titleText;
        this.rewardCard = rewardCard;
        this.vipCard = vipCard;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogHomeRewardVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHomeRewardVipBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        View root = inflater.inflate(2131558480, parent, false);
        if (attachToParent) {
            // The view is attached here because inflation ran with attachToRoot false; parent must
            // be non-null when attachToParent is true.
            parent.addView(root);
        }

        int id;

        // id is reassigned before each lookup so the thrown message names the view just searched
        // for; e.g. if only the second CardView is missing, the first three checks pass and the
        // message names the resource with id 2131363195.
        id = 2131361935;
        ImageView image = ViewBindings.findChildViewById(root, id);
        if (image == null) {
            throw missingId(root, id);
        }

        id = 2131363139;
        TextView titleText = ViewBindings.findChildViewById(root, id);
        if (titleText == null) {
            throw missingId(root, id);
        }

        id = 2131363194;
        CardView rewardCard = ViewBindings.findChildViewById(root, id);
        if (rewardCard == null) {
            throw missingId(root, id);
        }

        id = 2131363195;
        CardView vipCard = ViewBindings.findChildViewById(root, id);
        if (vipCard == null) {
            throw missingId(root, id);
        }

        // The cast requires the layout's top element to be a RelativeLayout.
        return new DialogHomeRewardVipBinding(
                (RelativeLayout) root,
                image,
                titleText,
                rewardCard,
                vipCard
        );
    }

    /**
     * Builds the exception from root's Resources so the message carries the readable resource name
     * of id.
     */
    private static NullPointerException missingId(@NonNull View root, int id) {
        String name = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
