/*
 * Keeps two values for two callback roles. a(obj) hands both, with the argument cast to
 * WeakReference, to qb_2.d_2.d. invoke only dereferences the listener, so a null one throws
 * NullPointerException.
 */
package app.dispatch;

import com.applovin.impl.qb_2;

import java.lang.ref.WeakReference;

public final class WeakListener implements util.ListenerSet.Event, qb_2.b_2 {
    public final Object first;
    public final Object second;

    public WeakListener(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override // com.applovin.impl.qb_2.b_2
    public final void a(Object obj) {
        qb_2.d_2.d((qb_2.b_2) this.first, this.second, (WeakReference) obj);
    }

    @Override // util.ListenerSet.Event
    public final void invoke(Object obj) {
        PlayerEventListener playerEventListener = (PlayerEventListener) obj;
        playerEventListener.getClass();
    }
}
