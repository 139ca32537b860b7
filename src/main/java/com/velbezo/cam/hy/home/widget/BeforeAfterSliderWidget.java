/*
 * A binding-backed widget that compares two images across a draggable divider. initBinding builds
 * the SliderController around a SliderDragListener and routes touches on the slider view to a
 * SliderTouchListener. refresh hands the two resource ids to a SliderBitmapTask on a background
 * thread. loadScaledBitmap is a blocking helper that decodes a resource and fits it to the view's
 * width, aligned to the bottom.
 */
package com.velbezo.cam.hy.home.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.activity.AppGlobals;

import widget.BaseBindingWidget;

import com.velbezo.cam.hy.databinding.WidgetBeforeAfterSlider1Binding;

import gesture.SliderController;

import app.slider.SliderBitmapTask;
import app.slider.SliderDragListener;

import touch.SliderTouchListener;

/**
 * 美化预览图对比
 */
public class BeforeAfterSliderWidget extends BaseBindingWidget<WidgetBeforeAfterSlider1Binding> {

    /**
     * Created in initBinding, so it is null until the binding has been attached.
     */
    public SliderController sliderController;

    public BeforeAfterSliderWidget(@NonNull Context context,
                                   @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void initBinding(ViewBinding viewBinding) {
        // The cast assumes the base class passes in this widget's own layout binding.
        WidgetBeforeAfterSlider1Binding binding = (WidgetBeforeAfterSlider1Binding) viewBinding;
        sliderController = new SliderController(getContext(), new SliderDragListener(this, binding));
        binding.sliderView.setOnTouchListener(new SliderTouchListener(this, 1));
    }

    // 等待控件有尺寸后, 按宽度缩放并底部对齐
    public final Pair<Bitmap, Matrix> loadScaledBitmap(int resId) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
        // Polls until the view has a non-zero size, sleeping 200 ms between checks. The calling
        // thread blocks meanwhile, so it must not be the UI thread that lays out this view.
        while (bitmap != null) {
            float width = getWidth();
            float height = getHeight();
            if (width > 0 && height > 0) {
                Matrix imageMatrix = new Matrix();
                // The scale fits the bitmap's width to the view's width; for example, a 1080 px
                // bitmap in a 540 px view gives 0.5.
                float scale = width / bitmap.getWidth();
                imageMatrix.postScale(scale, scale);
                // This aligns the scaled bottom edge with the view's bottom. With height 800 and a
                // 1200 px bitmap at 0.5, translateY = 800 - 600 = 200; a taller result gives a
                // negative offset that crops the top.
                float translateY = height - bitmap.getHeight() * scale;
                imageMatrix.postTranslate(0, translateY);
                return new Pair<>(bitmap, imageMatrix);
            }
            try {
                // An interrupt is only printed, so the loop keeps waiting.
                Thread.sleep(200);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // This is reached only when decoding returned null, so the caller gets a null bitmap with
        // an identity matrix.
        return new Pair<>(bitmap, new Matrix());
    }

    public final void refresh(int beforeResId, int afterResId) {
        // The decode and size wait run in the posted task rather than on the UI thread.
        AppGlobals.postBackground(new SliderBitmapTask(this, beforeResId, afterResId));
    }
}
