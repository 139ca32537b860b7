package app.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * The video view the app's players build on.
 */
public class BaseVideoView extends VideoView {
    public BaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
