/*
 * Declares the Room database at schema version 2 for workouts, their map points and their splits,
 * and hands out one shared instance per process. Callers reach the data only through the three DAO
 * getters on the instance that getDatabase returns.
 */
package com.nortalia.trackactivity.database;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.nortalia.trackactivity.database.dao.MapDao;
import com.nortalia.trackactivity.database.dao.SplitDao;
import com.nortalia.trackactivity.database.dao.WorkoutDao;
import com.nortalia.trackactivity.database.entity.MapEntity;
import com.nortalia.trackactivity.database.entity.SplitEntity;
import com.nortalia.trackactivity.database.entity.WorkoutEntity;
import com.nortalia.trackactivity.database.migration.AddSourceMigrations;

@Database(entities = {WorkoutEntity.class, MapEntity.class, SplitEntity.class}, version = 2, exportSchema = false)
public abstract class WorkoutTrackDB extends RoomDatabase {

    public abstract WorkoutDao workoutDao();

    public abstract MapDao mapDao();

    public abstract SplitDao splitDao();

    // Set once by getDatabase and reused on every later call.
    private static WorkoutTrackDB INSTANCE;

    public static WorkoutTrackDB getDatabase(Context context) {
        // Checked twice: the outer test skips locking once the database is built, and the inner
        // test stops two threads that both saw null from building two databases.
        if (INSTANCE == null) {
            synchronized (WorkoutTrackDB.class) {

                if (INSTANCE == null) {
                    // The application context keeps the instance from holding on to an activity.
                    // An upgrade from version 1 runs the given migration, and any other version
                    // with no migration path is wiped and recreated.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                            WorkoutTrackDB.class, "Workout.db")
                            .fallbackToDestructiveMigration()
                            .addCallback(sRoomDatabaseCallback)
                            .addMigrations(AddSourceMigrations.Companion.getMIGRATION_1_2())
                            .build();

                }
            }
        }
        return INSTANCE;
    }

    private static RoomDatabase.Callback sRoomDatabaseCallback =
            new Callback() {
                @Override
                public void onOpen(@NonNull SupportSQLiteDatabase db) {
                    super.onOpen(db);
                }
            };

}
