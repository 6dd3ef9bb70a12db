/*
 * Maps between list positions and Long selection keys for the recovered-files list, using each
 * RecoveredDataModel's id as its key. Both directions read the adapter's current list, so the keys
 * always match the list that was last submitted.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.files.adapter;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.RecoveredDataModel;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.selection.ItemKeyProvider;

public final class RecoveredFileKeyProvider extends ItemKeyProvider<Long> {
    private final RecoveredFileAdapter adapter;

    public RecoveredFileKeyProvider(RecoveredFileAdapter adapter) {
        // SCOPE_CACHED: keys are asked for only for rows that are bound or were bound lately.
        super(SCOPE_CACHED);
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.adapter = adapter;
    }

    @Override
    public Long getKey(int position) {
        // Widens the int id to long. A position outside the current list throws from get.
        return (long) this.adapter.getCurrentList().get(position).getId();
    }

    @Override
    public int getPosition(Long key) {
        return getPosition(key.longValue());
    }

    public int getPosition(long key) {
        // Linear scan: with 500 rows, a key on the last row costs 500 comparisons. It returns -1
        // when no row has the id, for example after that row was removed.
        int position = 0;
        for (RecoveredDataModel item : this.adapter.getCurrentList()) {
            if (item.getId() == key) {
                return position;
            }
            position++;
        }
        return -1;
    }
}
