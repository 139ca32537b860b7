/*
 * Wraps a layout whose root is a FrameLayout and which has no child views to look up. inflate
 * inflates it, attaches it if asked, and returns a binding holding only the root.
 */
package com.velbezo.cam.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class AdapterEditorContentDivisionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public AdapterEditorContentDivisionBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEditorContentDivisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEditorContentDivisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the result is the layout root itself, not parent; attaching with a
    // null parent and attachToParent true throws at addView.
    View root = inflater.inflate(2131558447, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The only check: a null root throws a NullPointerException with the message rootView instead
    // of building a binding around null.
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than FrameLayout throws ClassCastException here.
    return new AdapterEditorContentDivisionBinding((FrameLayout) root);
  }
}
