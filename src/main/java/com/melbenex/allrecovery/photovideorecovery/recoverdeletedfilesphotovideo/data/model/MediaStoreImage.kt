package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An image entry with its file details and selection state.
 */
@Parcelize
data class MediaStoreImage(
    val id: Long,
    val displayName: String,
    val dateAdded: String,
    val filePath: String,
    val size: String,
    val bytes: Long,
    var isChecked: Boolean = false,
) : Parcelable
