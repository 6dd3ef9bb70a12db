/*
 * Client proxy for the IAdManagerCreator binder interface; it packs creation arguments into a
 * request and returns the raw binder the remote side sends back.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.j10;
import com.google.android.gms.internal.ads.pk;
import com.google.android.gms.internal.ads.rk;

import app.ads.wrapper.ValueWrapper;

public final class AdManagerCreatorProxy extends pk {
    public AdManagerCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdManagerCreator");
    }

    public final IBinder newAdManagerInstance(ValueWrapper wrapper, AdSizeParcel adSizeParcel, String str, j10 adapterCreator, int i) throws RemoteException {
        // The write order, including the fixed integer placed before the caller's int, must match
        // the order the remote creator reads.
        Parcel data = F();
        rk.e(data, wrapper);
        rk.c(data, adSizeParcel);
        data.writeString(str);
        rk.e(data, adapterCreator);
        data.writeInt(241806000);
        data.writeInt(i);
        // Code 2 call; the reply is recycled right after the binder is read, so only the IBinder
        // leaves this method.
        Parcel reply = T(data, 2);
        IBinder strongBinder = reply.readStrongBinder();
        reply.recycle();
        return strongBinder;
    }
}
