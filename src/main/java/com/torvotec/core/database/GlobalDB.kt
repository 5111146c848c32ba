/*
 * Keeps one shared Room database for the app, with fourteen entity tables and thirteen DAO
 * getters. Callers go through getDatabase, which builds the database once under a class-wide lock
 * and returns that same instance on every later call. Each time the file opens, four base-table
 * migration steps run. Version upgrades follow the chained migrations up to version 8, and a
 * downgrade drops the data and rebuilds the schema.
 */
package com.torvotec.core.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.torvotec.core.database.dao.CalorieDao
import com.torvotec.core.database.dao.ExerciseTrackingDao
import com.torvotec.core.database.dao.HeartRateDao
import com.torvotec.core.database.dao.LogActivityDao
import com.torvotec.core.database.dao.MealDao
import com.torvotec.core.database.dao.MindfulnessDao
import com.torvotec.core.database.dao.MoodDao
import com.torvotec.core.database.dao.ReminderDao
import com.torvotec.core.database.dao.ReminderWeekdayRelationDao
import com.torvotec.core.database.dao.SevenMinuteDao
import com.torvotec.core.database.dao.SleepDao
import com.torvotec.core.database.dao.WaterDao
import com.torvotec.core.database.dao.WeightDao
import com.torvotec.core.database.entity.CalorieEntity
import com.torvotec.core.database.entity.ExerciseEntity
import com.torvotec.core.database.entity.HeartRateEntity
import com.torvotec.core.database.entity.LogActivityEntity
import com.torvotec.core.database.entity.MealHistoryEntity
import com.torvotec.core.database.entity.MealRecentEntity
import com.torvotec.core.database.entity.MindfulnessEntity
import com.torvotec.core.database.entity.MoodEntity
import com.torvotec.core.database.entity.ReminderEntity
import com.torvotec.core.database.entity.ReminderWeekdayEntity
import com.torvotec.core.database.entity.SevenMinuteEntity
import com.torvotec.core.database.entity.SleepEntity
import com.torvotec.core.database.entity.WaterEntity
import com.torvotec.core.database.entity.WeightEntity
import com.torvotec.core.database.migrations.GenericMigrations
import com.torvotec.core.database.migrations.HeartRateMigrations
import com.torvotec.core.database.migrations.LogActivityMigrations
import com.torvotec.core.database.migrations.MealMigrations
import com.torvotec.core.database.migrations.Migrations6
import com.torvotec.core.database.migrations.Migrations7
import com.torvotec.core.database.migrations.ReminderMigrations
import com.torvotec.core.database.migrations.WaterMigrations

/**
 * Room compares version 8 with the version stored in the file, so it must equal the last target in
 * addMigrations. With exportSchema = false, no schema JSON is written at build time.
 */
@Database(
    exportSchema = false, version = 8,
    entities = [WaterEntity::class,
        MealHistoryEntity::class,
        MealRecentEntity::class,
        LogActivityEntity::class,
        HeartRateEntity::class,
        MindfulnessEntity::class,
        ExerciseEntity::class,
        SevenMinuteEntity::class,
        MoodEntity::class,
        WeightEntity::class,
        CalorieEntity::class,
        ReminderEntity::class,
        ReminderWeekdayEntity::class,
        SleepEntity::class]
)
abstract class GlobalDB : RoomDatabase() {
    companion object {
        /**
         * Stays null until a build succeeds; if build throws, it stays null and the next call
         * tries again.
         */
        private var globalDB: GlobalDB? = null
        fun getDatabase(context: Context): GlobalDB? {
            // Every call takes the lock on the class object, not just the first one, so two
            // threads can never build two instances.
            synchronized(GlobalDB::class.java) {
                if (globalDB == null) {
                    // applicationContext keeps this long-lived singleton from holding on to an
                    // Activity. If the file's stored version is above 8, the downgrade fallback
                    // drops every table and recreates them, so the data is lost. Upgrades run the
                    // migrations in chain order: a version 5 file runs 5_6, then 6_7, then 7_8,
                    // and a version 1 file starts with 1_5. Room needs an unbroken chain from the
                    // stored version, or opening fails.
                    globalDB = Room.databaseBuilder(
                        context.applicationContext,
                        GlobalDB::class.java,
                        "com.nortalia.torvotec.v_fit.db"
                    ).fallbackToDestructiveMigrationOnDowngrade()
                        .addCallback(object : RoomDatabase.Callback() {
                            // Runs the base table migrations every time the database is opened
                            override fun onOpen(db: SupportSQLiteDatabase) {
                                // Room calls onOpen after any create or migration has finished, so
                                // these four steps always act on the schema as it stands at
                                // version 8.
                                WaterMigrations.MIGRATION_0_1.migrate(db)
                                MealMigrations.MIGRATION_0_1.migrate(db)
                                LogActivityMigrations.MIGRATION_0_1.migrate(db)
                                HeartRateMigrations.MIGRATION_0_1.migrate(db)
                            }
                        })
                        .addMigrations(
                            GenericMigrations.MIGRATION_1_5,
                            ReminderMigrations.MIGRATION_5_6,
                            Migrations6.MIGRATION_6_7,
                            Migrations7.MIGRATION_7_8
                        )
                        .build()
                }
                // The return type is nullable, but after a successful first call this returns the
                // same built instance every time.
                return globalDB
            }
        }
    }

    /**
     * Room generates the bodies of these abstract getters when the project is built.
     */
    abstract fun waterDao(): WaterDao?

    abstract fun mealDao(): MealDao?

    abstract fun logActivityDao(): LogActivityDao?

    abstract fun heartRateDao(): HeartRateDao?
    abstract fun mindfulnessDao(): MindfulnessDao?
    abstract fun exerciseTrackingDao(): ExerciseTrackingDao?
    abstract fun sevenMinuteDao(): SevenMinuteDao?
    abstract fun weightDao(): WeightDao?
    abstract fun moodDao(): MoodDao?
    abstract fun calorieDao(): CalorieDao?
    abstract fun reminderDao():ReminderDao?
    abstract fun reminderWeekdayRelationDao():ReminderWeekdayRelationDao?
    abstract fun sleepDao(): SleepDao?
}
