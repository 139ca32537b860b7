/*
 * Inflates one layout under a ConstraintLayout root and binds four children into final fields: an
 * ImageView, a GalbeRioVideoView and two CardView instances. The three-argument inflate checks IDs
 * in order, and the first view it fails to find ends the lookup with a NullPointerException naming
 * it. The constructor is reached only when every check passes. getRoot returns the
 * ConstraintLayout for the caller to show.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbezo.cam.hy.R;
import com.velbezo.cam.hy.swap.widget.GalbeRioVideoView;

public final class ActivityGalbeRioResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CardView resultCard;

  @NonNull
  public final GalbeRioVideoView videoView;

  @NonNull
  public final CardView actionCard;

  /**
   * resultCard and actionCard are both CardView, so their positions must match the call in inflate
   * exactly; a swap would compile unnoticed.
   */
  public ActivityGalbeRioResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull CardView resultCard,
      @NonNull GalbeRioVideoView videoView, @NonNull CardView actionCard) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.resultCard = resultCard;
    this.videoView = videoView;
    this.actionCard = actionCard;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalbeRioResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and no attach, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalbeRioResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, not the parent; attaching, if
    // requested, happens on the next line.
    View root = inflater.inflate(2131558431, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // The first required view that is missing ends the lookup and is reported by its ID.
    int id;
    missingId: {
      id = 2131361884;
      ImageView imageView = ViewBindings.findChildViewById(root, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131361979;
      // The assignment casts to CardView, so a different view class at this ID throws
      // ClassCastException rather than the missing-view exception.
      CardView resultCard = ViewBindings.findChildViewById(root, id);
      if (resultCard == null) {
        break missingId;
      }

      id = 2131362971;
      GalbeRioVideoView videoView = ViewBindings.findChildViewById(root, id);
      if (videoView == null) {
        break missingId;
      }

      id = 2131363038;
      CardView actionCard = ViewBindings.findChildViewById(root, id);
      if (actionCard == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      id = 2131363148;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(root, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Every lookup has succeeded by now; the root cast fails if the top element is not a
      // ConstraintLayout.
      return new ActivityGalbeRioResultBinding((ConstraintLayout) root, imageView, resultCard,
          videoView, actionCard);
    }
    // If imageView and resultCard are found but nothing answers to 2131362971, id still holds
    // 2131362971 here, and getResourceName converts it to the name placed in the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
