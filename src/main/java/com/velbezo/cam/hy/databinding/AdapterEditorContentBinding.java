/*
 * Binds the editor content item layout, a ConstraintLayout root with a CardView, a
 * ContentItemView, three ImageViews and a ContentItemProgressBar below it. inflate checks the six
 * children in a fixed order and builds the binding from five of them; the ContentItemProgressBar
 * is required but not kept. A lookup that returns null stops the sequence and becomes a
 * NullPointerException naming that view's resource. A binding is therefore either complete or not
 * returned at all.
 */
package com.velbezo.cam.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbezo.cam.hy.R;
import com.velbezo.cam.hy.editor.widget.ContentItemProgressBar;
import com.velbezo.cam.hy.editor.widget.ContentItemView;

public final class AdapterEditorContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ContentItemView content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView localImage;

  @NonNull
  public final ImageView mask;

  /**
   * Stores the given views as they are, without checks; only inflate verifies that each one
   * exists.
   */
  public AdapterEditorContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ContentItemView content, @NonNull ImageView image,
      @NonNull ImageView localImage, @NonNull ImageView mask) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.content = content;
    this.image = image;
    this.localImage = localImage;
    this.mask = mask;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEditorContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEditorContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the layout root; attachToParent then adds
    // it to parent, which must be non-null in that case.
    View root = inflater.inflate(2131558446, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The literal ids must equal the ids this layout gives these views; a mismatch makes the
      // lookup return null and inflate throw.
      id = 2131361931;
      CardView cardView = ViewBindings.findChildViewById(root, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.content;
      ContentItemView content = ViewBindings.findChildViewById(root, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(root, id);
      if (image == null) {
        break missingId;
      }

      id = 2131362939;
      ImageView localImage = ViewBindings.findChildViewById(root, id);
      if (localImage == null) {
        break missingId;
      }

      id = 2131362980;
      // The progress bar must be present, and a view of another class at this id throws
      // ClassCastException, but the binding stores no reference to it.
      ContentItemProgressBar progressBar = ViewBindings.findChildViewById(root, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131363209;
      ImageView mask = ViewBindings.findChildViewById(root, id);
      if (mask == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout.
      return new AdapterEditorContentBinding((ConstraintLayout) root, cardView, content, image,
          localImage, mask);
    }
    // After a break id is the first failing lookup; with image and mask both absent only the image
    // id is named, because the checks stop at the first null.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
