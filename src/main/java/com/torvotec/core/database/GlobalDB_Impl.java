/*
 * Defines the SQLite schema for 14 health-tracking tables and the Room glue that creates, checks,
 * clears and opens that database. When the database is opened, createOpenHelper supplies a
 * RoomOpenHelper whose delegate builds every table on first creation, drops them all on a
 * destructive reset, and checks on each open that every live table still matches the expected
 * columns, keys and indices. The invalidation tracker watches the same 14 tables, so observers
 * learn when queries on them need rerunning. Each DAO getter builds its implementation once,
 * passing this database to it, and caches it in a volatile field shared by all threads.
 */
package com.torvotec.core.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.torvotec.core.database.dao.CalorieDao;
import com.torvotec.core.database.dao.CalorieDao_Impl;
import com.torvotec.core.database.dao.ExerciseTrackingDao;
import com.torvotec.core.database.dao.ExerciseTrackingDao_Impl;
import com.torvotec.core.database.dao.HeartRateDao;
import com.torvotec.core.database.dao.HeartRateDao_Impl;
import com.torvotec.core.database.dao.LogActivityDao;
import com.torvotec.core.database.dao.LogActivityDao_Impl;
import com.torvotec.core.database.dao.MealDao;
import com.torvotec.core.database.dao.MealDao_Impl;
import com.torvotec.core.database.dao.MindfulnessDao;
import com.torvotec.core.database.dao.MindfulnessDao_Impl;
import com.torvotec.core.database.dao.MoodDao;
import com.torvotec.core.database.dao.MoodDao_Impl;
import com.torvotec.core.database.dao.ReminderDao;
import com.torvotec.core.database.dao.ReminderDao_Impl;
import com.torvotec.core.database.dao.ReminderWeekdayRelationDao;
import com.torvotec.core.database.dao.ReminderWeekdayRelationDao_Impl;
import com.torvotec.core.database.dao.SevenMinuteDao;
import com.torvotec.core.database.dao.SevenMinuteDao_Impl;
import com.torvotec.core.database.dao.SleepDao;
import com.torvotec.core.database.dao.SleepDao_Impl;
import com.torvotec.core.database.dao.WaterDao;
import com.torvotec.core.database.dao.WaterDao_Impl;
import com.torvotec.core.database.dao.WeightDao;
import com.torvotec.core.database.dao.WeightDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete GlobalDB that backs every abstract DAO accessor with a cached implementation and keeps
 * the table list identical in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables, so adding a table means editing all five places.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GlobalDB_Impl extends GlobalDB {
  // Each DAO field starts null and is set at most once, inside a synchronized block on this
  // database; volatile lets the unlocked first read in the getter see a fully built instance
  // published by another thread.
  private volatile CalorieDao _calorieDao;

  private volatile ExerciseTrackingDao _exerciseTrackingDao;

  private volatile HeartRateDao _heartRateDao;

  private volatile LogActivityDao _logActivityDao;

  private volatile MealDao _mealDao;

  private volatile MindfulnessDao _mindfulnessDao;

  private volatile MoodDao _moodDao;

  private volatile ReminderDao _reminderDao;

  private volatile ReminderWeekdayRelationDao _reminderWeekdayRelationDao;

  private volatile SevenMinuteDao _sevenMinuteDao;

  private volatile SleepDao _sleepDao;

  private volatile WaterDao _waterDao;

  private volatile WeightDao _weightDao;

  // Builds the SupportSQLiteOpenHelper for this database by wrapping a schema delegate in a
  // RoomOpenHelper callback, then handing it to whatever open helper factory the Room
  // configuration carries; the delegate's methods are the only place where this file touches the
  // raw database during open, create and upgrade.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // The 8 given to the delegate is the schema version that RoomOpenHelper compares with the
    // file's stored version to decide between creating tables, running migrations or resetting;
    // the first string passed after the delegate must equal the identity hash written by
    // createAllTables, or opening fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
      // Runs on a brand-new file only; every statement uses IF NOT EXISTS, so it also tolerates
      // being rerun after dropAllTables, which leaves the master table in place.
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        // water_date alone is the primary key, so the table holds at most one row per date string;
        // a second insert for the same date conflicts, and what then happens depends on the
        // conflict strategy of the DAO doing the insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `water` (`water_quantity` INTEGER NOT NULL, `water_unit` TEXT NOT NULL, `water_target` INTEGER NOT NULL, `water_date` TEXT NOT NULL, `is_sync` INTEGER NOT NULL, PRIMARY KEY(`water_date`))");
        // Composite key food_name, time_secession, date: logging the same food name twice in one
        // session on one date collides, while the same food in a different session or on another
        // date gives a separate row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `meal` (`food_name` TEXT NOT NULL, `food_id` TEXT NOT NULL, `calorie` REAL NOT NULL, `protien` REAL NOT NULL, `carbs` REAL NOT NULL, `greenScore` REAL NOT NULL, `fats` REAL NOT NULL, `serving_unit` TEXT NOT NULL, `serving_qty` INTEGER NOT NULL, `time_secession` TEXT NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`food_name`, `time_secession`, `date`))");
        // Same columns and same three-part key as meal, but a separate table; the two never share
        // rows and are checked one by one in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `meal_recent` (`food_name` TEXT NOT NULL, `food_id` TEXT NOT NULL, `calorie` REAL NOT NULL, `protien` REAL NOT NULL, `carbs` REAL NOT NULL, `greenScore` REAL NOT NULL, `fats` REAL NOT NULL, `serving_unit` TEXT NOT NULL, `serving_qty` INTEGER NOT NULL, `time_secession` TEXT NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`food_name`, `time_secession`, `date`))");
        // autoId is the real row key and is filled by SQLite; the id column is NOT NULL but has no
        // uniqueness rule, so several rows may share one id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `log_activity` (`autoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `userId` TEXT, `activityName` TEXT, `activityType` TEXT, `activityIcon` TEXT, `groupName` TEXT, `activityTitle` TEXT, `activityDescription` TEXT, `isSynced` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `activityDate` TEXT, `activityStartTime` TEXT, `activityEndTime` TEXT, `selectedMeasurementName` TEXT, `selectedMeasurementValue` INTEGER NOT NULL, `selectedValueUnit` TEXT, `selectedFactor` REAL NOT NULL, `selectedFactorUnit` TEXT, `burnedCalorie` REAL NOT NULL)");
        // id is AUTOINCREMENT, so deleted ids are not handed out again; every column apart from
        // date_string, time_string and id may hold NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `heart_rate` (`heart_rate` TEXT, `date_string` TEXT NOT NULL, `time_string` TEXT NOT NULL, `is_synced` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // This unique index makes date_string plus time_string a second key: two readings stamped
        // with the same date and time cannot both be stored; its name must stay exactly as written
        // because onValidateSchema looks the index up by that name.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_heart_rate_date_string_time_string` ON `heart_rate` (`date_string`, `time_string`)");
        // Only autoId is NOT NULL; duration, date, times, base_url and the sync flag may all be
        // NULL, so readers must accept missing values.
        db.execSQL("CREATE TABLE IF NOT EXISTS `mindfulness` (`duration` INTEGER, `date` TEXT, `start_time` TEXT, `end_time` TEXT, `base_url` TEXT, `is_synced` INTEGER, `autoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Like mindfulness, everything but autoId is nullable, including burnedCalorie, which here
        // is REAL and may be NULL, unlike the NOT NULL burnedCalorie of log_activity.
        db.execSQL("CREATE TABLE IF NOT EXISTS `exercise_tracking` (`type` TEXT, `exercise` TEXT, `duration` INTEGER, `repetition` INTEGER, `date` TEXT, `start_time` TEXT, `end_time` TEXT, `is_synced` INTEGER, `burnedCalorie` REAL, `autoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The key column is auto_id with an underscore, unlike autoId in mindfulness and
        // exercise_tracking; queries must use the exact spelling of each table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `seven_minute` (`date` TEXT, `start_time` TEXT, `end_time` TEXT, `is_synced` INTEGER, `burnedCalorie` REAL, `auto_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // mood, mood_reason, time, date and is_synced are NOT NULL, while activity_source may be
        // NULL; the key auto_id is assigned by SQLite.
        db.execSQL("CREATE TABLE IF NOT EXISTS `mood` (`mood` INTEGER NOT NULL, `mood_reason` TEXT NOT NULL, `time` TEXT NOT NULL, `date` TEXT NOT NULL, `is_synced` INTEGER NOT NULL, `auto_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `activity_source` TEXT)");
        // Every column is NOT NULL, so a weight row always carries a value, time, date and sync
        // flag.
        db.execSQL("CREATE TABLE IF NOT EXISTS `weight` (`weight` REAL NOT NULL, `time` TEXT NOT NULL, `date` TEXT NOT NULL, `is_synced` INTEGER NOT NULL, `auto_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // calorie_id is the key and is assigned by SQLite; source_id and is_synced are required,
        // and the remaining columns, including calorie_burned, may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `calorie` (`source_id` INTEGER NOT NULL, `source_name` TEXT, `date` TEXT, `start_time` TEXT, `end_time` TEXT, `user_id` INTEGER, `calorie_burned` REAL, `is_synced` INTEGER NOT NULL, `created_at` TEXT, `updated_at` TEXT, `calorie_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // reminder_id is a plain INTEGER key without AUTOINCREMENT, so a row's key comes from the
        // value in the insert; inserting an existing id conflicts according to the DAO's conflict
        // strategy.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reminder` (`reminder_id` INTEGER NOT NULL, `reminder_tag` TEXT NOT NULL, `reminder_hour` INTEGER NOT NULL, `reminder_minute` INTEGER NOT NULL, `reminder_period` INTEGER NOT NULL, `reminder_state` INTEGER NOT NULL, `reminder_title` TEXT NOT NULL, `reminder_desc` TEXT NOT NULL, PRIMARY KEY(`reminder_id`))");
        // Key reminder_id plus week_day gives one row per reminder per weekday; no foreign key
        // ties it to reminder, so removing a reminder leaves its weekday rows unless the caller
        // deletes them too.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reminder_weekday` (`reminder_id` INTEGER NOT NULL, `reminder_tag` TEXT NOT NULL, `week_day` INTEGER NOT NULL, `reminder_status` INTEGER NOT NULL, PRIMARY KEY(`reminder_id`, `week_day`))");
        // Here start_time, end_time, created_at and updated_at are INTEGER, while the other tables
        // keep times as TEXT; code moving data between tables has to convert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sleep_table` (`auto_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `duration` INTEGER NOT NULL, `date` TEXT NOT NULL, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `activity_source` TEXT NOT NULL, `user_id` INTEGER, `is_synced` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `deep` INTEGER NOT NULL, `light` INTEGER NOT NULL, `rem` INTEGER NOT NULL, `wake` INTEGER NOT NULL)");
        // Room's own bookkeeping table with a single row holding the schema identity hash, which
        // RoomOpenHelper reads back when it opens the file.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row at the fixed id, so recreating tables overwrites
        // the stored hash rather than adding a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ef84927883d9ce70004f49945e6aa771')");
      }

      // Called when Room resets the database instead of migrating it; all 14 data tables are
      // dropped, so every stored record is lost, and room_master_table is left alone so that
      // createAllTables can refresh its row afterwards.
      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `water`");
        db.execSQL("DROP TABLE IF EXISTS `meal`");
        db.execSQL("DROP TABLE IF EXISTS `meal_recent`");
        db.execSQL("DROP TABLE IF EXISTS `log_activity`");
        db.execSQL("DROP TABLE IF EXISTS `heart_rate`");
        db.execSQL("DROP TABLE IF EXISTS `mindfulness`");
        db.execSQL("DROP TABLE IF EXISTS `exercise_tracking`");
        db.execSQL("DROP TABLE IF EXISTS `seven_minute`");
        db.execSQL("DROP TABLE IF EXISTS `mood`");
        db.execSQL("DROP TABLE IF EXISTS `weight`");
        db.execSQL("DROP TABLE IF EXISTS `calorie`");
        db.execSQL("DROP TABLE IF EXISTS `reminder`");
        db.execSQL("DROP TABLE IF EXISTS `reminder_weekday`");
        db.execSQL("DROP TABLE IF EXISTS `sleep_table`");
        // mCallbacks stays null when the builder registered no callbacks, so the null check is
        // needed before the loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Registered callbacks are told after all tables are gone, so onDestructiveMigration
            // sees an empty schema.
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Tables already exist by the time this runs, so callbacks may seed data; nothing else
      // happens here.
      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open after creation, migration and validation have finished.
      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase db) {
        // mDatabase must hold the open connection before the tracker is set up and before
        // callbacks run, because both work through this database object.
        mDatabase = db;
        // Sets up the invalidation tracker on this connection first, so any writes made by the
        // onOpen callbacks below are already tracked.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs before any migration step, removing Room's FTS sync triggers through DBUtil before
      // the schema is changed.
      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing needs redoing after a migration; onValidateSchema runs separately to check the
      // result.
      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
      }

      // Builds the expected TableInfo for each table, reads the live structure with
      // TableInfo.read, and returns a failure at the first mismatch, with the table, entity class
      // and both descriptions in the message; tables are checked in the same order as in
      // createAllTables, so only the first broken table is reported even if several differ.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull SupportSQLiteDatabase db) {
        // Each Column takes the name, the declared type, whether it is NOT NULL, its 1-based
        // position in the primary key (0 meaning outside the key), a default value (null here) and
        // where the definition came from; the map capacity equals the column count.
        final HashMap<String, TableInfo.Column> _columnsWater = new HashMap<String, TableInfo.Column>(5);
        _columnsWater.put("water_quantity", new TableInfo.Column("water_quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWater.put("water_unit", new TableInfo.Column("water_unit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWater.put("water_target", new TableInfo.Column("water_target", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Primary key position 1 matches PRIMARY KEY(water_date) in the CREATE statement; changing
        // either one without the other makes validation fail.
        _columnsWater.put("water_date", new TableInfo.Column("water_date", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWater.put("is_sync", new TableInfo.Column("is_sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys and no indices are expected, so an index added to water by hand would
        // also count as a mismatch.
        final HashSet<TableInfo.ForeignKey> _foreignKeysWater = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWater = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWater = new TableInfo("water", _columnsWater, _foreignKeysWater, _indicesWater);
        final TableInfo _existingWater = TableInfo.read(db, "water");
        // equals compares the table name, columns, foreign keys and indices; a missing table reads
        // back with no columns, so it also fails this check.
        if (!_infoWater.equals(_existingWater)) {
          // Room stops the open with this text, which lists both the expected and the found
          // structure for comparison.
          return new RoomOpenHelper.ValidationResult(false, "water(com.torvotec.core.database.entity.WaterEntity).\n"
                  + " Expected:\n" + _infoWater + "\n"
                  + " Found:\n" + _existingWater);
        }
        // Key positions 1, 2 and 3 on food_name, time_secession and date follow the order in
        // PRIMARY KEY(food_name, time_secession, date); swapping two positions counts as a
        // different key.
        final HashMap<String, TableInfo.Column> _columnsMeal = new HashMap<String, TableInfo.Column>(11);
        _columnsMeal.put("food_name", new TableInfo.Column("food_name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeal.put("food_id", new TableInfo.Column("food_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeal.put("calorie", new TableInfo.Column("calorie", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeal.put("protien", new TableInfo.Column("protien", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeal.put("carbs", new TableInfo.Column("carbs", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeal.put("greenScore", new TableInfo.Column("greenScore", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeal.put("fats", new TableInfo.Column("fats", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeal.put("serving_unit", new TableInfo.Column("serving_unit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeal.put("serving_qty", new TableInfo.Column("serving_qty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeal.put("time_secession", new TableInfo.Column("time_secession", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeal.put("date", new TableInfo.Column("date", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMeal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMeal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMeal = new TableInfo("meal", _columnsMeal, _foreignKeysMeal, _indicesMeal);
        final TableInfo _existingMeal = TableInfo.read(db, "meal");
        if (!_infoMeal.equals(_existingMeal)) {
          return new RoomOpenHelper.ValidationResult(false, "meal(com.torvotec.core.database.entity.MealHistoryEntity).\n"
                  + " Expected:\n" + _infoMeal + "\n"
                  + " Found:\n" + _existingMeal);
        }
        // Column for column the same as the meal check, but compared against meal_recent, so each
        // of the two tables can fail on its own.
        final HashMap<String, TableInfo.Column> _columnsMealRecent = new HashMap<String, TableInfo.Column>(11);
        _columnsMealRecent.put("food_name", new TableInfo.Column("food_name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMealRecent.put("food_id", new TableInfo.Column("food_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMealRecent.put("calorie", new TableInfo.Column("calorie", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMealRecent.put("protien", new TableInfo.Column("protien", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMealRecent.put("carbs", new TableInfo.Column("carbs", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMealRecent.put("greenScore", new TableInfo.Column("greenScore", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMealRecent.put("fats", new TableInfo.Column("fats", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMealRecent.put("serving_unit", new TableInfo.Column("serving_unit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMealRecent.put("serving_qty", new TableInfo.Column("serving_qty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMealRecent.put("time_secession", new TableInfo.Column("time_secession", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMealRecent.put("date", new TableInfo.Column("date", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMealRecent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMealRecent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMealRecent = new TableInfo("meal_recent", _columnsMealRecent, _foreignKeysMealRecent, _indicesMealRecent);
        final TableInfo _existingMealRecent = TableInfo.read(db, "meal_recent");
        if (!_infoMealRecent.equals(_existingMealRecent)) {
          return new RoomOpenHelper.ValidationResult(false, "meal_recent(com.torvotec.core.database.entity.MealRecentEntity).\n"
                  + " Expected:\n" + _infoMealRecent + "\n"
                  + " Found:\n" + _existingMealRecent);
        }
        // 21 columns; only autoId sits in the key, and the TEXT columns are declared nullable,
        // matching the CREATE statement, while id, isSynced, selectedMeasurementValue,
        // selectedFactor and burnedCalorie must be NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsLogActivity = new HashMap<String, TableInfo.Column>(21);
        _columnsLogActivity.put("autoId", new TableInfo.Column("autoId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogActivity.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogActivity.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogActivity.put("activityName", new TableInfo.Column("activityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogActivity.put("activityType", new TableInfo.Column("activityType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogActivity.put("activityIcon", new TableInfo.Column("activityIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogActivity.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogActivity.put("activityTitle", new TableInfo.Column("activityTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogActivity.put("activityDescription", new TableInfo.Column("activityDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogActivity.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogActivity.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogActivity.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogActivity.put("activityDate", new TableInfo.Column("activityDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogActivity.put("activityStartTime", new TableInfo.Column("activityStartTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogActivity.put("activityEndTime", new TableInfo.Column("activityEndTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogActivity.put("selectedMeasurementName", new TableInfo.Column("selectedMeasurementName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogActivity.put("selectedMeasurementValue", new TableInfo.Column("selectedMeasurementValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogActivity.put("selectedValueUnit", new TableInfo.Column("selectedValueUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogActivity.put("selectedFactor", new TableInfo.Column("selectedFactor", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogActivity.put("selectedFactorUnit", new TableInfo.Column("selectedFactorUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogActivity.put("burnedCalorie", new TableInfo.Column("burnedCalorie", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLogActivity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLogActivity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLogActivity = new TableInfo("log_activity", _columnsLogActivity, _foreignKeysLogActivity, _indicesLogActivity);
        final TableInfo _existingLogActivity = TableInfo.read(db, "log_activity");
        if (!_infoLogActivity.equals(_existingLogActivity)) {
          return new RoomOpenHelper.ValidationResult(false, "log_activity(com.torvotec.core.database.entity.LogActivityEntity).\n"
                  + " Expected:\n" + _infoLogActivity + "\n"
                  + " Found:\n" + _existingLogActivity);
        }
        // id is NOT NULL and key position 1 here even though the CREATE statement lists it last;
        // the order in which columns were declared does not affect the check.
        final HashMap<String, TableInfo.Column> _columnsHeartRate = new HashMap<String, TableInfo.Column>(5);
        _columnsHeartRate.put("heart_rate", new TableInfo.Column("heart_rate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartRate.put("date_string", new TableInfo.Column("date_string", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartRate.put("time_string", new TableInfo.Column("time_string", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartRate.put("is_synced", new TableInfo.Column("is_synced", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartRate.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHeartRate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHeartRate = new HashSet<TableInfo.Index>(1);
        // Expects the unique index by its exact name, over date_string then time_string, both
        // ascending; a non-unique index or a different column order counts as a mismatch.
        _indicesHeartRate.add(new TableInfo.Index("index_heart_rate_date_string_time_string", true, Arrays.asList("date_string","time_string"), Arrays.asList("ASC","ASC")));
        final TableInfo _infoHeartRate = new TableInfo("heart_rate", _columnsHeartRate, _foreignKeysHeartRate, _indicesHeartRate);
        final TableInfo _existingHeartRate = TableInfo.read(db, "heart_rate");
        if (!_infoHeartRate.equals(_existingHeartRate)) {
          return new RoomOpenHelper.ValidationResult(false, "heart_rate(com.torvotec.core.database.entity.HeartRateEntity).\n"
                  + " Expected:\n" + _infoHeartRate + "\n"
                  + " Found:\n" + _existingHeartRate);
        }
        // Every column but autoId is expected to be nullable, matching the CREATE statement;
        // making a column NOT NULL in the table without changing it here breaks opening.
        final HashMap<String, TableInfo.Column> _columnsMindfulness = new HashMap<String, TableInfo.Column>(7);
        _columnsMindfulness.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMindfulness.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMindfulness.put("start_time", new TableInfo.Column("start_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMindfulness.put("end_time", new TableInfo.Column("end_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMindfulness.put("base_url", new TableInfo.Column("base_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMindfulness.put("is_synced", new TableInfo.Column("is_synced", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMindfulness.put("autoId", new TableInfo.Column("autoId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMindfulness = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMindfulness = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMindfulness = new TableInfo("mindfulness", _columnsMindfulness, _foreignKeysMindfulness, _indicesMindfulness);
        final TableInfo _existingMindfulness = TableInfo.read(db, "mindfulness");
        if (!_infoMindfulness.equals(_existingMindfulness)) {
          return new RoomOpenHelper.ValidationResult(false, "mindfulness(com.torvotec.core.database.entity.MindfulnessEntity).\n"
                  + " Expected:\n" + _infoMindfulness + "\n"
                  + " Found:\n" + _existingMindfulness);
        }
        // Ten columns, with autoId as the only NOT NULL column and the only key column;
        // burnedCalorie is expected as a nullable REAL.
        final HashMap<String, TableInfo.Column> _columnsExerciseTracking = new HashMap<String, TableInfo.Column>(10);
        _columnsExerciseTracking.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseTracking.put("exercise", new TableInfo.Column("exercise", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseTracking.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseTracking.put("repetition", new TableInfo.Column("repetition", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseTracking.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseTracking.put("start_time", new TableInfo.Column("start_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseTracking.put("end_time", new TableInfo.Column("end_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseTracking.put("is_synced", new TableInfo.Column("is_synced", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseTracking.put("burnedCalorie", new TableInfo.Column("burnedCalorie", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseTracking.put("autoId", new TableInfo.Column("autoId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExerciseTracking = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExerciseTracking = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExerciseTracking = new TableInfo("exercise_tracking", _columnsExerciseTracking, _foreignKeysExerciseTracking, _indicesExerciseTracking);
        final TableInfo _existingExerciseTracking = TableInfo.read(db, "exercise_tracking");
        if (!_infoExerciseTracking.equals(_existingExerciseTracking)) {
          return new RoomOpenHelper.ValidationResult(false, "exercise_tracking(com.torvotec.core.database.entity.ExerciseEntity).\n"
                  + " Expected:\n" + _infoExerciseTracking + "\n"
                  + " Found:\n" + _existingExerciseTracking);
        }
        // Six columns keyed by auto_id; the rest are nullable, as in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsSevenMinute = new HashMap<String, TableInfo.Column>(6);
        _columnsSevenMinute.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSevenMinute.put("start_time", new TableInfo.Column("start_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSevenMinute.put("end_time", new TableInfo.Column("end_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSevenMinute.put("is_synced", new TableInfo.Column("is_synced", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSevenMinute.put("burnedCalorie", new TableInfo.Column("burnedCalorie", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSevenMinute.put("auto_id", new TableInfo.Column("auto_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSevenMinute = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSevenMinute = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSevenMinute = new TableInfo("seven_minute", _columnsSevenMinute, _foreignKeysSevenMinute, _indicesSevenMinute);
        final TableInfo _existingSevenMinute = TableInfo.read(db, "seven_minute");
        if (!_infoSevenMinute.equals(_existingSevenMinute)) {
          return new RoomOpenHelper.ValidationResult(false, "seven_minute(com.torvotec.core.database.entity.SevenMinuteEntity).\n"
                  + " Expected:\n" + _infoSevenMinute + "\n"
                  + " Found:\n" + _existingSevenMinute);
        }
        // Seven columns; activity_source is the only nullable one, and auto_id is the key.
        final HashMap<String, TableInfo.Column> _columnsMood = new HashMap<String, TableInfo.Column>(7);
        _columnsMood.put("mood", new TableInfo.Column("mood", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMood.put("mood_reason", new TableInfo.Column("mood_reason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMood.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMood.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMood.put("is_synced", new TableInfo.Column("is_synced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMood.put("auto_id", new TableInfo.Column("auto_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMood.put("activity_source", new TableInfo.Column("activity_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMood = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMood = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMood = new TableInfo("mood", _columnsMood, _foreignKeysMood, _indicesMood);
        final TableInfo _existingMood = TableInfo.read(db, "mood");
        if (!_infoMood.equals(_existingMood)) {
          return new RoomOpenHelper.ValidationResult(false, "mood(com.torvotec.core.database.entity.MoodEntity).\n"
                  + " Expected:\n" + _infoMood + "\n"
                  + " Found:\n" + _existingMood);
        }
        // All five columns must be NOT NULL, with auto_id as the key.
        final HashMap<String, TableInfo.Column> _columnsWeight = new HashMap<String, TableInfo.Column>(5);
        _columnsWeight.put("weight", new TableInfo.Column("weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeight.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeight.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeight.put("is_synced", new TableInfo.Column("is_synced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeight.put("auto_id", new TableInfo.Column("auto_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeight = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWeight = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWeight = new TableInfo("weight", _columnsWeight, _foreignKeysWeight, _indicesWeight);
        final TableInfo _existingWeight = TableInfo.read(db, "weight");
        if (!_infoWeight.equals(_existingWeight)) {
          return new RoomOpenHelper.ValidationResult(false, "weight(com.torvotec.core.database.entity.WeightEntity).\n"
                  + " Expected:\n" + _infoWeight + "\n"
                  + " Found:\n" + _existingWeight);
        }
        // source_id, is_synced and calorie_id are the required columns; calorie_id holds key
        // position 1.
        final HashMap<String, TableInfo.Column> _columnsCalorie = new HashMap<String, TableInfo.Column>(11);
        _columnsCalorie.put("source_id", new TableInfo.Column("source_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalorie.put("source_name", new TableInfo.Column("source_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalorie.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalorie.put("start_time", new TableInfo.Column("start_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalorie.put("end_time", new TableInfo.Column("end_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalorie.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalorie.put("calorie_burned", new TableInfo.Column("calorie_burned", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalorie.put("is_synced", new TableInfo.Column("is_synced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalorie.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalorie.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalorie.put("calorie_id", new TableInfo.Column("calorie_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalorie = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalorie = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalorie = new TableInfo("calorie", _columnsCalorie, _foreignKeysCalorie, _indicesCalorie);
        final TableInfo _existingCalorie = TableInfo.read(db, "calorie");
        if (!_infoCalorie.equals(_existingCalorie)) {
          return new RoomOpenHelper.ValidationResult(false, "calorie(com.torvotec.core.database.entity.CalorieEntity).\n"
                  + " Expected:\n" + _infoCalorie + "\n"
                  + " Found:\n" + _existingCalorie);
        }
        // reminder_id holds key position 1, and all eight columns must be NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsReminder = new HashMap<String, TableInfo.Column>(8);
        _columnsReminder.put("reminder_id", new TableInfo.Column("reminder_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("reminder_tag", new TableInfo.Column("reminder_tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("reminder_hour", new TableInfo.Column("reminder_hour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("reminder_minute", new TableInfo.Column("reminder_minute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("reminder_period", new TableInfo.Column("reminder_period", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("reminder_state", new TableInfo.Column("reminder_state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("reminder_title", new TableInfo.Column("reminder_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("reminder_desc", new TableInfo.Column("reminder_desc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReminder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReminder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReminder = new TableInfo("reminder", _columnsReminder, _foreignKeysReminder, _indicesReminder);
        final TableInfo _existingReminder = TableInfo.read(db, "reminder");
        if (!_infoReminder.equals(_existingReminder)) {
          return new RoomOpenHelper.ValidationResult(false, "reminder(com.torvotec.core.database.entity.ReminderEntity).\n"
                  + " Expected:\n" + _infoReminder + "\n"
                  + " Found:\n" + _existingReminder);
        }
        // Key positions 1 and 2 on reminder_id and week_day match PRIMARY KEY(reminder_id,
        // week_day), in that order.
        final HashMap<String, TableInfo.Column> _columnsReminderWeekday = new HashMap<String, TableInfo.Column>(4);
        _columnsReminderWeekday.put("reminder_id", new TableInfo.Column("reminder_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderWeekday.put("reminder_tag", new TableInfo.Column("reminder_tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderWeekday.put("week_day", new TableInfo.Column("week_day", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderWeekday.put("reminder_status", new TableInfo.Column("reminder_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReminderWeekday = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReminderWeekday = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReminderWeekday = new TableInfo("reminder_weekday", _columnsReminderWeekday, _foreignKeysReminderWeekday, _indicesReminderWeekday);
        final TableInfo _existingReminderWeekday = TableInfo.read(db, "reminder_weekday");
        if (!_infoReminderWeekday.equals(_existingReminderWeekday)) {
          return new RoomOpenHelper.ValidationResult(false, "reminder_weekday(com.torvotec.core.database.entity.ReminderWeekdayEntity).\n"
                  + " Expected:\n" + _infoReminderWeekday + "\n"
                  + " Found:\n" + _existingReminderWeekday);
        }
        // 14 columns; user_id is the only nullable one, and the time columns are expected as
        // INTEGER, matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsSleepTable = new HashMap<String, TableInfo.Column>(14);
        _columnsSleepTable.put("auto_id", new TableInfo.Column("auto_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepTable.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepTable.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepTable.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepTable.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepTable.put("activity_source", new TableInfo.Column("activity_source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepTable.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepTable.put("is_synced", new TableInfo.Column("is_synced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepTable.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepTable.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepTable.put("deep", new TableInfo.Column("deep", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepTable.put("light", new TableInfo.Column("light", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepTable.put("rem", new TableInfo.Column("rem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepTable.put("wake", new TableInfo.Column("wake", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSleepTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSleepTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSleepTable = new TableInfo("sleep_table", _columnsSleepTable, _foreignKeysSleepTable, _indicesSleepTable);
        final TableInfo _existingSleepTable = TableInfo.read(db, "sleep_table");
        if (!_infoSleepTable.equals(_existingSleepTable)) {
          return new RoomOpenHelper.ValidationResult(false, "sleep_table(com.torvotec.core.database.entity.SleepEntity).\n"
                  + " Expected:\n" + _infoSleepTable + "\n"
                  + " Found:\n" + _existingSleepTable);
        }
        // Reached only when all 14 tables match; the null message goes with a passing result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ef84927883d9ce70004f49945e6aa771", "ec7a1d641e673bdd489f202e0644280a");
    // The file name comes from the Room configuration; for SupportSQLiteOpenHelper a null name
    // means an in-memory database, and the callback built above is attached so the helper runs it
    // on create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory creates the helper but does not open the file; the first getWritableDatabase or
    // getReadableDatabase call triggers the callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose changes are reported to observers; a table missing from this list would
  // never make observing queries rerun.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because this schema has no FTS shadow tables and no database views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "water","meal","meal_recent","log_activity","heart_rate","mindfulness","exercise_tracking","seven_minute","mood","weight","calorie","reminder","reminder_weekday","sleep_table");
  }

  // Deletes every row from all 14 tables in one transaction; either all deletes commit or, if one
  // throws, endTransaction rolls them all back.
  @Override
  public void clearAllTables() {
    // Fails at once when called on the main thread, before any database work starts.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through the RoomDatabase methods rather than _db directly, so the
      // invalidation tracker sees it and can notify observers of the emptied tables once it ends.
      super.beginTransaction();
      // DELETE keeps the tables and does not reset AUTOINCREMENT counters; for example, if
      // log_activity last used autoId 40, the next row inserted after clearing gets 41, not 1.
      _db.execSQL("DELETE FROM `water`");
      _db.execSQL("DELETE FROM `meal`");
      _db.execSQL("DELETE FROM `meal_recent`");
      _db.execSQL("DELETE FROM `log_activity`");
      _db.execSQL("DELETE FROM `heart_rate`");
      _db.execSQL("DELETE FROM `mindfulness`");
      _db.execSQL("DELETE FROM `exercise_tracking`");
      _db.execSQL("DELETE FROM `seven_minute`");
      _db.execSQL("DELETE FROM `mood`");
      _db.execSQL("DELETE FROM `weight`");
      _db.execSQL("DELETE FROM `calorie`");
      _db.execSQL("DELETE FROM `reminder`");
      _db.execSQL("DELETE FROM `reminder_weekday`");
      _db.execSQL("DELETE FROM `sleep_table`");
      // Without this, endTransaction in the finally block rolls back every delete.
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike, so the transaction never stays open after this
      // method.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint so the deletes reach the main database file
      // before compaction; the cursor the query returns is closed at once because only the side
      // effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite does not allow VACUUM inside a transaction, so if the caller had an outer
      // transaction open, compaction is skipped and only the row deletes happen.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type converter classes its implementation says it needs, so
  // Room can check that those converters were supplied; 13 DAOs are listed, one for each getter
  // below.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SevenMinuteDao.class, SevenMinuteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WaterDao.class, WaterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MoodDao.class, MoodDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WeightDao.class, WeightDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MealDao.class, MealDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LogActivityDao.class, LogActivityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HeartRateDao.class, HeartRateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MindfulnessDao.class, MindfulnessDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExerciseTrackingDao.class, ExerciseTrackingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CalorieDao.class, CalorieDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReminderDao.class, ReminderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReminderWeekdayRelationDao.class, ReminderWeekdayRelationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SleepDao.class, SleepDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set because no automatic migration needs a spec class.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No automatic migrations exist, so the returned list is empty and any upgrade path must come
  // from the migrations in the Room configuration or from a destructive reset.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Arrays.asList over an empty array gives a fixed-size list, so callers cannot add to it.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  // Double-checked lazy creation: the unlocked read returns the cached DAO at no cost once it
  // exists; otherwise the thread locks this database, checks again and builds the DAO only if
  // still null. If two threads both see null, the first into the lock builds it and the second
  // finds it set, so both get the same instance.
  @Override
  public CalorieDao calorieDao() {
    if (_calorieDao != null) {
      return _calorieDao;
    } else {
      synchronized(this) {
        if(_calorieDao == null) {
          _calorieDao = new CalorieDao_Impl(this);
        }
        return _calorieDao;
      }
    }
  }

  // Same one-instance rule as calorieDao, on the _exerciseTrackingDao field; the DAO receives this
  // database and works through it.
  @Override
  public ExerciseTrackingDao exerciseTrackingDao() {
    if (_exerciseTrackingDao != null) {
      return _exerciseTrackingDao;
    } else {
      synchronized(this) {
        if(_exerciseTrackingDao == null) {
          _exerciseTrackingDao = new ExerciseTrackingDao_Impl(this);
        }
        return _exerciseTrackingDao;
      }
    }
  }

  // The lock is this database object, shared by every getter, so a first call here briefly waits
  // while another thread is building some other DAO; later calls skip the lock.
  @Override
  public HeartRateDao heartRateDao() {
    if (_heartRateDao != null) {
      return _heartRateDao;
    } else {
      synchronized(this) {
        if(_heartRateDao == null) {
          _heartRateDao = new HeartRateDao_Impl(this);
        }
        return _heartRateDao;
      }
    }
  }

  // Returns the single LogActivityDao_Impl for this database, created on the first call and reused
  // afterwards.
  @Override
  public LogActivityDao logActivityDao() {
    if (_logActivityDao != null) {
      return _logActivityDao;
    } else {
      synchronized(this) {
        if(_logActivityDao == null) {
          _logActivityDao = new LogActivityDao_Impl(this);
        }
        return _logActivityDao;
      }
    }
  }

  // The meal DAO is cached like the others; it is built with this database, not with a raw
  // connection, so it works through the same open helper and tracker.
  @Override
  public MealDao mealDao() {
    if (_mealDao != null) {
      return _mealDao;
    } else {
      synchronized(this) {
        if(_mealDao == null) {
          _mealDao = new MealDao_Impl(this);
        }
        return _mealDao;
      }
    }
  }

  // The null check inside the lock stops a second thread from replacing an instance another thread
  // has just stored.
  @Override
  public MindfulnessDao mindfulnessDao() {
    if (_mindfulnessDao != null) {
      return _mindfulnessDao;
    } else {
      synchronized(this) {
        if(_mindfulnessDao == null) {
          _mindfulnessDao = new MindfulnessDao_Impl(this);
        }
        return _mindfulnessDao;
      }
    }
  }

  // Each database object keeps its own MoodDao_Impl, so two GlobalDB_Impl instances never share a
  // DAO.
  @Override
  public MoodDao moodDao() {
    if (_moodDao != null) {
      return _moodDao;
    } else {
      synchronized(this) {
        if(_moodDao == null) {
          _moodDao = new MoodDao_Impl(this);
        }
        return _moodDao;
      }
    }
  }

  // Same lazy pattern; the cached ReminderDao_Impl lives as long as this database object.
  @Override
  public ReminderDao reminderDao() {
    if (_reminderDao != null) {
      return _reminderDao;
    } else {
      synchronized(this) {
        if(_reminderDao == null) {
          _reminderDao = new ReminderDao_Impl(this);
        }
        return _reminderDao;
      }
    }
  }

  // The weekday-relation DAO is cached separately from the reminder DAO, and neither getter
  // creates the other.
  @Override
  public ReminderWeekdayRelationDao reminderWeekdayRelationDao() {
    if (_reminderWeekdayRelationDao != null) {
      return _reminderWeekdayRelationDao;
    } else {
      synchronized(this) {
        if(_reminderWeekdayRelationDao == null) {
          _reminderWeekdayRelationDao = new ReminderWeekdayRelationDao_Impl(this);
        }
        return _reminderWeekdayRelationDao;
      }
    }
  }

  // Returns the cached SevenMinuteDao_Impl, building it under the database lock on the first call
  // only.
  @Override
  public SevenMinuteDao sevenMinuteDao() {
    if (_sevenMinuteDao != null) {
      return _sevenMinuteDao;
    } else {
      synchronized(this) {
        if(_sevenMinuteDao == null) {
          _sevenMinuteDao = new SevenMinuteDao_Impl(this);
        }
        return _sevenMinuteDao;
      }
    }
  }

  // Same double check on _sleepDao; because the field is volatile, a thread never sees a partly
  // built instance through the fast path.
  @Override
  public SleepDao sleepDao() {
    if (_sleepDao != null) {
      return _sleepDao;
    } else {
      synchronized(this) {
        if(_sleepDao == null) {
          _sleepDao = new SleepDao_Impl(this);
        }
        return _sleepDao;
      }
    }
  }

  // The first call may pay for one lock and one construction; every later call is just a volatile
  // read.
  @Override
  public WaterDao waterDao() {
    if (_waterDao != null) {
      return _waterDao;
    } else {
      synchronized(this) {
        if(_waterDao == null) {
          _waterDao = new WaterDao_Impl(this);
        }
        return _waterDao;
      }
    }
  }

  // Last of the 13 getters, all following the same pattern; a new DAO needs a volatile field, a
  // getter like this one and an entry in getRequiredTypeConverters.
  @Override
  public WeightDao weightDao() {
    if (_weightDao != null) {
      return _weightDao;
    } else {
      synchronized(this) {
        if(_weightDao == null) {
          _weightDao = new WeightDao_Impl(this);
        }
        return _weightDao;
      }
    }
  }
}
