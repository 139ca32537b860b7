/*
 * Binds a home video layout with a ConstraintLayout root. It exposes only the root and a
 * RecyclerView, but inflation also requires a title TextView and a RelativeLayout. An absent one
 * of these aborts with an exception naming its resource, in the order recycler, title, layout.
 */
package com.velbezo.cam.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbezo.cam.hy.R;

public final class FragmentHomeVideoGalbeRioBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentHomeVideoGalbeRioBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeVideoGalbeRioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeVideoGalbeRioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558487, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, because addView runs on it without a
      // check.
      parent.addView(root);
    }
    // The first required child that is missing is reported by its resource name.
    int id;
    missingId: {
      id = 2131362989;
      // The result is cast to RecyclerView at the assignment, so a different view class under this
      // ID throws ClassCastException instead of reaching the missing-ID path.
      RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      // Checked for presence only; its absence still stops inflation with this ID in the message.
      TextView titleText = ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363148;
      // Must be a RelativeLayout; it is required, but is not stored in the binding.
      RelativeLayout titleTextLayout = ViewBindings.findChildViewById(root, id);
      if (titleTextLayout == null) {
        break missingId;
      }

      // Reaching here means all three lookups succeeded; the root must be a ConstraintLayout or
      // the cast throws.
      return new FragmentHomeVideoGalbeRioBinding((ConstraintLayout) root, recyclerView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
