/*
 * Shared monitor whose foreground hook sends "foregrounded" or "backgrounded" to every session
 * with a live owner. It also counts the app as foreground when the view of any visible session has
 * window focus.
 */
package app.lifecycle;

import android.annotation.SuppressLint;
import android.view.View;

import java.util.Collections;

import publisher.StatePublisher;
import session.Session;

public final class ForegroundWatcher extends ActivityVisibilityMonitor {
    @SuppressLint({"StaticFieldLeak"})
    public static final ForegroundWatcher INSTANCE = new ForegroundWatcher();

    @Override
    public final void onForegroundChanged(boolean isForeground) {
        for (Session info : Collections.unmodifiableCollection(TrackedViewRegistry.INSTANCE.allAgents)) {
            StatePublisher recorder = info.publisher;
            boolean active = recorder.ownerRef.get() != null;
            if (!active) continue;
            String state = isForeground ? "foregrounded" : "backgrounded";
            WebViewBridge.instance.callMethod(recorder.getId(), "setState", state, recorder.target);
        }
    }

    @Override
    public final boolean hasFocusedWindow() {
        for (Session info : TrackedViewRegistry.INSTANCE.getVisibleAgents()) {
            // The view may have been garbage-collected, so a null reference is skipped rather than
            // counted as focused.
            View view = info.viewRef.get();
            if (view != null && view.hasWindowFocus()) {
                return true;
            }
        }
        return false;
    }
}
