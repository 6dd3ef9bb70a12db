/*
 * Keeps two values for three unrelated callbacks. a(obj) passes both values plus its argument to
 * r0_2.y. apply treats the first value as a Room callback and its argument as a SupportDatabase.
 * invoke only dereferences the listener.
 */
package app.dispatch;

import com.applovin.impl.cc_2;
import com.applovin.impl.l5_2;

public final class ListenerBinder implements util.ListenerSet.Event, function.Function, cc_2.a_2 {
    public final Object first;
    public final Object second;

    public ListenerBinder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override // com.applovin.impl.cc_2.a_2
    public final void a(Object obj) {
        // The stored values must be an s0_2.a_2 and an l5_2, and the argument an s0_2, or the
        // casts throw ClassCastException.
        com.applovin.impl.r0_2.y((com.applovin.impl.s0_2.a_2) this.first, (l5_2) this.second, (com.applovin.impl.s0_2) obj);
    }

    @Override // function.Function
    public final Object apply(Object obj) {
        androidx.room.c_2.a_2 roomCallback = (androidx.room.c_2.a_2) this.first;
        db.SupportDatabase database = (db.SupportDatabase) obj;
        roomCallback.getClass();
        database.bind(null);
        roomCallback.getClass();
        throw null;
    }

    @Override // util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((PlayerEventListener) obj).getClass();
    }
}
