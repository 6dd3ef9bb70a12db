package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model

/**
 * A folder of audio files found by the audio scan; bucketId is the folder path's hash as text.
 */
data class AudioFolder(
    val bucketId: String,
    val bucketName: String,
    val media: MutableList<MediaAudio>,
)
