/*
 * Tells DiffUtil how to compare two MediaStoreImage lists. Rows match when their ids are equal. A
 * matched row counts as unchanged only when the objects are equal by equals, so an image with the
 * same id but changed fields is reported as changed rather than removed and reinserted.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.photo;

import androidx.recyclerview.widget.DiffUtil;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaStoreImage;

import kotlin.jvm.internal.Intrinsics;

public final class DiffCallBack extends DiffUtil.ItemCallback<MediaStoreImage> {
    @Override
    public boolean areItemsTheSame(MediaStoreImage oldItem, MediaStoreImage newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(MediaStoreImage oldItem, MediaStoreImage newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
