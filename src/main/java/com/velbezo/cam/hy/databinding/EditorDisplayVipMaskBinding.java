/*
 * Binds the editor VIP mask layout: a FrameLayout root holding an EditorImageView and two
 * CardViews. Inflation builds the tree and looks up the image, then the card, then the VIP card.
 * It stops at the first absent one with an exception naming that resource. All three found views
 * are stored in the binding.
 */
package com.velbezo.cam.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbezo.cam.hy.R;
import com.velbezo.cam.hy.editor.widget.EditorImageView;

public final class EditorDisplayVipMaskBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Declared as the custom EditorImageView. A view under the image ID of any other class fails the
   * cast at the assignment during inflation.
   */
  @NonNull
  public final EditorImageView imageView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView vipCardView;

  public EditorDisplayVipMaskBinding(@NonNull FrameLayout rootView,
      @NonNull EditorImageView imageView, @NonNull CardView cardView,
      @NonNull CardView vipCardView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.cardView = cardView;
    this.vipCardView = vipCardView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorDisplayVipMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorDisplayVipMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is a separate step so that it can be
    // skipped.
    View root = inflater.inflate(2131558484, parent, false);
    if (attachToParent) {
      // Attaching precedes the lookups, so on a missing child the root remains in the parent when
      // the exception leaves.
      parent.addView(root);
    }
    // The first required child that is missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.image;
      EditorImageView imageView = ViewBindings.findChildViewById(root, id);
      if (imageView == null) {
        break missingId;
      }

      // The card and VIP card are found under two different IDs; swapping them would compile but
      // put each view in the other field.
      id = 2131363194;
      CardView cardView = ViewBindings.findChildViewById(root, id);
      if (cardView == null) {
        break missingId;
      }

      id = 2131363195;
      CardView vipCardView = ViewBindings.findChildViewById(root, id);
      if (vipCardView == null) {
        break missingId;
      }

      // Reaching this line means all three lookups succeeded, which is what makes the @NonNull
      // fields hold.
      return new EditorDisplayVipMaskBinding((FrameLayout) root, imageView, cardView,
          vipCardView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
