/*
 * Reacts to content-change callbacks by reading the music-stream volume as a fraction, pushing it
 * to every tracked session only when it differs from the last value seen. The listener given as
 * target is treated as a VolumeDispatcher, which stores the value and forwards it to each
 * session's publisher.
 */
package app.volume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import session.TrackedSession;

import tracking.SessionRegistry;
import tracking.VolumeDispatcher;

import util.Assertions;

public final class VolumeObserver extends ContentObserver {

	public final VolumeChangeListener target;
	public final Context context;
	public final Assertions volumeHolder;
	public float lastVolume;

	public final AudioManager audioManager;

	public final void notifyVolumeChanged() {
		final VolumeChangeListener target = this.target;
		final float lastVolume = this.lastVolume;
		final VolumeDispatcher dispatcher = (VolumeDispatcher) target;
		dispatcher.volume = lastVolume;
		// A dispatcher without a registry falls back to the shared SessionRegistry and keeps it
		// for later calls.
		if (dispatcher.registry == null) {
			dispatcher.registry = SessionRegistry.INSTANCE;
		}
		// Notify all registered sessions
		for (TrackedSession session : dispatcher.registry.getSessions()) {
			session.publisher.setVolume(lastVolume);
		}
	}

	public VolumeObserver(Handler handler, Context context, Assertions volumeHolder, VolumeChangeListener handler2) {
        super(handler);
        this.context = context;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.volumeHolder = volumeHolder;
        this.target = handler2;
    }

	@Override
	public final void onChange(boolean selfChange) {
		super.onChange(selfChange);
		final float currentVolume = getCurrentVolume();
		// lastVolume starts at 0, so a first change at zero volume publishes nothing.
		if (currentVolume != lastVolume) {
			lastVolume = currentVolume;
			notifyVolumeChanged();
		}
	}

	public final float getCurrentVolume() {
		final int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		final int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        float percent = 0.0f;
        // A zero maximum or zero volume gives 0; for example 7 of 15 gives about 0.467, and the
        // result is capped at 1.
        if (maxVolume > 0 && currentVolume > 0) {
            percent = (float) currentVolume / maxVolume;
            if (percent > 1.0f) percent = 1.0f;
        }
        return percent;
	}
}
