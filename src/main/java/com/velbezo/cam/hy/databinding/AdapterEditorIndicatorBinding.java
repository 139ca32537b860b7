/*
 * Binds an indicator item layout with a LinearLayout root, a line View and a title TextView.
 * inflate looks up line, then title. Both are stored, and the first one missing causes a
 * NullPointerException naming its resource instead of a binding.
 */
package com.velbezo.cam.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbezo.cam.hy.R;

public final class AdapterEditorIndicatorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  public AdapterEditorIndicatorBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.line = line;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEditorIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached binding: parent is null and attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEditorIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not parent, because attachToRoot is false; that root must be a
    // LinearLayout for the cast at the return.
    View root = inflater.inflate(2131558448, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.line;
      // line is typed View, so any view class with this id satisfies the check.
      View line = ViewBindings.findChildViewById(root, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      // A view with the title id that is not a TextView throws ClassCastException here rather than
      // the missing-view exception.
      TextView title = ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      return new AdapterEditorIndicatorBinding((LinearLayout) root, line, title);
    }
    // id still holds whichever of line or title was looked up last, which is the missing one.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
