/*
 * Holds two objects and passes them as the first two arguments when forwarding either callback to
 * a static handler, casting them each time to the types that handler expects, so a wrong type
 * fails at call time, not at construction. invoke only casts its argument to Dispatcher.
 */
package app.dispatch;

import android.app.Activity;

import com.applovin.impl.c0_2;
import com.applovin.impl.f4_2;
import com.applovin.impl.r_2;
import com.applovin.impl.sdk.k;
import com.applovin.impl.z_2;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;

import common.ListenerGroup;

public final class DebuggerCallback implements ListenerGroup.Event, r_2.b_2, f4_2.c_2 {

    public final Object manager;
    public final Object sdk;

    public DebuggerCallback(Object manager, Object sdk) {
        this.manager = manager;
        this.sdk = sdk;
    }


    @Override
    public final void a(Activity activity) {
        c0_2.b((z_2) manager, (k) sdk, (MaxDebuggerAdUnitWaterfallsListActivity) activity);
    }


    @Override
    public final void a(f4_2.b_2 result) {
        f4_2.f((f4_2) manager, (f4_2.c_2) sdk, result);
    }


    @Override
    public final void invoke(Object o) {
        ((Dispatcher) o).getClass();
    }
}
