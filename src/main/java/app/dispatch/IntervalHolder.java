/*
 * Listener event whose invoke casts the listener and calls nothing on it; a null listener throws
 * NullPointerException.
 */
package app.dispatch;

import util.ListenerRegistry;

public final class IntervalHolder implements ListenerRegistry.Event {
    public IntervalHolder(PlayerEventListener.PlayerEvent eventTime, int count, long first, long second) {}

    @Override
    public final void invoke(Object obj) {
        ((PlayerEventListener) obj).getClass();
    }
}
