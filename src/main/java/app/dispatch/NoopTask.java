/*
 * An event whose invoke only casts its argument to Dispatcher; the constructor keeps nothing.
 */
package app.dispatch;

import common.ListenerGroup;

public final class NoopTask implements ListenerGroup.Event {

    public NoopTask(Dispatcher.Listener listener, boolean flag) {
    }


    @Override
    public final void invoke(Object o) {
        ((Dispatcher) o).getClass();
    }
}
