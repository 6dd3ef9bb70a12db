/*
 * Lets DiffUtil match recovered video items across list updates by id and detect content changes
 * through equality.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.video.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.RecoveredDataModel;

public final class DiffCallBack extends DiffUtil.ItemCallback<RecoveredDataModel> {

    @Override
    public boolean areItemsTheSame(RecoveredDataModel oldItem, RecoveredDataModel newItem) {
        return oldItem.getId() == newItem.getId(); // `id` identifies an item
    }

    @Override
    public boolean areContentsTheSame(RecoveredDataModel oldItem, RecoveredDataModel newItem) {
        // Consulted only for pairs already matched by id; a false result makes the row rebind in
        // place instead of being removed and re-inserted.
        return oldItem.equals(newItem);
    }
}
