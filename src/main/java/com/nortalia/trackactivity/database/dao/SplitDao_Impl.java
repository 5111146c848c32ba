/*
 * Saves and reads the splits of a workout in user_workout_split_table through Room, implementing
 * SplitDao over one RoomDatabase. The constructor builds three adapters: insert-or-replace, delete
 * by id, and update by id. The write methods each run one of these adapters inside their own
 * transaction. getSplitListByStartTime selects the rows whose run_date_foreign equals the given
 * string and rebuilds each as a SplitEntity, so that string ties a split to its workout.
 */
package com.nortalia.trackactivity.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nortalia.trackactivity.database.entity.SplitEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class SplitDao_Impl implements SplitDao {
  /**
   * Shared by the three adapters and the query; its begin and end transaction pair wraps each
   * write.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SplitEntity> __insertionAdapterOfSplitEntity;

  private final EntityDeletionOrUpdateAdapter<SplitEntity> __deletionAdapterOfSplitEntity;

  private final EntityDeletionOrUpdateAdapter<SplitEntity> __updateAdapterOfSplitEntity;

  public SplitDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSplitEntity = new EntityInsertionAdapter<SplitEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so unsaved splits are not stored under id 0; a row
        // with an existing id is replaced whole by OR REPLACE.
        return "INSERT OR REPLACE INTO `user_workout_split_table` (`id`,`split_number`,`run_latitude`,`run_longitude`,`run_date_start`,`run_date_end`,`run_distance`,`run_date_foreign`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SplitEntity value) {
        // Binding order follows the column list: 1 is the id from getSplitId, 2 the split number,
        // 3 and 4 the position, 5 and 6 the start and end times, 7 the distance and 8 the workout
        // key.
        stmt.bindLong(1, value.getSplitId());
        stmt.bindLong(2, value.getSplitNumber());
        stmt.bindDouble(3, value.getLatitude());
        stmt.bindDouble(4, value.getLongitude());
        stmt.bindLong(5, value.getSplitStartTime());
        stmt.bindLong(6, value.getSplitEndTime());
        stmt.bindDouble(7, value.getDistance());
        // The workout key is the only nullable value here, and it binds SQL NULL when absent.
        if (value.getWorkoutStartTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWorkoutStartTime());
        }
      }
    };
    this.__deletionAdapterOfSplitEntity = new EntityDeletionOrUpdateAdapter<SplitEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_workout_split_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SplitEntity value) {
        // Only the id identifies the row; the other fields are not compared.
        stmt.bindLong(1, value.getSplitId());
      }
    };
    this.__updateAdapterOfSplitEntity = new EntityDeletionOrUpdateAdapter<SplitEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT rolls back only this statement on a constraint conflict and throws, so the
        // surrounding transaction is not marked successful.
        return "UPDATE OR ABORT `user_workout_split_table` SET `id` = ?,`split_number` = ?,`run_latitude` = ?,`run_longitude` = ?,`run_date_start` = ?,`run_date_end` = ?,`run_distance` = ?,`run_date_foreign` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SplitEntity value) {
        stmt.bindLong(1, value.getSplitId());
        stmt.bindLong(2, value.getSplitNumber());
        stmt.bindDouble(3, value.getLatitude());
        stmt.bindDouble(4, value.getLongitude());
        stmt.bindLong(5, value.getSplitStartTime());
        stmt.bindLong(6, value.getSplitEndTime());
        stmt.bindDouble(7, value.getDistance());
        if (value.getWorkoutStartTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWorkoutStartTime());
        }
        // Placeholder 9 repeats the id as the WHERE key; with no matching row nothing is written.
        stmt.bindLong(9, value.getSplitId());
      }
    };
  }

  @Override
  public void insertList(final List<SplitEntity> splitList) {
    // Throws if called while a suspending transaction is active on this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All splits in the list are written in one transaction, so a failure on any of them rolls
      // back the whole batch.
      __insertionAdapterOfSplitEntity.insert(splitList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SplitEntity split) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSplitEntity.handle(split);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final SplitEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The rowid of the written row is kept, then returned after the transaction is marked
      // successful; endTransaction in finally commits it.
      long _result = __insertionAdapterOfSplitEntity.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SplitEntity split) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is not passed back to the caller.
      __updateAdapterOfSplitEntity.handle(split);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SplitEntity> getSplitListByStartTime(final String workoutStartTime) {
    final String _sql = "SELECT * FROM user_workout_split_table WHERE run_date_foreign = ?";
    // Pooled statement with one argument slot, released in finally after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, which never equals anything in SQL, so the query returns an empty
    // list.
    if (workoutStartTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, workoutStartTime);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is resolved by column name once; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSplitNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "split_number");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "run_latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "run_longitude");
      final int _cursorIndexOfSplitStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "run_date_start");
      final int _cursorIndexOfSplitEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "run_date_end");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "run_distance");
      final int _cursorIndexOfWorkoutStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "run_date_foreign");
      final List<SplitEntity> _result = new ArrayList<SplitEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SplitEntity _item;
        final long _tmpSplitId;
        _tmpSplitId = _cursor.getLong(_cursorIndexOfSplitId);
        final int _tmpSplitNumber;
        // split_number is read with getInt, while the insert binds it with bindLong.
        _tmpSplitNumber = _cursor.getInt(_cursorIndexOfSplitNumber);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final long _tmpSplitStartTime;
        _tmpSplitStartTime = _cursor.getLong(_cursorIndexOfSplitStartTime);
        final long _tmpSplitEndTime;
        _tmpSplitEndTime = _cursor.getLong(_cursorIndexOfSplitEndTime);
        final float _tmpDistance;
        // Distance is read with getFloat, the type the constructor takes for it.
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        final String _tmpWorkoutStartTime;
        // The workout key is the only column checked for NULL; the numeric columns would read a
        // NULL as 0.
        if (_cursor.isNull(_cursorIndexOfWorkoutStartTime)) {
          _tmpWorkoutStartTime = null;
        } else {
          _tmpWorkoutStartTime = _cursor.getString(_cursorIndexOfWorkoutStartTime);
        }
        // Arguments are in constructor order, with the id column supplying the value that
        // getSplitId returns.
        _item = new SplitEntity(_tmpSplitId,_tmpSplitNumber,_tmpLatitude,_tmpLongitude,_tmpSplitStartTime,_tmpSplitEndTime,_tmpDistance,_tmpWorkoutStartTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed and released in finally, so the pooled statement is returned even if a row fails to
      // map.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, since every column maps to a primitive or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
