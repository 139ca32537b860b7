/*
 * Inflates one layout under a ConstraintLayout root and binds twelve children into final public
 * fields. These are a HomeLPWidget, a ViewPager, an AppBarLayout, a FrameLayout, a LinearLayout
 * container and three LinearLayout tabs, the first and third of which also have an icon ImageView
 * and a label TextView. inflate checks IDs one after another, and the first missing view ends the
 * lookup with a NullPointerException naming it. The constructor is reached only after all checks
 * pass, and getRoot returns the ConstraintLayout for the caller to show.
 */
package com.velbezo.cam.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.velbezo.cam.hy.R;
import androidx.viewpager.widget.ViewPager;

import com.velbezo.cam.hy.home.widget.HomeLPWidget;

/**
 * Holds views only; fields are public and final, so callers read them directly and cannot rebind
 * them.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Set from a cast in inflate, so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HomeLPWidget homeWidget;

  @NonNull
  public final LinearLayout tabsLayout;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final LinearLayout firstTab;

  @NonNull
  public final LinearLayout secondTab;

  @NonNull
  public final ImageView firstTabIcon;

  @NonNull
  public final TextView firstTabLabel;

  @NonNull
  public final LinearLayout thirdTab;

  @NonNull
  public final ImageView thirdTabIcon;

  @NonNull
  public final TextView thirdTabLabel;

  @NonNull
  public final AppBarLayout homeHeader;

  @NonNull
  public final FrameLayout splashLayout;

  /**
   * Four parameters are LinearLayout, two are ImageView and two are TextView, so the compiler
   * cannot catch a misordered argument among them; only the call in inflate keeps them aligned.
   */
  public ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeLPWidget homeWidget, @NonNull LinearLayout tabsLayout,
      @NonNull ViewPager pager, @NonNull LinearLayout firstTab, @NonNull LinearLayout secondTab,
      @NonNull ImageView firstTabIcon, @NonNull TextView firstTabLabel,
      @NonNull LinearLayout thirdTab, @NonNull ImageView thirdTabIcon,
      @NonNull TextView thirdTabLabel, @NonNull AppBarLayout homeHeader,
      @NonNull FrameLayout splashLayout) {
    this.rootView = rootView;
    this.homeWidget = homeWidget;
    this.tabsLayout = tabsLayout;
    this.pager = pager;
    this.firstTab = firstTab;
    this.secondTab = secondTab;
    this.firstTabIcon = firstTabIcon;
    this.firstTabLabel = firstTabLabel;
    this.thirdTab = thirdTab;
    this.thirdTabIcon = thirdTabIcon;
    this.thirdTabLabel = thirdTabLabel;
    this.homeHeader = homeHeader;
    this.splashLayout = splashLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root comes back detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root itself; the parent, if any,
    // only shapes its LayoutParams.
    View root = inflater.inflate(2131558433, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws before any lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    // The first required view that is missing ends the lookup and is reported by its ID.
    int id;
    missingId: {
      id = 2131362660;
      HomeLPWidget homeWidget = ViewBindings.findChildViewById(root, id);
      if (homeWidget == null) {
        break missingId;
      }

      id = 2131362932;
      LinearLayout tabsLayout = ViewBindings.findChildViewById(root, id);
      if (tabsLayout == null) {
        break missingId;
      }

      id = 2131362957;
      // The cast targets the androidx ViewPager imported above; a view of another class at this ID
      // throws ClassCastException.
      ViewPager pager = ViewBindings.findChildViewById(root, id);
      if (pager == null) {
        break missingId;
      }

      id = 2131362990;
      ImageView title = ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      id = 2131363088;
      // Each tab has its own ID and is checked separately; finding one tab does not imply the
      // others exist.
      LinearLayout firstTab = ViewBindings.findChildViewById(root, id);
      if (firstTab == null) {
        break missingId;
      }

      id = 2131363090;
      LinearLayout secondTab = ViewBindings.findChildViewById(root, id);
      if (secondTab == null) {
        break missingId;
      }

      id = 2131363091;
      ImageView firstTabIcon = ViewBindings.findChildViewById(root, id);
      if (firstTabIcon == null) {
        break missingId;
      }

      id = 2131363092;
      TextView firstTabLabel = ViewBindings.findChildViewById(root, id);
      if (firstTabLabel == null) {
        break missingId;
      }

      id = 2131363093;
      LinearLayout thirdTab = ViewBindings.findChildViewById(root, id);
      if (thirdTab == null) {
        break missingId;
      }

      id = 2131363094;
      ImageView thirdTabIcon = ViewBindings.findChildViewById(root, id);
      if (thirdTabIcon == null) {
        break missingId;
      }

      id = 2131363095;
      TextView thirdTabLabel = ViewBindings.findChildViewById(root, id);
      if (thirdTabLabel == null) {
        break missingId;
      }

      id = R.id.homeHeader;
      // AppBarLayout comes from the Material Components library; a header of another class at this
      // ID fails the cast on assignment.
      AppBarLayout homeHeader = ViewBindings.findChildViewById(root, id);
      if (homeHeader == null) {
        break missingId;
      }

      id = R.id.splashLayout;
      FrameLayout splashLayout = ViewBindings.findChildViewById(root, id);
      if (splashLayout == null) {
        break missingId;
      }

      // The views are passed in constructor order; root must be a ConstraintLayout.
      return new ActivityHomeBinding((ConstraintLayout) root, homeWidget, tabsLayout, pager,
          firstTab, secondTab, firstTabIcon, firstTabLabel, thirdTab, thirdTabIcon, thirdTabLabel,
          homeHeader, splashLayout);
    }
    // Example: with every view up to firstTabIcon found but none at 2131363092, id still holds
    // 2131363092 here and its resource name goes into the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
