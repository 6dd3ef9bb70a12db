/*
 * Tells a RecyclerView list diff how to match recovered photo items between two lists, first by id
 * and then by full equality, so only changed rows are rebound.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.photo.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.RecoveredDataModel;

public final class DiffCallBack extends DiffUtil.ItemCallback<RecoveredDataModel> {

    @Override
    public boolean areItemsTheSame(RecoveredDataModel oldItem, RecoveredDataModel newItem) {
        return oldItem.getId() == newItem.getId(); // `id` identifies an item
    }

    @Override
    public boolean areContentsTheSame(RecoveredDataModel oldItem, RecoveredDataModel newItem) {
        // DiffUtil calls this only for pairs whose ids already matched, so the result rests
        // entirely on RecoveredDataModel's own equals.
        return oldItem.equals(newItem);
    }
}
