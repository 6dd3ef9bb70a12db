/*
 * Maps recovered photo list positions to stable Long selection keys and back, reading the
 * adapter's current list on every call so keys follow list updates.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.photo.adapter;

import androidx.recyclerview.selection.ItemKeyProvider;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.RecoveredDataModel;

public final class RecoveredKeyProvider extends ItemKeyProvider<Long> {
    private final RecoveredAdapter adapter;

    public RecoveredKeyProvider(RecoveredAdapter adapter) {
        // SCOPE_CACHED asks the selection library to query keys only for items recently bound in
        // view.
        super(SCOPE_CACHED);
        this.adapter = adapter;
    }

    @Override
    public Long getKey(int position) {
        // A position past the list end makes List.get throw.
        return (long) adapter.getCurrentList().get(position).getId(); // Use unique ID from the model
    }

    @Override
    public int getPosition(Long key) {
        // Unboxing throws if key is null.
        long longKey = key;
        int position = 0;
        // Linear scan returning the first match; with ids [7, 3, 9], key 9 gives 2 and key 5 gives
        // -1, RecyclerView's NO_POSITION.
        for (RecoveredDataModel item : adapter.getCurrentList()) {
            if (item.getId() == longKey) {
                return position;
            }
            position++;
        }
        return -1;
    }
}
