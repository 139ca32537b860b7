package app.ui.binding;

import android.view.View;

/**
 * Something closed by a click that then hands on to the given listener.
 */
public interface PanelCloser {
    void close(View.OnClickListener listener);
}
