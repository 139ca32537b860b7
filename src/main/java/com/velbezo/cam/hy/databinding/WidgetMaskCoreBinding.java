/*
 * Inflates a layout with a ConstraintLayout root that holds a close ImageView and a
 * SubscribeNextWidget, which are kept. It also requires a view of any type, two more ImageViews
 * and an HtmlTextView, which are only checked. Lookups run in a fixed order, and the first null
 * ends them with a NullPointerException naming that id.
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

import com.velbezo.cam.hy.purchase.widget.HtmlTextView;
import com.velbezo.cam.hy.purchase.widget.SubscribeNextWidget;

public final class WidgetMaskCoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final SubscribeNextWidget subscribeWidget;

  public WidgetMaskCoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeView, @NonNull SubscribeNextWidget subscribeWidget) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.subscribeWidget = subscribeWidget;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMaskCoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMaskCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; attaching, if asked for, follows.
    View root = inflater.inflate(2131558774, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131361907;
      // Any view type satisfies this check, and the view is not kept.
      if (ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131361935;
      // Same id number as the closeNotice lookup in WidgetHomeLpBinding.
      ImageView closeView = ViewBindings.findChildViewById(root, id);
      if (closeView == null) {
        break missingId;
      }

      id = 2131362050;
      // This check and the next demand an ImageView by cast but keep neither.
      if ((ImageView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131362052;
      if ((ImageView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131362934;
      // The cast fails with ClassCastException if the view is not a SubscribeNextWidget.
      SubscribeNextWidget subscribeWidget = ViewBindings.findChildViewById(root, id);
      if (subscribeWidget == null) {
        break missingId;
      }

      id = 2131363081;
      // Must be an HtmlTextView, not a plain TextView, yet it is still discarded.
      if ((HtmlTextView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed.
      return new WidgetMaskCoreBinding((ConstraintLayout) root, closeView, subscribeWidget);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
