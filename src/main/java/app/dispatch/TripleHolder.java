/*
 * Holds three untyped values that a casts to the expected types and forwards, joined by the
 * received argument, to r0_2.S, so a wrongly typed field fails with ClassCastException only when a
 * runs; invoke only dereferences the listener.
 */
package app.dispatch;

import com.applovin.impl.cc_2;
import com.applovin.impl.qo;
import com.applovin.impl.uo;

import util.ListenerRegistry;

public final class TripleHolder implements ListenerRegistry.Event, cc_2.a_2 {
    public final Object first;
    public final Object second;
    public final Object third;

    public TripleHolder(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void a(Object o) {
        com.applovin.impl.r0_2.S((com.applovin.impl.s0_2.a_2) this.first, (qo) this.second, (uo) this.third, (com.applovin.impl.s0_2) o);
    }

    @Override
    public final void invoke(Object obj) {
        ((PlayerEventListener) obj).getClass();
    }
}
