/*
 * Groups the photo being edited with a sticker bitmap, its HairItem and a list of rect/float
 * pairs. The size is taken from the photo. The constructor leaves useImageModel and
 * hairStyleItemModelList null for other code to fill.
 */
package template;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Pair;
import android.util.Size;

import java.util.ArrayList;
import java.util.List;

import editor.model.HairItem;

public final class HairStyleModel extends BaseModel {
    public Bitmap useImage;
    public Bitmap stickerImage;
    public HairItem model;
    public List<Pair<Rect, Float>> itemModel;
    public ImageItemModel useImageModel;
    public ArrayList hairStyleItemModelList;

    @Override
    public String toString() {
        // Dereferences both bitmaps, so neither may be null when this is printed.
        return "HairStyleModel{"
                + "useImage=" + useImage.getWidth()
                + ", stickerImage=" + stickerImage.getWidth()
                + ", model=" + model
                + ", itemModel=" + itemModel
                + ", useImageModel=" + useImageModel
                + ", hairStyleItemModelList=" + hairStyleItemModelList
                + '}';
    }

    public HairStyleModel(Bitmap useImage, Bitmap stickerImage, HairItem model, List<Pair<Rect, Float>> itemModel) {
        this.useImage = useImage;
        this.stickerImage = stickerImage;
        // ratio is not set here and stays 0.
        this.size = new Size(useImage.getWidth(), useImage.getHeight());
        this.model = model;
        this.itemModel = itemModel;
    }
}
