/*
 * RecyclerView adapter for the home list of recovered items. It diffs submitted lists with
 * DiffCallBack, builds rows through ViewHolder.Companion.create, and binds each row by passing the
 * item at its position to ViewHolder.bindData.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.main;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.RecoveredDataModel;

import kotlin.jvm.internal.Intrinsics;

public final class HomeRecoveredListAdapter extends ListAdapter<RecoveredDataModel, ViewHolder> {
    public HomeRecoveredListAdapter() {
        super(new DiffCallBack());
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // getItem reads the list last submitted to the adapter, so position must be within that
        // list's current size.
        RecoveredDataModel item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        viewHolder.bindData(item);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return ViewHolder.Companion.create(viewGroup);
    }
}
