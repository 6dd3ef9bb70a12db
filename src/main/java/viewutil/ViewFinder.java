package viewutil;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Finds a view by id among the descendants of a root view (not the root itself).
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildView(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
