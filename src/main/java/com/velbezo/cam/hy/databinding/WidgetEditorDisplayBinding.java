/*
 * Inflates an editor display layout under a FrameLayout root and exposes three custom children: a
 * HairDisplayWidget, an EditorImageView and a TemplateDisplayWidget. Each is found by id in that
 * order. The first missing one stops the search, and its resource name goes into a
 * NullPointerException. All three are required, so a layout lacking any of them cannot be bound.
 */
package com.velbezo.cam.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbezo.cam.hy.editor.widget.EditorImageView;
import com.velbezo.cam.hy.editor.widget.HairDisplayWidget;
import com.velbezo.cam.hy.editor.widget.TemplateDisplayWidget;

public final class WidgetEditorDisplayBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final HairDisplayWidget hairWidget;

  @NonNull
  public final EditorImageView imageView;

  @NonNull
  public final TemplateDisplayWidget templateWidget;

  public WidgetEditorDisplayBinding(@NonNull FrameLayout rootView,
      @NonNull HairDisplayWidget hairWidget, @NonNull EditorImageView imageView,
      @NonNull TemplateDisplayWidget templateWidget) {
    this.rootView = rootView;
    this.hairWidget = hairWidget;
    this.imageView = imageView;
    this.templateWidget = templateWidget;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetEditorDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetEditorDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; it is not attached yet.
    View root = inflater.inflate(2131558772, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131362035;
      // The implicit cast throws ClassCastException if the view with this id is not a
      // HairDisplayWidget.
      HairDisplayWidget hairWidget = ViewBindings.findChildViewById(root, id);
      if (hairWidget == null) {
        break missingId;
      }

      id = 2131362952;
      // Must be an EditorImageView, not just any ImageView, or the assignment's cast fails.
      EditorImageView imageView = ViewBindings.findChildViewById(root, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131363111;
      // Last lookup; if it fails, id still holds this value when the exception is built.
      TemplateDisplayWidget templateWidget = ViewBindings.findChildViewById(root, id);
      if (templateWidget == null) {
        break missingId;
      }

      // Reached only when all three widgets were found; the root must be a FrameLayout or the cast
      // throws.
      return new WidgetEditorDisplayBinding((FrameLayout) root, hairWidget, imageView,
          templateWidget);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
