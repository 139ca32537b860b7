/*
 * Moves a before/after slider's divider by resizing the before image as the user drags
 * horizontally.
 */
package app.slider;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velbezo.cam.hy.databinding.WidgetBeforeAfterSlider1Binding;
import com.velbezo.cam.hy.home.widget.BeforeAfterSliderWidget;

import gesture.DragEvent;

public final class SliderDragListener extends DragEvent.Listener {
    public final BeforeAfterSliderWidget slider;
    public final WidgetBeforeAfterSlider1Binding binding;

    public SliderDragListener(BeforeAfterSliderWidget slider, WidgetBeforeAfterSlider1Binding binding) {
        this.slider = slider;
        this.binding = binding;
    }

    @Override
    public final boolean onDrag(DragEvent dragEvent) {
        float deltaX = dragEvent.delta.x;
        // Converts the pixel drag into a fraction of the slider width. For example, 50 px on a
        // 1000 px widget gives 0.05, so a width of 0.5 becomes 0.55.
        float sumRatio = deltaX / slider.getWidth();

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.beforeImage.getLayoutParams();
        // Clamped to the range 0 to 1, so dragging past either edge leaves the before image fully
        // hidden or fully wide.
        params.matchConstraintPercentWidth = Math.min(
                Math.max(0, params.matchConstraintPercentWidth + sumRatio), 1);
        binding.beforeImage.setLayoutParams(params);
        return false;
    }
}
