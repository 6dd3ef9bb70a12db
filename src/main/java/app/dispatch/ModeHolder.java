/*
 * Listener event whose invoke casts the listener and calls no method on it.
 */
package app.dispatch;

import util.ListenerRegistry;

public final class ModeHolder implements ListenerRegistry.Event {
    public ModeHolder(PlayerEventListener.PlayerEvent eventTime, int mode) {}

    @Override
    public final void invoke(Object obj) {
        ((PlayerEventListener) obj).getClass();
    }
}
