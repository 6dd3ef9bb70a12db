// Stand-in for androidx.recyclerview:recyclerview-selection (not served by Maven Central): only the members this app calls.
package androidx.recyclerview.selection;

/** How selection keys would be saved in an instance state; this stand-in saves nothing. */
public class StorageStrategy<K> {

    private final Class<K> type;

    private StorageStrategy(Class<K> type) {
        this.type = type;
    }

    public static StorageStrategy<Long> createLongStorage() {
        return new StorageStrategy<>(Long.class);
    }

    public static StorageStrategy<String> createStringStorage() {
        return new StorageStrategy<>(String.class);
    }

    public Class<K> getType() {
        return type;
    }
}
