package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.audiofolder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.AudioFolder;

import jf.l_2;

import ye.k;

/**
 * Shows audio folders and reports the bucket id of a tapped folder through openListAudio.
 */
public final class FolderAudioAdapter extends ListAdapter<AudioFolder, FolderViewHolder> {
  private final l_2<String, k> openListAudio;

  public FolderAudioAdapter(l_2<? super String, k> openListAudio) {
    super(new DiffCallBack());
    kf.k.f(openListAudio, "openListAudio");
    this.openListAudio = (l_2<String, k>) openListAudio;
  }

  @Override
  public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    kf.k.f(parent, "parent");
    return FolderViewHolder.Companion.create(parent);
  }

  @Override
  public void onBindViewHolder(FolderViewHolder holder, int position) {
    kf.k.f(holder, "holder");
    AudioFolder album = getItem(position);
    kf.k.e(album, "getItem(position)");
    // The callback is handed to each holder at bind time, so every row reports through the same
    // function.
    holder.bind(album, openListAudio);
  }
}
