/*
 * Inflates the settings screen layout and gathers its required views into an immutable holder
 * whose root is returned by getRoot. The full inflate overload inflates the layout and optionally
 * attaches it to the parent. It then runs sixteen lookups in a fixed order inside a labelled
 * block. Each absent view breaks out with id still set, and the code after the block throws
 * NullPointerException with that view's resource name. Fifteen of the sixteen views are stored;
 * the title bar is only required to exist. Several lookups feed fields under other names, so the
 * constructor call at the end defines the mapping.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbezo.cam.hy.R;
import com.velbezo.cam.hy.settings.widget.SettingsItemWidget;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Filled from the lookup named contentFirst.
   */
  @NonNull
  public final TextView headerText;

  @NonNull
  public final SettingsItemWidget itemFirst;

  /**
   * Filled from the lookup named itemFirstContainer.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  /**
   * textFirst and textSecond receive the views looked up as itemFourthTitle and itemSecondTitle,
   * in that order.
   */
  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final SettingsItemWidget itemSecond;

  @NonNull
  public final SettingsItemWidget itemThird;

  @NonNull
  public final SettingsItemWidget itemFourth;

  @NonNull
  public final SettingsItemWidget itemFifth;

  @NonNull
  public final SettingsItemWidget itemSixth;

  @NonNull
  public final SettingsItemWidget itemSeventh;

  /**
   * textThird, textFourth and textFifth receive the title, versionText and vipText lookups.
   */
  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFifth;

  /**
   * Parameter order is positional and must match the argument order in inflate; several
   * neighbouring parameters share the same type, so a swap would compile and bind the wrong views.
   */
  public ActivitySettingsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView headerText, @NonNull SettingsItemWidget itemFirst,
      @NonNull ConstraintLayout itemContainer, @NonNull TextView textFirst,
      @NonNull TextView textSecond, @NonNull SettingsItemWidget itemSecond,
      @NonNull SettingsItemWidget itemThird, @NonNull SettingsItemWidget itemFourth,
      @NonNull SettingsItemWidget itemFifth, @NonNull SettingsItemWidget itemSixth,
      @NonNull SettingsItemWidget itemSeventh, @NonNull TextView textThird,
      @NonNull TextView textFourth, @NonNull TextView textFifth) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.headerText = headerText;
    this.itemFirst = itemFirst;
    this.itemContainer = itemContainer;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.itemSecond = itemSecond;
    this.itemThird = itemThird;
    this.itemFourth = itemFourth;
    this.itemFifth = itemFifth;
    this.itemSixth = itemSixth;
    this.itemSeventh = itemSeventh;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; rootView is always the inflated root because
    // attaching happens separately.
    View rootView = inflater.inflate(2131558440, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this line throws NullPointerException.
      parent.addView(rootView);
    }
    // Look up every required child; leave the block at the first one that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order. For example, if the eighth view, itemThird, is absent,
      // the first seven succeed, id then holds itemThird's ID, and the error names it even if
      // later views are missing too.
      id = 2131361884;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = 2131361905;
      // contentFirst later becomes the headerText field.
      TextView contentFirst = ViewBindings.findChildViewById(rootView, id);
      if (contentFirst == null) {
        break missingId;
      }

      id = 2131361952;
      SettingsItemWidget itemFirst = ViewBindings.findChildViewById(rootView, id);
      if (itemFirst == null) {
        break missingId;
      }

      id = 2131361953;
      // Looked up as a ConstraintLayout and stored as itemContainer.
      ConstraintLayout itemFirstContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemFirstContainer == null) {
        break missingId;
      }

      id = 2131362969;
      // Stored as textFirst even though it is found between the container and itemSecondTitle.
      TextView itemFourthTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemFourthTitle == null) {
        break missingId;
      }

      id = 2131362985;
      TextView itemSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSecondTitle == null) {
        break missingId;
      }

      id = 2131363032;
      // itemSecond through itemSeventh use consecutive IDs and map one-to-one onto the fields of
      // the same names.
      SettingsItemWidget itemSecond = ViewBindings.findChildViewById(rootView, id);
      if (itemSecond == null) {
        break missingId;
      }

      id = 2131363033;
      SettingsItemWidget itemThird = ViewBindings.findChildViewById(rootView, id);
      if (itemThird == null) {
        break missingId;
      }

      id = 2131363034;
      SettingsItemWidget itemFourth = ViewBindings.findChildViewById(rootView, id);
      if (itemFourth == null) {
        break missingId;
      }

      id = 2131363035;
      SettingsItemWidget itemFifth = ViewBindings.findChildViewById(rootView, id);
      if (itemFifth == null) {
        break missingId;
      }

      id = 2131363036;
      SettingsItemWidget itemSixth = ViewBindings.findChildViewById(rootView, id);
      if (itemSixth == null) {
        break missingId;
      }

      id = 2131363037;
      SettingsItemWidget itemSeventh = ViewBindings.findChildViewById(rootView, id);
      if (itemSeventh == null) {
        break missingId;
      }

      id = R.id.title;
      // title becomes the textThird field.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131363148;
      // titleBar is required only; it is not passed to the constructor.
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = 2131363198;
      // versionText and vipText become textFourth and textFifth.
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = 2131363214;
      TextView vipText = ViewBindings.findChildViewById(rootView, id);
      if (vipText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown here.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, back, contentFirst, itemFirst,
          itemFirstContainer, itemFourthTitle, itemSecondTitle, itemSecond, itemThird, itemFourth,
          itemFifth, itemSixth, itemSeventh, title, versionText, vipText);
    }
    // Reached only through a break, so id is always an ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
