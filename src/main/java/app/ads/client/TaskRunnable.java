/*
 * Runs one of three deferred callbacks chosen by type: 0 reports code 1 to a y70 callback, 1 calls
 * e on a v_2 target, and any other value delivers a FormError to a consent-form dismissal
 * listener. The target is cast per type, so it must match the chosen branch.
 */
package app.ads.client;

import android.os.RemoteException;

import app.ads.util.Logger;
import app.bridge.FormErrorBuilder;

import com.google.android.gms.internal.ads.y70;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object target;

    public TaskRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                y70 callback = (y70) this.target;
                // A null callback is skipped, and a RemoteException is only logged rather than
                // rethrown out of run.
                if (callback != null) {
                    try {
                        callback.e(1);
                    } catch (RemoteException e) {
                        Logger.i("#007 Could not call remote method.", e);
                    }
                }
                return;
            case 1:
                ((com.google.android.gms.common.api.internal.v_2) this.target).e();
                return;
            default:
                // A fresh error with the same code and message is built on each run and handed to
                // the dismissal listener.
                FormErrorBuilder formErrorBuilder = new FormErrorBuilder(3, "No valid response received yet.");
                FormError formError = formErrorBuilder.build();
                ((ConsentForm.OnConsentFormDismissedListener) this.target).onConsentFormDismissed(formError);
                return;
        }
    }
}
