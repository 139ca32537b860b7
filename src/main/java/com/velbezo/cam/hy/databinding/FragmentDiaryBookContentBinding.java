/*
 * Binds the diary book content fragment layout, a ConstraintLayout root, to typed fields. The
 * fields cover an add control, empty-state card and texts, a divider, two group images, a grid, an
 * image, an included input area and a title. Inflation resolves eleven IDs in a fixed order and
 * throws at the first absent one, naming it. The included area is wrapped in its own
 * WidgetDiaryBookInputBinding, so callers reach its children through inputBinding rather than the
 * raw view.
 */
package com.velbezo.cam.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbezo.cam.hy.R;
import com.velbezo.cam.hy.book.widget.DiaryBookAddView;

public final class FragmentDiaryBookContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DiaryBookAddView add;

  @NonNull
  public final TextView emptyTipsText;

  @NonNull
  public final TextView emptyUploadText;

  /**
   * Typed as plain View, so any view class under that ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final CardView emptyView;

  @NonNull
  public final ImageView groupLeft;

  @NonNull
  public final ImageView groupRight;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final ImageView imageView;

  /**
   * A nested binding built from the included layout's root view; its own children are resolved by
   * that binding's bind method, not here.
   */
  @NonNull
  public final WidgetDiaryBookInputBinding inputBinding;

  /**
   * Filled from the lookup whose local variable is named textView.
   */
  @NonNull
  public final TextView titleText;

  public FragmentDiaryBookContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull DiaryBookAddView add, @NonNull TextView emptyTipsText,
      @NonNull TextView emptyUploadText, @NonNull View divider, @NonNull CardView emptyView,
      @NonNull ImageView groupLeft, @NonNull ImageView groupRight, @NonNull GridView gridView,
      @NonNull ImageView imageView, @NonNull WidgetDiaryBookInputBinding inputBinding,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.add = add;
    this.emptyTipsText = emptyTipsText;
    this.emptyUploadText = emptyUploadText;
    this.divider = divider;
    this.emptyView = emptyView;
    this.groupLeft = groupLeft;
    this.groupRight = groupRight;
    this.gridView = gridView;
    this.imageView = imageView;
    this.inputBinding = inputBinding;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiaryBookContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiaryBookContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558485, parent, false);
    // When attachToParent is true, parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The first required child that is missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.add;
      // The lookup order sets which ID is reported when several are missing: only the first one
      // that fails is named, here the add control's.
      DiaryBookAddView add = ViewBindings.findChildViewById(root, id);
      if (add == null) {
        break missingId;
      }

      id = 2131361956;
      TextView emptyTipsText = ViewBindings.findChildViewById(root, id);
      if (emptyTipsText == null) {
        break missingId;
      }

      id = 2131361994;
      TextView emptyUploadText = ViewBindings.findChildViewById(root, id);
      if (emptyUploadText == null) {
        break missingId;
      }

      id = 2131361995;
      // Because the declared type is View, this step fails only when the ID is absent, never on a
      // type mismatch.
      View divider = ViewBindings.findChildViewById(root, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131361996;
      CardView emptyView = ViewBindings.findChildViewById(root, id);
      if (emptyView == null) {
        break missingId;
      }

      id = 2131361997;
      ImageView groupLeft = ViewBindings.findChildViewById(root, id);
      if (groupLeft == null) {
        break missingId;
      }

      id = 2131361998;
      ImageView groupRight = ViewBindings.findChildViewById(root, id);
      if (groupRight == null) {
        break missingId;
      }

      id = 2131361999;
      GridView gridView = ViewBindings.findChildViewById(root, id);
      if (gridView == null) {
        break missingId;
      }

      id = 2131362000;
      ImageView imageView = ViewBindings.findChildViewById(root, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362055;
      // The include's root is fetched as a plain View because only its presence is checked here;
      // the typed access comes from the nested binding next.
      View inputBinding = ViewBindings.findChildViewById(root, id);
      if (inputBinding == null) {
        break missingId;
      }
      // If this bind throws, the exception leaves inflate directly rather than through the
      // missing-ID message below.
      WidgetDiaryBookInputBinding binding_inputBinding = WidgetDiaryBookInputBinding.bind(inputBinding);

      // The page's title.
      id = 2131363076;
      TextView textView = ViewBindings.findChildViewById(root, id);
      if (textView == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several share a type (three
      // TextViews, three ImageViews), so a swap would compile yet bind the wrong views.
      return new FragmentDiaryBookContentBinding((ConstraintLayout) root, add, emptyTipsText,
          emptyUploadText, divider, emptyView, groupLeft, groupRight, gridView, imageView,
          binding_inputBinding, textView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
