/*
 * RecyclerView adapter that lists audio folders. ListAdapter diffs each submitted list with
 * DiffCallBack, rows come from FolderViewHolder.create, and binding gives each row its folder and
 * the openListAudio callback. That callback is later called with the tapped folder's bucket id.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.audiofolder;

import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.AudioFolder;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class FolderAudioAdapter extends ListAdapter<AudioFolder, FolderViewHolder> {
  private final Function1<String, Unit> openListAudio;

  public FolderAudioAdapter(Function1<? super String, Unit> openListAudio) {
    super(new DiffCallBack());
    Intrinsics.checkNotNullParameter(openListAudio, "openListAudio");
    // The cast narrows only the generic signature: a function that accepts any supertype of String
    // still accepts the String bucket ids passed to it.
    this.openListAudio = (Function1<String, Unit>) openListAudio;
  }

  @Override
  public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    return FolderViewHolder.Companion.create(parent);
  }

  @Override
  public void onBindViewHolder(FolderViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    AudioFolder album = getItem(position);
    Intrinsics.checkNotNullExpressionValue(album, "getItem(position)");
    holder.bind(album, openListAudio);
  }
}
