/*
 * Captures a listener, count and timeout and, when invoked with a Dispatcher, calls its dispatch
 * with exactly those values.
 */
package app.dispatch;

import common.ListenerGroup;

public final class DelayedCall implements ListenerGroup.Event {

    public final Dispatcher.Listener listener;
    public final int count;
    public final long timeout;

    public DelayedCall(Dispatcher.Listener listener, int count, long timeout, long extra) {
        this.listener = listener;
        this.count = count;
        this.timeout = timeout;
    }


    @Override
    public final void invoke(Object o) {
        long timeout = this.timeout;
        ((Dispatcher) o).dispatch(listener, count, timeout);
    }
}
