/*
 * Inflates one layout with a ConstraintLayout root and binds four children: a cover ImageView, a
 * GalbeRioVideoView, a ProgressBar and a TextView. The three-argument inflate looks up each ID in
 * a fixed order and stops at the first view it cannot find. It reports that ID in a
 * NullPointerException, and only a full set of successful lookups reaches the constructor.
 */
package com.velbezo.cam.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbezo.cam.hy.swap.widget.GalbeRioVideoView;

public final class ActivityGalbeRioComposeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final GalbeRioVideoView videoView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView statusText;

  /**
   * Plain assignment of the four children and the root; any validation has already happened in
   * inflate.
   */
  public ActivityGalbeRioComposeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coverImage, @NonNull GalbeRioVideoView videoView,
      @NonNull ProgressBar progressBar, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.videoView = videoView;
    this.progressBar = progressBar;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalbeRioComposeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and has no
    // container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalbeRioComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false gives the root matching LayoutParams yet
    // still returns the root itself.
    View root = inflater.inflate(2131558430, parent, false);
    // A true flag requires a non-null parent; with null, addView throws before the lookups start.
    if (attachToParent) {
      parent.addView(root);
    }
    // The first required view that is missing ends the lookup and is reported by its ID.
    int id;
    missingId: {
      id = 2131361884;
      ImageView coverImage = ViewBindings.findChildViewById(root, id);
      if (coverImage == null) {
        break missingId;
      }

      id = 2131362971;
      // A view at this ID that is not a GalbeRioVideoView fails the cast on assignment with
      // ClassCastException.
      GalbeRioVideoView videoView = ViewBindings.findChildViewById(root, id);
      if (videoView == null) {
        break missingId;
      }

      id = 2131362981;
      ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131362982;
      TextView statusText = ViewBindings.findChildViewById(root, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131363148;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(root, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Casting root here means the layout's top element must be a ConstraintLayout.
      return new ActivityGalbeRioComposeBinding((ConstraintLayout) root, coverImage, videoView,
          progressBar, statusText);
    }
    // Example: with coverImage and videoView found but no view at 2131362981, id keeps that value
    // and its resource name is appended to the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
