/*
 * Inflates a list-item layout whose root must be a TTNativeAdView and wraps that root in a
 * binding. It first checks that a FrameLayout child with a fixed id exists, and throws
 * NullPointerException with that id's resource name if it does not.
 */
package com.velbezo.cam.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bytedance.msdk.api.format.TTNativeAdView;

public final class ListitemAdNativeExpressBinding implements ViewBinding {
  @NonNull
  public final TTNativeAdView rootView;

  public ListitemAdNativeExpressBinding(@NonNull TTNativeAdView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemAdNativeExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemAdNativeExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without adding
    // the view; the one-argument overload passes null, so no such params are made.
    View root = inflater.inflate(2131558640, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView itself throws
      // NullPointerException.
      parent.addView(root);
    }
    // The layout must contain the ad container, although the binding does not expose it.
    if ((FrameLayout) ViewBindings.findChildViewById(root, 2131362063) == null) {
      // Runs after any attach, so when this throws, the inflated view has already been added to
      // parent.
      String missingId = root.getResources().getResourceName(2131362063);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the layout's root is not a TTNativeAdView.
    return new ListitemAdNativeExpressBinding((TTNativeAdView) root);
  }
}
