/*
 * Holds the blur radius and downsampling factor that BaseBlurTransformation.transform reads, and
 * derives Glide's disk-cache key, equality and hash from those two values.
 */
package blur;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class BlurTransformation extends BaseBlurTransformation {

    public final int radius;
    public final int sampling;

    public BlurTransformation(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    /**
     * The defaults blur with radius 25 at full size (sampling 1).
     */
    public BlurTransformation() {
        this.radius = 25;
        this.sampling = 1;
    }

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Radius and sampling are appended to the key text, so different settings write to
        // different disk-cache entries.
        messageDigest.update(("jp.wasabeef.glide.transformations.BlurTransformation.1" + radius + sampling).getBytes(Key.CHARSET));
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof BlurTransformation) {
            BlurTransformation that = (BlurTransformation) o;
            return that.radius == radius && that.sampling == sampling;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal radius and sampling always give equal hashes, e.g. 737513610+25000+10 for the
        // defaults.
        return 737513610 + radius * 1000 + sampling * 10;
    }

    @Override
    public final String toString() {
        return "BlurTransformation(radius=" + radius + ", sampling=" + sampling + ")";
    }

}
