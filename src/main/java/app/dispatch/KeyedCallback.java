/*
 * Stores a target and a string key and, when its callback receives an object, casts the target and
 * that object and forwards them with the key to a static handler. invoke only casts its argument
 * to Dispatcher.
 */
package app.dispatch;

import com.applovin.impl.cc_2;
import com.applovin.impl.r0_2;
import com.applovin.impl.s0_2;

import common.ListenerGroup;

public final class KeyedCallback implements ListenerGroup.Event, cc_2.a_2 {

    public final Object target;
    public final String key;

    public KeyedCallback(Object target, String key) {
        this.target = target;
        this.key = key;
    }


    @Override
    public final void a(Object o) {
        r0_2.T((s0_2.a_2) target, key, (s0_2) o);
    }


    @Override
    public final void invoke(Object o) {
        ((Dispatcher) o).getClass();
    }
}
