/*
 * Tells a RecyclerView list differ how to compare RecoveredDataModel entries: identity by id,
 * content by equality.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.main;

import androidx.recyclerview.widget.DiffUtil;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.RecoveredDataModel;

import kotlin.jvm.internal.Intrinsics;

public final class DiffCallBack extends DiffUtil.ItemCallback<RecoveredDataModel> {
    @Override
    public boolean areContentsTheSame(RecoveredDataModel oldItem, RecoveredDataModel newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(RecoveredDataModel oldItem, RecoveredDataModel newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // The same id means the same row, so the list can update that row in place. Contents are
        // then compared with equals to decide whether the row must rebind.
        return oldItem.getId() == newItem.getId();
    }
}
