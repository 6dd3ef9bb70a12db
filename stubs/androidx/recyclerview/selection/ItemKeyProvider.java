// Stand-in for androidx.recyclerview:recyclerview-selection (not served by Maven Central): only the members this app calls.
package androidx.recyclerview.selection;

/** Maps between the selection keys of the items and their adapter positions. */
public abstract class ItemKeyProvider<K> {

    /** Keys are known only for items that are bound or were bound lately. */
    public static final int SCOPE_CACHED = 1;

    private final int scope;

    protected ItemKeyProvider(int scope) {
        this.scope = scope;
    }

    /** The key of the item at position, or null when there is none. */
    public abstract K getKey(int position);

    /** The adapter position of the item with key, or -1 (RecyclerView.NO_POSITION) when it is not listed. */
    public abstract int getPosition(K key);
}
