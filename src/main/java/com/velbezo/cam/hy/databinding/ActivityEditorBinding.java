/*
 * Inflates one layout whose root is a FrameLayout and gathers seven of its children into final
 * public fields. Among them are an EditorDisplayView, an EditorBottomLayout, an
 * EditorDisplayVipMaskLayout, two CardView instances and a NestedScrollView. The three-argument
 * inflate does all the work, and the one-argument form delegates to it with no parent. Lookups run
 * top to bottom and the first absent view aborts them, so a binding exists only when the layout
 * held every checked ID. getRoot returns the FrameLayout, which callers add to the screen.
 */
package com.velbezo.cam.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbezo.cam.hy.R;
import com.velbezo.cam.hy.editor.widget.EditorBottomLayout;
import com.velbezo.cam.hy.editor.widget.EditorDisplayView;
import com.velbezo.cam.hy.editor.widget.EditorDisplayVipMaskLayout;
import com.velbezo.cam.hy.editor.widget.SmoothRecycleView;

/**
 * Read-only holder: callers reach each view through a public final field, and nothing reassigns
 * the fields after construction.
 */
public final class ActivityEditorBinding implements ViewBinding {
  /**
   * Filled by casting the inflated view in inflate, so the layout's top element has to be a
   * FrameLayout or inflation ends in ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final EditorBottomLayout bottomLayout;

  @NonNull
  public final CardView topCard;

  @NonNull
  public final EditorDisplayView displayView;

  @NonNull
  public final CardView bottomCard;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EditorDisplayVipMaskLayout vipMaskLayout;

  /**
   * Does no lookup or validation of its own; it trusts the caller to pass views taken from one
   * inflated layout.
   */
  public ActivityEditorBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameContainer,
      @NonNull EditorBottomLayout bottomLayout, @NonNull CardView topCard,
      @NonNull EditorDisplayView displayView, @NonNull CardView bottomCard,
      @NonNull NestedScrollView scrollView, @NonNull EditorDisplayVipMaskLayout vipMaskLayout) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.bottomLayout = bottomLayout;
    this.topCard = topCard;
    this.displayView = displayView;
    this.bottomCard = bottomCard;
    this.scrollView = scrollView;
    this.vipMaskLayout = vipMaskLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is neither attached nor given LayoutParams by a
    // container, so the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the layout root; attachToParent is
    // honoured by the explicit addView just after.
    View root = inflater.inflate(2131558429, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // The first required view that is missing ends the lookup and is reported by its ID.
    int id;
    missingId: {
      id = 2131361886;
      FrameLayout frameContainer = ViewBindings.findChildViewById(root, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.bottom;
      EditorBottomLayout bottomLayout = ViewBindings.findChildViewById(root, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131361935;
      CardView topCard = ViewBindings.findChildViewById(root, id);
      if (topCard == null) {
        break missingId;
      }

      id = R.id.content;
      SmoothRecycleView content = ViewBindings.findChildViewById(root, id);
      if (content == null) {
        break missingId;
      }

      id = 2131361991;
      EditorDisplayView displayView = ViewBindings.findChildViewById(root, id);
      if (displayView == null) {
        break missingId;
      }

      id = 2131362053;
      SmoothRecycleView menu = ViewBindings.findChildViewById(root, id);
      if (menu == null) {
        break missingId;
      }

      id = 2131363002;
      CardView bottomCard = ViewBindings.findChildViewById(root, id);
      if (bottomCard == null) {
        break missingId;
      }

      id = 2131363040;
      NestedScrollView scrollView = ViewBindings.findChildViewById(root, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131363210;
      EditorDisplayVipMaskLayout vipMaskLayout = ViewBindings.findChildViewById(root, id);
      if (vipMaskLayout == null) {
        break missingId;
      }

      // topCard and bottomCard share the CardView type, so exchanging them in this call would
      // compile and silently bind the wrong cards.
      return new ActivityEditorBinding((FrameLayout) root, frameContainer, bottomLayout,
          topCard, displayView, bottomCard, scrollView, vipMaskLayout);
    }
    // id still holds the ID whose lookup failed: were frameContainer and bottomLayout present but
    // topCard absent, id would be 2131361935, and getResourceName turns it into the
    // package:type/entry text appended to the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
