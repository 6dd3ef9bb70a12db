/*
 * Captures a response id from a binding once, at construction, and exposes it through toString.
 */
package app.ads.client;

import android.os.RemoteException;

import app.ads.util.Logger;

public final class ResponseInfo {
    public final RecyclerBaseBinding delegate;

    public final String responseId;

    public ResponseInfo(RecyclerBaseBinding eventListener) {
        this.delegate = eventListener;
        String id = null;
        try {
            id = eventListener.getResponseId();
        } catch (RemoteException e) {
            Logger.e("", e);
        }
        this.responseId = id;
    }

    @Override
    public final String toString() {
        return this.responseId;
    }
}
