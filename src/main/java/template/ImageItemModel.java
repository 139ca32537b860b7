/*
 * Image item read from a template zip archive. The Attributes constructor decodes the entry named
 * by srcName into a bitmap, and createView shows that bitmap stretched to the item bounds.
 */
package template;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.xml.sax.Attributes;

public final class ImageItemModel extends TemplateItemModel {
    public Bitmap bitmap;

    public ImageItemModel(int x, int y, int width, int height, float scale) {
        super(x, y, width, height, scale);
    }

    public ImageItemModel(Attributes attributes, ZipFile zipFile) {
        super(attributes);
        try {
            // A missing srcName or a missing entry leads to an exception that the catch below
            // swallows, leaving bitmap null.
            ZipEntry entry = zipFile.getEntry(attributes.getValue("srcName"));
            try (InputStream stream = zipFile.getInputStream(entry)) {
                this.bitmap = BitmapFactory.decodeStream(stream);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public View createView(Context context) {
        AppCompatImageView imageView = new AppCompatImageView(context);
        // FIT_XY stretches the bitmap to the view's bounds without keeping its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageBitmap(bitmap);
        return imageView;
    }

    @Override
    public TemplateItemModel copy() {
        // The copy shares the same Bitmap object and starts with scale 1.
        ImageItemModel imageItemModel = new ImageItemModel(x, y, width, height, 1);
        imageItemModel.bitmap = bitmap;
        return imageItemModel;
    }
}
