/*
 * Hair-style sticker item that records rotation, mirroring and scale and applies them to a
 * HairStyleItemView. copy puts the same settings on a new item that shares the same bitmap.
 */
package template;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import hair.HairStyleItemView;

public final class HairStyleItemModel extends TemplateItemModel {
    public Bitmap bitmap;
    public float rotationDegrees = 0;
    public float stickerScale;
    public boolean mirror;

    @Override
    public String toString() {
        // Reads the bitmap's dimensions, so bitmap must be set before this is called.
        return "HairStyleItemModel{"
                + "bitmap=" + bitmap.getWidth()
                + ", " + bitmap.getHeight()
                + ", mRotationDegrees=" + rotationDegrees
                + ", isMirror=" + mirror
                + '}';
    }

    public HairStyleItemModel(int x, int y, int width, int height, float scale) {
        super(x, y, width, height, scale);
    }

    @Override
    public View createView(Context context) {
        HairStyleItemView view = new HairStyleItemView(context);
        view.setRotation(rotationDegrees);
        if (mirror) {
            // Mirroring is applied to the inner main view, so the outer view's rotation stays
            // separate from the flip.
            view.getMainView().setRotationY(mirror ? -180 : 0);
        }
        view.setImageBitmap(bitmap);
        return view;
    }

    @Override
    public HairStyleItemModel copy() {
        // The copy starts with scale 1 and with baseWidth equal to width, not with the source
        // item's values.
        HairStyleItemModel hairStyleItemModel = new HairStyleItemModel(x, y, width, height, 1);
        hairStyleItemModel.bitmap = bitmap;
        hairStyleItemModel.rotationDegrees = rotationDegrees;
        hairStyleItemModel.stickerScale = stickerScale;
        hairStyleItemModel.mirror = mirror;
        return hairStyleItemModel;
    }
}
