/*
 * Image view that keeps the last bitmap passed to setImageBitmap and shows a bitmap drawable
 * fitted and centred by an image matrix. The fit is redone after every measure and after each new
 * bitmap.
 */
package com.velbezo.cam.hy.editor.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class EditorImageView extends AppCompatImageView {

    public Bitmap bitmap;

    public EditorImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public final void fitBitmapToView() {
        Bitmap bitmap = null;
        Drawable drawable = getDrawable();
        if (BitmapDrawable.class.isInstance(drawable)) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        }
        float width = getMeasuredWidth();
        float height = getMeasuredHeight();
        // Before measurement, or for a drawable that is not a bitmap, the current matrix is left
        // as it is.
        if (bitmap == null || height == 0 || width == 0) {
            return;
        }
        float bHeight = bitmap.getHeight();
        float bWidth = bitmap.getWidth();
        // Scales to fit the tighter dimension, then centres. A 1080×1920 view with a 2000×1000
        // bitmap gives ratio = min(0.54, 1.92) = 0.54, a scaled size of 1080×540, dx = 0 and dy =
        // 960 - 270 = 690.
        float ratio = Math.min(width / bWidth, height / bHeight);
        Matrix matrix = new Matrix();
        matrix.postScale(ratio, ratio);
        float dx = width / 2 - bWidth * ratio / 2;
        float dy = height / 2 - bHeight * ratio / 2;
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        fitBitmapToView();
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        super.setImageBitmap(bitmap);
        fitBitmapToView();
    }
}
