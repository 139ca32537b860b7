/*
 * Inflates one layout under a root ConstraintLayout and exposes four of its children, two
 * ImageView buttons and two EditText fields, as final fields. inflate checks each required ID in
 * turn and throws on the first missing one. It calls the constructor only when all views are
 * present. The no-parent overload simply forwards to the three-argument one.
 */
package com.velbezo.cam.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final EditText contactEdit;

  @NonNull
  public final ImageView submitButton;

  /**
   * contentEdit and contactEdit share the EditText type, as do backButton and submitButton, so the
   * compiler would not catch a swapped argument order.
   */
  public ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull EditText contentEdit, @NonNull EditText contactEdit,
      @NonNull ImageView submitButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.contentEdit = contentEdit;
    this.contactEdit = contactEdit;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller gets a detached root and places it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is always the layout root; any attaching
    // is done by the check below.
    View root = inflater.inflate(2131558432, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The first required view that is missing ends the lookup and is reported by its ID.
    int id;
    missingId: {
      id = 2131361884;
      ImageView backButton = ViewBindings.findChildViewById(root, id);
      if (backButton == null) {
        break missingId;
      }

      id = 2131362055;
      // The assignment casts the found view to EditText, so a different widget class at this ID
      // throws ClassCastException rather than breaking out.
      EditText contentEdit = ViewBindings.findChildViewById(root, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = 2131362902;
      CardView contentLayout = ViewBindings.findChildViewById(root, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362969;
      EditText contactEdit = ViewBindings.findChildViewById(root, id);
      if (contactEdit == null) {
        break missingId;
      }

      id = 2131363029;
      ImageView submitButton = ViewBindings.findChildViewById(root, id);
      if (submitButton == null) {
        break missingId;
      }

      id = 2131363148;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(root, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new ActivityFeedbackBinding((ConstraintLayout) root, backButton, contentEdit,
          contactEdit, submitButton);
    }
    // If contentEdit exists but the CardView looked up next does not, id is 2131362902 when
    // control arrives here, and that ID's resource name ends up in the exception text.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
