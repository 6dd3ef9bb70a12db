package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.repository

import android.os.Environment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import javax.inject.Inject

/**
 * Recovers found files by copying them into the app's recovery folder on external storage:
 * RecoveredFiles/Photos, /Videos, /Audios or /Documents, by FileType ordinal.
 */
class RecoveryRepository @Inject constructor() {

    /** The folder that recovered files of this FileType ordinal are copied into. */
    fun getRecoveryFolder(fileType: Int): File =
        File(File(Environment.getExternalStorageDirectory(), ROOT_FOLDER), TYPE_FOLDERS.getOrElse(fileType) { "Others" })

    /**
     * Copies the file at path into the recovery folder of fileType and returns the copy. The copy
     * keeps the file's name without leading dots (so a hidden or trashed file becomes visible),
     * numbered when that name is taken. Throws an IOException when the file can't be read or the
     * copy can't be written; no partial copy is left behind.
     */
    suspend fun recoverFile(path: String, fileType: Int): File = withContext(Dispatchers.IO) {
        val source = File(path)
        // Checked first, so a missing path, a directory or an unreadable file fails before any
        // folder is created.
        if (!source.isFile || !source.canRead()) throw FileNotFoundException("Cannot read $path")
        // An ordinal outside 0..3 goes to RecoveredFiles/Others.
        val folder = getRecoveryFolder(fileType)
        // mkdirs also creates RecoveredFiles on first use; this fails only when the folder still
        // doesn't exist afterwards.
        if (!folder.isDirectory && !folder.mkdirs()) throw IOException("Cannot create $folder")
        // A name made only of dots, e.g. "...", keeps them, since trimming would leave it empty.
        val target = freeTarget(folder, source.name.trimStart('.').ifEmpty { source.name })
        try {
            source.inputStream().use { input -> target.outputStream().use { input.copyTo(it) } }
        } catch (e: IOException) {
            // Removes the half-written copy, so a retry doesn't find the name taken and number its
            // copy.
            target.delete()
            throw e
        }
        target
    }

    /** name in folder, or "base (n).ext" with the first n that no file there has. */
    private fun freeTarget(folder: File, name: String): File {
        var target = File(folder, name)
        // "photo.jpg" gives "photo (1).jpg", then "photo (2).jpg"; "README" gives "README (1)".
        val base = name.substringBeforeLast('.')
        val ext = if (name.contains('.') && base.isNotEmpty()) "." + name.substringAfterLast('.') else ""
        val stem = if (ext.isEmpty()) name else base
        var n = 1
        while (target.exists()) {
            target = File(folder, "$stem ($n)$ext")
            n++
        }
        return target
    }

    companion object {
        const val ROOT_FOLDER = "RecoveredFiles"

        /** Sub-folders by FileType ordinal: 0 photo, 1 video, 2 audio, 3 documents. */
        private val TYPE_FOLDERS = listOf("Photos", "Videos", "Audios", "Documents")
    }
}
