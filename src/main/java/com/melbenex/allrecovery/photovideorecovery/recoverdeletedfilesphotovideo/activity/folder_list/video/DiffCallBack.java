/*
 * Tells DiffUtil how to compare MediaVideo lists. Both checks use equals, so rows match only when
 * the whole object is equal. A video whose fields change is therefore treated as a removal plus an
 * insertion, and areContentsTheSame only ever sees pairs that are already equal.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.video;

import androidx.recyclerview.widget.DiffUtil;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaVideo;

import kotlin.jvm.internal.Intrinsics;

/*--------------------------------------- DIFF CALLBACK ----------------------------------------------*/

public final class DiffCallBack extends DiffUtil.ItemCallback<MediaVideo> {
    @Override
    public boolean areItemsTheSame(MediaVideo oldItem, MediaVideo newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(MediaVideo oldItem, MediaVideo newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
