/*
 * Inflates a before/after comparison layout and checks for seven child ids under its
 * ConstraintLayout root, in a fixed order. It keeps two ImageViews and a plain View named
 * sliderView. The other four ids are required but discarded. There is no separate bind method, so
 * this check runs only on trees this class inflates itself.
 */
package com.velbezo.cam.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetBeforeAfterSlider1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView afterImage;

  @NonNull
  public final ImageView beforeImage;

  @NonNull
  public final View sliderView;

  public WidgetBeforeAfterSlider1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView afterImage, @NonNull ImageView beforeImage,
      @NonNull View sliderView) {
    this.rootView = rootView;
    this.afterImage = afterImage;
    this.beforeImage = beforeImage;
    this.sliderView = sliderView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBeforeAfterSlider1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBeforeAfterSlider1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the one-argument overload passes null and false.
    View root = inflater.inflate(2131558770, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131361861;
      // The implicit cast means a view with this id that is not an ImageView throws
      // ClassCastException.
      ImageView afterImage = ViewBindings.findChildViewById(root, id);
      if (afterImage == null) {
        break missingId;
      }

      id = 2131361889;
      ImageView beforeImage = ViewBindings.findChildViewById(root, id);
      if (beforeImage == null) {
        break missingId;
      }

      id = 2131363133;
      // Must be present and, through the cast, an ImageView, yet it is not stored.
      if ((ImageView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131363134;
      // This check and the next two accept a view of any type, and none of the three views is
      // kept.
      if (ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131363135;
      if (ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131363136;
      if (ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131363137;
      // No narrower type is asked for, so sliderView can be any View subclass.
      View sliderView = ViewBindings.findChildViewById(root, id);
      if (sliderView == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null; the root must still be a
      // ConstraintLayout or the cast throws.
      return new WidgetBeforeAfterSlider1Binding((ConstraintLayout) root, afterImage,
          beforeImage, sliderView);
    }
    // id still holds the failed lookup's value, so the message names exactly that view.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
