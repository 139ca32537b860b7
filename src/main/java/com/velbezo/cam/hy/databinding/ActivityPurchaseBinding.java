/*
 * Inflates the purchase screen layout and binds its required views into an immutable holder whose
 * root is returned by getRoot. The full inflate overload inflates the layout and optionally
 * attaches it to the parent. It then looks up nine children in a fixed order, breaking out at the
 * first one that is missing so its resource name can be put into a NullPointerException. Of the
 * nine, seven are passed into the holder; the card container and title bar, both looked up as
 * FrameLayout, are only checked for presence.
 */
package com.velbezo.cam.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbezo.cam.hy.R;
import com.velbezo.cam.hy.purchase.retention.MaskCoreLayout;
import com.velbezo.cam.hy.purchase.retention.SubRetentionPage;
import com.velbezo.cam.hy.purchase.widget.VideoPlayView;

public final class ActivityPurchaseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaskCoreLayout maskLayout;

  @NonNull
  public final SubRetentionPage retentionPage;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final VideoPlayView videoPlayView;

  public ActivityPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull MaskCoreLayout maskLayout,
      @NonNull SubRetentionPage retentionPage, @NonNull View separatorView,
      @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull VideoPlayView videoPlayView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.maskLayout = maskLayout;
    this.retentionPage = retentionPage;
    this.separatorView = separatorView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.videoPlayView = videoPlayView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only shapes layout params, and rootView remains the layout's
    // own root even when a parent is given.
    View rootView = inflater.inflate(2131558439, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException before any
      // view is looked up.
      parent.addView(rootView);
    }
    // Look up every required child; leave the block at the first one that is missing.
    int id;
    missingId: {
      // The view found as back becomes the imageView field.
      id = 2131361935;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = 2131362023;
      // cardView is required but not kept; it is cast to FrameLayout by the generic lookup.
      FrameLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = 2131363080;
      MaskCoreLayout maskLayout = ViewBindings.findChildViewById(rootView, id);
      if (maskLayout == null) {
        break missingId;
      }

      id = 2131363083;
      SubRetentionPage retentionPage = ViewBindings.findChildViewById(rootView, id);
      if (retentionPage == null) {
        break missingId;
      }

      id = 2131363084;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // textFirst fills the firstText field.
      id = 2131363139;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      // The title view fills the secondText field, not a field of its own name.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131363148;
      // titleBar is checked only, again as a FrameLayout.
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = 2131363201;
      // The last required child; reaching past this check means all nine lookups succeeded.
      VideoPlayView videoPlayView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Argument order must follow the constructor:
      // back, mask, retention page, separator, textFirst, title, video view.
      return new ActivityPurchaseBinding((ConstraintLayout) rootView, back, maskLayout,
          retentionPage, separatorView, textFirst, title, videoPlayView);
    }
    // id holds the first missing child's ID at this point, since each lookup assigns id before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
