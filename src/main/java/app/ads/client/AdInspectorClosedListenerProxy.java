/*
 * Client-side proxy that forwards the ad-inspector-closed callback, together with its
 * AdInspectorResult, across the IOnAdInspectorClosedListener binder interface named in the
 * constructor.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.pk;
import com.google.android.gms.internal.ads.rk;

public final class AdInspectorClosedListenerProxy extends pk implements AdInspectorClosedListener {
    public AdInspectorClosedListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
    }

    @Override
    public final void onAdInspectorClosed(AdInspectorResult adInspectorResult) throws RemoteException {
        // Transaction code 1 must match the code the stub side dispatches on.
        Parcel data = F();
        rk.c(data, adInspectorResult);
        Y(data, 1);
    }
}
