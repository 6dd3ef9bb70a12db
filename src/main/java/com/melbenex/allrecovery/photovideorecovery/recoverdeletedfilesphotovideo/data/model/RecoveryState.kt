package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model

/**
 * Where a recovery stands: copying, every file copied, or a file that could not be copied.
 */
enum class RecoveryState {
    /**
     * Set while copying is still under way, before either outcome is known.
     */
    RECOVERING,
    SUCCESS,
    FAILED
}
