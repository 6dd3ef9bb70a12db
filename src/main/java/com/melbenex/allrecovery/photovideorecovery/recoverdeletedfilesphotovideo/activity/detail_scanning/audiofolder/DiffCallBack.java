package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.audiofolder;

import androidx.recyclerview.widget.DiffUtil;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.AudioFolder;

import kf.k;

/**
 * Both checks use plain equality, so an edited folder counts as a different item and is rebound
 * rather than updated in place.
 */
public final class DiffCallBack extends DiffUtil.ItemCallback<AudioFolder> {
  @Override
  public boolean areContentsTheSame(AudioFolder oldItem, AudioFolder newItem) {
    k.f(oldItem, "oldItem");
    k.f(newItem, "newItem");
    return k.a(oldItem, newItem);
  }

  @Override
  public boolean areItemsTheSame(AudioFolder oldItem, AudioFolder newItem) {
    k.f(oldItem, "oldItem");
    k.f(newItem, "newItem");
    return k.a(oldItem, newItem);
  }
}
