/*
 * Carries two untyped references and hands them to one of three callbacks; which types owner and
 * target must hold depends on the callback used, and a mismatch surfaces as ClassCastException at
 * call time.
 */
package app.dispatch;

import com.applovin.impl.cc_2;
import com.applovin.impl.hb_2;
import com.applovin.impl.l5_2;
import com.applovin.impl.vn;
import com.applovin.impl.yb_2;
import com.applovin.impl.zb_2;

import util.ListenerRegistry;

public final class ArgPair implements ListenerRegistry.Event, cc_2.a_2, zb_2.a_2 {
    public final Object owner;
    public final Object target;

    public ArgPair(Object owner, Object target) {
        this.owner = owner;
        this.target = target;
    }

    /**
     * Casts owner and target and passes them, with both arguments, to the static vn.a.
     */
    @Override
    public final void a(hb_2 hb, yb_2 yb) {
        vn.a((vn) owner, (com.applovin.impl.sdk.k) target, hb, yb);
    }

    @Override
    public final void a(Object o) {
        com.applovin.impl.r0_2.v((com.applovin.impl.s0_2.a_2) owner, (l5_2) target, (com.applovin.impl.s0_2) o);
    }

    @Override
    public final void invoke(Object obj) {
        ((PlayerEventListener) obj).getClass();
    }
}
