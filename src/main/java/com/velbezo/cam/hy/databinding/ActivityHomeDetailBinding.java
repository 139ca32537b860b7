/*
 * Inflates one layout under a ConstraintLayout root and binds five children: two CardView
 * instances, two ImageView instances and a TextView. The three-argument inflate checks each ID in
 * a fixed order and gives up at the first view it cannot find, reporting that ID in a
 * NullPointerException. A binding exists only when every checked view was present. getRoot returns
 * the root for the caller to place on screen.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbezo.cam.hy.R;

public final class ActivityHomeDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CardView contentCard;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  /**
   * imageCard and contentCard are both CardView, and imageView and iconView are both ImageView, so
   * argument order is the only thing keeping each field on the right view.
   */
  public ActivityHomeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView imageCard, @NonNull ImageView imageView, @NonNull CardView contentCard,
      @NonNull ImageView iconView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.imageCard = imageCard;
    this.imageView = imageView;
    this.contentCard = contentCard;
    this.iconView = iconView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the layout root; the parent only supplies
    // LayoutParams.
    View root = inflater.inflate(2131558434, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The first required view that is missing ends the lookup and is reported by its ID.
    int id;
    missingId: {
      id = 2131361866;
      // The assignment casts to CardView; a view of another class at this ID throws
      // ClassCastException instead of breaking out.
      CardView imageCard = ViewBindings.findChildViewById(root, id);
      if (imageCard == null) {
        break missingId;
      }

      id = 2131361884;
      ImageView imageView = ViewBindings.findChildViewById(root, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131361904;
      CardView contentCard = ViewBindings.findChildViewById(root, id);
      if (contentCard == null) {
        break missingId;
      }

      // The field named iconView is filled from the image ID constant, while imageView comes from
      // a numeric ID; match fields by these IDs, not by their names.
      id = R.id.image;
      ImageView iconView = ViewBindings.findChildViewById(root, id);
      if (iconView == null) {
        break missingId;
      }

      id = androidx.constraintlayout.widget.R.id.middle;
      CardView middle = ViewBindings.findChildViewById(root, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363148;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(root, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new ActivityHomeDetailBinding((ConstraintLayout) root, imageCard, imageView,
          contentCard, iconView, titleText);
    }
    // If imageCard and imageView are found but nothing is at 2131361904, id keeps 2131361904 here
    // and getResourceName gives the name used in the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
