package constants

/**
 * Lower-case file extensions the video, audio and document scans look for.
 */
object FileFormats {

    /**
     * Entries are lower case without the dot, the form ClickUtils.getFileExtension returns.
     */
    @JvmField
    val videoExtensions: Set<String> =
        setOf("mp4", "mkv", "avi", "mov", "3gp", "3g2", "webm", "flv", "wmv", "m4v", "mpg", "mpeg", "ts")

    @JvmField
    val audioExtensions: Set<String> =
        setOf("aac", "m4a", "mp3", "ogg", "wav", "wma", "flac", "amr", "opus")

    @JvmField
    val documentExtensions: Set<String> =
        setOf("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt")
}
