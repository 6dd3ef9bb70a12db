package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.entity.roomdb.recovered

import android.app.Application
import androidx.lifecycle.asFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException

/**
 * The recovered files recorded in the app's database, and the copies on disk they point at.
 * Except getAllRecoveredFiles, every flow here emits once and completes.
 */
class RecoveredRepository(application: Application) {

    /**
     * Shares the application's single database instance, so changes made here reach the other
     * screens.
     */
    private val dao: RecoveredFileDao = RecoveredDatabase.getInstance(application).recoveredFileDao()

    /** Every recovered file, newest first; emits again whenever the table changes. */
    fun getAllRecoveredFiles(): Flow<List<RecoveredFile>> = dao.observeAll().asFlow()

    /** The recovered files of one FileType ordinal, newest first, as they are now. */
    fun getRecoveredFilesByType(fileType: Int): Flow<List<RecoveredFile>> =
        flow { emit(dao.getByType(fileType)) }.flowOn(Dispatchers.IO)

    /** The row of this id; emits nothing when there is none. */
    fun getRecoveredFile(id: Int): Flow<RecoveredFile> =
        flow { dao.getById(id)?.let { emit(it) } }.flowOn(Dispatchers.IO)

    /**
     * Deletes the copy at path; emits true when no file is left there (also when there was none),
     * and fails with an IOException when the file stays.
     */
    fun deleteFileByLocalPath(path: String): Flow<Boolean> =
        flow {
            val file = File(path)
            // A missing file is not an error. Only a file that exists and cannot be deleted fails.
            if (file.exists() && !file.delete()) throw IOException("Could not delete $path")
            emit(true)
        }.flowOn(Dispatchers.IO)

    /** Deletes the row of this id; emits the number of rows deleted. */
    fun deleteRecoveredItem(id: Int): Flow<Int> =
        flow { emit(dao.deleteById(id)) }.flowOn(Dispatchers.IO)

    /** Records a recovered copy; returns the id it was given. */
    suspend fun insertRecoveredFile(file: RecoveredFile): Long =
        withContext(Dispatchers.IO) { dao.insert(file) }
}
