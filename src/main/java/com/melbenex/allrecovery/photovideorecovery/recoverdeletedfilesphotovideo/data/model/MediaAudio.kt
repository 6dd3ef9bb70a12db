package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model

/**
 * An audio file found by the scan; data is the file path, dateAdded and size are display texts.
 */
data class MediaAudio(
    val id: Long,
    val displayName: String,
    val dateAdded: String,
    val size: String,
    val data: String,
    var isChecked: Boolean = false,
)
