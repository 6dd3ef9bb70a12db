/*
 * Holds one video entry with a changeable selection flag, and turns a duration given in seconds
 * into a localized display string.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model

import android.os.Parcelable
import android.text.format.DateUtils
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.App
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class MediaVideo(
    val id: Long,
    val duration: String,
    val path: String,
    val data: String,
    val dateAdded: String,
    var isChecked: Boolean = false,
    val fileName: String,
) : Parcelable {

    companion object {
        private const val SECONDS = 60

        /**
         * This allows showing the duration in minutes and seconds
         */
        fun formatDuration(seconds: Long): String {
            // Below one minute the raw count fills the label_duration template, so 45 passes "45".
            // From 60 up, DateUtils gives minutes and seconds, so 125 becomes "02:05" in the
            // duration template.
            return if (seconds < SECONDS) {
                String.format(App.instance.getString(R.string.label_duration), seconds.toString())
            } else String.format(
                App.instance.getString(R.string.duration),
                DateUtils.formatElapsedTime(seconds)
            )
        }
    }
}
