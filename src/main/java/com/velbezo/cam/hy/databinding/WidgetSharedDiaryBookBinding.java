/*
 * Inflates the shared-diary widget layout and checks that eight child views exist by ID. Only the
 * root ConstraintLayout and three text views are kept. The one-argument inflate delegates with no
 * parent. If any required view is missing, inflation ends in a NullPointerException naming that
 * view's resource.
 */
package com.velbezo.cam.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbezo.cam.hy.R;

public final class WidgetSharedDiaryBookBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAiTitle1;

  @NonNull
  public final TextView tvAiTitle2;

  @NonNull
  public final TextView tvContent;

  public WidgetSharedDiaryBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAiTitle1, @NonNull TextView tvAiTitle2, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvAiTitle1 = tvAiTitle1;
    this.tvAiTitle2 = tvAiTitle2;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSharedDiaryBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSharedDiaryBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the views can be checked first; attaching, if asked for,
    // happens by hand below.
    View root = inflater.inflate(R.layout.widget_shared_diary_book, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // id always holds the last ID looked up, so after a failed lookup breaks out of the block it
    // names the missing view for the exception.
    int id;
    missingId: {
      id = R.id.tvAiTitle_1;
      TextView tvAiTitle1 = ViewBindings.findChildViewById(root, id);
      if (tvAiTitle1 == null) {
        break missingId;
      }

      id = R.id.tvAiTitle_2;
      TextView tvAiTitle2 = ViewBindings.findChildViewById(root, id);
      if (tvAiTitle2 == null) {
        break missingId;
      }

      id = R.id.message;
      TextView tvContent = ViewBindings.findChildViewById(root, id);
      if (tvContent == null) {
        break missingId;
      }

      // view_line_1, view_line_2, view_line_3, title and view_line_5 are checked for presence but
      // not stored, so removing any of them still fails inflation.
      id = R.id.view_line_1;
      FrameLayout viewLine1 = ViewBindings.findChildViewById(root, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      ImageView viewLine2 = ViewBindings.findChildViewById(root, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line_3;
      TextView viewLine3 = ViewBindings.findChildViewById(root, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_line_5;
      RelativeLayout viewLine5 = ViewBindings.findChildViewById(root, id);
      if (viewLine5 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new WidgetSharedDiaryBookBinding((ConstraintLayout) root, tvAiTitle1, tvAiTitle2,
          tvContent);
    }
    // Reached only through a break, after the lookup for id returned null.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
