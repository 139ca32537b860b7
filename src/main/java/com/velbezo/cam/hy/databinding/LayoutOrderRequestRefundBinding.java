/*
 * Binds the order refund request layout, a LinearLayout root with edit fields, text views, a
 * divider and a card. Unlike the inflate-only bindings, lookup lives in a separate bind method:
 * inflate builds the tree and delegates, and bind can also be used on a tree inflated elsewhere.
 * Bind checks eight IDs in order and throws at the first absent one, naming it. The reason edit
 * field must exist but is not stored in the binding.
 */
package com.velbezo.cam.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutOrderRequestRefundBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under its ID matches.
   */
  @NonNull
  public final View cancelRefundDivider;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView reasonText;

  /**
   * One of three EditText fields; the three are distinguished only by ID, not by type.
   */
  @NonNull
  public final EditText referenceDocumentEdit;

  /**
   * The last child checked; finding it means every required view was present.
   */
  @NonNull
  public final CardView reviewCardView;

  public LayoutOrderRequestRefundBinding(@NonNull LinearLayout rootView,
      @NonNull View cancelRefundDivider, @NonNull EditText emailEdit, @NonNull EditText nameEdit,
      @NonNull TextView nameText, @NonNull TextView reasonText,
      @NonNull EditText referenceDocumentEdit, @NonNull CardView reviewCardView) {
    this.rootView = rootView;
    this.cancelRefundDivider = cancelRefundDivider;
    this.emailEdit = emailEdit;
    this.nameEdit = nameEdit;
    this.nameText = nameText;
    this.reasonText = reasonText;
    this.referenceDocumentEdit = referenceDocumentEdit;
    this.reviewCardView = reviewCardView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderRequestRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderRequestRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the root is added manually on the next step
    // when asked.
    View root = inflater.inflate(2131558639, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, and the root is attached before bind
      // runs. If bind then throws, the root stays in the parent.
      parent.addView(root);
    }
    // Delegating keeps a single lookup path for freshly inflated trees and for trees passed to
    // bind directly.
    return bind(root);
  }

  @NonNull
  public static LayoutOrderRequestRefundBinding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    missingId: {
      id = 2131361914;
      View cancelRefundDivider = ViewBindings.findChildViewById(rootView, id);
      if (cancelRefundDivider == null) {
        break missingId;
      }

      id = 2131361915;
      EditText emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = 2131362935;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = 2131362948;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131362950;
      TextView reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      id = 2131362953;
      // This edit field is required; its absence makes bind throw, although it is not handed to
      // the constructor.
      EditText reasonEdit = ViewBindings.findChildViewById(rootView, id);
      if (reasonEdit == null) {
        break missingId;
      }

      id = 2131362969;
      EditText referenceDocumentEdit = ViewBindings.findChildViewById(rootView, id);
      if (referenceDocumentEdit == null) {
        break missingId;
      }

      id = 2131363086;
      CardView reviewCardView = ViewBindings.findChildViewById(rootView, id);
      if (reviewCardView == null) {
        break missingId;
      }

      // Three EditTexts and two TextViews share types, so the argument order must match the
      // constructor exactly; a swap would compile but fill the wrong fields.
      return new LayoutOrderRequestRefundBinding((LinearLayout) rootView, cancelRefundDivider,
          emailEdit, nameEdit, nameText, reasonText, referenceDocumentEdit, reviewCardView);
    }
    // Only reached through a break, so id holds the one ID whose lookup returned null, resolved to
    // its package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
