/*
 * Immutable snapshot of a request builder's settings, taken at construction and stamped with the
 * creation time in milliseconds.
 */
package app.ads.client;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

public final class AdRequest {
    public final ArrayList items;
    public final Set tags;
    public final Bundle extras;
    public final int mode;
    public final Set ids;
    public final Bundle networkExtras;
    public final Set categories;
    public final boolean enabled;
    public final int count;
    public final long createdAtMillis = System.currentTimeMillis();

    public AdRequest(VideoThumbnailBaseBinding source) {
        this.items = source.items;
        // Sets are wrapped as unmodifiable views, not copied, so later changes to the source sets
        // still show through; items and both bundles are shared directly.
        this.tags = Collections.unmodifiableSet(source.tags);
        this.extras = source.extras;
        Collections.unmodifiableMap(source.attributes);
        this.mode = source.mode;
        this.ids = Collections.unmodifiableSet(source.ids);
        this.networkExtras = source.networkExtras;
        this.categories = Collections.unmodifiableSet(source.categories);
        this.enabled = source.enabled;
        this.count = source.count;
    }
}
