package com.velbezo.cam.hy.editor.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;

import template.BaseModel;

/**
 * Holds a copy of a result at the model's size times its ratio, off screen, and draws it into a
 * bitmap of that size for saving.
 */
public class ScaledContainer extends FrameLayout {

    public final BaseModel model;

    public ScaledContainer(Context context, BaseModel model) {
        super(context);
        this.model = model;
    }

    public final int getContentWidth() {
        return (int) (model.size.getWidth() * model.ratio);
    }

    public final int getContentHeight() {
        return (int) (model.size.getHeight() * model.ratio);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.makeMeasureSpec(getContentWidth(), MeasureSpec.EXACTLY);
        int height = MeasureSpec.makeMeasureSpec(getContentHeight(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(width, height);
        }
        setMeasuredDimension(getContentWidth(), getContentHeight());
    }

    /**
     * The content drawn at full size; it is measured and laid out first if that has not happened
     * at this size yet.
     */
    public final Bitmap createBitmap() {
        int width = getContentWidth();
        int height = getContentHeight();
        if (getWidth() != width || getHeight() != height) {
            measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }
}
