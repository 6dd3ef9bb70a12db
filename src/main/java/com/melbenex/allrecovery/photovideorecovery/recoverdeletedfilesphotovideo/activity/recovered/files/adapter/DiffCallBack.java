/*
 * Tells DiffUtil how to compare old and new RecoveredDataModel lists. Rows count as the same item
 * when their ids match, and as unchanged when the two objects are equal.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.files.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.RecoveredDataModel;

import kotlin.jvm.internal.Intrinsics;

public final class DiffCallBack extends DiffUtil.ItemCallback<RecoveredDataModel> {
    @Override
    public boolean areItemsTheSame(RecoveredDataModel oldItem, RecoveredDataModel newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Identity rests only on getId, so a record whose id stays the same is treated as the same
        // row, even if it moved or its fields changed.
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(RecoveredDataModel oldItem, RecoveredDataModel newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Uses the model's equals method, so fields left out of equals never cause a row to be
        // redrawn.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
