/*
 * Builds a typed holder for a toolbar layout with a ConstraintLayout root. The inflate overloads
 * create the view tree, may add it to a parent, and then hand it to bind. bind looks up five
 * required children by id in a fixed order. It stores a title TextView and three ImageViews and
 * only checks that one more ImageView exists. If a lookup returns null, bind throws
 * NullPointerException naming the first missing id.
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

public final class ToolbarHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  public ToolbarHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleView,
      @NonNull ImageView firstIcon, @NonNull ImageView secondIcon, @NonNull ImageView thirdIcon) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater derive layout params from it; attaching is
    // done by hand below.
    View root = inflater.inflate(2131558762, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent; the one-argument
      // inflate passes false, so it never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can check any view tree, including one inflated elsewhere; rootView must be a ConstraintLayout
   * or the final cast throws ClassCastException.
   */
  @NonNull
  public static ToolbarHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131361949;
      // The assignment casts the found view, so a view with this id but another type throws
      // ClassCastException rather than the missing-view error.
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131362041;
      // Checked only for presence and type; this ImageView is not kept in the binding.
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362672;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = 2131363031;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = 2131363082;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      return new ToolbarHomeBinding((ConstraintLayout) rootView, titleView, firstIcon, secondIcon,
          thirdIcon);
    }
    // getResourceName turns the id into a package:type/entry string for the message; an id not in
    // the resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
