/*
 * Saves a Bitmap by JPEG-encoding it, either into a stream opened by MediaSaver or into a private
 * cache file.
 */
package app.save;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public final class BitmapMediaSaver extends MediaSaver<Bitmap> {
    public BitmapMediaSaver(AppCompatActivity activity, SaveCallback callback) {
        super(activity, callback);
    }

    @Override
    public final boolean writeTo(@NonNull OutputStream os) {
        // Uses quality 90 for the gallery copy, while getOutputFile uses 100.
        return media.compress(Bitmap.CompressFormat.JPEG, 90, os);
    }

    @Nullable
    @Override
    public final File getOutputFile() {
        // The same cache file name is reused, so each call overwrites the previous output.
        File file = new File(activity.getCacheDir(), "tmp_shared.jpg");
        Bitmap bitmap = media;
        String path = file.getPath();
        boolean saved = false;
        if (bitmap != null && !bitmap.isRecycled()) {
            try {
                FileUtils.getOrCreateFile(path);
                OutputStream stream = new FileOutputStream(path);
                saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                stream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returns null when the bitmap is missing or recycled, when compression fails, or when
        // writing throws.
        return saved ?
                file :
                null;
    }
}
