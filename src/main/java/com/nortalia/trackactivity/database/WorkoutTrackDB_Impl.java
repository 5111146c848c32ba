/*
 * Implements the workout database on top of Room: it creates, drops and validates the three
 * tables, runs the open-time steps, and builds one DAO of each kind on demand. After creating or
 * migrating the file, Room calls onValidateSchema, which compares each live table with the
 * expected columns, keys and indices. onOpen then turns on foreign keys and starts change
 * tracking. Map and split rows link to a workout by its start-date text, so deleting a workout
 * also deletes its points and splits.
 */
package com.nortalia.trackactivity.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.nortalia.trackactivity.database.dao.MapDao;
import com.nortalia.trackactivity.database.dao.MapDao_Impl;
import com.nortalia.trackactivity.database.dao.SplitDao;
import com.nortalia.trackactivity.database.dao.SplitDao_Impl;
import com.nortalia.trackactivity.database.dao.WorkoutDao;
import com.nortalia.trackactivity.database.dao.WorkoutDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkoutTrackDB_Impl extends WorkoutTrackDB {
  // Each DAO is built at most once, and volatile lets the unlocked read in its getter see a fully
  // built object published by another thread.
  private volatile WorkoutDao _workoutDao;

  private volatile MapDao _mapDao;

  private volatile SplitDao _splitDao;

  // Room calls this once while building the database, and it returns the SQLite helper that opens
  // the file.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 passed to the delegate is the schema version and matches the @Database version on the
    // parent class. The first string at the end of this call is the identity hash that
    // createAllTables also writes.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // run_date_start is NOT NULL text and is the column the child tables point at, while id is
        // the autoincrement row key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_workout_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `run_name` TEXT, `run_date_start` TEXT NOT NULL, `run_date_end` TEXT, `run_distance` REAL NOT NULL, `run_pace` REAL, `is_sync` INTEGER NOT NULL, `date` TEXT, `user_id` TEXT, `is_target_achieved` INTEGER NOT NULL, `activity_type` TEXT NOT NULL, `activity_source` TEXT)");
        // This unique index lets run_date_start act as a foreign-key parent, because SQLite
        // requires the referenced column to be unique. A second workout with the same start text
        // violates it.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_workout_table_run_date_start` ON `user_workout_table` (`run_date_start`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_workout_table_id` ON `user_workout_table` (`id`)");
        // ON DELETE CASCADE: deleting a workout deletes every map point whose run_date_foreign
        // equals that workout's run_date_start. run_date_foreign may be null, which leaves a point
        // linked to no workout.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_workout_map_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `run_latitude` REAL NOT NULL, `run_longitude` REAL NOT NULL, `run_timestamp` INTEGER NOT NULL, `accuracy` REAL, `bearing` REAL, `altitude` REAL, `speed` REAL, `run_date_foreign` TEXT, FOREIGN KEY(`run_date_foreign`) REFERENCES `user_workout_table`(`run_date_start`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_workout_map_table_id` ON `user_workout_map_table` (`id`)");
        // Indexing the child column keeps each cascading delete from scanning the whole table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_workout_map_table_run_date_foreign` ON `user_workout_map_table` (`run_date_foreign`)");
        // Unlike in the workout table, run_date_start and run_date_end are INTEGER here, while the
        // link column stays TEXT to match the parent's start text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_workout_split_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `split_number` INTEGER NOT NULL, `run_latitude` REAL NOT NULL, `run_longitude` REAL NOT NULL, `run_date_start` INTEGER NOT NULL, `run_date_end` INTEGER NOT NULL, `run_distance` REAL NOT NULL, `run_date_foreign` TEXT, FOREIGN KEY(`run_date_foreign`) REFERENCES `user_workout_table`(`run_date_start`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_workout_split_table_id` ON `user_workout_split_table` (`id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_workout_split_table_run_date_foreign` ON `user_workout_split_table` (`run_date_foreign`)");
        // Room keeps the schema identity in this table, and on later opens it reads the single
        // fixed row back to confirm that the file matches this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e99d011fa613e47c136def5bb7b2ec4c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `user_workout_table`");
        _db.execSQL("DROP TABLE IF EXISTS `user_workout_map_table`");
        _db.execSQL("DROP TABLE IF EXISTS `user_workout_split_table`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Passes first creation to each callback added through the builder, in the order the
        // callbacks were added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open handle in the base class before the callbacks run.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Starts change tracking on this connection so that observers of the three tables are told
        // about writes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any full-text-search sync triggers before the migration SQL runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of each table and compares it with what TableInfo.read finds
        // in the file. The first mismatch ends validation with a message showing both shapes.
        final HashMap<String, TableInfo.Column> _columnsUserWorkoutTable = new HashMap<String, TableInfo.Column>(12);
        // Column arguments, in order: name, SQL type, not-null flag, position in the primary key
        // (1 for id, 0 otherwise), default value (none), and where the definition came from.
        _columnsUserWorkoutTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWorkoutTable.put("run_name", new TableInfo.Column("run_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWorkoutTable.put("run_date_start", new TableInfo.Column("run_date_start", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWorkoutTable.put("run_date_end", new TableInfo.Column("run_date_end", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWorkoutTable.put("run_distance", new TableInfo.Column("run_distance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWorkoutTable.put("run_pace", new TableInfo.Column("run_pace", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWorkoutTable.put("is_sync", new TableInfo.Column("is_sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWorkoutTable.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWorkoutTable.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWorkoutTable.put("is_target_achieved", new TableInfo.Column("is_target_achieved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWorkoutTable.put("activity_type", new TableInfo.Column("activity_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWorkoutTable.put("activity_source", new TableInfo.Column("activity_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The workout table is only a parent, so its expected set of foreign keys is empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserWorkoutTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserWorkoutTable = new HashSet<TableInfo.Index>(2);
        // true marks the unique start-date index, and it must match the CREATE UNIQUE INDEX above
        // or validation fails.
        _indicesUserWorkoutTable.add(new TableInfo.Index("index_user_workout_table_run_date_start", true, Arrays.asList("run_date_start"), Arrays.asList("ASC")));
        _indicesUserWorkoutTable.add(new TableInfo.Index("index_user_workout_table_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoUserWorkoutTable = new TableInfo("user_workout_table", _columnsUserWorkoutTable, _foreignKeysUserWorkoutTable, _indicesUserWorkoutTable);
        final TableInfo _existingUserWorkoutTable = TableInfo.read(_db, "user_workout_table");
        // Example: if the workout table in the file lacks activity_source, 11 columns are read
        // back against 12 expected, so the tables are not equal and the result is invalid.
        if (! _infoUserWorkoutTable.equals(_existingUserWorkoutTable)) {
          return new RoomOpenHelper.ValidationResult(false, "user_workout_table(com.nortalia.trackactivity.database.entity.WorkoutEntity).\n"
                  + " Expected:\n" + _infoUserWorkoutTable + "\n"
                  + " Found:\n" + _existingUserWorkoutTable);
        }
        // Expected shape of the map point table: nine columns, a cascading link to workouts and
        // two indices.
        final HashMap<String, TableInfo.Column> _columnsUserWorkoutMapTable = new HashMap<String, TableInfo.Column>(9);
        _columnsUserWorkoutMapTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWorkoutMapTable.put("run_latitude", new TableInfo.Column("run_latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWorkoutMapTable.put("run_longitude", new TableInfo.Column("run_longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWorkoutMapTable.put("run_timestamp", new TableInfo.Column("run_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWorkoutMapTable.put("accuracy", new TableInfo.Column("accuracy", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWorkoutMapTable.put("bearing", new TableInfo.Column("bearing", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWorkoutMapTable.put("altitude", new TableInfo.Column("altitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWorkoutMapTable.put("speed", new TableInfo.Column("speed", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWorkoutMapTable.put("run_date_foreign", new TableInfo.Column("run_date_foreign", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserWorkoutMapTable = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments, in order: parent table, on-delete action, on-update action, child columns and
        // parent columns, matching the FOREIGN KEY clause in the CREATE statement.
        _foreignKeysUserWorkoutMapTable.add(new TableInfo.ForeignKey("user_workout_table", "CASCADE", "NO ACTION", Arrays.asList("run_date_foreign"), Arrays.asList("run_date_start")));
        final HashSet<TableInfo.Index> _indicesUserWorkoutMapTable = new HashSet<TableInfo.Index>(2);
        _indicesUserWorkoutMapTable.add(new TableInfo.Index("index_user_workout_map_table_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesUserWorkoutMapTable.add(new TableInfo.Index("index_user_workout_map_table_run_date_foreign", false, Arrays.asList("run_date_foreign"), Arrays.asList("ASC")));
        final TableInfo _infoUserWorkoutMapTable = new TableInfo("user_workout_map_table", _columnsUserWorkoutMapTable, _foreignKeysUserWorkoutMapTable, _indicesUserWorkoutMapTable);
        final TableInfo _existingUserWorkoutMapTable = TableInfo.read(_db, "user_workout_map_table");
        if (! _infoUserWorkoutMapTable.equals(_existingUserWorkoutMapTable)) {
          return new RoomOpenHelper.ValidationResult(false, "user_workout_map_table(com.nortalia.trackactivity.database.entity.MapEntity).\n"
                  + " Expected:\n" + _infoUserWorkoutMapTable + "\n"
                  + " Found:\n" + _existingUserWorkoutMapTable);
        }
        // Expected shape of the split table, built the same way as the map table's.
        final HashMap<String, TableInfo.Column> _columnsUserWorkoutSplitTable = new HashMap<String, TableInfo.Column>(8);
        _columnsUserWorkoutSplitTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWorkoutSplitTable.put("split_number", new TableInfo.Column("split_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWorkoutSplitTable.put("run_latitude", new TableInfo.Column("run_latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWorkoutSplitTable.put("run_longitude", new TableInfo.Column("run_longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // INTEGER here, unlike the TEXT column of the same name in the workout table.
        _columnsUserWorkoutSplitTable.put("run_date_start", new TableInfo.Column("run_date_start", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWorkoutSplitTable.put("run_date_end", new TableInfo.Column("run_date_end", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWorkoutSplitTable.put("run_distance", new TableInfo.Column("run_distance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWorkoutSplitTable.put("run_date_foreign", new TableInfo.Column("run_date_foreign", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserWorkoutSplitTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysUserWorkoutSplitTable.add(new TableInfo.ForeignKey("user_workout_table", "CASCADE", "NO ACTION", Arrays.asList("run_date_foreign"), Arrays.asList("run_date_start")));
        final HashSet<TableInfo.Index> _indicesUserWorkoutSplitTable = new HashSet<TableInfo.Index>(2);
        _indicesUserWorkoutSplitTable.add(new TableInfo.Index("index_user_workout_split_table_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesUserWorkoutSplitTable.add(new TableInfo.Index("index_user_workout_split_table_run_date_foreign", false, Arrays.asList("run_date_foreign"), Arrays.asList("ASC")));
        final TableInfo _infoUserWorkoutSplitTable = new TableInfo("user_workout_split_table", _columnsUserWorkoutSplitTable, _foreignKeysUserWorkoutSplitTable, _indicesUserWorkoutSplitTable);
        final TableInfo _existingUserWorkoutSplitTable = TableInfo.read(_db, "user_workout_split_table");
        if (! _infoUserWorkoutSplitTable.equals(_existingUserWorkoutSplitTable)) {
          return new RoomOpenHelper.ValidationResult(false, "user_workout_split_table(com.nortalia.trackactivity.database.entity.SplitEntity).\n"
                  + " Expected:\n" + _infoUserWorkoutSplitTable + "\n"
                  + " Found:\n" + _existingUserWorkoutSplitTable);
        }
        // Reached only when all three tables match their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e99d011fa613e47c136def5bb7b2ec4c", "213f4a9f1d83a599556ce8a04d8ca094");
    // Hands the open callback and the file name from the builder to the configured SQLite helper
    // factory, which opens the file and drives the callbacks above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no full-text shadow tables and no views, so both maps are empty and only the three
    // listed tables are watched for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_workout_table","user_workout_map_table","user_workout_split_table");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls from the main thread, since this builder does not allow main-thread queries
    // and the deletes and VACUUM below can take a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Postpones foreign-key checks until commit, so the parent table can be emptied before its
      // children within the same transaction.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `user_workout_table`");
      _db.execSQL("DELETE FROM `user_workout_map_table`");
      _db.execSQL("DELETE FROM `user_workout_split_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves the changes into the main file,
      // and the cursor it returns is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so the file is only shrunk when no outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Lists the type converters each DAO needs, so Room can check that each one was supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(WorkoutDao.class, WorkoutDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MapDao.class, MapDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SplitDao.class, SplitDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No automatic migrations are declared; the step from version 1 to 2 comes from the migration
    // passed to the builder.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Creation is double-checked: the unlocked read returns an existing DAO quickly, and the
  // synchronized block makes sure only one MapDao_Impl is built even when two threads arrive
  // together.
  @Override
  public MapDao mapDao() {
    if (_mapDao != null) {
      return _mapDao;
    } else {
      synchronized(this) {
        if(_mapDao == null) {
          _mapDao = new MapDao_Impl(this);
        }
        return _mapDao;
      }
    }
  }

  @Override
  public SplitDao splitDao() {
    if (_splitDao != null) {
      return _splitDao;
    } else {
      synchronized(this) {
        if(_splitDao == null) {
          _splitDao = new SplitDao_Impl(this);
        }
        return _splitDao;
      }
    }
  }

  @Override
  public WorkoutDao workoutDao() {
    if (_workoutDao != null) {
      return _workoutDao;
    } else {
      synchronized(this) {
        if(_workoutDao == null) {
          _workoutDao = new WorkoutDao_Impl(this);
        }
        return _workoutDao;
      }
    }
  }
}
