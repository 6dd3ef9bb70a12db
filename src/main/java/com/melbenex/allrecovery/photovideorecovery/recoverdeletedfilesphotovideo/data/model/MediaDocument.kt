package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model

/**
 * A document found by the scan; size is in bytes, date is a display text.
 */
data class MediaDocument(
    val documentId: Long,
    val extension: String,
    val path: String,
    val fileName: String,
    val size: Long,
    val date: String,
    var isChecked: Boolean = false,
)
