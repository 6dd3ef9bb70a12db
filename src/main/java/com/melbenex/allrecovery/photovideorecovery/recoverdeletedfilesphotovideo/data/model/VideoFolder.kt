package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model

/**
 * A folder of videos found by the video scan; bucketId is the folder path's hash as text.
 */
data class VideoFolder(
    val bucketId: String,
    val displayName: String?,
    val media: MutableList<MediaVideo>,
)
