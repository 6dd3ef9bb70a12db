/*
 * observeAll's LiveData re-queries whenever recovered_files changes, while the other methods run
 * once and block the calling thread, so they belong off the main thread. insert returns the new
 * row id.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.entity.roomdb.recovered;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

/**
 * Queries on the recovered files; lists come newest first.
 */
@Dao
public interface RecoveredFileDao {
    @Insert
    long insert(RecoveredFile file);

    @Query("SELECT * FROM recovered_files ORDER BY id DESC")
    LiveData<List<RecoveredFile>> observeAll();

    @Query("SELECT * FROM recovered_files WHERE fileType = :fileType ORDER BY id DESC")
    List<RecoveredFile> getByType(int fileType);

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM recovered_files WHERE id = :id")
    RecoveredFile getById(int id);

    @Query("DELETE FROM recovered_files WHERE id = :id")
    int deleteById(int id);
}
