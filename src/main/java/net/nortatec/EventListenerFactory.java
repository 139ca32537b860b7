/*
 * Adapts one existing OkHttp EventListener into a factory that hands it out for every call.
 */
package net.nortatec;

import okhttp3.Call;
import okhttp3.EventListener;

public final class EventListenerFactory implements EventListener.Factory {
    public final EventListener listener;

    public EventListenerFactory(EventListener listener) {
        this.listener = listener;
    }

    /**
     * The same instance receives the events of every call, so any per-call state inside it is
     * shared between calls.
     */
    @Override
    public EventListener create(Call it) {
        return listener;
    }
}
