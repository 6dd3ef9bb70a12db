package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model

/**
 * A folder of images found by the photo scan; bucketId is the folder path's hash as text.
 */
data class MediaFolder(
    val bucketId: String,
    val bucketDisplayName: String,
    val media: MutableList<MediaStoreImage>,
)
