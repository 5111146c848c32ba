/*
 * Stores and reads workout track points in user_workout_map_table through Room, implementing
 * MapDao over one RoomDatabase. The constructor builds three statement adapters once:
 * insert-or-replace, delete by id, and update by id. Each write method wraps a single adapter call
 * in its own transaction. The two queries select rows whose run_date_foreign equals a given
 * string, which is the link from a point to its workout. One query rebuilds each row as a
 * MapEntity and the other only counts the rows. All calls block and must not run inside a
 * suspending transaction.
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

import com.nortalia.trackactivity.database.entity.MapEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class MapDao_Impl implements MapDao {
  /**
   * Database that every adapter and query runs against; its begin and end transaction calls
   * bracket each write below.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MapEntity> __insertionAdapterOfMapEntity;

  private final EntityDeletionOrUpdateAdapter<MapEntity> __deletionAdapterOfMapEntity;

  private final EntityDeletionOrUpdateAdapter<MapEntity> __updateAdapterOfMapEntity;

  public MapDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once in the constructor and reused by insert and insertList, which bind each entity
    // into the adapter's statement.
    this.__insertionAdapterOfMapEntity = new EntityInsertionAdapter<MapEntity>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is bound as NULL through nullif, so an entity not yet saved is not stored
        // under id 0. An id that matches an existing row makes OR REPLACE remove that row and
        // write this one in its place.
        return "INSERT OR REPLACE INTO `user_workout_map_table` (`id`,`run_latitude`,`run_longitude`,`run_timestamp`,`accuracy`,`bearing`,`altitude`,`speed`,`run_date_foreign`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MapEntity value) {
        // Placeholders are 1-based and follow the column list above: 1 is the id, 2 to 4 are
        // position and timestamp, 5 to 8 are the optional readings, and 9 is the workout key.
        stmt.bindLong(1, value.getId());
        stmt.bindDouble(2, value.getLatitude());
        stmt.bindDouble(3, value.getLongitude());
        stmt.bindLong(4, value.getMapStartTime());
        // The optional readings are boxed, so each is checked and bound as SQL NULL when absent
        // instead of being unboxed, which would throw NullPointerException.
        if (value.getAccuracy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getAccuracy());
        }
        if (value.getBearing() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getBearing());
        }
        if (value.getAltitude() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getAltitude());
        }
        if (value.getSpeed() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getSpeed());
        }
        if (value.getWorkoutStartTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWorkoutStartTime());
        }
      }
    };
    // Only the id is bound, so the other fields of the entity passed in play no part; if no row
    // has that id, nothing is deleted.
    this.__deletionAdapterOfMapEntity = new EntityDeletionOrUpdateAdapter<MapEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_workout_map_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MapEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMapEntity = new EntityDeletionOrUpdateAdapter<MapEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT undoes just this statement on a constraint conflict and throws, so the
        // enclosing transaction in update is never marked successful.
        return "UPDATE OR ABORT `user_workout_map_table` SET `id` = ?,`run_latitude` = ?,`run_longitude` = ?,`run_timestamp` = ?,`accuracy` = ?,`bearing` = ?,`altitude` = ?,`speed` = ?,`run_date_foreign` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MapEntity value) {
        // Binds the same nine values as the insert, with the id also bound as the WHERE key, so
        // the row is found and rewritten under its existing id.
        stmt.bindLong(1, value.getId());
        stmt.bindDouble(2, value.getLatitude());
        stmt.bindDouble(3, value.getLongitude());
        stmt.bindLong(4, value.getMapStartTime());
        if (value.getAccuracy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getAccuracy());
        }
        if (value.getBearing() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getBearing());
        }
        if (value.getAltitude() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getAltitude());
        }
        if (value.getSpeed() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getSpeed());
        }
        if (value.getWorkoutStartTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWorkoutStartTime());
        }
        // Placeholder 10 is the WHERE key; an id with no row updates nothing rather than
        // inserting.
        stmt.bindLong(10, value.getId());
      }
    };
  }

  @Override
  public void insertList(final List<MapEntity> mapList) {
    // Throws if called while a suspending transaction is active on this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction. If any row fails, setTransactionSuccessful is
      // skipped and endTransaction rolls back every row of this call; an empty list writes
      // nothing.
      __insertionAdapterOfMapEntity.insert(mapList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MapEntity map) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which is dropped here.
      __deletionAdapterOfMapEntity.handle(map);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final MapEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the written row, taken before the transaction is marked successful;
      // endTransaction in finally then commits.
      long _result = __insertionAdapterOfMapEntity.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MapEntity map) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row count from handle is discarded, so callers cannot tell whether any row matched.
      __updateAdapterOfMapEntity.handle(map);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MapEntity> getMapListByStartTime(final String startTime) {
    final String _sql = "SELECT * FROM user_workout_map_table WHERE run_date_foreign = ?";
    // Borrowed from a shared pool with one argument slot and given back by release in the finally
    // block, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, and run_date_foreign = NULL is never true in SQL, so null yields an
    // empty list rather than the rows with no workout.
    if (startTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startTime);
    }
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name once before the loop; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "run_latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "run_longitude");
      final int _cursorIndexOfMapStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "run_timestamp");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfBearing = CursorUtil.getColumnIndexOrThrow(_cursor, "bearing");
      final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfWorkoutStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "run_date_foreign");
      // Sized from the row count so the list does not grow while filling; with no matching rows it
      // is returned empty, never null.
      final List<MapEntity> _result = new ArrayList<MapEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MapEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final long _tmpMapStartTime;
        _tmpMapStartTime = _cursor.getLong(_cursorIndexOfMapStartTime);
        final Float _tmpAccuracy;
        // isNull is checked first because getFloat returns 0 for NULL, which would hide the
        // difference between a missing reading and a real zero.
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
        // Altitude is read as Double while accuracy, bearing and speed are read as Float, matching
        // the boxed types the constructor takes.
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
        // Arguments follow the constructor's order, not the cursor's column order.
        _item = new MapEntity(_tmpId,_tmpLatitude,_tmpLongitude,_tmpMapStartTime,_tmpAccuracy,_tmpBearing,_tmpAltitude,_tmpSpeed,_tmpWorkoutStartTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both steps run even if mapping throws, and the statement goes back to the pool only after
      // reading is finished.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getRowCountByWorkout(final String startTime) {
    // COUNT(id) counts the rows of one workout whose id is not NULL.
    final String _sql = "SELECT COUNT(id) FROM user_workout_map_table WHERE run_date_foreign = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (startTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startTime);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // A COUNT query returns one row, so the else branch is only a fallback; a workout with no
      // points gets 0 from that row.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because every column maps to a primitive, boxed or String type without a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
