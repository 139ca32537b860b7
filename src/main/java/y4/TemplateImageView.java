package y4;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;

import template.CutoutItemModel;

/**
 * The photo slot of a template: shows the cut-out photo filling the slot, or only its crop region
 * when the model has one.
 */
public class TemplateImageView extends AppCompatImageView {

    public TemplateImageView(Context context) {
        super(context);
        setScaleType(ScaleType.CENTER_CROP);
    }

    /**
     * Shows the part of the model's bitmap inside its crop edges, in bitmap pixels; an edge of -1
     * is the bitmap's own edge.
     */
    public void setTemplateImageModel(CutoutItemModel model) {
        Bitmap bitmap = model.cutoutBitmap;
        int left = model.cropLeft == -1 ? 0 : (int) model.cropLeft;
        int top = model.cropTop == -1 ? 0 : (int) model.cropTop;
        int right = model.cropRight == -1 ? bitmap.getWidth() : (int) model.cropRight;
        int bottom = model.cropBottom == -1 ? bitmap.getHeight() : (int) model.cropBottom;
        setScaleType(ScaleType.FIT_XY);
        setImageBitmap(Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top));
    }
}
