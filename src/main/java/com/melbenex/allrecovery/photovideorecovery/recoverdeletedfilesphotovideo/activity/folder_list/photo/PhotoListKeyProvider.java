/*
 * Supplies stable Long selection keys for the photo list by mapping adapter positions to
 * MediaStoreImage ids and back. getKey indexes the adapter's current list directly. The reverse
 * lookup scans that list and returns the first matching position, or -1 when no image has that id.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.photo;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaStoreImage;

import androidx.recyclerview.selection.ItemKeyProvider;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoListKeyProvider extends ItemKeyProvider<Long> {
    private final PhotoListAdapter adapter;

    public PhotoListKeyProvider(PhotoListAdapter adapter) {
        super(SCOPE_CACHED);
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.adapter = adapter;
    }

    @Override
    public Long getKey(int position) {
        // A position outside the current list throws from get.
        MediaStoreImage mediaStoreImage = adapter.getCurrentList().get(position);
        return mediaStoreImage.getId();
    }

    // Keys are the image ids, passed in boxed
    @Override
    public int getPosition(Long key) {
        // Boxed keys from the selection library are unwrapped here; a null key throws
        // NullPointerException.
        return getPosition(key.longValue());
    }

    public int getPosition(long key) {
        // Starts at -1 and is incremented before the test, so the first image is position 0. For
        // example, ids [7, 9, 4] with key 9 return 1.
        int position = -1;
        for (MediaStoreImage image : adapter.getCurrentList()) {
            position++;
            if (image.getId() == key) {
                return position;
            }
        }
        return -1;
    }
}
