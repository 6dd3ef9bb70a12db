/*
 * Tells DiffUtil how to compare MediaAudio rows. Both callbacks use the same test, equals()
 * through Intrinsics.areEqual, so two rows count as the same item only when equals() holds for
 * them.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.audio;

import androidx.recyclerview.widget.DiffUtil;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaAudio;

import kotlin.jvm.internal.Intrinsics;

public final class DiffCallBack extends DiffUtil.ItemCallback<MediaAudio> {
    @Override
    public boolean areItemsTheSame(MediaAudio oldItem, MediaAudio newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(MediaAudio oldItem, MediaAudio newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
