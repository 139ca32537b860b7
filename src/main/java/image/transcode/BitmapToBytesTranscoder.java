/*
 * Encodes a bitmap resource as JPEG bytes at quality 100 and wraps the bytes in r1.b; options are
 * not read.
 */
package image.transcode;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import h1.i_2;

import j1.v_2;

import java.io.ByteArrayOutputStream;

public final class BitmapToBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

    public final int quality = 100;

    @Nullable
    @Override
    public v_2<byte[]> transcode(@NonNull v_2<Bitmap> toTranscode, @NonNull i_2 options) {
        Bitmap bitmap = toTranscode.get();
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        bitmap.compress(compressFormat, quality, os);
        // The input resource is recycled only after compress has written its pixels into the
        // stream, so the returned bytes do not depend on it.
        toTranscode.recycle();
        return new r1.b(os.toByteArray());
    }
}
