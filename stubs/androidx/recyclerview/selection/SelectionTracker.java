// Stand-in for androidx.recyclerview:recyclerview-selection (not served by Maven Central): only the members this app calls.
package androidx.recyclerview.selection;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the selected keys of a RecyclerView's items. A single tap on an item whose details report
 * the touch in their selection hotspot toggles the item's key. Each change redraws the item (a
 * notifyItemChanged with SELECTION_CHANGED_MARKER as payload) and is reported to the observers:
 * onItemStateChanged per key, then onSelectionChanged once.
 */
public class SelectionTracker<K> {

    /** Payload of the notifyItemChanged calls that redraw items whose selection changed. */
    public static final String SELECTION_CHANGED_MARKER = "Selection-Changed";

    private final Selection<K> selection = new Selection<>();
    private final List<SelectionObserver<K>> observers = new ArrayList<>();
    private final RecyclerView recyclerView;
    private final ItemKeyProvider<K> keyProvider;
    private final ItemDetailsLookup<K> detailsLookup;
    private final SelectionPredicate<K> predicate;

    SelectionTracker(RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
            ItemDetailsLookup<K> detailsLookup, SelectionPredicate<K> predicate) {
        this.recyclerView = recyclerView;
        this.keyProvider = keyProvider;
        this.detailsLookup = detailsLookup;
        this.predicate = predicate;
    }

    public void addObserver(SelectionObserver<K> observer) {
        observers.add(observer);
    }

    public boolean hasSelection() {
        return !selection.isEmpty();
    }

    /** The live selection; it changes as the tracker does. */
    public Selection<K> getSelection() {
        return selection;
    }

    public boolean isSelected(K key) {
        return key != null && selection.contains(key);
    }

    public boolean select(K key) {
        if (!setState(key, true)) return false;
        notifySelectionChanged();
        return true;
    }

    public boolean deselect(K key) {
        if (!setState(key, false)) return false;
        notifySelectionChanged();
        return true;
    }

    /** Selects or deselects every key given; observers hear once at the end if anything changed. */
    public boolean setItemsSelected(Iterable<K> keys, boolean selected) {
        boolean changed = false;
        for (K key : keys) {
            changed |= setState(key, selected);
        }
        if (changed) notifySelectionChanged();
        return changed;
    }

    /** Deselects every key; false when nothing was selected. */
    public boolean clearSelection() {
        if (selection.isEmpty()) return false;
        for (K key : new ArrayList<>(selection.keys)) {
            selection.keys.remove(key);
            notifyItemStateChanged(key, false);
        }
        notifySelectionChanged();
        return true;
    }

    private boolean setState(K key, boolean selected) {
        if (key == null || !predicate.canSetStateForKey(key, selected)) return false;
        boolean changed = selected ? selection.keys.add(key) : selection.keys.remove(key);
        if (changed) notifyItemStateChanged(key, selected);
        return changed;
    }

    private void notifyItemStateChanged(K key, boolean selected) {
        redraw(key);
        for (SelectionObserver<K> observer : new ArrayList<>(observers)) {
            observer.onItemStateChanged(key, selected);
        }
    }

    private void notifySelectionChanged() {
        for (SelectionObserver<K> observer : new ArrayList<>(observers)) {
            observer.onSelectionChanged();
        }
    }

    /** Rebinds the item of key, later if the RecyclerView is in a layout pass right now. */
    private void redraw(K key) {
        if (recyclerView.isComputingLayout()) {
            recyclerView.post(() -> notifyAdapter(key));
        } else {
            notifyAdapter(key);
        }
    }

    private void notifyAdapter(K key) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter == null) return;
        int position = keyProvider.getPosition(key);
        if (position >= 0 && position < adapter.getItemCount()) {
            adapter.notifyItemChanged(position, SELECTION_CHANGED_MARKER);
        }
    }

    /**
     * A confirmed single tap (not a scroll): the item under it is looked up once and its position
     * asked once (the app's details react to that call), then its key is toggled when the tap is in
     * its selection hotspot.
     */
    void onSingleTap(MotionEvent e) {
        ItemDetailsLookup.ItemDetails<K> details = detailsLookup.getItemDetails(e);
        if (details == null) return;
        int position = details.getPosition();
        if (position == RecyclerView.NO_POSITION) return;
        K key = details.getSelectionKey();
        // Unlike the library, where a tap on any item toggles it while a selection exists, this
        // stub toggles only inside the hotspot.
        if (key == null || !details.inSelectionHotspot(e)) return;
        boolean selected = !selection.contains(key);
        if (predicate.canSetStateAtPosition(position, selected)) {
            if (selected) select(key); else deselect(key);
        }
    }

    /** Hears changes of the selection. */
    public abstract static class SelectionObserver<K> {

        /** One key was selected or deselected. */
        public void onItemStateChanged(K key, boolean selected) {
        }

        /** The selection changed (after the onItemStateChanged calls of that change). */
        public void onSelectionChanged() {
        }
    }

    /** Decides which items may be selected. */
    public abstract static class SelectionPredicate<K> {

        public abstract boolean canSetStateForKey(K key, boolean nextState);

        public abstract boolean canSetStateAtPosition(int position, boolean nextState);
    }

    /** Builds a tracker and hooks its tap handling onto the RecyclerView. */
    public static final class Builder<K> {

        private final RecyclerView recyclerView;
        private final ItemKeyProvider<K> keyProvider;
        private final ItemDetailsLookup<K> detailsLookup;
        private SelectionPredicate<K> predicate = SelectionPredicates.createSelectAnything();

        /** selectionId and storage would name and save the selection in an instance state; unused here. */
        public Builder(String selectionId, RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
                ItemDetailsLookup<K> detailsLookup, StorageStrategy<K> storage) {
            this.recyclerView = recyclerView;
            this.keyProvider = keyProvider;
            this.detailsLookup = detailsLookup;
        }

        public Builder<K> withSelectionPredicate(SelectionPredicate<K> predicate) {
            this.predicate = predicate;
            return this;
        }

        public SelectionTracker<K> build() {
            SelectionTracker<K> tracker =
                    new SelectionTracker<>(recyclerView, keyProvider, detailsLookup, predicate);
            GestureDetector detector = new GestureDetector(recyclerView.getContext(),
                    new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public boolean onSingleTapUp(MotionEvent e) {
                            tracker.onSingleTap(e);
                            return true;
                        }
                    });
            // A long press is a tap too: it must not swallow the tap.
            detector.setIsLongpressEnabled(false);
            recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                    // Only watches: the touch still reaches the items and the scrolling.
                    detector.onTouchEvent(e);
                    return false;
                }
            });
            return tracker;
        }
    }
}
