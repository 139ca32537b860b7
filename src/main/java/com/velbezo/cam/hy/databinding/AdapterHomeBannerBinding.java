/*
 * Binds a banner item layout with a ConstraintLayout root to two ImageViews and a CardView.
 * inflate looks up image, localImage, then the card at R.id.root, stores all three, and throws a
 * NullPointerException naming the first one not found.
 */
package com.velbezo.cam.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbezo.cam.hy.R;

public final class AdapterHomeBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView localImage;

  @NonNull
  public final CardView cardView;

  /**
   * Stores the views as given; the cardView here is a child card, distinct from rootView.
   */
  public AdapterHomeBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ImageView localImage, @NonNull CardView cardView) {
    this.rootView = rootView;
    this.image = image;
    this.localImage = localImage;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because attachToRoot is false; attachment happens
    // below only when requested.
    View root = inflater.inflate(2131558450, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(root, id);
      if (image == null) {
        break missingId;
      }

      id = 2131362939;
      // This id is a literal number, and the view carrying it must be an ImageView or the lookup
      // throws ClassCastException.
      ImageView localImage = ViewBindings.findChildViewById(root, id);
      if (localImage == null) {
        break missingId;
      }

      // The card is found by the id root; it is a child card, not the
      // ConstraintLayout returned by getRoot.
      id = R.id.root;
      CardView cardView = ViewBindings.findChildViewById(root, id);
      if (cardView == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast.
      return new AdapterHomeBannerBinding((ConstraintLayout) root, image, localImage, cardView);
    }
    // id holds whichever of the three lookups returned null first.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
