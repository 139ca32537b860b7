package actions;

import android.view.View;

/**
 * A panel that the shared click listeners open (cancel) and close (confirm, which then runs the
 * given listener).
 */
public interface ActionHost {
    void cancel();

    void confirm(View.OnClickListener listener);
}
