package gesture;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Turns the touches of a view into drag steps for its listener.
 */
public final class SliderController {
    public final Context context;
    public final DragEvent.Listener listener;
    public final DragEvent event = new DragEvent();
    public float lastX, lastY;

    public SliderController(Context context, DragEvent.Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent motionEvent) {
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = motionEvent.getRawX();
                lastY = motionEvent.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                event.delta.set(motionEvent.getRawX() - lastX, motionEvent.getRawY() - lastY);
                lastX = motionEvent.getRawX();
                lastY = motionEvent.getRawY();
                listener.onDrag(event);
                return true;
            default:
                return true;
        }
    }
}
