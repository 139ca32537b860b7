/*
 * Turns a bitmap resource into a BitmapDrawable resource by passing it, together with the stored
 * Resources, to u_2.b. Options are ignored.
 */
package image.transcode;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import h1.i_2;

import j1.v_2;

import q1.u_2;

public final class BitmapToDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
    /**
     * Kept for the transcoder's lifetime and handed to every conversion.
     */
    public final Resources resources;

    public BitmapToDrawableTranscoder(@NonNull Resources resources) {
        this.resources = resources;
    }

    @Nullable
    @Override
    public v_2<BitmapDrawable> transcode(@NonNull v_2<Bitmap> toTranscode, @NonNull i_2 options) {
        return u_2.b(resources, toTranscode);
    }
}
