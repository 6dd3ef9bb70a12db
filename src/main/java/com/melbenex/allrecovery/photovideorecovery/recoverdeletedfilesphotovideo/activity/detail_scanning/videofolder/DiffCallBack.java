/*
 * Tells RecyclerView's list differ whether two video folders match, using equals for both identity
 * and content.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.videofolder;

import androidx.recyclerview.widget.DiffUtil;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.VideoFolder;

import java.util.Objects;

public final class DiffCallBack extends DiffUtil.ItemCallback<VideoFolder> {
    @Override
    public boolean areItemsTheSame(VideoFolder oldItem, VideoFolder newItem) {
        // Because identity and content share one test, a folder whose fields change counts as a
        // removal plus an insertion, not an in-place update.
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(VideoFolder oldItem, VideoFolder newItem) {
        return Objects.equals(oldItem, newItem);
    }
}
