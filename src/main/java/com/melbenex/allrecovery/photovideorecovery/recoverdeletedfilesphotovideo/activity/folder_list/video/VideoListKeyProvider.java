package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.video;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaVideo;

import i4.u_2;

import kf.k;

/**
 * Selection keys are video ids; ids must be unique for positions to resolve.
 */
public final class VideoListKeyProvider extends u_2 {
    private final VideoListAdapter adapter;

    public VideoListKeyProvider(VideoListAdapter adapter) {
        super(1);
        k.f(adapter, "adapter");
        this.adapter = adapter;
    }

    @Override
    public Long getKey(int position) {
        MediaVideo mediaVideo = adapter.getCurrentList().get(position);
        return mediaVideo.getId();
    }

    // Keys are the video ids, passed in boxed
    @Override
    public int getPosition(Object key) {
        // A non-Number key throws ClassCastException.
        return getPosition(((Number) key).longValue());
    }

    /**
     * Linear scan; returns -1 when the id is missing or the list is empty.
     */
    public int getPosition(long key) {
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
