package com.velbezo.cam.hy.swap.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * Plays one video file of the face-swap screens (a template preview or a result) in a loop.
 */
public class GalbeRioVideoView extends VideoView implements MediaPlayer.OnPreparedListener {

    public GalbeRioVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnPreparedListener(this);
    }

    /**
     * Opens the file at path and starts it; the player starts once the file is prepared.
     */
    public final void play(String path) {
        setVideoPath(path);
        start();
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        mp.setLooping(true);
    }
}
