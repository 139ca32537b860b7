/*
 * Binds the video swap tips dialog layout, a RelativeLayout root holding a card, two text views
 * and a title, to typed fields. The inflate overloads build the tree and resolve the children in
 * the order card, first text, second text, title. The first absent child ends the search with an
 * exception naming its resource. All four found views are kept in the binding.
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

public final class DialogVideoSwapTipsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  /**
   * Filled from the view whose ID is R.id.title.
   */
  @NonNull
  public final TextView titleText;

  public DialogVideoSwapTipsBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull TextView textFirst, @NonNull TextView textSecond, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoSwapTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoSwapTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558483, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, since addView is called on it
      // unguarded.
      parent.addView(root);
    }
    // The first required child that is missing is reported by its resource name.
    int id;
    missingId: {
      id = 2131362014;
      CardView cardView = ViewBindings.findChildViewById(root, id);
      if (cardView == null) {
        break missingId;
      }

      // Each step overwrites id before its lookup, so after a break id holds exactly the ID that
      // failed. For example, if the card is found but this lookup returns null, the message names
      // this resource rather than the card's.
      id = 2131362016;
      TextView textFirst = ViewBindings.findChildViewById(root, id);
      if (textFirst == null) {
        break missingId;
      }

      id = 2131362902;
      TextView textSecond = ViewBindings.findChildViewById(root, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout; any other type throws
      // ClassCastException here after all lookups have passed.
      return new DialogVideoSwapTipsBinding((RelativeLayout) root, cardView, textFirst,
          textSecond, titleText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
