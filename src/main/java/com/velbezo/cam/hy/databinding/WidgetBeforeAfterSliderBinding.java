/*
 * Inflates a slider layout with a RelativeLayout root and confirms it holds two ImageViews and a
 * SeekBar, each found by id, before wrapping the root. None of the three children is stored, so
 * callers reach them only through getRoot.
 */
package com.velbezo.cam.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetBeforeAfterSliderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public WidgetBeforeAfterSliderBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBeforeAfterSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBeforeAfterSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes layout params; attaching happens by hand below.
    View root = inflater.inflate(2131558769, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131361862;
      if ((ImageView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131361890;
      if ((ImageView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131363025;
      // The cast also throws ClassCastException if a view has this id but is not a SeekBar.
      if ((SeekBar) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root other than a RelativeLayout fails the
      // cast.
      return new WidgetBeforeAfterSliderBinding((RelativeLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
