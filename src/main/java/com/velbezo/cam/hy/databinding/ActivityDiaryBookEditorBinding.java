/*
 * Inflates one layout, looks up its child views by ID and wraps the root ConstraintLayout plus six
 * children, among them a DiaryBookViewPager, a DiaryBookIndicator and a DiaryBookSharedLayout, in
 * final public fields. Both inflate overloads end in the three-argument one. That overload
 * inflates, attaches the root if asked, then checks each ID in a fixed order and throws on the
 * first view it cannot find. The constructor runs only after every check passes, so a binding
 * returned by inflate has no null field, and getRoot hands back the root for the caller to
 * display.
 */
package com.velbezo.cam.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbezo.cam.hy.R;
import com.velbezo.cam.hy.book.widget.DiaryBookIndicator;
import com.velbezo.cam.hy.book.widget.DiaryBookSharedLayout;
import com.velbezo.cam.hy.book.widget.DiaryBookViewPager;

public final class ActivityDiaryBookEditorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final DiaryBookIndicator indicator;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final DiaryBookSharedLayout sharedLayout;

  @NonNull
  public final DiaryBookViewPager viewPager;

  /**
   * Only stores the references it is given and checks nothing; inflate is the route that
   * guarantees each argument was found in the layout.
   */
  public ActivityDiaryBookEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull DiaryBookIndicator indicator,
      @NonNull ImageView leftImage, @NonNull ImageView rightImage,
      @NonNull DiaryBookSharedLayout sharedLayout, @NonNull DiaryBookViewPager viewPager) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.indicator = indicator;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.sharedLayout = sharedLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiaryBookEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiaryBookEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so inflate returns the layout root
    // rather than the parent, while the parent still supplies LayoutParams for that root.
    View root = inflater.inflate(2131558428, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException before any lookup
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The first required view that is missing ends the lookup and is reported by its ID.
    int id;
    missingId: {
      id = 2131361884;
      // The result is cast to the declared type on assignment, so a view with this ID but another
      // class throws ClassCastException instead of taking the missing-view path.
      ImageView backImage = ViewBindings.findChildViewById(root, id);
      if (backImage == null) {
        break missingId;
      }

      id = 2131361972;
      DiaryBookIndicator indicator = ViewBindings.findChildViewById(root, id);
      if (indicator == null) {
        break missingId;
      }

      id = 2131361979;
      ImageView leftImage = ViewBindings.findChildViewById(root, id);
      if (leftImage == null) {
        break missingId;
      }

      id = 2131363038;
      ImageView rightImage = ViewBindings.findChildViewById(root, id);
      if (rightImage == null) {
        break missingId;
      }

      id = 2131363040;
      DiaryBookSharedLayout sharedLayout = ViewBindings.findChildViewById(root, id);
      if (sharedLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      id = 2131363148;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(root, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = 2131363203;
      DiaryBookViewPager viewPager = ViewBindings.findChildViewById(root, id);
      if (viewPager == null) {
        break missingId;
      }

      // leftImage and rightImage are both ImageView, so swapping them in this call would still
      // compile; the argument order must match the constructor.
      return new ActivityDiaryBookEditorBinding((ConstraintLayout) root, backImage, indicator,
          leftImage, rightImage, sharedLayout, viewPager);
    }
    // Reached only through a break, with id still holding the lookup that failed: if backImage and
    // indicator exist but leftImage does not, id is 2131361979, and its package:type/entry name is
    // appended to the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
