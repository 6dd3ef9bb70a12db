/*
 * Tells PhotoFolderAdapter's ListAdapter how to diff an old and a new list of MediaStoreImage
 * previews.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.photofolder;

import androidx.recyclerview.widget.DiffUtil;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaStoreImage;

import kotlin.jvm.internal.Intrinsics;

public final class DiffCallBackPhoto extends DiffUtil.ItemCallback<MediaStoreImage> {
    @Override
    public boolean areContentsTheSame(MediaStoreImage oldItem, MediaStoreImage newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Contents and identity both use equals, so an image whose compared fields change is
        // diffed as a removal plus an insertion.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(MediaStoreImage oldItem, MediaStoreImage newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // areContentsTheSame is consulted only after this returns true, and by then the two images
        // are already equal.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
