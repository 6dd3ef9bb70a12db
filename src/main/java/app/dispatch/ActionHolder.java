/*
 * Holds an action code and two values so that one object can act both as a listener event and as a
 * one-argument function.
 */
package app.dispatch;

import com.applovin.impl.ql;
import com.applovin.impl.sdk.ad.AppLovinAdImpl;

public final class ActionHolder implements util.ListenerSet.Event, function.Function {
    public final int action;
    public final Object first;
    public final Object second;

    public ActionHolder(Object first, int action, Object second) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override // function.Function
    public final Object apply(Object obj) {
        // Both stored values must be Strings and the argument a ql, or the casts throw
        // ClassCastException. The result is whatever AppLovinAdImpl.b returns.
        return AppLovinAdImpl.b((String) this.first, (String) this.second, (ql) obj);
    }

    @Override // util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Both branches do the same thing. The action code changes nothing here: the listener is
        // only dereferenced, so a null one throws NullPointerException.
        switch (this.action) {
            case 0:
                PlayerEventListener playerEventListener = (PlayerEventListener) obj;
                playerEventListener.getClass();
                return;
            default:
                PlayerEventListener playerEventListener2 = (PlayerEventListener) obj;
                playerEventListener2.getClass();
                return;
        }
    }
}
