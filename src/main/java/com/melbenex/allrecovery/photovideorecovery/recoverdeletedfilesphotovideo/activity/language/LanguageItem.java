/*
 * Immutable description of one language choice: its display name, a drawable shown beside the name
 * in AdapterLanguage, and the key that LanguageActivity saves and applies as a locale.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.language;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageItem {
    private final String key;
    private final String name;
    private final int resID;

    /**
     * A null name or key throws here.
     */
    public LanguageItem(String name, int resID, String key) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(key, "key");
        this.name = name;
        this.resID = resID;
        this.key = key;
    }

    public final String getName() {
        return this.name;
    }

    public final int getResID() {
        return this.resID;
    }

    public final String getKey() {
        return this.key;
    }
}
