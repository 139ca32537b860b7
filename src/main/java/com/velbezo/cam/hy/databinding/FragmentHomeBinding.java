/*
 * Binds the home fragment layout, a ConstraintLayout root, to typed fields. Inflation looks up
 * five children in order: banner widget, list widget, search text, tab widget and an included
 * toolbar. It throws at the first absent one, naming it. Only the banner, list and toolbar are
 * exposed, and the toolbar's raw view is wrapped in a ToolbarHomeBinding, so its children are
 * reached through that.
 */
package com.velbezo.cam.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbezo.cam.hy.home.widget.HomeBannerWidget;
import com.velbezo.cam.hy.home.widget.HomeListWidget;
import com.velbezo.cam.hy.home.widget.HomeTabWidget;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HomeBannerWidget bannerWidget;

  @NonNull
  public final HomeListWidget listWidget;

  /**
   * A nested binding for the included toolbar, created from the include's root view during
   * inflation.
   */
  @NonNull
  public final ToolbarHomeBinding toolbarBinding;

  public FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeBannerWidget bannerWidget, @NonNull HomeListWidget listWidget,
      @NonNull ToolbarHomeBinding toolbarBinding) {
    this.rootView = rootView;
    this.bannerWidget = bannerWidget;
    this.listWidget = listWidget;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558486, parent, false);
    // A null parent with attachToParent true fails at this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    // The first required child that is missing is reported by its resource name.
    int id;
    missingId: {
      id = 2131361885;
      HomeBannerWidget bannerWidget = ViewBindings.findChildViewById(root, id);
      if (bannerWidget == null) {
        break missingId;
      }

      id = 2131362665;
      HomeListWidget listWidget = ViewBindings.findChildViewById(root, id);
      if (listWidget == null) {
        break missingId;
      }

      id = 2131362668;
      // The search text and the tab widget are required: if either is absent, inflation throws
      // even though neither is passed to the constructor.
      TextView searchText = ViewBindings.findChildViewById(root, id);
      if (searchText == null) {
        break missingId;
      }

      id = 2131363088;
      HomeTabWidget tabWidget = ViewBindings.findChildViewById(root, id);
      if (tabWidget == null) {
        break missingId;
      }

      id = 2131363148;
      // Fetched as a plain View, since it only needs to exist before the nested binding resolves
      // its contents.
      View toolbarBinding = ViewBindings.findChildViewById(root, id);
      if (toolbarBinding == null) {
        break missingId;
      }
      // An exception from this bind call propagates out of inflate directly, bypassing the
      // missing-ID message.
      ToolbarHomeBinding binding_toolbarBinding = ToolbarHomeBinding.bind(toolbarBinding);

      // Reaching here means all five lookups returned non-null.
      return new FragmentHomeBinding((ConstraintLayout) root, bannerWidget, listWidget,
          binding_toolbarBinding);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
