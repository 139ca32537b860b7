package touch;

import android.view.MotionEvent;
import android.view.View;

import com.velbezo.cam.hy.home.widget.BeforeAfterSliderWidget;

/**
 * Shared touch listener; kind picks the handler and target must match the type that case casts to.
 */
public final class SliderTouchListener implements View.OnTouchListener {
    public final Object target;
    public final int kind;

    public SliderTouchListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (kind) {
            case 1:
            default:
                // The slider handle's touches drive the before/after split.
                return ((BeforeAfterSliderWidget) target).sliderController.onTouchEvent(event);
        }
    }
}
