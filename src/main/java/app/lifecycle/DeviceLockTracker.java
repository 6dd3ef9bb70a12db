/*
 * Tracks whether the device counts as locked, from two flags, and tells the script side of each
 * session with a live owner whenever the combined state flips.
 */
package app.lifecycle;

import android.annotation.SuppressLint;
import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Collections;

import publisher.StatePublisher;
import session.Session;

public final class DeviceLockTracker {
    @SuppressLint({"StaticFieldLeak"})
    public static final DeviceLockTracker INSTANCE =
            new DeviceLockTracker();

    public WeakReference<Context> contextRef;
    public boolean screenLocked = false;
    public boolean keyguardLocked = false;

    public final void updateLockState(
            boolean shouldBeLocked, boolean isKeyguardLocked) {
        // Either flag counts as locked. Example: with (false, true) stored, a call with (true,
        // false) gives old true and new true, so nothing is sent even though both flags change.
        boolean newState = shouldBeLocked || isKeyguardLocked;
        boolean oldState = screenLocked || keyguardLocked;
        // Stored before the check, so the next call compares against this state.
        screenLocked = shouldBeLocked;
        keyguardLocked = isKeyguardLocked;
        if (newState == oldState) return;
        for (Session info : Collections.unmodifiableCollection(TrackedViewRegistry.INSTANCE.allAgents)) {
            StatePublisher recorder = info.publisher;
            // Sessions whose owner has been garbage-collected are skipped.
            boolean alive = recorder.ownerRef.get() != null;
            if (alive) {
                String state = newState ? "locked" : "unlocked";
                WebViewBridge.instance.callMethod(recorder.getId(), "setDeviceLockState", state);
            }
        }
    }
}
