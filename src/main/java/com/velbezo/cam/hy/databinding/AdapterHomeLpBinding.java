/*
 * Binds a layout whose root is a CardView to an inner CardView, an ImageView, a ConstraintLayout,
 * a TextView and a second inner CardView. inflate finds five children in order and stores all
 * five. The field root holds the ConstraintLayout found at R.id.root, while getRoot returns the
 * outer CardView held in rootView, and picture is the view at R.id.icon. A missing child ends
 * inflate with a NullPointerException naming its resource.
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

import com.velbezo.cam.hy.R;

public final class AdapterHomeLpBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView bgSemicircle;

  @NonNull
  public final ImageView picture;

  /**
   * This is not the view getRoot returns; it is the child ConstraintLayout found by R.id.root.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final CardView cardView;

  /**
   * Stores all six views as given; rootView, bgSemicircle and cardView are three separate
   * CardViews.
   */
  public AdapterHomeLpBinding(@NonNull CardView rootView, @NonNull CardView bgSemicircle,
      @NonNull ImageView picture, @NonNull ConstraintLayout root, @NonNull TextView title,
      @NonNull CardView cardView) {
    this.rootView = rootView;
    this.bgSemicircle = bgSemicircle;
    this.picture = picture;
    this.root = root;
    this.title = title;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeLpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeLpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root, the outer CardView;
    // attaching by hand needs a non-null parent.
    View root = inflater.inflate(2131558452, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131362027;
      CardView bgSemicircle = ViewBindings.findChildViewById(root, id);
      if (bgSemicircle == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView picture = ViewBindings.findChildViewById(root, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.root;
      // Named rootLayout because the local root already holds the inflated view; findChildViewById
      // searches below that view, so this finds a child carrying R.id.root, not the inflated root
      // itself.
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(root, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = 2131363139;
      TextView title = ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      id = 2131363163;
      CardView cardView = ViewBindings.findChildViewById(root, id);
      if (cardView == null) {
        break missingId;
      }

      // The inflated root must be a CardView or this cast throws ClassCastException.
      return new AdapterHomeLpBinding((CardView) root, bgSemicircle, picture, rootLayout, title,
          cardView);
    }
    // Reached only by a break, with id left at the first lookup that returned null.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
