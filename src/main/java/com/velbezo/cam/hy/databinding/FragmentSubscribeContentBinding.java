/*
 * Binds the subscribe content fragment layout, whose root is a LockableNestedScrollView. Inflation
 * looks up six children in order: header layout, icon, login text, price text, next widget and
 * recycler. It throws at the first absent one with its resource name. The header must exist but is
 * not stored; the other five become fields of the binding.
 */
package com.velbezo.cam.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbezo.cam.hy.purchase.widget.LockableNestedScrollView;
import com.velbezo.cam.hy.purchase.widget.SubscribeNextWidget;

public final class FragmentSubscribeContentBinding implements ViewBinding {
  /**
   * The root is the custom scroll view type; getRoot hands it out as a plain View.
   */
  @NonNull
  public final LockableNestedScrollView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView priceText;

  /**
   * A custom widget type; a view of another class under its ID fails the cast at the assignment
   * during inflation.
   */
  @NonNull
  public final SubscribeNextWidget nextWidget;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentSubscribeContentBinding(@NonNull LockableNestedScrollView rootView,
      @NonNull ImageView icon, @NonNull TextView loginText,
      @NonNull TextView priceText, @NonNull SubscribeNextWidget nextWidget,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.icon = icon;
    this.loginText = loginText;
    this.priceText = priceText;
    this.nextWidget = nextWidget;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscribeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscribeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558488, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // unguarded.
      parent.addView(root);
    }
    // The first required child that is missing is reported by its resource name.
    int id;
    missingId: {
      // The header must be a LinearLayout and must be present, though it is not passed on to the
      // constructor.
      id = 2131361863;
      LinearLayout headerLayout = ViewBindings.findChildViewById(root, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131361864;
      // The IDs are checked strictly in sequence, so a layout missing both the icon and the price
      // text reports only the icon's resource.
      ImageView icon = ViewBindings.findChildViewById(root, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131361865;
      TextView loginText = ViewBindings.findChildViewById(root, id);
      if (loginText == null) {
        break missingId;
      }

      id = 2131361897;
      TextView priceText = ViewBindings.findChildViewById(root, id);
      if (priceText == null) {
        break missingId;
      }

      id = 2131362934;
      // As with every lookup here, the declared type is enforced by a cast at the assignment, not
      // by findChildViewById itself.
      SubscribeNextWidget nextWidget = ViewBindings.findChildViewById(root, id);
      if (nextWidget == null) {
        break missingId;
      }

      id = 2131362989;
      RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The arguments follow the constructor's order; the two TextViews share a type, so swapping
      // loginText and priceText would compile but bind them the wrong way round.
      return new FragmentSubscribeContentBinding((LockableNestedScrollView) root,
          icon, loginText, priceText, nextWidget, recyclerView);
    }
    // Only reached through a break, so id holds the ID of the one lookup that returned null.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
