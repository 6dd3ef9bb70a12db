package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model

import android.net.Uri
import android.provider.MediaStore
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R

/**
 * The four kinds of files the app scans and recovers. The ordinals (0 photo, 1 video, 2 audio,
 * 3 documents) are passed between screens and stored with recovered files, so the order is fixed.
 * Each kind names its MediaStore collection and columns.
 */
enum class FileType(
    val contentUri: Uri,
    val idKey: String = MediaStore.MediaColumns._ID,
    val nameKey: String = MediaStore.MediaColumns.DISPLAY_NAME,
    val dateKey: String = MediaStore.MediaColumns.DATE_MODIFIED,
    val pathKey: String = MediaStore.MediaColumns.DATA,
    val sizeKey: String = MediaStore.MediaColumns.SIZE,
) {
    /**
     * Only the content URI differs between kinds; all four read the same generic MediaStore
     * columns by default.
     */
    PHOTO(MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
    VIDEO(MediaStore.Video.Media.EXTERNAL_CONTENT_URI),
    AUDIO(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI),
    /**
     * The external Files collection holds files of every kind, not only documents.
     */
    DOCUMENTS(MediaStore.Files.getContentUri("external"));

    companion object {

        /**
         * The icon of a file of the given type ordinal; documents get one by their extension.
         */
        @JvmStatic
        fun getIcon(fileType: Int, fileName: String): Int = when (fileType) {
            // Any ordinal other than 0, 1 or 2, out-of-range ones included, goes to the extension
            // lookup; a name without a dot gives the generic icon.
            PHOTO.ordinal -> R.drawable.ic_file_photo
            VIDEO.ordinal -> R.drawable.ic_file_video
            AUDIO.ordinal -> R.drawable.ic_file_audio
            else -> when (fileName.substringAfterLast('.', "").lowercase()) {
                "pdf" -> R.drawable.ic_file_pdf
                "doc", "docx" -> R.drawable.ic_file_word
                "xls", "xlsx" -> R.drawable.ic_file_excel
                "ppt", "pptx" -> R.drawable.ic_file_powerpoint
                "txt" -> R.drawable.ic_file_text
                else -> R.drawable.ic_file_other
            }
        }
    }
}
