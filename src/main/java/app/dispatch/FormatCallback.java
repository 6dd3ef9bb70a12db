/*
 * An event whose invoke only casts its argument to Dispatcher; the constructor keeps none of its
 * arguments.
 */
package app.dispatch;

import common.ListenerGroup;

public final class FormatCallback implements ListenerGroup.Event {

    public FormatCallback(int count, Dispatcher.Listener listener, boolean flag) {
    }


    @Override
    public final void invoke(Object o) {
        ((Dispatcher) o).getClass();
    }
}
