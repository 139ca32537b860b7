/*
 * Inflates the refund request layout and binds its views into an immutable holder whose root is
 * returned by getRoot. The full inflate overload inflates the layout and optionally attaches it.
 * It then checks six children in order. One of them, an included layout, is wrapped in its own
 * nested binding through LayoutOrderRequestRefundBinding.bind before the remaining checks run. The
 * first absent child stops the sequence and causes a NullPointerException naming it. The title and
 * title bar are required but not stored.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbezo.cam.hy.settings.widget.OrderRequestRefundListWidget;

public final class ActivityOrderRequestRefundBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final OrderRequestRefundListWidget refundListWidget;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LayoutOrderRequestRefundBinding layoutBinding;

  public ActivityOrderRequestRefundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull OrderRequestRefundListWidget refundListWidget,
      @NonNull View dividerView, @NonNull LayoutOrderRequestRefundBinding layoutBinding) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.refundListWidget = refundListWidget;
    this.dividerView = dividerView;
    this.layoutBinding = layoutBinding;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderRequestRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderRequestRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done separately so rootView stays
    // the inflated layout root.
    View rootView = inflater.inflate(2131558438, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(rootView);
    }
    // Look up every required child; leave the block at the first one that is missing.
    int id;
    missingId: {
      id = 2131361884;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = 2131361912;
      OrderRequestRefundListWidget refundListWidget = ViewBindings.findChildViewById(rootView, id);
      if (refundListWidget == null) {
        break missingId;
      }

      id = 2131361913;
      View reserveTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (reserveTopDivider == null) {
        break missingId;
      }

      // R in this file is imported from androidx.constraintlayout.widget, so this ID is taken from
      // that library's resources. The title lookup below therefore spells out the app's R in full.
      id = R.id.layout;
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      // Runs only after layout is known to be non-null. Any exception thrown inside bind
      // propagates directly instead of going through the missing-ID message at the end.
      LayoutOrderRequestRefundBinding layoutBinding = LayoutOrderRequestRefundBinding.bind(layout);

      // id is reassigned before each lookup so a later break reports this view, not the included
      // layout.
      id = com.velbezo.cam.hy.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131363148;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The nested binding is stored, not the raw layout view, so callers reach the included
      // layout's children through it.
      return new ActivityOrderRequestRefundBinding((ConstraintLayout) rootView, back,
          refundListWidget, reserveTopDivider, layoutBinding);
    }
    // Converts the failed ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
