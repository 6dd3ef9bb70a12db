package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model

/**
 * Data class of recovered data
 */
data class RecoveredDataModel(
    val id: Int,
    val fileType: Int,
    val fileName: String,
    val recoveredAt: String,
    val fileSize: String,
    val filePath: String,
)
