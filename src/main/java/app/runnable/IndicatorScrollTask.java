/*
 * Sets the given indicator's current item to a position fixed at construction, deferred until run
 * is called.
 */
package app.runnable;

import com.velbezo.cam.hy.book.widget.DiaryBookIndicator;

public final class IndicatorScrollTask implements Runnable{

    public final DiaryBookIndicator indicator;
    public final int position;

    public IndicatorScrollTask(DiaryBookIndicator indicator, int position) {
        this.indicator = indicator;
        this.position = position;
    }

    @Override
    public void run() {
        indicator.setCurrent(position);
    }
}
