/*
 * Pairs a view, held through a ViewReference, with its callback and with the canonical class name
 * read at construction.
 */
package app.lifecycle;

import android.view.View;

import refs.ViewReference;
import session.SessionCallback;

public final class ViewTrackingInfo {
    public final ViewReference viewRef;
    public final String className;
    public final SessionCallback callback;
    public final String extra;

    public ViewTrackingInfo(View view, SessionCallback callback) {
        this.viewRef = new ViewReference(view);
        // getCanonicalName returns null for anonymous and local classes, so className can be null.
        this.className = view.getClass().getCanonicalName();
        this.callback = callback;
        this.extra = null;
    }
}
