package gesture;

import android.graphics.PointF;

/**
 * One step of a drag: how far the pointer moved since the previous step.
 */
public final class DragEvent {
    public final PointF delta = new PointF();

    public abstract static class Listener {
        public abstract boolean onDrag(DragEvent event);
    }
}
