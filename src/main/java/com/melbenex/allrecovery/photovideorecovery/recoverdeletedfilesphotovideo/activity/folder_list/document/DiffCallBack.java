/*
 * Tells DiffUtil how to compare MediaDocument rows. Two rows are the same item when their document
 * ids compare equal, and their contents match only when equals() holds through
 * Intrinsics.areEqual. A document whose other fields change while its id stays the same is
 * therefore treated as a changed item.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.document;

import androidx.recyclerview.widget.DiffUtil;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaDocument;

import kotlin.jvm.internal.Intrinsics;

public final class DiffCallBack extends DiffUtil.ItemCallback<MediaDocument> {
    @Override
    public boolean areItemsTheSame(MediaDocument oldItem, MediaDocument newItem) {
        return oldItem.getDocumentId() == newItem.getDocumentId();
    }

    @Override
    public boolean areContentsTheSame(MediaDocument oldItem, MediaDocument newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
