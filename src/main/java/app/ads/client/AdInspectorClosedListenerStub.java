/*
 * Receiving side of the IOnAdInspectorClosedListener interface: incoming transactions are
 * dispatched to the abstract onAdInspectorClosed that subclasses implement.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.qk;
import com.google.android.gms.internal.ads.rk;

public abstract class AdInspectorClosedListenerStub extends qk implements AdInspectorClosedListener {
    public AdInspectorClosedListenerStub() {
        super("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
    }

    @Override
    public final boolean t4(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        // Only code 1 is handled here; any other code returns false and is left unhandled by this
        // stub.
        if (i != 1) {
            return false;
        }
        AdInspectorResult adInspectorResult = (AdInspectorResult) rk.a(parcel, AdInspectorResult.CREATOR);
        rk.b(parcel);
        onAdInspectorClosed(adInspectorResult);
        // The success marker is written only after the listener returns, so an exception thrown by
        // it skips this reply.
        parcel2.writeNoException();
        return true;
    }
}
