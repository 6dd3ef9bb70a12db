/*
 * Provides two conversions: turning a binder into an INativeAdViewDelegateCreator interface, and
 * supplying the shared static BridgeClients.client after a null check.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;

import app.ads.util.Provider;
import app.bridge.BridgeClient;
import app.bridge.BridgeClients;
import app.bridge.Converter;
import app.check.NullChecks;

import com.google.android.gms.internal.ads.lu;
import com.google.android.gms.internal.ads.mu;
import com.google.android.gms.internal.ads.nu;

public final class NativeViewCreatorHelper implements Provider, Converter {
    @Override
    public final Object asInterface(Object obj) {
        nu creator;
        int i = mu.b;
        // null maps to null; a local nu implementation is reused, and any other binder is wrapped
        // in lu.
        if (obj == null) {
            creator = null;
        } else {
            IInterface localInterface = ((IBinder) obj).queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
            creator = localInterface instanceof nu ? (nu) localInterface : new lu((IBinder) obj);
        }
        return creator;
    }

    @Override
    public final Object get() {
        BridgeClient bridgeClient = BridgeClients.client;
        // The static client passes through NullChecks before being handed out.
        NullChecks.checkNotNull(bridgeClient);
        return bridgeClient;
    }
}
