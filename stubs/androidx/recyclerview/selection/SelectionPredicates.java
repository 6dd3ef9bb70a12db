// Stand-in for androidx.recyclerview:recyclerview-selection (not served by Maven Central): only the members this app calls.
package androidx.recyclerview.selection;

/** Ready-made selection predicates. */
public final class SelectionPredicates {

    private SelectionPredicates() {
    }

    /** Every item may be selected and deselected, any number at once. */
    public static <K> SelectionTracker.SelectionPredicate<K> createSelectAnything() {
        return new SelectionTracker.SelectionPredicate<K>() {
            @Override
            public boolean canSetStateForKey(K key, boolean nextState) {
                return true;
            }

            @Override
            public boolean canSetStateAtPosition(int position, boolean nextState) {
                return true;
            }
        };
    }
}
