package utils

/**
 * Byte counts as (value, unit) pairs.
 */
object SizeUtils {

    /** Bytes as gigabytes (1024 base): (value, "GB"). */
    @JvmStatic
    fun toGb(bytes: Long): Pair<Double, String> = Pair(bytes.toDouble() / (1024.0 * 1024.0 * 1024.0), "GB")

    /** Bytes in the largest unit that keeps the value at 1 or more: 1536 gives (1.5, "KB"). */
    @JvmStatic
    fun toReadableSize(bytes: Long): Pair<Double, String> = getFileSize(bytes)
}
