/*
 * Binds a home list item layout whose root is a CardView to two ImageViews and three TextViews.
 * inflate checks six children in order, image, an inner CardView, homeDesc, localImage,
 * progressTimer and title, and builds the binding from five of them; the inner CardView is
 * required but not stored. The cover field holds the view found at R.id.image, so field names and
 * layout ids differ here. The first missing child aborts with a NullPointerException naming its
 * resource.
 */
package com.velbezo.cam.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbezo.cam.hy.R;

public final class AdapterHomeListBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView homeDesc;

  @NonNull
  public final ImageView localImage;

  @NonNull
  public final TextView progressTimer;

  @NonNull
  public final TextView title;

  /**
   * Stores the views without checks; inflate is the path that makes sure each one exists.
   */
  public AdapterHomeListBinding(@NonNull CardView rootView, @NonNull ImageView cover,
      @NonNull TextView homeDesc, @NonNull ImageView localImage,
      @NonNull TextView progressTimer, @NonNull TextView title) {
    this.rootView = rootView;
    this.cover = cover;
    this.homeDesc = homeDesc;
    this.localImage = localImage;
    this.progressTimer = progressTimer;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the item view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root that is cast to CardView at the
    // return; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(2131558451, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image;
      // The view at R.id.image is stored in the cover field.
      ImageView cover = ViewBindings.findChildViewById(root, id);
      if (cover == null) {
        break missingId;
      }

      id = 2131362051;
      // This CardView has to exist for inflate to succeed, but no field keeps it; the only
      // CardView the binding exposes is the root.
      CardView cardView = ViewBindings.findChildViewById(root, id);
      if (cardView == null) {
        break missingId;
      }

      id = 2131362671;
      TextView homeDesc = ViewBindings.findChildViewById(root, id);
      if (homeDesc == null) {
        break missingId;
      }

      id = 2131362939;
      ImageView localImage = ViewBindings.findChildViewById(root, id);
      if (localImage == null) {
        break missingId;
      }

      id = 2131363139;
      TextView progressTimer = ViewBindings.findChildViewById(root, id);
      if (progressTimer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      // The root must itself be a CardView for this cast, separate from the child card checked
      // above.
      return new AdapterHomeListBinding((CardView) root, cover, homeDesc, localImage,
          progressTimer, title);
    }
    // id holds the first of the six lookups that returned null; later children are not checked.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
