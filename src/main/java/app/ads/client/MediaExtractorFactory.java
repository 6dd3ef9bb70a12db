/*
 * Implements several unrelated callback interfaces, each method serving one of them; the
 * constructor's int is ignored. It converts a binder into an IAdOverlayCreator interface, builds
 * an object through eb2 that may throw GeneralSecurityException, reflectively locates the media3
 * FLAC extractor constructor when that library reports itself available, and forwards an event to
 * a VideoController; the remaining methods are no-ops.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.a50;
import com.google.android.gms.internal.ads.eb2;
import com.google.android.gms.internal.ads.fb2;
import com.google.android.gms.internal.ads.kf2;
import com.google.android.gms.internal.ads.lq1;
import com.google.android.gms.internal.ads.o50;
import com.google.android.gms.internal.ads.ra0;
import com.google.android.gms.internal.ads.y40;
import com.google.android.gms.internal.ads.z40;

import app.ads.util.Provider;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.GeneralSecurityException;

public final class MediaExtractorFactory implements Provider, com.google.android.gms.internal.ads.w1_2, o50, ra0, lq1, kf2 {
    public MediaExtractorFactory(int i) {
    }

    @Override
    public final void I_2() {
    }

    @Override
    public final Object I_3() throws GeneralSecurityException {
        eb2 builder = new eb2();
        builder.a();
        builder.b(16);
        builder.c();
        builder.d = fb2.b;
        return builder.d();
    }

    @Override
    public final Object asInterface(Object obj) {
        int i = z40.b;
        a50 creator;
        // Standard binder conversion: null stays null, an in-process a50 is used directly, and any
        // other binder is wrapped in a y40 proxy.
        if (obj == null) {
            creator = null;
        } else {
            IInterface localInterface = ((IBinder) obj).queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
            creator = localInterface instanceof a50 ? (a50) localInterface : new y40((IBinder) obj);
        }
        return creator;
    }

    @Override
    public final void b(String str, Throwable th) {
    }

    @Override
    public final void c(Throwable th, String str, float f) {
    }

    @Override
    public final Constructor I() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class<?> libraryClass = Class.forName("androidx.media3.decoder.flac.FlacLibrary");
        // Anything but Boolean.TRUE, including a null result, yields null; a missing FLAC module
        // surfaces instead as ClassNotFoundException from forName.
        if (!Boolean.TRUE.equals(libraryClass.getMethod("isAvailable", new Class[0]).invoke(null, new Object[0]))) {
            return null;
        }
        // asSubclass throws ClassCastException if FlacExtractor is not an e2_2; the returned
        // constructor takes a single int.
        Class extractorClass = Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(com.google.android.gms.internal.ads.e2_2.class);
        return extractorClass.getConstructor(Integer.TYPE);
    }

    @Override
    public final void a_6(Object obj) throws RemoteException {
        ((VideoController) obj).notifyEvent();
    }
}
