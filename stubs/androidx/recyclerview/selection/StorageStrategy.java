// Stand-in for androidx.recyclerview:recyclerview-selection (not served by Maven Central): only the members this app calls.
package androidx.recyclerview.selection;

/** How selection keys would be saved in an instance state; this stand-in saves nothing. */
public class StorageStrategy<K> {

    private StorageStrategy(Class<K> type) {
    }

    public static StorageStrategy<Long> createLongStorage() {
        return new StorageStrategy<>(Long.class);
    }
}
