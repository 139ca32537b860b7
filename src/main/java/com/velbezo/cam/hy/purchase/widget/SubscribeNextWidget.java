/*
 * A call-to-action button that inflates its own layout once XML inflation finishes, forwards title
 * and click handling to that layout, and can run looping pulse animations. startAnimations builds
 * infinite reversing animations from the shared duration and startDelay. The right icon slides
 * back and forth by 10dp, and the whole widget scales between 95% and 100%. They are kept in
 * translationAnimator and scaleSet so stopAnimations can cancel them; binding is only set after
 * onFinishInflate, and both animation fields are null until startAnimations has run.
 */
package com.velbezo.cam.hy.purchase.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbezo.cam.hy.databinding.WidgetSubscribeBtnNextBinding;

import app.ui.common.MultiClickListener;
import app.util.DisplayUtils;

public class SubscribeNextWidget extends FrameLayout {

    public static final int DEFAULT_STATE = 0;

    public WidgetSubscribeBtnNextBinding binding;

    public int duration = 500;
    public long startDelay = 100L;

    public AnimatorSet scaleSet;

    public ObjectAnimator translationAnimator;

    public SubscribeNextWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // attachToParent is true, so the layout's views become children of this FrameLayout;
        // setTitle and setOnClickListener read binding and must not run before this.
        binding = WidgetSubscribeBtnNextBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void setTitle(String text) {
        binding.tvTitle.setText(text);
    }

    public void setTitle(int RId) {
        binding.tvTitle.setText(RId);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // The listener goes on the inner root view rather than on this frame, wrapped in a
        // MultiClickListener built with this widget, the given listener and 4.
        binding.rootView.setOnClickListener(new MultiClickListener(this, l, 4));
    }

    public final void startAnimations() {
        // The icon's current offset is the end point and the start is 10dp to its left; e.g.
        // offset 0 slides from minus 10dp, in pixels, to 0 and back.
        float rightMarginX = binding.rightIcon.getTranslationX();
        float startX = rightMarginX - DisplayUtils.dpToPx(10.0F);
        translationAnimator = ObjectAnimator.ofFloat(binding.rightIcon, View.TRANSLATION_X, startX, rightMarginX);
        translationAnimator.setDuration(duration);
        // REVERSE with INFINITE makes each cycle run forward over duration ms (500 by default),
        // then backward, until cancelled.
        translationAnimator.setRepeatMode(ValueAnimator.REVERSE);
        translationAnimator.setRepeatCount(ValueAnimator.INFINITE);
        translationAnimator.setStartDelay(startDelay);
        translationAnimator.start();

        ObjectAnimator anScaleX = ObjectAnimator.ofFloat(this, View.SCALE_X, 0.95f, 1f);
        anScaleX.setDuration(duration);
        anScaleX.setRepeatMode(ValueAnimator.REVERSE);
        anScaleX.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator anScaleY = ObjectAnimator.ofFloat(this, View.SCALE_Y, 0.95f, 1f);
        anScaleY.setDuration(duration);
        anScaleY.setRepeatMode(ValueAnimator.REVERSE);
        anScaleY.setRepeatCount(ValueAnimator.INFINITE);
        // Both axes are played in one set so they stay in step; the delay is set on the set, not
        // on each animator.
        scaleSet = new AnimatorSet();
        scaleSet.playTogether(anScaleX, anScaleY);
        scaleSet.setStartDelay(startDelay);
        scaleSet.start();
    }

    public final void stopAnimations() {
        // cancel stops each animation where it is, so the icon offset and the scale keep their
        // current values.
        translationAnimator.cancel();
        scaleSet.cancel();
    }

}
