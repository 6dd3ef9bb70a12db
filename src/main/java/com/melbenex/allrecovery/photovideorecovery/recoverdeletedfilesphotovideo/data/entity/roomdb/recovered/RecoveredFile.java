package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.entity.roomdb.recovered;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One recovered copy: its type (a FileType ordinal: 0 photo, 1 video, 2 audio, 3 documents), name,
 * when it was recovered and its size (both as display text), and the path of the copy.
 */
@Entity(tableName = "recovered_files")
public class RecoveredFile {
    /**
     * With autoGenerate, 0 means unassigned. Ids only grow, so ORDER BY id DESC gives newest
     * first.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    /**
     * Stored as an ordinal, so reordering FileType changes what the stored rows mean.
     */
    public int fileType;

    @NonNull
    public String fileName;

    @NonNull
    public String recoveredAt;

    /**
     * Size and date are stored as display text; they cannot be sorted or summed as numbers.
     */
    @NonNull
    public String fileSize;

    @NonNull
    public String filePath;

    /**
     * The id is left at 0 so the database assigns the next one on insert.
     */
    public RecoveredFile(int fileType, @NonNull String fileName, @NonNull String recoveredAt,
                         @NonNull String fileSize, @NonNull String filePath) {
        this.fileType = fileType;
        this.fileName = fileName;
        this.recoveredAt = recoveredAt;
        this.fileSize = fileSize;
        this.filePath = filePath;
    }
}
