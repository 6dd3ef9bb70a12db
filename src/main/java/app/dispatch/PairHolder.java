/*
 * Holds two untyped values whose types depend on the callback used: an EventCollector and Playback
 * after iteration, or a PlayerEvent and LoadData for a single event.
 */
package app.dispatch;

import media.EventFlags;
import media.Playback;
import source.LoadData;
import util.ListenerRegistry;

public final class PairHolder implements ListenerRegistry.IterationDoneEvent, ListenerRegistry.Event {

    public final Object first;
    public final Object second;

    public PairHolder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Pairs the flags with the collector's current eventTimes in one Events object and reports it
     * to the listener with the track.
     */
    @Override
    public final void onIterationFinished(Object listener, EventFlags manager) {
        EventCollector player = (EventCollector) this.first;
        Playback track = (Playback) this.second;
        ((PlayerEventListener) listener).onEvents(track, new PlayerEventListener.Events(manager, player.eventTimes));
    }

    @Override
    public final void invoke(Object o) {
        PlayerEventListener.PlayerEvent listener = (PlayerEventListener.PlayerEvent) this.first;
        LoadData value = (LoadData) this.second;
        ((PlayerEventListener) o).onLoadData(listener, value);
    }
}
