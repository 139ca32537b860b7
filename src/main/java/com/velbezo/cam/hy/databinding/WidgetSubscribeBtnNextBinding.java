/*
 * Inflates the next-step subscribe button layout, whose root is a CardView, and binds its right
 * icon and title text. The one-argument inflate calls the three-argument form with no parent. A
 * missing child view ends in a NullPointerException naming its resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbezo.cam.hy.R;

/**
 * Binding for the next-step subscribe button.
 */
public final class WidgetSubscribeBtnNextBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView tvTitle;

  public WidgetSubscribeBtnNextBinding(@NonNull CardView rootView, @NonNull ImageView rightIcon,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rightIcon = rightIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSubscribeBtnNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSubscribeBtnNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so both children can be checked first; a true attachToParent then needs
    // a non-null parent.
    View root = inflater.inflate(com.velbezo.cam.hy.R.layout.widget_subscribe_btn_next, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it identifies the view that
      // was missing.
      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(root, id);
      if (rightIcon == null) {
        break missingId;
      }

      // The view with ID title is exposed through the binding as tvTitle.
      id = R.id.title;
      TextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new WidgetSubscribeBtnNextBinding((CardView) root, rightIcon, tvTitle);
    }
    // Only reached through a break, when a required child lookup returned null.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
