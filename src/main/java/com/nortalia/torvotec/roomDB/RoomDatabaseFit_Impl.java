package com.nortalia.torvotec.roomDB;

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
import com.nortalia.torvotec.roomDB.dao.DaoLogActivity;
import com.nortalia.torvotec.roomDB.dao.DaoLogActivity_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDatabaseFit_Impl extends RoomDatabaseFit {
  private volatile DaoLogActivity _daoLogActivity;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `log_activity_table` (`autoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `burnedCalorie` REAL NOT NULL, `userId` TEXT, `activityName` TEXT, `activityType` TEXT, `activityIcon` TEXT, `groupName` TEXT, `activityTitle` TEXT, `activityDescription` TEXT, `isSynced` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `activityDate` TEXT NOT NULL, `activityStartTime` TEXT, `activityEndTime` TEXT, `selectedMeasurementName` TEXT, `selectedMeasurementValue` INTEGER NOT NULL, `selectedValueUnit` TEXT, `selectedFactor` REAL NOT NULL, `selectedFactorUnit` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7015fadbd1d32e244f9b6e32b44f7042')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `log_activity_table`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsLogActivityTable = new HashMap<String, TableInfo.Column>(21);
        _columnsLogActivityTable.put("autoId", new TableInfo.Column("autoId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogActivityTable.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogActivityTable.put("burnedCalorie", new TableInfo.Column("burnedCalorie", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogActivityTable.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogActivityTable.put("activityName", new TableInfo.Column("activityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogActivityTable.put("activityType", new TableInfo.Column("activityType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogActivityTable.put("activityIcon", new TableInfo.Column("activityIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogActivityTable.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogActivityTable.put("activityTitle", new TableInfo.Column("activityTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogActivityTable.put("activityDescription", new TableInfo.Column("activityDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogActivityTable.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogActivityTable.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogActivityTable.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogActivityTable.put("activityDate", new TableInfo.Column("activityDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogActivityTable.put("activityStartTime", new TableInfo.Column("activityStartTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogActivityTable.put("activityEndTime", new TableInfo.Column("activityEndTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogActivityTable.put("selectedMeasurementName", new TableInfo.Column("selectedMeasurementName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogActivityTable.put("selectedMeasurementValue", new TableInfo.Column("selectedMeasurementValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogActivityTable.put("selectedValueUnit", new TableInfo.Column("selectedValueUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogActivityTable.put("selectedFactor", new TableInfo.Column("selectedFactor", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogActivityTable.put("selectedFactorUnit", new TableInfo.Column("selectedFactorUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLogActivityTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLogActivityTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLogActivityTable = new TableInfo("log_activity_table", _columnsLogActivityTable, _foreignKeysLogActivityTable, _indicesLogActivityTable);
        final TableInfo _existingLogActivityTable = TableInfo.read(db, "log_activity_table");
        if (!_infoLogActivityTable.equals(_existingLogActivityTable)) {
          return new RoomOpenHelper.ValidationResult(false, "log_activity_table(com.nortalia.torvotec.roomDB.myEntities.EntityLogActivity).\n"
                  + " Expected:\n" + _infoLogActivityTable + "\n"
                  + " Found:\n" + _existingLogActivityTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7015fadbd1d32e244f9b6e32b44f7042", "b6d906dd5be34cc49069560aac3878d4");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "log_activity_table");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `log_activity_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DaoLogActivity.class, DaoLogActivity_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public DaoLogActivity logActivityDao() {
    if (_daoLogActivity != null) {
      return _daoLogActivity;
    } else {
      synchronized(this) {
        if(_daoLogActivity == null) {
          _daoLogActivity = new DaoLogActivity_Impl(this);
        }
        return _daoLogActivity;
      }
    }
  }
}
