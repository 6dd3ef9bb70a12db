package constants

/**
 * Lower-case image file extensions.
 */
object FileTypeExtensions {

    /**
     * Lower case without the dot, as ClickUtils.getFileExtension returns.
     */
    @JvmField
    val extensions: Set<String> =
        setOf("jpg", "jpeg", "png", "gif", "webp", "bmp", "heic", "heif")
}
