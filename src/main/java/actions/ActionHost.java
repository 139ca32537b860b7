package actions;

import android.view.View;

/**
 * A panel that the shared click listeners open and close (closing then runs the given listener).
 */
public interface ActionHost {
    void openPanel();

    void closePanel(View.OnClickListener listener);
}
