package utils

/**
 * Byte counts as (value, unit) pairs, see getFileSize.
 */
object FileSizeUtils {

    /**
     * The same result as SizeUtils.toReadableSize and MediaUtils.getReadableSize: 2048 gives (2.0,
     * "KB").
     */
    @JvmStatic
    fun convert(bytes: Long): Pair<Double, String> = getFileSize(bytes)
}
