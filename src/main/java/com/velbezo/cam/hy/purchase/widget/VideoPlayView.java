/*
 * Plays a list of videos one after another in a loop. It registers itself as both the prepared and
 * the completion listener. Each completion calls playNext, which advances currentIndex and wraps
 * it with a modulo over videos. Each prepare waits 200 ms, then clears the background and tells
 * the listener.
 */
package com.velbezo.cam.hy.purchase.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;

import java.util.ArrayList;

import app.activity.AppGlobals;
import app.player.BaseVideoView;
import video.VideoType;

public class VideoPlayView extends BaseVideoView implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {

    /**
     * Told when the first video is on screen.
     */
    public interface VideoListener {
        void onVideoShown();
    }

    /**
     * Marks a callback that may be handed to the player; it declares no calls of its own.
     */
    public interface PlayCallback {
    }

    public ArrayList<VideoType> videos;
    public int currentIndex = -1;
    public VideoType currentVideo;
    public VideoListener listener;

    public VideoPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnCompletionListener(this);
        setOnPreparedListener(this);
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        playNext();
    }

    public final void playNext() {
        // currentIndex starts at -1, so the first call plays index 0; with 3 videos the indexes go
        // 0, 1, 2, 0. videos must be set and non-empty first.
        currentVideo = videos.get(++currentIndex % videos.size());
        setVideoPath(currentVideo.path);
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        // This runs on every prepare, not only the first, so onVideoShown is called again for each
        // video in the loop.
        AppGlobals.postDelayed(this::onLoadingStageEnd, 200L);
    }

    private void onLoadingStageEnd() {
        setBackground(null);
        if (listener != null) {
            listener.onVideoShown();
        }
    }
}
