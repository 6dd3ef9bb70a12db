/*
 * Converts between adapter positions and Long selection keys for the document list, with each
 * MediaDocument's document id as its key. getKey reads the adapter's current list at the given
 * index. getPosition walks that list from the start and returns -1 when the key is absent.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.document;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaDocument;

import androidx.recyclerview.selection.ItemKeyProvider;

import java.util.List;

public final class DocumentListKeyProvider extends ItemKeyProvider<Long> {
    private final DocumentListAdapter adapter;
    @Override
    public Long getKey(int position) {
        return adapter.getCurrentList().get(position).getDocumentId();
    }

    @Override
    public int getPosition(Long key) {
        return getPosition(key.longValue());
    }

    public DocumentListKeyProvider(DocumentListAdapter adapter) {
        super(SCOPE_CACHED);
        this.adapter = adapter;
    }

    /**
     * A linear scan of the current list; when ids repeat, the first matching index wins, and an
     * empty list gives -1.
     */
    public int getPosition(long key) {
        List<MediaDocument> currentList = adapter.getCurrentList();
        int index = 0;
        for (MediaDocument item : currentList) {
            if (item.getDocumentId() == key) {
                return index;
            }
            index++;
        }
        return -1;
    }
}
