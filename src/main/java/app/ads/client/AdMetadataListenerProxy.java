/*
 * Client proxy that signals an ad-metadata change across the IAdMetadataListener binder interface.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.pk;

public final class AdMetadataListenerProxy extends pk implements AdMetadataListener {
    public AdMetadataListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdMetadataListener");
    }

    @Override
    public final void onAdMetadataChanged() throws RemoteException {
        // Sends code 1 with no arguments added.
        Y(F(), 1);
    }
}
