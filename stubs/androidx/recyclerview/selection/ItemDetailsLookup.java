// Stand-in for androidx.recyclerview:recyclerview-selection (not served by Maven Central): only the members this app calls.
package androidx.recyclerview.selection;

import android.view.MotionEvent;

/** Tells the tracker which item, if any, lies under a touch. */
public abstract class ItemDetailsLookup<K> {

    /** The item under the touch, or null when the touch is between or outside items. */
    public abstract ItemDetails<K> getItemDetails(MotionEvent e);

    /** Position and key of one item, and whether a touch on it may change its selection. */
    public abstract static class ItemDetails<K> {

        public abstract int getPosition();

        public abstract K getSelectionKey();

        /** True when a single tap at e toggles the item's selection. */
        public boolean inSelectionHotspot(MotionEvent e) {
            return false;
        }
    }
}
