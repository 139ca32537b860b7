/*
 * Inflates the video detail layout and binds its required children into an immutable holder
 * exposed through getRoot. The full inflate overload inflates the layout resource, optionally adds
 * it to the parent, then checks three children in order. If all three are present it returns the
 * holder; otherwise it throws NullPointerException naming the first absent ID. Only two of the
 * three children are kept in fields.
 */
package com.velbezo.cam.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbezo.cam.hy.swap.widget.VideoSwapListView;

public final class ActivityHomeVideoGalbeRioDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final VideoSwapListView swapListView;

  public ActivityHomeVideoGalbeRioDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull VideoSwapListView swapListView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.swapListView = swapListView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeVideoGalbeRioDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeVideoGalbeRioDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params while rootView stays the
    // inflated root itself.
    View rootView = inflater.inflate(2131558436, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(rootView);
    }
    // Look up every required child; leave the block at the first one that is missing.
    int id;
    missingId: {
      id = 2131361884;
      // The view found as back becomes the imageView field.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = 2131362989;
      VideoSwapListView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = 2131363148;
      // title is only required to exist; it is not stored in the holder.
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityHomeVideoGalbeRioDetailBinding((ConstraintLayout) rootView, back, content);
    }
    // id still holds the ID of the failed lookup, so the message names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
