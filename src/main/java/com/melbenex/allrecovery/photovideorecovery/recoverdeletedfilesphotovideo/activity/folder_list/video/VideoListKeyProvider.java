/*
 * Supplies stable Long selection keys for the video list by mapping adapter positions to
 * MediaVideo ids and back. getKey indexes the adapter's current list directly. The reverse lookup
 * scans that list and returns the first matching position, or -1 when no video has that id.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.video;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaVideo;

import androidx.recyclerview.selection.ItemKeyProvider;

import kotlin.jvm.internal.Intrinsics;

public final class VideoListKeyProvider extends ItemKeyProvider<Long> {
    private final VideoListAdapter adapter;

    public VideoListKeyProvider(VideoListAdapter adapter) {
        super(SCOPE_CACHED);
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.adapter = adapter;
    }

    @Override
    public Long getKey(int position) {
        // A position outside the current list throws from get.
        MediaVideo mediaVideo = adapter.getCurrentList().get(position);
        return mediaVideo.getId();
    }

    // Keys are the video ids, passed in boxed
    @Override
    public int getPosition(Long key) {
        // A null key throws NullPointerException.
        return getPosition(key.longValue());
    }

    public int getPosition(long key) {
        // Starts at -1 and is incremented before the test, so the first video is position 0. For
        // example, ids [3, 8] with key 5 return -1.
        int position = -1;
        for (MediaVideo video : adapter.getCurrentList()) {
            position++;
            if (video.getId() == key) {
                return position;
            }
        }
        return -1;
    }
}
