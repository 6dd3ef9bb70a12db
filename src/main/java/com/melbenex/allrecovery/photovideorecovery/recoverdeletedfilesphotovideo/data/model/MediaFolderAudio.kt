/*
 * Holds one audio entry's id, path, display name, date added and size, and is parcelable so it can
 * be passed between components.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MediaFolderAudio(
    val id: Long,
    val path: String,
    val displayName: String,
    val dateAdded: String,
    val size: String
) : Parcelable
