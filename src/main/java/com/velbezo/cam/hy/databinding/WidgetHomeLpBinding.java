/*
 * Inflates a panel layout with a ConstraintLayout root and checks four child ids in a fixed order.
 * It keeps a close ImageView and a RecyclerView. Two more ImageViews are required but not stored.
 * The first missing id stops the checks and is reported by its resource name in a
 * NullPointerException.
 */
package com.velbezo.cam.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbezo.cam.hy.R;

public final class WidgetHomeLpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeNotice;

  @NonNull
  public final RecyclerView recyclerView;

  public WidgetHomeLpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeNotice, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.closeNotice = closeNotice;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHomeLpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHomeLpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the one-argument overload passes null and false.
    View root = inflater.inflate(2131558773, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131361893;
      // Presence and ImageView type are checked, but this view is discarded.
      if ((ImageView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131361935;
      // Uses the same id number that WidgetMaskCoreBinding looks up for its closeView.
      ImageView closeNotice = ViewBindings.findChildViewById(root, id);
      if (closeNotice == null) {
        break missingId;
      }

      // Taken from the R class, unlike the literal ids around it; the view is checked and then
      // dropped.
      id = R.id.icon;
      if ((ImageView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131362989;
      // The cast throws ClassCastException if this id belongs to something other than a
      // RecyclerView.
      RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Only the two stored children reach the constructor; the other checked views are reachable
      // only through the root.
      return new WidgetHomeLpBinding((ConstraintLayout) root, closeNotice, recyclerView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
