/*
 * Binds a layout whose root is a FrameLayout and which must contain a title TextView, exposing
 * only the root. inflate inflates the layout, attaches it when asked, checks for the title and
 * then wraps the root. If the title is absent it throws a NullPointerException naming that id.
 */
package com.velbezo.cam.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbezo.cam.hy.R;

public final class AdapterDiaryBookEmojiBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public AdapterDiaryBookEmojiBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDiaryBookEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDiaryBookEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that is later cast to
    // FrameLayout.
    View root = inflater.inflate(2131558444, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The title must exist, but it is not stored in a field.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      // The title has no field, so code that needs it has to look it up from the root.
      return new AdapterDiaryBookEmojiBinding((FrameLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
