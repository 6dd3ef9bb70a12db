/*
 * Forwards one callback to a static routine along with its owner and payload, and as a listener
 * event branches on an integer kind.
 */
package app.dispatch;

import com.applovin.impl.cc_2;
import com.applovin.impl.kh;

import util.ListenerDispatcher;

public final class ConditionalCallback implements ListenerDispatcher.Event, cc_2.a_2 {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public ConditionalCallback(final Object owner, final int kind, final Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void a(final Object o) {
        com.applovin.impl.r0_2.f0((com.applovin.impl.s0_2.a_2)this.owner, (kh)this.payload, (com.applovin.impl.s0_2)o);
    }

    @Override
    public final void invoke(final Object o) {
        // Both branches only dereference the listener, so every kind value gives the same null
        // check and has no other effect.
        switch (this.kind) {
            case 0: {
                ((PlayerEventListener)o).getClass();
                return;
            }
            default: {
                ((PlayerEventListener)o).getClass();
                return;
            }
        }
    }
}
