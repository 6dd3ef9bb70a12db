/*
 * Sorts a folder's audio files so FolderViewHolder can take the newest one as the preview.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.audiofolder;

import kotlin.comparisons.ComparisonsKt;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaAudio;

import java.util.Comparator;

// Orders audio files by date added, newest first.
public final class MediaAudioDateComparator<T> implements Comparator<T> {
  @Override
  public final int compare(T t1, T t2) {
    // The arguments are swapped to give descending order: dates 5 and 9 give compareValues(9, 5) >
    // 0, which puts 9 first, and a null date sorts last.
    return ComparisonsKt.compareValues(((MediaAudio) t2).getDateAdded(), ((MediaAudio) t1).getDateAdded());
  }
}
