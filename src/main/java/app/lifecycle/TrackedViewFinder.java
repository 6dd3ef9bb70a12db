/*
 * Holds view-tracking entries in a list and finds one by view identity.
 */
package app.lifecycle;

import android.view.View;

import java.util.ArrayList;
import java.util.regex.Pattern;

public final class TrackedViewFinder {
    public static final int INITIAL_STATE = 0;

    static {
        Pattern.compile("^[a-zA-Z0-9 ]+$");
    }

    public final ArrayList entries = new ArrayList<>();

    public final ViewTrackingInfo findEntry(View target) {
        // Compares by reference and returns the first match, so an entry whose view was collected
        // never matches a non-null target.
        for (ViewTrackingInfo info : (ArrayList<ViewTrackingInfo>) entries) {
            View current = (View) info.viewRef.get();
            if (current == target) {
                return info;
            }
        }
        return null;
    }
}
