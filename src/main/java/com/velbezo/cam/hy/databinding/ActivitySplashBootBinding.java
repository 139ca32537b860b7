/*
 * Binds the splash boot layout to typed references for its root ConstraintLayout, a RecyclerView,
 * a SubscribeNextWidget and a NoSwapViewPager. The two inflate methods inflate the layout, attach
 * it only on request, then look up each child by id in a fixed order, while the constructor only
 * stores what it is given. When every lookup succeeds all fields are set and getRoot returns the
 * inflated root. When one fails, inflate throws instead of returning a partial binding.
 */
package com.velbezo.cam.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbezo.cam.hy.purchase.widget.SubscribeNextWidget;
import com.velbezo.cam.hy.splash.widget.NoSwapViewPager;

public final class ActivitySplashBootBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SubscribeNextWidget subscribeNextWidget;

  @NonNull
  public final NoSwapViewPager viewPager;

  public ActivitySplashBootBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SubscribeNextWidget subscribeNextWidget,
      @NonNull NoSwapViewPager viewPager) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.subscribeNextWidget = subscribeNextWidget;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than parent, which
    // the cast at the return depends on; attaching is done by hand, and it throws on a null parent
    // when attachToParent is true.
    View root = inflater.inflate(2131558442, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is written before its lookup, so after a break it names the view that was not
      // found; if the RecyclerView is found but the SubscribeNextWidget is not, id is left at
      // 2131362934 and only that view is reported.
      id = 2131362053;
      RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131362934;
      SubscribeNextWidget subscribeNextWidget = ViewBindings.findChildViewById(root, id);
      if (subscribeNextWidget == null) {
        break missingId;
      }

      id = 2131363203;
      NoSwapViewPager viewPager = ViewBindings.findChildViewById(root, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivitySplashBootBinding((ConstraintLayout) root, recyclerView,
          subscribeNextWidget, viewPager);
    }
    String missingId = root.getResources().getResourceName(id);
    // Reached only through a break, so a binding is never built around a null child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
