/*
 * Tells ListAdapter how to diff AudioFolder lists, using AudioFolder equality both for identity
 * and for content.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.audiofolder;

import androidx.recyclerview.widget.DiffUtil;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.AudioFolder;

import kotlin.jvm.internal.Intrinsics;

public final class DiffCallBack extends DiffUtil.ItemCallback<AudioFolder> {
  @Override
  public boolean areContentsTheSame(AudioFolder oldItem, AudioFolder newItem) {
    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
    Intrinsics.checkNotNullParameter(newItem, "newItem");
    return Intrinsics.areEqual(oldItem, newItem);
  }

  @Override
  public boolean areItemsTheSame(AudioFolder oldItem, AudioFolder newItem) {
    // Because identity also uses full equality, a folder whose contents change counts as a
    // different item, so DiffUtil removes and reinserts its row rather than rebinding it in place.
    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
    Intrinsics.checkNotNullParameter(newItem, "newItem");
    return Intrinsics.areEqual(oldItem, newItem);
  }
}
