/*
 * Static helpers for reading a binder from a parcel and checking whether a package is available,
 * plus a converter that copies a selection's items and an event whose invoke only casts its
 * argument to Dispatcher. The availability check reads the application context from the app's
 * singleton, so that singleton must be set up first.
 */
package app.dispatch;

import android.content.Context;
import android.os.Parcel;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.App;
import com.google.android.gms.internal.ads.rk;

import binder.ObjectHandle;
import collections.ListUtil;
import common.ListenerGroup;
import convert.Converter;
import device.PackageUtils;
import nullness.NullChecks;
import track.Selection;

public final class PackageChecker implements ListenerGroup.Event, Converter {

    public PackageChecker() {
    }

    public PackageChecker(Dispatcher.Listener listener, int count) {
    }


    /**
     * Reads a strong binder from data and wraps it as an ObjectHandle, then hands reply to a
     * static helper; neither parcel is recycled here.
     */
    public static ObjectHandle readResult(Parcel data, Parcel reply) {
        ObjectHandle binder = ObjectHandle.Stub.asInterface(data.readStrongBinder());
        rk.b(reply);
        return binder;
    }

    /**
     * packageName is only passed to the null check on the context; the availability test uses
     * className.
     */
    public static boolean isPackageInstalled(String packageName, String className) {
        Context context = App.InstanceHolder.getInstance().getApplicationContext();
        NullChecks.checkNotNull(context, packageName);

        return PackageUtils.isAvailable(context, className);
    }


    @Override
    public final Object apply(Object o) {
        return ListUtil.copyOf(((Selection) o).items);
    }


    @Override
    public final void invoke(Object o) {
        ((Dispatcher) o).getClass();
    }
}
