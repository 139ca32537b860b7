package face;

import android.graphics.PointF;

import java.util.List;

/**
 * The landmark points of one face in photo coordinates, its attributes and the last three values
 * of the landmark model's output.
 */
public final class FaceLandmarks {
    public List<PointF> points;
    public FaceAttributes attributes;
    public float x;
    public float y;
    public float z;
}
