/*
 * Inflates the subscription-retention page widget and checks six child views by ID. Only the root
 * LinearLayout, the two subscribe CardViews and the free-title text are kept. The one-argument
 * inflate passes a null parent and no attach. A missing view makes inflation throw a
 * NullPointerException carrying its resource name.
 */
package com.velbezo.cam.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbezo.cam.hy.R;

public final class WidgetSubRetentionPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cvSubscribeBtn;

  @NonNull
  public final CardView cvSubscribeFreeBtn;

  @NonNull
  public final TextView tvFreeTitle;

  public WidgetSubRetentionPageBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvSubscribeBtn, @NonNull CardView cvSubscribeFreeBtn,
      @NonNull TextView tvFreeTitle) {
    this.rootView = rootView;
    this.cvSubscribeBtn = cvSubscribeBtn;
    this.cvSubscribeFreeBtn = cvSubscribeFreeBtn;
    this.tvFreeTitle = tvFreeTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSubRetentionPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSubRetentionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and attachToParent then adds it by hand; a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_sub_retention_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.cvSubscribeBtn;
      CardView cvSubscribeBtn = ViewBindings.findChildViewById(root, id);
      if (cvSubscribeBtn == null) {
        break missingId;
      }

      // tv_disc, tv_price and tv_start_primary must exist but are not kept in the binding.
      id = R.id.tv_disc;
      TextView tvDisc = ViewBindings.findChildViewById(root, id);
      if (tvDisc == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(root, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_start_primary;
      TextView tvStartPrimary = ViewBindings.findChildViewById(root, id);
      if (tvStartPrimary == null) {
        break missingId;
      }

      id = R.id.cvSubscribeFreeBtn;
      CardView cvSubscribeFreeBtn = ViewBindings.findChildViewById(root, id);
      if (cvSubscribeFreeBtn == null) {
        break missingId;
      }

      id = R.id.tv_free_title;
      TextView tvFreeTitle = ViewBindings.findChildViewById(root, id);
      if (tvFreeTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new WidgetSubRetentionPageBinding((LinearLayout) root, cvSubscribeBtn,
          cvSubscribeFreeBtn, tvFreeTitle);
    }
    // Only reachable after a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
