/*
 * Chooses how to turn a drawable into bytes by its runtime class. A BitmapDrawable's bitmap is
 * wrapped by q1.e_2.b with the bitmap pool and sent to the bitmap transcoder. A u1.c instance is
 * passed as is to the gif transcoder, and any other drawable gives null.
 */
package image.transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import h1.i_2;

import j1.v_2;

public final class DrawableToBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    public final k1.c bitmapPool;
    public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    public final ResourceTranscoder<u1.c, byte[]> gifTranscoder;

    public DrawableToBytesTranscoder(@NonNull k1.c bitmapPool, @NonNull ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder,
                                     @NonNull ResourceTranscoder<u1.c, byte[]> gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @Nullable
    @Override
    public v_2<byte[]> transcode(@NonNull v_2<Drawable> toTranscode, @NonNull i_2 options) {
        Drawable drawable = toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            return bitmapTranscoder.transcode(q1.e_2.b(((BitmapDrawable) drawable).getBitmap(), bitmapPool), options);
        } else if (drawable instanceof u1.c) {
            // The cast only relabels the same resource, which matches the u1.c check just made on
            // its drawable.
            return gifTranscoder.transcode((v_2<u1.c>) (v_2) toTranscode, options);
        }
        return null;
    }
}
