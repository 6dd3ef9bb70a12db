/*
 * Holds a target, a payload and a kind; its callback casts target, payload and the received object
 * and forwards them to a static handler. invoke switches on kind, but both branches only cast the
 * argument to Dispatcher, so kind does not change the outcome.
 */
package app.dispatch;

import com.applovin.impl.cc_2;
import com.applovin.impl.mh;
import com.applovin.impl.r0_2;
import com.applovin.impl.s0_2;

import common.ListenerGroup;

public final class MediaCallback implements ListenerGroup.Event, cc_2.a_2 {
    public final int kind;
    public final Object target;
    public final Object payload;

    public MediaCallback(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }


    @Override
    public final void a(Object o) {
        r0_2.F((s0_2.a_2) target, (mh) payload, (s0_2) o);
    }


    @Override
    public final void invoke(Object o) {
        switch (kind) {
            case 0:
                ((Dispatcher) o).getClass();
                return;
            default:
                ((Dispatcher) o).getClass();
                return;
        }
    }
}
