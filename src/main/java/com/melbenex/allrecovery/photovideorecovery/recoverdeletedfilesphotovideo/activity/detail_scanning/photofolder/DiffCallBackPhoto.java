package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.photofolder;

import androidx.recyclerview.widget.DiffUtil;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaStoreImage;

import kf.k;

/**
 * Images are matched by full equality in both checks, so any changed field turns an update into a
 * remove plus an insert.
 */
public final class DiffCallBackPhoto extends DiffUtil.ItemCallback<MediaStoreImage> {
    @Override
    public boolean areContentsTheSame(MediaStoreImage oldItem, MediaStoreImage newItem) {
        k.f(oldItem, "oldItem");
        k.f(newItem, "newItem");
        return k.a(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(MediaStoreImage oldItem, MediaStoreImage newItem) {
        k.f(oldItem, "oldItem");
        k.f(newItem, "newItem");
        // Identity uses the same equality as contents, so no partial-bind update is ever produced.
        return k.a(oldItem, newItem);
    }
}
