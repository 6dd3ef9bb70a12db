/*
 * Converts between adapter positions and Long selection keys for the audio list, using each
 * MediaAudio's id as its key. getKey indexes the adapter's current list directly. getPosition
 * scans that list from the start and returns -1 when no item carries the key.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.audio;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaAudio;

import androidx.recyclerview.selection.ItemKeyProvider;

import java.util.List;

public final class AudioListKeyProvider extends ItemKeyProvider<Long> {
    private final AudioListAdapter adapter;
    @Override
    public Long getKey(int position) {
        return adapter.getCurrentList().get(position).getId();
    }

    @Override
    public int getPosition(Long key) {
        // The boxed key is unwrapped to long before the search.
        return getPosition(key.longValue());
    }

    public AudioListKeyProvider(AudioListAdapter adapter) {
        super(SCOPE_CACHED);
        this.adapter = adapter;
    }

    /**
     * A linear search over the current list, so its cost grows with list size; if two items share
     * an id, the first index is returned.
     */
    public int getPosition(long key) {
        List<MediaAudio> currentList = adapter.getCurrentList();
        int index = 0;
        for (MediaAudio item : currentList) {
            if (item.getId() == key) {
                return index;
            }
            index++;
        }
        return -1;
    }
}
