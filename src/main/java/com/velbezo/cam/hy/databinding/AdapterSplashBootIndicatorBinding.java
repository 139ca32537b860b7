/*
 * Binds the splash boot indicator item: a RelativeLayout root holding one CardView, which inflate
 * looks up by id and checks before building the binding.
 */
package com.velbezo.cam.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterSplashBootIndicatorBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final CardView indicatorCard;

    public AdapterSplashBootIndicatorBinding(@NonNull RelativeLayout rootLayout,
                                             @NonNull CardView indicatorCard) {
        this.rootLayout = rootLayout;
        this.indicatorCard = indicatorCard;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static AdapterSplashBootIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterSplashBootIndicatorBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {

        View root = inflater.inflate(2131558458, parent, false);
        // Attaching is manual because inflate ran with attachToRoot false; parent must be non-null
        // here.
        if (attachToParent) {
            parent.addView(root);
        }

        int idIndicator = 2131362972;

        // The lookup searches below root, so the card must be a descendant in the layout rather
        // than the top element itself.
        CardView indicatorCard = ViewBindings.findChildViewById(root, idIndicator);

        if (indicatorCard == null) {
            throw missingId(root, idIndicator);
        }

        // The cast requires the layout's top element to be a RelativeLayout.
        return new AdapterSplashBootIndicatorBinding(
                (RelativeLayout) root,
                indicatorCard
        );
    }

    /**
     * Only builds the exception; the caller throws it, so the failing branch ends in a throw the
     * compiler can see.
     */
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        String name = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
