/*
 * Binds the privacy agreement dialog layout, a RelativeLayout holding a CardView and text views,
 * to typed fields. Inflation builds the tree, then looks up four IDs in a fixed order and stops at
 * the first one that is absent. Only when all four are found is the binding built, holding the
 * card and two text views. The title view must exist too, but it is not passed to the constructor.
 */
package com.velbezo.cam.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbezo.cam.hy.R;

public final class DialogPrivacyAgreementBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  public DialogPrivacyAgreementBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull TextView textFirst, @NonNull TextView textSecond) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558482, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // The first required child that is missing is reported by its resource name.
    int id;
    missingId: {
      id = 2131362014;
      // findChildViewById searches below the root, and its result is cast to the declared type at
      // the assignment. A view of another class under this ID therefore throws ClassCastException
      // rather than taking the missing-ID path.
      CardView cardView = ViewBindings.findChildViewById(root, id);
      if (cardView == null) {
        break missingId;
      }

      id = 2131362902;
      TextView textFirst = ViewBindings.findChildViewById(root, id);
      if (textFirst == null) {
        break missingId;
      }

      id = 2131363023;
      TextView textSecond = ViewBindings.findChildViewById(root, id);
      if (textSecond == null) {
        break missingId;
      }

      // A missing title also aborts inflation, and id then names the title resource in the
      // message.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      // Reaching this line means every lookup returned non-null, which is what keeps the @NonNull
      // fields true.
      return new DialogPrivacyAgreementBinding((RelativeLayout) root, cardView, textFirst,
          textSecond);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
