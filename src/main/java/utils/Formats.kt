package utils

import android.media.MediaMetadataRetriever
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaVideo
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formats a millisecond timestamp as "yyyy-MM-dd HH:mm:ss"; the text sorts in time order, which the
 * lists rely on when they sort by date text.
 */
fun formatDate(millis: Long): String =
    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(millis))

/**
 * At most two decimals, no trailing zeros: 1.5 gives "1.5", 2.0 gives "2".
 */
fun formatDecimal(value: Double): String =
    DecimalFormat("#.##", DecimalFormatSymbols(Locale.US)).format(value)

/**
 * Bytes to a (value, unit) pair on a 1024 base: 1536 gives (1.5, "KB").
 */
fun getFileSize(bytes: Long): Pair<Double, String> {
    val units = arrayOf("B", "KB", "MB", "GB", "TB")
    // Negative counts show as 0 B.
    var value = bytes.coerceAtLeast(0).toDouble()
    var unit = 0
    // Stops at TB, so 1024 TB shows as (1024.0, "TB") rather than in a larger unit.
    while (value >= 1024 && unit < units.size - 1) {
        value /= 1024
        unit++
    }
    return Pair(value, units[unit])
}

/**
 * The duration of a video or audio file in seconds; 0 when it can't be read.
 */
fun getVideoDuration(path: String): Long {
    val retriever = MediaMetadataRetriever()
    return try {
        // The duration key is in milliseconds; integer division drops the rest, so 1999 ms gives
        // 1.
        retriever.setDataSource(path)
        (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L) / 1000
    } catch (e: Exception) {
        0L
    } finally {
        try {
            // Release is always attempted, and its own failure is swallowed so it can't replace
            // the returned value.
            retriever.release()
        } catch (e: Exception) {
        }
    }
}

/**
 * A duration in seconds as display text, see MediaVideo.formatDuration.
 */
fun formatDuration(seconds: Long): String = MediaVideo.formatDuration(seconds)
