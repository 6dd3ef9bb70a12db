package utils

/**
 * Size and duration helpers for the scan repositories.
 */
object MediaUtils {

    /**
     * Forwards to the top-level helpers in Formats.kt, where the behavior lives.
     */
    @JvmStatic
    fun getReadableSize(bytes: Long): Pair<Double, String> = getFileSize(bytes)

    /** Seconds; 0 when the file has no readable duration. */
    @JvmStatic
    fun getVideoDuration(path: String): Long = utils.getVideoDuration(path)

    @JvmStatic
    fun formatDuration(seconds: Long): String = utils.formatDuration(seconds)
}
