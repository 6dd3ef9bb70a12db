/*
 * Tells RecyclerView's list differ whether two videos match, using equals for both identity and
 * content.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.videofolder;

import androidx.recyclerview.widget.DiffUtil;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaVideo;

import java.util.Objects;

public final class DiffCallBackVideo extends DiffUtil.ItemCallback<MediaVideo> {
    @Override
    public boolean areItemsTheSame(MediaVideo oldItem, MediaVideo newItem) {
        // Because identity and content share one test, a video whose fields change counts as a
        // removal plus an insertion, not an in-place update.
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(MediaVideo oldItem, MediaVideo newItem) {
        return Objects.equals(oldItem, newItem);
    }
}
