/*
 * Builds an image item whose bitmap can be cut out with a mask when its template element asks for
 * it, and renders the item as an image view. The Attributes constructor either composites the
 * source bitmap with a mask or keeps the source bitmap as it is. createView then passes the whole
 * model when any crop bound has been set, and otherwise passes only the bitmap.
 */
package template;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;

import config.AppConfig;
import org.xml.sax.Attributes;
import y4.TemplateImageView;

public final class CutoutItemModel extends TemplateItemModel {
    public Bitmap cutoutBitmap;

    /**
     * -1 means unset; createView treats the crop as active as soon as any one of the four bounds
     * differs from -1.
     */
    public float cropLeft = -1;
    public float cropTop = -1;
    public float cropRight = -1;
    public float cropBottom = -1;

    public CutoutItemModel(int x, int y, int width, int height) {
        super(x, y, width, height, 1);
    }

    public CutoutItemModel(Attributes attributes, Bitmap bitmap) {
        super(attributes);
        try {
            // Boolean.parseBoolean returns false for a missing value or anything other than
            // "true", so in that case the source bitmap is kept.
            boolean useCutout = Boolean.parseBoolean(attributes.getValue("cutout"));
            if (useCutout) {
                Bitmap maskBitmap = AppConfig.INSTANCE.createMask(bitmap);
                Bitmap cutoutBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
                Canvas canvas = new Canvas(cutoutBitmap);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                // DST_IN keeps the source pixels that were drawn first and multiplies their alpha
                // by the mask's alpha, so only the areas where the mask is opaque survive.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                canvas.drawBitmap(bitmap, 0, 0, null);
                canvas.drawBitmap(maskBitmap, 0, 0, paint);
                if (cutoutBitmap != null) {
                    this.cutoutBitmap = cutoutBitmap;
                    return;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Reached when no cutout was requested or when any step above threw.
        this.cutoutBitmap = bitmap;
    }

    @Override
    public TemplateItemModel copy() {
        CutoutItemModel itemModel = new CutoutItemModel(x, y, width, height);
        itemModel.cutoutBitmap = cutoutBitmap;
        itemModel.cropLeft = cropLeft;
        itemModel.cropTop = cropTop;
        itemModel.cropRight = cropRight;
        itemModel.cropBottom = cropBottom;
        return itemModel;
    }

    @Override
    public View createView(Context context) {
        TemplateImageView view = new TemplateImageView(context);
        if (cropLeft != -1 || cropTop != -1 || cropRight != -1 || cropBottom != -1) {
            view.setTemplateImageModel(this);
        } else {
            view.setImageBitmap(cutoutBitmap);
        }
        return view;
    }
}
