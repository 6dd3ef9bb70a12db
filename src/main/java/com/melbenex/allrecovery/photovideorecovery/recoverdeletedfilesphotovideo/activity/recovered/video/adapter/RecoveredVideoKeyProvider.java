/*
 * Converts between recovered video list positions and Long selection keys, always reading the
 * adapter's current list.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.video.adapter;

import androidx.recyclerview.selection.ItemKeyProvider;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.RecoveredDataModel;

public final class RecoveredVideoKeyProvider extends ItemKeyProvider<Long> {
    private final RecoveredVideoAdapter adapter;

    public RecoveredVideoKeyProvider(RecoveredVideoAdapter adapter) {
        // With SCOPE_CACHED, the selection library asks for keys only of items recently bound in
        // view.
        super(SCOPE_CACHED);
        this.adapter = adapter;
    }

    @Override
    public Long getKey(int position) {
        // The model id becomes the key; List.get throws for a position outside the list.
        return (long) adapter.getCurrentList().get(position).getId(); // Use unique ID from the model
    }

    @Override
    public int getPosition(Long key) {
        long longKey = key;
        int position = 0;
        // Scans from the start and returns the first matching index, or -1, which is
        // RecyclerView's NO_POSITION; a null key fails on unboxing.
        for (RecoveredDataModel item : adapter.getCurrentList()) {
            if (item.getId() == longKey) {
                return position;
            }
            position++;
        }
        return -1;
    }
}
