/*
 * Builds the Room database lazily and returns the same instance on later calls, with
 * DaoLogActivity as its only access.
 */
package com.nortalia.torvotec.roomDB;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.nortalia.torvotec.roomDB.dao.DaoLogActivity;
import com.nortalia.torvotec.roomDB.myEntities.EntityLogActivity;

/**
 * The app's Room database of log activities; one instance for the process.
 */
@Database(entities = {EntityLogActivity.class}, version = 1, exportSchema = false)
public abstract class RoomDatabaseFit extends RoomDatabase {

    private static volatile RoomDatabaseFit INSTANCE;

    public abstract DaoLogActivity logActivityDao();

    public static RoomDatabaseFit getDatabase(final Context context) {
        // Double-checked locking: volatile INSTANCE lets the unlocked check see a fully built
        // database, and the second check inside the lock stops two threads from both building one.
        if (INSTANCE == null) {
            synchronized (RoomDatabaseFit.class) {
                if (INSTANCE == null) {
                    // Application context, so the database holds no activity.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                            RoomDatabaseFit.class, "log_activity_database").build();
                }
            }
        }
        return INSTANCE;
    }
}
