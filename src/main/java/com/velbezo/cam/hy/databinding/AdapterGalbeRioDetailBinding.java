/*
 * Binds a layout with a ConstraintLayout root to a GalbeRioVideoView, a ProgressBar and a
 * CardView. inflate looks up four children in order: the video view, the progress bar, a TextView
 * and the card. All four are required, but the TextView is checked and not stored, so it is
 * reachable only through the root. Any missing one stops the lookups and produces a
 * NullPointerException with its resource name.
 */
package com.velbezo.cam.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbezo.cam.hy.swap.widget.GalbeRioVideoView;

public final class AdapterGalbeRioDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GalbeRioVideoView videoView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CardView cardView;

  /**
   * Stores the views without checking them; the TextView that inflate requires has no parameter
   * here.
   */
  public AdapterGalbeRioDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalbeRioVideoView videoView, @NonNull ProgressBar progressBar,
      @NonNull CardView cardView) {
    this.rootView = rootView;
    this.videoView = videoView;
    this.progressBar = progressBar;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGalbeRioDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGalbeRioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that gets cast to
    // ConstraintLayout; attachToParent true needs a non-null parent.
    View root = inflater.inflate(2131558449, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131362971;
      GalbeRioVideoView videoView = ViewBindings.findChildViewById(root, id);
      if (videoView == null) {
        break missingId;
      }

      id = 2131362981;
      ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131363139;
      // Must exist for inflate to succeed, though the constructor has no parameter for it.
      TextView reload = ViewBindings.findChildViewById(root, id);
      if (reload == null) {
        break missingId;
      }

      id = 2131363161;
      // The card is checked last, so if it and the TextView are both missing the exception names
      // the TextView's id.
      CardView cardView = ViewBindings.findChildViewById(root, id);
      if (cardView == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout or this cast throws ClassCastException.
      return new AdapterGalbeRioDetailBinding((ConstraintLayout) root, videoView, progressBar,
          cardView);
    }
    // Reached only by a break, with id set to the first lookup that returned null.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
