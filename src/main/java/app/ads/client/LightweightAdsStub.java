/*
 * Fallback implementation for when the full ad service is unavailable: both load-style calls log a
 * notice and asynchronously report code 1 to the given callback, while the other methods do
 * nothing or return a fixed empty, false or null value.
 */
package app.ads.client;

import android.os.Bundle;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import app.ads.util.Logger;
import app.ads.util.MainThread;
import app.ads.wrapper.ViewWrapper;

import com.google.android.gms.internal.ads.c80;
import com.google.android.gms.internal.ads.o70;
import com.google.android.gms.internal.ads.q70;
import com.google.android.gms.internal.ads.u70;
import com.google.android.gms.internal.ads.y70;
import com.google.android.gms.internal.ads.z70;

public final class LightweightAdsStub extends q70 {
    @Override
    public final void K2(AdRequestParcel adRequestParcel, y70 callback) throws RemoteException {
        Logger.d("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // The failure is posted to the main-thread handler, so the callback runs later through
        // TaskRunnable type 0 rather than inside this call; a null callback is skipped there.
        MainThread.handler.post(new TaskRunnable(callback, 0));
    }

    @Override
    public final void W1(SignalRequest signalRequest) throws RemoteException {
    }

    @Override
    public final void Y0(FullScreenContentCallback fullScreenContentCallback) {
    }

    @Override
    public final void c4(ViewWrapper viewWrapper, boolean z) {
    }

    @Override
    public final void g2(c80 listener) {
    }

    @Override
    public final void o2(AdRequestParcel adRequestParcel, final y70 callback) throws RemoteException {
        Logger.d("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // Identical body to K2: same notice, same deferred failure report.
        MainThread.handler.post(new TaskRunnable(callback, 0));
    }

    @Override
    public final AdapterCreator zzc() {
        return null;
    }

    @Override
    public final void B(ViewWrapper viewWrapper) throws RemoteException {
    }

    @Override
    public final void D2(z70 listener) throws RemoteException {
    }

    @Override
    public final void E(boolean z) {
    }

    @Override
    public final void G0(u70 listener) throws RemoteException {
    }

    @Override
    public final Bundle J() throws RemoteException {
        // A new empty Bundle on each call, never null.
        return new Bundle();
    }

    @Override
    @Nullable
    public final o70 M() {
        return null;
    }

    @Override
    public final boolean G1() throws RemoteException {
        return false;
    }

    @Override
    public final String K() throws RemoteException {
        return "";
    }
}
