package face;

import android.graphics.RectF;

/**
 * One detected face: its box in the photo and the attribute model's outputs for it.
 */
public final class FaceAttributes {
    public RectF rect;
    public float[] values;
}
