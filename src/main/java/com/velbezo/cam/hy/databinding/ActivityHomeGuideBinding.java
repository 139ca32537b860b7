/*
 * Inflates the home guide layout and gathers its required child views into one immutable holder
 * whose root is returned by getRoot. A caller uses either inflate overload. The full overload
 * inflates the layout resource and optionally attaches it to a parent. It then looks up each
 * required child in a fixed order and either builds the holder or throws, naming the first ID it
 * could not find. Eight children are checked, but only six of them, plus the root, are kept in
 * fields.
 */
package com.velbezo.cam.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbezo.cam.hy.R;
import com.velbezo.cam.hy.home.widget.BeforeAfterSliderWidget;

public final class ActivityHomeGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final BeforeAfterSliderWidget contentWidget;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  /**
   * Receives the CardView that inflate finds under the lookup named title, while captionText
   * receives the TextView found as top.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView captionText;

  public ActivityHomeGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull BeforeAfterSliderWidget contentWidget,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
      @NonNull CardView cardView, @NonNull TextView captionText) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.contentWidget = contentWidget;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.cardView = cardView;
    this.captionText = captionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false, so the inflater only uses it to build layout params.
    // Attaching is done separately, which keeps rootView as the layout's own root rather than the
    // parent.
    View rootView = inflater.inflate(2131558435, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; otherwise this throws
      // NullPointerException before any lookup.
      parent.addView(rootView);
    }
    // Look up every required child; leave the block at the first one that is missing.
    int id;
    missingId: {
      // id always holds the ID being tried, so after a break it identifies the missing view for
      // the error message.
      id = R.id.bottom;
      // bottom is looked up only to require its presence; it is never passed to the constructor.
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = 2131361911;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.content;
      BeforeAfterSliderWidget content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = 2131362035;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = 2131362946;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = 2131363088;
      // Like bottom, third is only checked for presence and is not kept.
      LinearLayout third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      id = 2131363161;
      CardView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131363162;
      TextView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityHomeGuideBinding((ConstraintLayout) rootView, bottomLayout, content,
          firstLayout, secondLayout, title, top);
    }
    // Reached only through a break. getResourceName turns the int ID into the package:type/name
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
