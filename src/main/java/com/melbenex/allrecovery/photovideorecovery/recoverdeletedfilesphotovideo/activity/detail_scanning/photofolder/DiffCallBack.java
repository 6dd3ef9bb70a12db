/*
 * Tells FolderPhotoAdapter's ListAdapter how to diff an old and a new list of MediaFolder rows.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.photofolder;

import androidx.recyclerview.widget.DiffUtil;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaFolder;

import kotlin.jvm.internal.Intrinsics;

public final class DiffCallBack extends DiffUtil.ItemCallback<MediaFolder> {
    @Override
    public boolean areContentsTheSame(MediaFolder oldItem, MediaFolder newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Both checks use equals, so any difference that equals detects makes DiffUtil treat the
        // folder as removed and reinserted rather than changed in place.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(MediaFolder oldItem, MediaFolder newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Identity is judged by full equality, the same as contents, so areContentsTheSame is
        // reached only for folders that are already equal.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
