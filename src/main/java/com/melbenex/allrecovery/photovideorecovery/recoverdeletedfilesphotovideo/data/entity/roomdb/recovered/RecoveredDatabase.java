package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.entity.roomdb.recovered;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The app's database of recovered files: one instance per application, so every screen sees the
 * others' changes.
 */
@Database(entities = {RecoveredFile.class}, version = 1, exportSchema = false)
public abstract class RecoveredDatabase extends RoomDatabase {
    // Changing this name starts with an empty database. Changing the entity needs a version bump
    // and a migration, or Room fails to open the database.
    private static final String NAME = "recovered_files.db";

    private static RecoveredDatabase instance;

    private static Context owner;

    public abstract RecoveredFileDao recoveredFileDao();

    /**
     * A new application (a new process, or a new test) gets its own instance.
     */
    public static synchronized RecoveredDatabase getInstance(Context context) {
        // Only the application context is kept, never the passed-in screen.
        Context application = context.getApplicationContext();
        // Compared by identity, so a different application object builds a fresh instance.
        if (instance == null || owner != application) {
            instance = Room.databaseBuilder(application, RecoveredDatabase.class, NAME).build();
            owner = application;
        }
        return instance;
    }
}
