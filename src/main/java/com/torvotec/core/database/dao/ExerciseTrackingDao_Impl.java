/*
 * Stores and reads exercise records in the exercise_tracking table through Room, implementing
 * ExerciseTrackingDao on top of one RoomDatabase. The constructor prepares reusable statements:
 * per-entity adapters for insert, update and delete, and shared statements for clearing the table
 * and changing the synced flag by start time. Each write runs inside its own transaction, so a
 * failure rolls that call back. Reads bind a parameter, walk the cursor, and turn each row into an
 * ExerciseEntity. Every method blocks the calling thread, null fields map to SQL NULL, and the
 * Boolean synced flag is stored as 1 or 0.
 */
package com.torvotec.core.database.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.torvotec.core.database.entity.ExerciseEntity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExerciseTrackingDao_Impl implements ExerciseTrackingDao {
  // Database that every adapter and shared statement is created against. Each public method begins
  // and ends its transactions on it.
  private final RoomDatabase __db;

  // Insert adapter. bind() must fill placeholders 1 to 9 in the same order as the column list in
  // createQuery(), with autoId last at 10.
  private final EntityInsertionAdapter<ExerciseEntity> __insertionAdapterOfExerciseEntity;

  private final EntityDeletionOrUpdateAdapter<ExerciseEntity> __deletionAdapterOfExerciseEntity;

  private final EntityDeletionOrUpdateAdapter<ExerciseEntity> __updateAdapterOfExerciseEntity;

  // Shared statements are compiled once and then borrowed per call with acquire() and returned
  // with release(), so each must be released on every path.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSync;

  public ExerciseTrackingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExerciseEntity = new EntityInsertionAdapter<ExerciseEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an autoId of 0 into NULL. An entity with autoId 0 is therefore
        // inserted with a NULL key, while autoId 7 is written as 7. OR ABORT means a constraint
        // conflict stops the statement and raises an exception instead of replacing the row.
        return "INSERT OR ABORT INTO `exercise_tracking` (`type`,`exercise`,`duration`,`repetition`,`date`,`start_time`,`end_time`,`is_synced`,`burnedCalorie`,`autoId`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      // Each nullable getter is checked, so a missing value becomes SQL NULL rather than throwing
      // when it is unboxed.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ExerciseEntity entity) {
        if (entity.getType() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getType());
        }
        if (entity.getExercise() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getExercise());
        }
        if (entity.getDuration() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getDuration());
        }
        if (entity.getRepetition() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getRepetition());
        }
        if (entity.getDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDate());
        }
        if (entity.getStartTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getStartTime());
        }
        if (entity.getEndTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getEndTime());
        }
        // The Boolean has three states: null binds NULL, true binds 1 and false binds 0. The read
        // methods reverse this mapping.
        final Integer _tmp = entity.isSynced() == null ? null : (entity.isSynced() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp);
        }
        if (entity.getBurnedCalorie() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getBurnedCalorie());
        }
        // autoId is bound without a null check. A 0 here is what the nullif in the insert SQL
        // turns into NULL.
        statement.bindLong(10, entity.getAutoId());
      }
    };
    this.__deletionAdapterOfExerciseEntity = new EntityDeletionOrUpdateAdapter<ExerciseEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Rows are matched by autoId alone, and the entity's other fields are ignored. If no row
        // has that key, nothing is deleted and no error is raised.
        return "DELETE FROM `exercise_tracking` WHERE `autoId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ExerciseEntity entity) {
        statement.bindLong(1, entity.getAutoId());
      }
    };
    this.__updateAdapterOfExerciseEntity = new EntityDeletionOrUpdateAdapter<ExerciseEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Eleven placeholders: ten SET values in column order, then the WHERE key. Every column is
        // overwritten, so null fields on the entity clear stored values.
        return "UPDATE OR ABORT `exercise_tracking` SET `type` = ?,`exercise` = ?,`duration` = ?,`repetition` = ?,`date` = ?,`start_time` = ?,`end_time` = ?,`is_synced` = ?,`burnedCalorie` = ?,`autoId` = ? WHERE `autoId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ExerciseEntity entity) {
        if (entity.getType() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getType());
        }
        if (entity.getExercise() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getExercise());
        }
        if (entity.getDuration() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getDuration());
        }
        if (entity.getRepetition() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getRepetition());
        }
        if (entity.getDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDate());
        }
        if (entity.getStartTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getStartTime());
        }
        if (entity.getEndTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getEndTime());
        }
        final Integer _tmp = entity.isSynced() == null ? null : (entity.isSynced() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp);
        }
        if (entity.getBurnedCalorie() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getBurnedCalorie());
        }
        // Positions 10 and 11 both take the same autoId, so the key never changes. For example,
        // autoId 5 gives SET autoId = 5 WHERE autoId = 5. If no row has the key, nothing is
        // updated.
        statement.bindLong(10, entity.getAutoId());
        statement.bindLong(11, entity.getAutoId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM exercise_tracking";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSync = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Updates every row whose start_time equals the bound value, not just one, because
        // start_time is not used as a unique key here.
        final String _query = "UPDATE exercise_tracking SET is_synced = ? WHERE start_time = ?";
        return _query;
      }
    };
  }

  // Wraps the insert in a transaction. If the adapter throws, setTransactionSuccessful is skipped
  // and endTransaction rolls the insert back.
  @Override
  public void insert(final ExerciseEntity exerciseEntity) {
    // Room throws here when the thread is inside a suspending (coroutine) transaction, because
    // this method blocks.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExerciseEntity.insert(exerciseEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The adapter's affected-row count from handle() is discarded, so callers cannot tell whether a
  // row was actually removed.
  @Override
  public void delete(final ExerciseEntity exerciseEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfExerciseEntity.handle(exerciseEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ExerciseEntity exerciseEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE built by the update adapter for this entity. Success is committed only if
      // handle() returns normally.
      __updateAdapterOfExerciseEntity.handle(exerciseEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Clears the whole table in a single transaction. The outer finally returns the borrowed
  // statement even when the inner transaction throws.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Sets is_synced for every row with the given start time. Both arguments are bound before the
  // transaction starts, and release happens in the outer finally.
  @Override
  public void updateSync(final String startTime, final boolean isSynced) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSync.acquire();
    int _argIndex = 1;
    // true is stored as 1 and false as 0, matching the encoding used by the adapters.
    final int _tmp = isSynced ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null startTime binds NULL, and start_time = NULL is never true in SQL, so that call
    // changes no rows.
    if (startTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, startTime);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateSync.release(_stmt);
    }
  }

  // Returns every row for the date, highest autoId first. It returns an empty list when none
  // match, including when date is null, since = NULL matches nothing.
  @Override
  public List<ExerciseEntity> getExercisesByDate(final String date) {
    final String _sql = "SELECT * FROM exercise_tracking WHERE date = ? ORDER BY autoId DESC";
    // RoomSQLiteQuery.acquire takes a pooled query object sized for one argument. It must be given
    // back with release(), which happens in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. getColumnIndexOrThrow throws
      // if a column is missing from the result.
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfExercise = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfRepetition = CursorUtil.getColumnIndexOrThrow(_cursor, "repetition");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
      final int _cursorIndexOfBurnedCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "burnedCalorie");
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoId");
      // Sized to the cursor's row count so the list does not grow while rows are added.
      final List<ExerciseEntity> _result = new ArrayList<ExerciseEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExerciseEntity _item;
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpExercise;
        if (_cursor.isNull(_cursorIndexOfExercise)) {
          _tmpExercise = null;
        } else {
          _tmpExercise = _cursor.getString(_cursorIndexOfExercise);
        }
        final Integer _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        }
        final Integer _tmpRepetition;
        if (_cursor.isNull(_cursorIndexOfRepetition)) {
          _tmpRepetition = null;
        } else {
          _tmpRepetition = _cursor.getInt(_cursorIndexOfRepetition);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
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
        final Boolean _tmpIsSynced;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSynced)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSynced);
        }
        // Any nonzero stored value reads as true (for example 2 becomes true), 0 reads as false,
        // and NULL stays null.
        _tmpIsSynced = _tmp == null ? null : _tmp != 0;
        final Double _tmpBurnedCalorie;
        if (_cursor.isNull(_cursorIndexOfBurnedCalorie)) {
          _tmpBurnedCalorie = null;
        } else {
          _tmpBurnedCalorie = _cursor.getDouble(_cursorIndexOfBurnedCalorie);
        }
        // autoId is not a constructor argument, so it is set on the new entity right after
        // construction.
        _item = new ExerciseEntity(_tmpType,_tmpExercise,_tmpDuration,_tmpRepetition,_tmpDate,_tmpStartTime,_tmpEndTime,_tmpIsSynced,_tmpBurnedCalorie);
        final int _tmpAutoId;
        // autoId is read with getInt and no isNull check, unlike the other columns.
        _tmpAutoId = _cursor.getInt(_cursorIndexOfAutoId);
        _item.setAutoId(_tmpAutoId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Among rows with this start time, returns only the one with the highest autoId (the ORDER BY
  // plus LIMIT 1). Returns null when nothing matches or startTime is null.
  @Override
  public ExerciseEntity getExerciseByTime(final String startTime) {
    final String _sql = "SELECT * FROM exercise_tracking WHERE start_time = ? ORDER BY autoId DESC LIMIT 1";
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
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfExercise = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfRepetition = CursorUtil.getColumnIndexOrThrow(_cursor, "repetition");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
      final int _cursorIndexOfBurnedCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "burnedCalorie");
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoId");
      final ExerciseEntity _result;
      // moveToFirst returns false for an empty result, which leads to the null branch. At most one
      // row exists because of LIMIT 1.
      if (_cursor.moveToFirst()) {
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpExercise;
        if (_cursor.isNull(_cursorIndexOfExercise)) {
          _tmpExercise = null;
        } else {
          _tmpExercise = _cursor.getString(_cursorIndexOfExercise);
        }
        final Integer _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        }
        final Integer _tmpRepetition;
        if (_cursor.isNull(_cursorIndexOfRepetition)) {
          _tmpRepetition = null;
        } else {
          _tmpRepetition = _cursor.getInt(_cursorIndexOfRepetition);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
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
        final Boolean _tmpIsSynced;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSynced)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSynced);
        }
        _tmpIsSynced = _tmp == null ? null : _tmp != 0;
        final Double _tmpBurnedCalorie;
        if (_cursor.isNull(_cursorIndexOfBurnedCalorie)) {
          _tmpBurnedCalorie = null;
        } else {
          _tmpBurnedCalorie = _cursor.getDouble(_cursorIndexOfBurnedCalorie);
        }
        // The row is mapped the same way as in getExercisesByDate, so any change to one mapping
        // has to be mirrored in the other.
        _result = new ExerciseEntity(_tmpType,_tmpExercise,_tmpDuration,_tmpRepetition,_tmpDate,_tmpStartTime,_tmpEndTime,_tmpIsSynced,_tmpBurnedCalorie);
        final int _tmpAutoId;
        _tmpAutoId = _cursor.getInt(_cursorIndexOfAutoId);
        _result.setAutoId(_tmpAutoId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // An empty list, because Boolean and number conversions are done inline in the binding and
  // mapping code above.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
