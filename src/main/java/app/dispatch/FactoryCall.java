/*
 * Wraps a listener as a mapper: apply casts the stored object and the given Database and passes
 * both to a static helper, returning its result. invoke only casts its argument to Dispatcher.
 */
package app.dispatch;

import androidx.room.q_2;

import common.ListenerGroup;
import functions.Mapper;
import sqlite.Database;

public final class FactoryCall implements ListenerGroup.Event, Mapper {

    public final Object factory;

    public FactoryCall(Dispatcher.Listener listener) {
        this.factory = listener;
    }


    @Override
    public final Object apply(Object o) {
        return q_2.a((q_2) factory, (Database) o);
    }


    @Override
    public final void invoke(Object o) {
        ((Dispatcher) o).getClass();
    }
}
