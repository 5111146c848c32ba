/*
 * Every method runs its SQL through the one RoomDatabase given to the constructor. Writes use
 * three entity adapters and one shared UPDATE, all built once in the constructor. Each write runs
 * in its own transaction that commits only when the statement returns normally. Plain reads copy
 * each cursor row into a WorkoutEntity by column name. The two complete reads pass over one cursor
 * twice: the first pass registers every start time with an empty child list, two helpers fill
 * those lists in bulk, and only then are the parents built.
 */
package com.nortalia.trackactivity.database.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nortalia.trackactivity.database.entity.MapEntity;
import com.nortalia.trackactivity.database.entity.SplitEntity;
import com.nortalia.trackactivity.database.entity.WorkoutCompleteEntity;
import com.nortalia.trackactivity.database.entity.WorkoutEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Room data-access implementation for the user_workout_table rows. A complete workout is read with
 * its map and split rows, joined on run_date_start = run_date_foreign.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkoutDao_Impl implements WorkoutDao {
  // All statements, cursors and transactions of this class go through this one database object.
  private final RoomDatabase __db;

  // Holds the INSERT text and the code that binds one WorkoutEntity into its twelve columns.
  // insert and insertList both use it, and each bind index has to follow the column order written
  // in the query.
  private final EntityInsertionAdapter<WorkoutEntity> __insertionAdapterOfWorkoutEntity;

  // Deletes the row whose id equals the entity's runId; none of the entity's other fields are
  // read.
  private final EntityDeletionOrUpdateAdapter<WorkoutEntity> __deletionAdapterOfWorkoutEntity;

  // Rewrites every column of the row whose id equals the entity's runId, with the same column
  // order and bind steps as the insert.
  private final EntityDeletionOrUpdateAdapter<WorkoutEntity> __updateAdapterOfWorkoutEntity;

  // The sync UPDATE, kept for reuse: updateSync acquires it, binds both values and releases it
  // when done.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSync;

  // Builds the adapters and the sync statement once, and they keep their SQL and bind code for
  // every later call. Adding or renaming a column therefore means changing the query text, the
  // bind indexes and the cursor reads together.
  public WorkoutDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkoutEntity = new EntityInsertionAdapter<WorkoutEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a clash on id into replacing the old row. nullif(?, 0) turns an id of 0
        // into NULL, so SQLite picks a new rowid. An entity with runId 0 is added as a new row,
        // while one with runId 7 overwrites row 7 with all twelve fields.
        return "INSERT OR REPLACE INTO `user_workout_table` (`id`,`run_name`,`run_date_start`,`run_date_end`,`run_distance`,`run_pace`,`is_sync`,`date`,`user_id`,`is_target_achieved`,`activity_type`,`activity_source`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkoutEntity value) {
        // runId is a plain long and is always bound, so a new entity's 0 reaches nullif.
        stmt.bindLong(1, value.getRunId());
        // Each nullable String is bound as NULL when absent, because bindString doesn't accept
        // null.
        if (value.getRunName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRunName());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEndTime());
        }
        // Distance is a plain float bound as a double, so it is never NULL; pace is a nullable
        // Float and becomes NULL when absent.
        stmt.bindDouble(5, value.getDistance());
        if (value.getPace() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getPace());
        }
        // Booleans are stored as 1 or 0. Every read method turns any non-zero value back into
        // true, and the target queries below match only a stored 1.
        final int _tmpHasSynced = value.getHasSynced() ? 1 : 0;
        stmt.bindLong(7, _tmpHasSynced);
        if (value.getDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDate());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserId());
        }
        final int _tmpHasTarget = value.getHasTarget() ? 1 : 0;
        stmt.bindLong(10, _tmpHasTarget);
        if (value.getActivityType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getActivityType());
        }
        if (value.getSourceName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSourceName());
        }
      }
    };
    this.__deletionAdapterOfWorkoutEntity = new EntityDeletionOrUpdateAdapter<WorkoutEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so an entity whose runId is 0, or not in the table, deletes nothing
        // and raises no error.
        return "DELETE FROM `user_workout_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkoutEntity value) {
        stmt.bindLong(1, value.getRunId());
      }
    };
    this.__updateAdapterOfWorkoutEntity = new EntityDeletionOrUpdateAdapter<WorkoutEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops the statement on a constraint clash. The same runId is bound twice, as
        // the new value and in the WHERE, so the id never changes. An entity whose id isn't in the
        // table updates nothing.
        return "UPDATE OR ABORT `user_workout_table` SET `id` = ?,`run_name` = ?,`run_date_start` = ?,`run_date_end` = ?,`run_distance` = ?,`run_pace` = ?,`is_sync` = ?,`date` = ?,`user_id` = ?,`is_target_achieved` = ?,`activity_type` = ?,`activity_source` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkoutEntity value) {
        // The same twelve values in the same order as the insert adapter; a change to one binder
        // needs the same change in the other.
        stmt.bindLong(1, value.getRunId());
        if (value.getRunName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRunName());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEndTime());
        }
        stmt.bindDouble(5, value.getDistance());
        if (value.getPace() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getPace());
        }
        final int _tmpHasSynced = value.getHasSynced() ? 1 : 0;
        stmt.bindLong(7, _tmpHasSynced);
        if (value.getDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDate());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserId());
        }
        final int _tmpHasTarget = value.getHasTarget() ? 1 : 0;
        stmt.bindLong(10, _tmpHasTarget);
        if (value.getActivityType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getActivityType());
        }
        if (value.getSourceName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSourceName());
        }
        // The thirteenth value feeds the WHERE and repeats the runId bound first.
        stmt.bindLong(13, value.getRunId());
      }
    };
    this.__preparedStmtOfUpdateSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every row whose start time matches gets the flag, not just one row. hasSync is stored as
        // given, and getNonSyncWorkouts later looks for exactly 0.
        final String _query = "UPDATE user_workout_table SET is_sync = ? WHERE run_date_start = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final WorkoutEntity obj) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful runs only after the insert returns. If the insert throws,
    // endTransaction in finally rolls it back and the exception reaches the caller.
    __db.beginTransaction();
    try {
      // The rowid SQLite reports for the written row: a freshly assigned id when runId was 0,
      // otherwise runId itself.
      long _result = __insertionAdapterOfWorkoutEntity.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<WorkoutEntity> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so one failing row rolls back the whole list; an empty
      // list opens and commits an empty transaction.
      __insertionAdapterOfWorkoutEntity.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final WorkoutEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows isn't returned, so a row that was already gone still commits
      // quietly.
      __deletionAdapterOfWorkoutEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final WorkoutEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the count of changed rows is dropped, and a missing id commits without any
      // change.
      __updateAdapterOfWorkoutEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSync(final int hasSync, final String startTime) {
    __db.assertNotSuspendingTransaction();
    // Both values are bound before the transaction opens. release runs in finally after
    // endTransaction, so every exit path gives the statement back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSync.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, hasSync);
    _argIndex = 2;
    // A null start time binds NULL, and run_date_start = NULL is never true in SQL, so no row
    // changes.
    if (startTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, startTime);
    }
    __db.beginTransaction();
    try {
      // The count of changed rows that executeUpdateDelete gives is dropped.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSync.release(_stmt);
    }
  }

  // Reads one workout with its route and splits inside a single transaction, so the parent query
  // and both child queries see the same state of the tables.
  @Override
  public WorkoutCompleteEntity getWorkoutCompleteByTime(final String startTime) {
    final String _sql = "SELECT * FROM user_workout_table WHERE run_date_start = ?";
    // One argument slot; the pooled query is released in the inner finally together with the
    // cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null startTime binds NULL, which matches no row, so the result is null.
    if (startTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startTime);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Column positions are found by name once per call; a missing column throws
        // IllegalArgumentException before any row is read.
        final int _cursorIndexOfRunId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfRunName = CursorUtil.getColumnIndexOrThrow(_cursor, "run_name");
        final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "run_date_start");
        final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "run_date_end");
        final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "run_distance");
        final int _cursorIndexOfPace = CursorUtil.getColumnIndexOrThrow(_cursor, "run_pace");
        final int _cursorIndexOfHasSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sync");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
        final int _cursorIndexOfHasTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "is_target_achieved");
        final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_type");
        final int _cursorIndexOfSourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_source");
        // Keyed by start time; each value is the very list the matching parent will receive,
        // filled by the fetch helpers in between.
        final ArrayMap<String, ArrayList<MapEntity>> _collectionMapList = new ArrayMap<String, ArrayList<MapEntity>>();
        final ArrayMap<String, ArrayList<SplitEntity>> _collectionSplitList = new ArrayMap<String, ArrayList<SplitEntity>>();
        // First pass: every non-null start time gets one empty list. Rows sharing a start time
        // share one entry, and a row with a NULL start time gets none.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfStartTime)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfStartTime);
            ArrayList<MapEntity> _tmpMapListCollection_1 = _collectionMapList.get(_tmpKey);
            if (_tmpMapListCollection_1 == null) {
              _tmpMapListCollection_1 = new ArrayList<MapEntity>();
              _collectionMapList.put(_tmpKey, _tmpMapListCollection_1);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfStartTime)) {
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfStartTime);
            ArrayList<SplitEntity> _tmpSplitListCollection_1 = _collectionSplitList.get(_tmpKey_1);
            if (_tmpSplitListCollection_1 == null) {
              _tmpSplitListCollection_1 = new ArrayList<SplitEntity>();
              _collectionSplitList.put(_tmpKey_1, _tmpSplitListCollection_1);
            }
          }
        }
        _cursor.moveToPosition(-1);
        // Must run after the key pass and before the build, because the helpers add child rows
        // only to lists already present in these maps.
        __fetchRelationshipuserWorkoutMapTableAscomNortaliaTrackactivityDatabaseEntityMapEntity(_collectionMapList);
        __fetchRelationshipuserWorkoutSplitTableAscomNortaliaTrackactivityDatabaseEntitySplitEntity(_collectionSplitList);
        final WorkoutCompleteEntity _result;
        // Only the first row is built. Any further row with the same start time adds its key in
        // the first pass but isn't returned.
        if(_cursor.moveToFirst()) {
          final WorkoutCompleteEntity _item;
          WorkoutEntity _tmpWorkoutEntity;
          // A row whose every column is NULL gives a null workoutEntity instead of an entity full
          // of defaults.
          if (!(_cursor.isNull(_cursorIndexOfRunId) && _cursor.isNull(_cursorIndexOfRunName) && _cursor.isNull(_cursorIndexOfStartTime) && _cursor.isNull(_cursorIndexOfEndTime) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfPace) && _cursor.isNull(_cursorIndexOfHasSynced) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfHasTarget) && _cursor.isNull(_cursorIndexOfActivityType) && _cursor.isNull(_cursorIndexOfSourceName))) {
            final long _tmpRunId;
            // id, distance and both flags are read without a NULL check, so a NULL reads as 0 or
            // false.
            _tmpRunId = _cursor.getLong(_cursorIndexOfRunId);
            final String _tmpRunName;
            if (_cursor.isNull(_cursorIndexOfRunName)) {
              _tmpRunName = null;
            } else {
              _tmpRunName = _cursor.getString(_cursorIndexOfRunName);
            }
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            }
            final float _tmpDistance;
            _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
            final Float _tmpPace;
            if (_cursor.isNull(_cursorIndexOfPace)) {
              _tmpPace = null;
            } else {
              _tmpPace = _cursor.getFloat(_cursorIndexOfPace);
            }
            final boolean _tmpHasSynced;
            final int _tmp_hasSynced;
            _tmp_hasSynced = _cursor.getInt(_cursorIndexOfHasSynced);
            _tmpHasSynced = _tmp_hasSynced != 0;
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final boolean _tmpHasTarget;
            final int _tmp_hasTarget;
            _tmp_hasTarget = _cursor.getInt(_cursorIndexOfHasTarget);
            _tmpHasTarget = _tmp_hasTarget != 0;
            final String _tmpActivityType;
            if (_cursor.isNull(_cursorIndexOfActivityType)) {
              _tmpActivityType = null;
            } else {
              _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
            }
            final String _tmpSourceName;
            if (_cursor.isNull(_cursorIndexOfSourceName)) {
              _tmpSourceName = null;
            } else {
              _tmpSourceName = _cursor.getString(_cursorIndexOfSourceName);
            }
            // The arguments follow WorkoutEntity's constructor order, not the table's column
            // positions, which were looked up by name.
            _tmpWorkoutEntity = new WorkoutEntity(_tmpRunId,_tmpRunName,_tmpStartTime,_tmpEndTime,_tmpDistance,_tmpPace,_tmpHasSynced,_tmpDate,_tmpUserId,_tmpHasTarget,_tmpActivityType,_tmpSourceName);
          } else {
            _tmpWorkoutEntity = null;
          }
          // A parent with a NULL start time, or a key the map lacks, gets a new empty list, so
          // mapList and splitList are never null.
          ArrayList<MapEntity> _tmpMapListCollection = null;
          if (!_cursor.isNull(_cursorIndexOfStartTime)) {
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfStartTime);
            _tmpMapListCollection = _collectionMapList.get(_tmpKey_1);
          }
          if (_tmpMapListCollection == null) {
            _tmpMapListCollection = new ArrayList<MapEntity>();
          }
          ArrayList<SplitEntity> _tmpSplitListCollection = null;
          if (!_cursor.isNull(_cursorIndexOfStartTime)) {
            final String _tmpKey_2 = _cursor.getString(_cursorIndexOfStartTime);
            _tmpSplitListCollection = _collectionSplitList.get(_tmpKey_2);
          }
          if (_tmpSplitListCollection == null) {
            _tmpSplitListCollection = new ArrayList<SplitEntity>();
          }
          _item = new WorkoutCompleteEntity();
          _item.setWorkoutEntity(_tmpWorkoutEntity);
          _item.setMapList(_tmpMapListCollection);
          _item.setSplitList(_tmpSplitListCollection);
          _result = _item;
        } else {
          // No matching row gives null rather than an empty entity.
          _result = null;
        }
        // Marked successful only once the entity is built. The inner finally closes the cursor and
        // releases the query before the outer finally ends the transaction.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Every workout with is_sync = 0, each with its route and splits. A row whose flag is any other
  // value, NULL included, is left out, and no match gives an empty list.
  @Override
  public List<WorkoutCompleteEntity> getNonSyncWorkouts() {
    final String _sql = "SELECT * FROM user_workout_table WHERE is_sync = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfRunId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRunName = CursorUtil.getColumnIndexOrThrow(_cursor, "run_name");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "run_date_start");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "run_date_end");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "run_distance");
      final int _cursorIndexOfPace = CursorUtil.getColumnIndexOrThrow(_cursor, "run_pace");
      final int _cursorIndexOfHasSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sync");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfHasTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "is_target_achieved");
      final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_type");
      final int _cursorIndexOfSourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_source");
      final ArrayMap<String, ArrayList<MapEntity>> _collectionMapList = new ArrayMap<String, ArrayList<MapEntity>>();
      final ArrayMap<String, ArrayList<SplitEntity>> _collectionSplitList = new ArrayMap<String, ArrayList<SplitEntity>>();
      // The same first pass as the by-time read: one empty child list per distinct non-null start
      // time.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfStartTime)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfStartTime);
          ArrayList<MapEntity> _tmpMapListCollection_1 = _collectionMapList.get(_tmpKey);
          if (_tmpMapListCollection_1 == null) {
            _tmpMapListCollection_1 = new ArrayList<MapEntity>();
            _collectionMapList.put(_tmpKey, _tmpMapListCollection_1);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfStartTime)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfStartTime);
          ArrayList<SplitEntity> _tmpSplitListCollection_1 = _collectionSplitList.get(_tmpKey_1);
          if (_tmpSplitListCollection_1 == null) {
            _tmpSplitListCollection_1 = new ArrayList<SplitEntity>();
            _collectionSplitList.put(_tmpKey_1, _tmpSplitListCollection_1);
          }
        }
      }
      // The key pass left the cursor after its last row. Without this rewind, the build loop's
      // first moveToNext would fail and the list would come back empty.
      _cursor.moveToPosition(-1);
      __fetchRelationshipuserWorkoutMapTableAscomNortaliaTrackactivityDatabaseEntityMapEntity(_collectionMapList);
      __fetchRelationshipuserWorkoutSplitTableAscomNortaliaTrackactivityDatabaseEntitySplitEntity(_collectionSplitList);
      // Sized to the row count: one entity per row, in cursor order.
      final List<WorkoutCompleteEntity> _result = new ArrayList<WorkoutCompleteEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkoutCompleteEntity _item;
        WorkoutEntity _tmpWorkoutEntity;
        if (!(_cursor.isNull(_cursorIndexOfRunId) && _cursor.isNull(_cursorIndexOfRunName) && _cursor.isNull(_cursorIndexOfStartTime) && _cursor.isNull(_cursorIndexOfEndTime) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfPace) && _cursor.isNull(_cursorIndexOfHasSynced) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfHasTarget) && _cursor.isNull(_cursorIndexOfActivityType) && _cursor.isNull(_cursorIndexOfSourceName))) {
          final long _tmpRunId;
          _tmpRunId = _cursor.getLong(_cursorIndexOfRunId);
          final String _tmpRunName;
          if (_cursor.isNull(_cursorIndexOfRunName)) {
            _tmpRunName = null;
          } else {
            _tmpRunName = _cursor.getString(_cursorIndexOfRunName);
          }
          final String _tmpStartTime;
          if (_cursor.isNull(_cursorIndexOfStartTime)) {
            _tmpStartTime = null;
          } else {
            _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
          }
          final String _tmpEndTime;
          if (_cursor.isNull(_cursorIndexOfEndTime)) {
            _tmpEndTime = null;
          } else {
            _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
          }
          final float _tmpDistance;
          _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
          final Float _tmpPace;
          if (_cursor.isNull(_cursorIndexOfPace)) {
            _tmpPace = null;
          } else {
            _tmpPace = _cursor.getFloat(_cursorIndexOfPace);
          }
          final boolean _tmpHasSynced;
          final int _tmp_hasSynced;
          _tmp_hasSynced = _cursor.getInt(_cursorIndexOfHasSynced);
          _tmpHasSynced = _tmp_hasSynced != 0;
          final String _tmpDate;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
          }
          final String _tmpUserId;
          if (_cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
          }
          final boolean _tmpHasTarget;
          final int _tmp_hasTarget;
          _tmp_hasTarget = _cursor.getInt(_cursorIndexOfHasTarget);
          _tmpHasTarget = _tmp_hasTarget != 0;
          final String _tmpActivityType;
          if (_cursor.isNull(_cursorIndexOfActivityType)) {
            _tmpActivityType = null;
          } else {
            _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
          }
          final String _tmpSourceName;
          if (_cursor.isNull(_cursorIndexOfSourceName)) {
            _tmpSourceName = null;
          } else {
            _tmpSourceName = _cursor.getString(_cursorIndexOfSourceName);
          }
          _tmpWorkoutEntity = new WorkoutEntity(_tmpRunId,_tmpRunName,_tmpStartTime,_tmpEndTime,_tmpDistance,_tmpPace,_tmpHasSynced,_tmpDate,_tmpUserId,_tmpHasTarget,_tmpActivityType,_tmpSourceName);
        } else {
          _tmpWorkoutEntity = null;
        }
        // Rows sharing a start time get the same list objects from the maps, so changing one
        // workout's mapList also changes the other's.
        ArrayList<MapEntity> _tmpMapListCollection = null;
        if (!_cursor.isNull(_cursorIndexOfStartTime)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfStartTime);
          _tmpMapListCollection = _collectionMapList.get(_tmpKey_1);
        }
        if (_tmpMapListCollection == null) {
          _tmpMapListCollection = new ArrayList<MapEntity>();
        }
        ArrayList<SplitEntity> _tmpSplitListCollection = null;
        if (!_cursor.isNull(_cursorIndexOfStartTime)) {
          final String _tmpKey_2 = _cursor.getString(_cursorIndexOfStartTime);
          _tmpSplitListCollection = _collectionSplitList.get(_tmpKey_2);
        }
        if (_tmpSplitListCollection == null) {
          _tmpSplitListCollection = new ArrayList<SplitEntity>();
        }
        _item = new WorkoutCompleteEntity();
        _item.setWorkoutEntity(_tmpWorkoutEntity);
        _item.setMapList(_tmpMapListCollection);
        _item.setSplitList(_tmpSplitListCollection);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Plain rows without children. A null type matches nothing, and no match gives an empty list,
  // never null.
  @Override
  public List<WorkoutEntity> getWorkoutsByType(final String workoutType) {
    final String _sql = "SELECT * FROM user_workout_table WHERE activity_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (workoutType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, workoutType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRunId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRunName = CursorUtil.getColumnIndexOrThrow(_cursor, "run_name");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "run_date_start");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "run_date_end");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "run_distance");
      final int _cursorIndexOfPace = CursorUtil.getColumnIndexOrThrow(_cursor, "run_pace");
      final int _cursorIndexOfHasSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sync");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfHasTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "is_target_achieved");
      final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_type");
      final int _cursorIndexOfSourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_source");
      final List<WorkoutEntity> _result = new ArrayList<WorkoutEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkoutEntity _item;
        final long _tmpRunId;
        // As in the complete reads, a NULL id, distance or flag reads as 0 or false, while the
        // nullable columns stay null.
        _tmpRunId = _cursor.getLong(_cursorIndexOfRunId);
        final String _tmpRunName;
        if (_cursor.isNull(_cursorIndexOfRunName)) {
          _tmpRunName = null;
        } else {
          _tmpRunName = _cursor.getString(_cursorIndexOfRunName);
        }
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        final Float _tmpPace;
        if (_cursor.isNull(_cursorIndexOfPace)) {
          _tmpPace = null;
        } else {
          _tmpPace = _cursor.getFloat(_cursorIndexOfPace);
        }
        final boolean _tmpHasSynced;
        final int _tmp_hasSynced;
        _tmp_hasSynced = _cursor.getInt(_cursorIndexOfHasSynced);
        _tmpHasSynced = _tmp_hasSynced != 0;
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final boolean _tmpHasTarget;
        final int _tmp_hasTarget;
        _tmp_hasTarget = _cursor.getInt(_cursorIndexOfHasTarget);
        _tmpHasTarget = _tmp_hasTarget != 0;
        final String _tmpActivityType;
        if (_cursor.isNull(_cursorIndexOfActivityType)) {
          _tmpActivityType = null;
        } else {
          _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
        }
        final String _tmpSourceName;
        if (_cursor.isNull(_cursorIndexOfSourceName)) {
          _tmpSourceName = null;
        } else {
          _tmpSourceName = _cursor.getString(_cursorIndexOfSourceName);
        }
        _item = new WorkoutEntity(_tmpRunId,_tmpRunName,_tmpStartTime,_tmpEndTime,_tmpDistance,_tmpPace,_tmpHasSynced,_tmpDate,_tmpUserId,_tmpHasTarget,_tmpActivityType,_tmpSourceName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Both arguments must match exactly, compared as the stored text; a null for either binds NULL
  // and gives an empty list.
  @Override
  public List<WorkoutEntity> getWorkoutsByDateAndType(final String date, final String workoutType) {
    final String _sql = "SELECT * FROM user_workout_table WHERE date = ? AND activity_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // The second slot takes the type, matching the second ? in the SQL.
    _argIndex = 2;
    if (workoutType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, workoutType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRunId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRunName = CursorUtil.getColumnIndexOrThrow(_cursor, "run_name");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "run_date_start");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "run_date_end");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "run_distance");
      final int _cursorIndexOfPace = CursorUtil.getColumnIndexOrThrow(_cursor, "run_pace");
      final int _cursorIndexOfHasSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sync");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfHasTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "is_target_achieved");
      final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_type");
      final int _cursorIndexOfSourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_source");
      final List<WorkoutEntity> _result = new ArrayList<WorkoutEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkoutEntity _item;
        final long _tmpRunId;
        _tmpRunId = _cursor.getLong(_cursorIndexOfRunId);
        final String _tmpRunName;
        if (_cursor.isNull(_cursorIndexOfRunName)) {
          _tmpRunName = null;
        } else {
          _tmpRunName = _cursor.getString(_cursorIndexOfRunName);
        }
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        final Float _tmpPace;
        if (_cursor.isNull(_cursorIndexOfPace)) {
          _tmpPace = null;
        } else {
          _tmpPace = _cursor.getFloat(_cursorIndexOfPace);
        }
        final boolean _tmpHasSynced;
        final int _tmp_hasSynced;
        _tmp_hasSynced = _cursor.getInt(_cursorIndexOfHasSynced);
        _tmpHasSynced = _tmp_hasSynced != 0;
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final boolean _tmpHasTarget;
        final int _tmp_hasTarget;
        _tmp_hasTarget = _cursor.getInt(_cursorIndexOfHasTarget);
        _tmpHasTarget = _tmp_hasTarget != 0;
        final String _tmpActivityType;
        if (_cursor.isNull(_cursorIndexOfActivityType)) {
          _tmpActivityType = null;
        } else {
          _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
        }
        final String _tmpSourceName;
        if (_cursor.isNull(_cursorIndexOfSourceName)) {
          _tmpSourceName = null;
        } else {
          _tmpSourceName = _cursor.getString(_cursorIndexOfSourceName);
        }
        _item = new WorkoutEntity(_tmpRunId,_tmpRunName,_tmpStartTime,_tmpEndTime,_tmpDistance,_tmpPace,_tmpHasSynced,_tmpDate,_tmpUserId,_tmpHasTarget,_tmpActivityType,_tmpSourceName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // SUM over no rows is NULL, which getLong reads as 0, so a day without such workouts gives 0.
  // The total is read as a whole number with the fraction dropped: 2.7 and 1.5 sum to 4.2 and come
  // back as 4.
  @Override
  public long getDistanceByDateAndType(final String date, final String workoutType) {
    final String _sql = "SELECT SUM(run_distance) FROM user_workout_table WHERE date = ? AND activity_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    if (workoutType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, workoutType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WorkoutEntity> getTargetWorkoutsByDateAndType(final String date, final String workoutType) {
    // The same match as getWorkoutsByDateAndType, narrowed to rows whose target flag is stored as
    // 1.
    final String _sql = "SELECT * FROM user_workout_table WHERE date = ? AND activity_type = ? AND is_target_achieved = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    if (workoutType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, workoutType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRunId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRunName = CursorUtil.getColumnIndexOrThrow(_cursor, "run_name");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "run_date_start");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "run_date_end");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "run_distance");
      final int _cursorIndexOfPace = CursorUtil.getColumnIndexOrThrow(_cursor, "run_pace");
      final int _cursorIndexOfHasSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sync");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfHasTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "is_target_achieved");
      final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_type");
      final int _cursorIndexOfSourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_source");
      final List<WorkoutEntity> _result = new ArrayList<WorkoutEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkoutEntity _item;
        final long _tmpRunId;
        _tmpRunId = _cursor.getLong(_cursorIndexOfRunId);
        final String _tmpRunName;
        if (_cursor.isNull(_cursorIndexOfRunName)) {
          _tmpRunName = null;
        } else {
          _tmpRunName = _cursor.getString(_cursorIndexOfRunName);
        }
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        final Float _tmpPace;
        if (_cursor.isNull(_cursorIndexOfPace)) {
          _tmpPace = null;
        } else {
          _tmpPace = _cursor.getFloat(_cursorIndexOfPace);
        }
        final boolean _tmpHasSynced;
        final int _tmp_hasSynced;
        _tmp_hasSynced = _cursor.getInt(_cursorIndexOfHasSynced);
        _tmpHasSynced = _tmp_hasSynced != 0;
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final boolean _tmpHasTarget;
        final int _tmp_hasTarget;
        _tmp_hasTarget = _cursor.getInt(_cursorIndexOfHasTarget);
        _tmpHasTarget = _tmp_hasTarget != 0;
        final String _tmpActivityType;
        if (_cursor.isNull(_cursorIndexOfActivityType)) {
          _tmpActivityType = null;
        } else {
          _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
        }
        final String _tmpSourceName;
        if (_cursor.isNull(_cursorIndexOfSourceName)) {
          _tmpSourceName = null;
        } else {
          _tmpSourceName = _cursor.getString(_cursorIndexOfSourceName);
        }
        _item = new WorkoutEntity(_tmpRunId,_tmpRunName,_tmpStartTime,_tmpEndTime,_tmpDistance,_tmpPace,_tmpHasSynced,_tmpDate,_tmpUserId,_tmpHasTarget,_tmpActivityType,_tmpSourceName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Like getDistanceByDateAndType, but summing only rows with is_target_achieved = 1. No row gives
  // 0, and fractions are dropped the same way.
  @Override
  public long getDistanceByDateAndTypeHasTarget(final String date, final String workoutType) {
    final String _sql = "SELECT SUM(run_distance) FROM user_workout_table WHERE date = ? AND activity_type = ? AND is_target_achieved = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    if (workoutType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, workoutType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty, since every column here maps to a number, a boolean or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Adds to each list in _map the map-table rows whose run_date_foreign equals its key. A key
  // without rows keeps its empty list, and nothing already in a list is replaced.
  private void __fetchRelationshipuserWorkoutMapTableAscomNortaliaTrackactivityDatabaseEntityMapEntity(final ArrayMap<String, ArrayList<MapEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means no query.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // A map larger than SQLite's bind limit is fetched in chunks.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each chunk holds the same list objects as _map, so the recursive calls fill the caller's
      // lists directly. With a limit of L and 2L + 5 keys, the calls get L, L and 5 keys.
      ArrayMap<String, ArrayList<MapEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<MapEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserWorkoutMapTableAscomNortaliaTrackactivityDatabaseEntityMapEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<MapEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last, partly filled chunk. When the key count is an exact multiple of the limit,
      // this chunk is empty and skipped.
      if(_tmpIndex > 0) {
        __fetchRelationshipuserWorkoutMapTableAscomNortaliaTrackactivityDatabaseEntityMapEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`run_latitude`,`run_longitude`,`run_timestamp`,`accuracy`,`bearing`,`altitude`,`speed`,`run_date_foreign` FROM `user_workout_map_table` WHERE `run_date_foreign` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per key, so three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys bind in the key set's own order, one per placeholder, so the argument count equals
    // _inputSize.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // No transaction of its own: under getWorkoutCompleteByTime it runs inside that method's
    // transaction, and under getNonSyncWorkouts without one.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "run_date_foreign");
      // If the result lacks the key column, nothing is added; the finally still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "run_latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "run_longitude");
      final int _cursorIndexOfMapStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "run_timestamp");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfBearing = CursorUtil.getColumnIndexOrThrow(_cursor, "bearing");
      final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfWorkoutStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "run_date_foreign");
      while(_cursor.moveToNext()) {
        // Child rows with a NULL key, or with a key this chunk didn't ask for, are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          ArrayList<MapEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final MapEntity _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final long _tmpMapStartTime;
            // The coordinates and run_timestamp are read without a NULL check, so a NULL reads as
            // 0. Accuracy, bearing, altitude and speed stay null when NULL.
            _tmpMapStartTime = _cursor.getLong(_cursorIndexOfMapStartTime);
            final Float _tmpAccuracy;
            if (_cursor.isNull(_cursorIndexOfAccuracy)) {
              _tmpAccuracy = null;
            } else {
              _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
            }
            final Float _tmpBearing;
            if (_cursor.isNull(_cursorIndexOfBearing)) {
              _tmpBearing = null;
            } else {
              _tmpBearing = _cursor.getFloat(_cursorIndexOfBearing);
            }
            final Double _tmpAltitude;
            if (_cursor.isNull(_cursorIndexOfAltitude)) {
              _tmpAltitude = null;
            } else {
              _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
            }
            final Float _tmpSpeed;
            if (_cursor.isNull(_cursorIndexOfSpeed)) {
              _tmpSpeed = null;
            } else {
              _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
            }
            final String _tmpWorkoutStartTime;
            if (_cursor.isNull(_cursorIndexOfWorkoutStartTime)) {
              _tmpWorkoutStartTime = null;
            } else {
              _tmpWorkoutStartTime = _cursor.getString(_cursorIndexOfWorkoutStartTime);
            }
            _item_1 = new MapEntity(_tmpId,_tmpLatitude,_tmpLongitude,_tmpMapStartTime,_tmpAccuracy,_tmpBearing,_tmpAltitude,_tmpSpeed,_tmpWorkoutStartTime);
            // Rows are appended in the order SQLite returns them, since the query has no ORDER BY.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // The split-table twin of the map helper, with the same empty-key return, the same chunking over
  // shared lists and the same skipping of NULL or unknown keys.
  private void __fetchRelationshipuserWorkoutSplitTableAscomNortaliaTrackactivityDatabaseEntitySplitEntity(final ArrayMap<String, ArrayList<SplitEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // A map larger than SQLite's bind limit is fetched in chunks.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<SplitEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<SplitEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserWorkoutSplitTableAscomNortaliaTrackactivityDatabaseEntitySplitEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<SplitEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipuserWorkoutSplitTableAscomNortaliaTrackactivityDatabaseEntitySplitEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The split table has its own run_date_start and run_date_end columns, separate from the
    // parent's; only run_date_foreign links a split to the parent's start time.
    _stringBuilder.append("SELECT `id`,`split_number`,`run_latitude`,`run_longitude`,`run_date_start`,`run_date_end`,`run_distance`,`run_date_foreign` FROM `user_workout_split_table` WHERE `run_date_foreign` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "run_date_foreign");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSplitNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "split_number");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "run_latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "run_longitude");
      final int _cursorIndexOfSplitStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "run_date_start");
      final int _cursorIndexOfSplitEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "run_date_end");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "run_distance");
      final int _cursorIndexOfWorkoutStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "run_date_foreign");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          ArrayList<SplitEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final SplitEntity _item_1;
            final long _tmpSplitId;
            _tmpSplitId = _cursor.getLong(_cursorIndexOfSplitId);
            final int _tmpSplitNumber;
            // split_number, the coordinates, both times and the distance are read without NULL
            // checks, so a NULL reads as 0.
            _tmpSplitNumber = _cursor.getInt(_cursorIndexOfSplitNumber);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final long _tmpSplitStartTime;
            // The split's start and end come back as longs here, while the parent keeps its times
            // as strings.
            _tmpSplitStartTime = _cursor.getLong(_cursorIndexOfSplitStartTime);
            final long _tmpSplitEndTime;
            _tmpSplitEndTime = _cursor.getLong(_cursorIndexOfSplitEndTime);
            final float _tmpDistance;
            _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
            final String _tmpWorkoutStartTime;
            if (_cursor.isNull(_cursorIndexOfWorkoutStartTime)) {
              _tmpWorkoutStartTime = null;
            } else {
              _tmpWorkoutStartTime = _cursor.getString(_cursorIndexOfWorkoutStartTime);
            }
            // SplitEntity's arguments follow its constructor order, and each split is appended in
            // cursor order with no sorting.
            _item_1 = new SplitEntity(_tmpSplitId,_tmpSplitNumber,_tmpLatitude,_tmpLongitude,_tmpSplitStartTime,_tmpSplitEndTime,_tmpDistance,_tmpWorkoutStartTime);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed on every path, including the early return.
      _cursor.close();
    }
  }
}
