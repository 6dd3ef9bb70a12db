/*
 * Row click listener that hands the captured folder and callback to FolderViewHolder.onOpenClick,
 * which invokes the callback with the folder's bucket id.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.audiofolder;

import android.view.View;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.AudioFolder;

import kotlin.jvm.functions.Function1;

public final class FolderClickListener implements View.OnClickListener {
  public final Function1 openListAudio;

  /**
   * Captured at bind time; bind makes a new listener each time, so a recycled row opens the folder
   * it currently shows.
   */
  public final AudioFolder audioFolder;

  public FolderClickListener(AudioFolder audioFolder,
      Function1 openListAudio) {
    this.openListAudio = openListAudio;
    this.audioFolder = audioFolder;
  }

  @Override
  public final void onClick(View view) {
    FolderViewHolder.onOpenClick(this.openListAudio, this.audioFolder, view);
  }
}
