/*
 * Wraps a diary input layout whose root must be a DiaryBookInputLayout. It first checks that four
 * children exist, in order: an ImageView, a view of any type, an EditText and a TextView. inflate
 * builds the tree and delegates to bind, which can also check a tree created elsewhere; only the
 * root is kept.
 */
package com.velbezo.cam.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbezo.cam.hy.R;
import com.velbezo.cam.hy.book.widget.DiaryBookInputLayout;

public final class WidgetDiaryBookInputBinding implements ViewBinding {
  @NonNull
  public final DiaryBookInputLayout rootView;

  public WidgetDiaryBookInputBinding(@NonNull DiaryBookInputLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDiaryBookInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDiaryBookInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params at inflation time; the one-argument overload passes null and
    // false.
    View root = inflater.inflate(2131558771, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, or ClassCastException if a found view
   * has the wrong type.
   */
  @NonNull
  public static WidgetDiaryBookInputBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131361991;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131361992;
      // Any view type passes this check.
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // This id comes from the R class rather than a literal, but the check works the same way.
      id = R.id.message;
      if ((EditText) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362890;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Fails with ClassCastException when rootView is not a DiaryBookInputLayout, even though all
      // four children were found.
      return new WidgetDiaryBookInputBinding((DiaryBookInputLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
