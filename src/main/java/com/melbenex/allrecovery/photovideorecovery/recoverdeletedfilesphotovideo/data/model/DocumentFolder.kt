package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model

/**
 * A folder of documents found by the document scan; bucketId is the folder path's hash.
 */
data class DocumentFolder(
    val bucketId: Long,
    val displayName: String,
    val media: MutableList<MediaDocument>,
)
