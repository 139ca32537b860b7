/*
 * Binds the subscription price item: inflate checks six views under the root RelativeLayout in a
 * fixed order and passes them to the constructor in that same order. A labeled block lets every
 * lookup share one failure path that names the id last tried, so a returned binding has every
 * field set.
 */
package com.velbezo.cam.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class AdapterSubPriceItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final MaterialCardView priceCard;

    @NonNull
    public final TextView descText;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView badgeText;

    /**
     * Parameter order follows the lookup order in inflate; swapping two TextView arguments would
     * still compile but bind the wrong views.
     */
    public AdapterSubPriceItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView priceText,
                                      @NonNull TextView labelText, @NonNull MaterialCardView priceCard,
                                      @NonNull TextView descText, @NonNull FrameLayout container, @NonNull TextView badgeText) {
        this.rootView = rootView;
        this.priceText = priceText;
        this.labelText = labelText;
        this.priceCard = priceCard;
        this.descText = descText;
        this.container = container;
        this.badgeText = badgeText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterSubPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterSubPriceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558459, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id is assigned just before each lookup, so when a lookup returns null the break leaves
        // id set to that view's id.
        int id;
        // Breaking out of this label skips the return and falls through to the throw below;
        // reaching the return means all six lookups succeeded.
        missingId:
        {
            id = 2131362975;
            TextView tvPrice = ViewBindings.findChildViewById(root, id);
            if (tvPrice == null) break missingId;
            id = 2131362976;
            TextView tvLabel = ViewBindings.findChildViewById(root, id);
            if (tvLabel == null) break missingId;

            id = 2131362977;
            MaterialCardView priceCard = ViewBindings.findChildViewById(root, id);
            if (priceCard == null) break missingId;

            id = 2131362978;
            TextView tvDesc = ViewBindings.findChildViewById(root, id);
            if (tvDesc == null) break missingId;

            id = 2131363109;
            FrameLayout container = ViewBindings.findChildViewById(root, id);
            if (container == null) break missingId;

            id = 2131363110;
            TextView badgeText = ViewBindings.findChildViewById(root, id);
            if (badgeText == null) break missingId;

            // The cast requires the layout's top element to be a RelativeLayout.
            return new AdapterSubPriceItemBinding((RelativeLayout) root,
                    tvPrice, tvLabel, priceCard, tvDesc, container, badgeText);
        }
        // getResourceName turns the numeric id into its package:type/entry name; e.g. if the
        // fourth lookup fails, id still holds 2131362978 and that view's name is reported.
        String missingName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingName);
    }
}
