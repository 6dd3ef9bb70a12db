/*
 * Gathers media listings and storage usage for the app's scan screens. scanStorage queries
 * MediaStore for the columns a FileType names, newest first and optionally only trashed rows, and
 * scanPhotoManually lists one directory's files by extension. Both build the same MediaStoreImage
 * model with a readable size and formatted date, and emit a single list through a cold flow that
 * does nothing until collected. scanMemoryStorage reports used and total bytes of external
 * storage, and getPhotoBucketData maps an image path to its bucket and media id.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.repository

import android.content.ContentResolver
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.provider.MediaStore
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.App
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaStoreImage
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.FileType
import constants.FileTypeExtensions
import utils.ClickUtils
import utils.SizeUtils as FileSizeHelper
import kotlinx.coroutines.flow.flow
import java.io.File

class MediaScanRepository() {
    /**
     * Looks up one image by its stored path and returns bucket id, bucket name and media id, or
     * null when the cursor is null or no row matches.
     */
    private fun getPhotoBucketData(path: String): Triple<String, String, Long>? {

        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME
        )

        // An equality match on DATA, so the path must equal the stored absolute path exactly.
        val selection = MediaStore.Images.Media.DATA + " = ?"

        val selectionArgs = arrayOf<String>(path)

        // Returns BUCKET_ID, BUCKET_DISPLAY_NAME, MEDIA_ID
        App.instance.contentResolver.query(
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL),
            projection,
            selection,
            selectionArgs,
            null
        )?.use { cursor ->
            cursor.run {
                val idColumn = getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                val bucketIdColumn = getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)
                val bucketDisplayNameColumn = getColumnIndexOrThrow(
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME
                )

                // Only the first matching row is read; any further rows with the same path are
                // ignored.
                if (moveToFirst()) {
                    return Triple(
                        getString(bucketIdColumn),
                        getString(bucketDisplayNameColumn),
                        getLong(idColumn)
                    )
                }
            }
        }
        return null
    }

    /**
     * Returns (used, total) in bytes; e.g. 4096-byte blocks, 1000 blocks and 250 available give
     * total 4,096,000, available 1,024,000 and used 3,072,000.
     */
    fun scanMemoryStorage(): Pair<Long, Long> {
        val stat = StatFs(Environment.getExternalStorageDirectory().path)
        val blockSize = stat.blockSizeLong
        val availableSize = stat.availableBlocksLong * blockSize

        val totalSize = stat.blockCountLong * stat.blockSizeLong

        val usedSize = totalSize - availableSize
        return Pair(usedSize, totalSize)
    }

    /**
     * Reads only the direct children of trashPath, with no recursion, and emits exactly one list,
     * which is empty when the path is missing or not a directory.
     */
    suspend fun scanPhotoManually(trashPath: String) = flow<List<MediaStoreImage>> {
        val file = File(trashPath)
        if (file.exists() && file.isDirectory) {
            val imgList = ArrayList<MediaStoreImage>()
            // listFiles returns null on an I/O or permission error; the empty list is still
            // emitted then.
            val adjacentList = file.listFiles()
            if (adjacentList != null) {
                for (f: File in adjacentList) {
                    if (FileTypeExtensions.extensions.contains(ClickUtils.getFileExtension(f))) {
                        val fileSize = f.length()
                        val (size, unit) = FileSizeHelper.toReadableSize(fileSize)
                        val contentSize = ClickUtils.formatSize(size) + " " + unit
                        // The id is the path's hash code rather than a MediaStore id, so it only
                        // serves to tell entries apart.
                        imgList.add(
                            MediaStoreImage(
                                f.path.hashCode().toLong(),
                                f.name,
                                ClickUtils.formatDate(f.lastModified()),
                                f.absolutePath, contentSize, bytes = fileSize
                            )
                        )
                    }

                }
            }
            emit(imgList)
        } else {
            emit(emptyList())
        }

    }

    /**
     * With scanAll true every row is returned; with false only rows whose IS_TRASHED is 1.
     */
    suspend fun scanStorage(scanAll: Boolean = true, fileType: FileType) = flow<List<MediaStoreImage>> {
        val imgList = ArrayList<MediaStoreImage>()

        val keyProjection = arrayOf(
            fileType.idKey,
            fileType.nameKey,
            fileType.dateKey,
            fileType.pathKey,
            fileType.sizeKey
        )

        val args = Bundle()
        // From Android R, trashed rows are hidden by default, so MATCH_INCLUDE is needed for them
        // to appear, and without it the trashed-only filter would match nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            args.putInt(MediaStore.QUERY_ARG_MATCH_TRASHED, MediaStore.MATCH_INCLUDE)
        }
        if (!scanAll) {
            args.putString(
                ContentResolver.QUERY_ARG_SQL_SELECTION,
                "${MediaStore.MediaColumns.IS_TRASHED} = 1"
            )
        }
        args.putString(
            ContentResolver.QUERY_ARG_SQL_SORT_ORDER,
            "${MediaStore.MediaColumns.DATE_MODIFIED} DESC"
        )
        // Uses the Bundle-argument query, so selection and sort order travel as query args rather
        // than positional strings.
        App.instance.contentResolver.query(
            fileType.contentUri,
            keyProjection,
            args,
            null
        )?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(fileType.idKey)
            val dateColumn = cursor.getColumnIndexOrThrow(fileType.dateKey)
            val nameColumn =
                cursor.getColumnIndexOrThrow(fileType.nameKey)
            val pathColumn =
                cursor.getColumnIndexOrThrow(fileType.pathKey)
            val sizeColumn = cursor.getColumnIndexOrThrow(fileType.sizeKey)
            while (cursor.moveToNext()) {
                // Here we'll use the column indexs that we found above.
                val id = cursor.getLong(idColumn)
                // The times 1000 treats the date column as seconds; 1,700,000,000 s becomes
                // 1,700,000,000,000 ms before formatting.
                val dateModified = ClickUtils.formatDate(cursor.getLong(dateColumn) * 1000)

                var name = cursor.getString(nameColumn)
                // A row without a display name gets the localized unknown label instead of null.
                if (name == null) {
                    name = App.instance.getString(R.string.label_unknown)
                }
                val path = cursor.getString(pathColumn)
                val size = cursor.getLong(sizeColumn)
                val (sizeNew, unit) = FileSizeHelper.toReadableSize(size)
                val contentSize = ClickUtils.formatSize(sizeNew) + " " + unit
                // Stores column values in a local object
                // that represents the media file.
                imgList += MediaStoreImage(
                    id,
                    name,
                    dateModified,
                    path,
                    contentSize,
                    size
                )
            }
        }
        // Emitted once after the cursor is closed; a null cursor yields an empty list.
        emit(imgList)
    }

    companion object {
        val TAG = MediaScanRepository::class.simpleName
    }
}
