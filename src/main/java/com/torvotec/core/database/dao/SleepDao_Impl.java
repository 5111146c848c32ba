/*
 * Keeps SleepEntity records in sleep_table and reads them back through the RoomDatabase passed to
 * the constructor. The constructor prepares whole-entity insert, update and delete adapters keyed
 * on auto_id, plus five shared statements. These cover a partial update by id, a sync-flag update,
 * deletes by date or id, and a full clear. Each write acquires its statement, binds arguments in
 * SQL placeholder order rather than method parameter order, and runs inside its own transaction
 * before releasing the statement. Reads bind into a pooled query, rebuild entities from the
 * cursor, and close and release both in a finally block.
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
import com.torvotec.core.database.entity.SleepEntity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SleepDao_Impl implements SleepDao {
  // Every adapter and shared statement is bound to this database, and it also supplies the
  // transaction calls around each write.
  private final RoomDatabase __db;

  // Writes all fourteen columns with INSERT OR REPLACE, so an existing row with the same key is
  // overwritten.
  private final EntityInsertionAdapter<SleepEntity> __insertionAdapterOfSleepEntity;

  // Deletes by auto_id only, the same effect as deleteSleepById with the entity's id.
  private final EntityDeletionOrUpdateAdapter<SleepEntity> __deletionAdapterOfSleepEntity;

  // Rewrites all columns of the row with the entity's auto_id, unlike updateSleepById, which
  // touches five.
  private final EntityDeletionOrUpdateAdapter<SleepEntity> __updateAdapterOfSleepEntity;

  // Prepared once for the partial update, leaving source, user, sync flag, created time and stage
  // values untouched.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSleepById;

  // Shared statement that flips is_synced for rows matched by end time and date.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSync;

  // Reusable delete of every record on one date.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSleepByDate;

  // Reusable delete of one record by auto_id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSleepById;

  // DELETE without WHERE, reused for each clearSleepTable call.
  private final SharedSQLiteStatement __preparedStmtOfClearSleepTable;

  public SleepDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSleepEntity = new EntityInsertionAdapter<SleepEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif sends an autoId of 0 as NULL, so a new entity carries no explicit auto_id, while
        // a nonzero id is written as given and replaces any row already holding it.
        return "INSERT OR REPLACE INTO `sleep_table` (`auto_id`,`duration`,`date`,`start_time`,`end_time`,`activity_source`,`user_id`,`is_synced`,`created_at`,`updated_at`,`deep`,`light`,`rem`,`wake`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SleepEntity entity) {
        statement.bindLong(1, entity.getAutoId());
        statement.bindLong(2, entity.getDuration());
        if (entity.getDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDate());
        }
        // Start and end times are bound as longs and read back with getLong, so their full 64-bit
        // range survives the round trip.
        statement.bindLong(4, entity.getStartTime());
        statement.bindLong(5, entity.getEndTime());
        if (entity.getActivitySource() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getActivitySource());
        }
        // userId is a nullable Integer: null is stored as SQL NULL, otherwise it is unboxed and
        // widened to a long.
        if (entity.getUserId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getUserId());
        }
        // The synced flag is stored as 1 or 0; readers treat any nonzero value as true.
        final int _tmp = entity.isSynced() ? 1 : 0;
        statement.bindLong(8, _tmp);
        // created_at and updated_at are written from the entity as is; nothing here sets them.
        statement.bindLong(9, entity.getCreatedAt());
        statement.bindLong(10, entity.getUpdatedAt());
        // The four stage values follow in deep, light, rem, wake order, matching the column list
        // above.
        statement.bindLong(11, entity.getDeepSleep());
        statement.bindLong(12, entity.getLightSleep());
        statement.bindLong(13, entity.getRemSleep());
        statement.bindLong(14, entity.getWakeSleep());
      }
    };
    this.__deletionAdapterOfSleepEntity = new EntityDeletionOrUpdateAdapter<SleepEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `sleep_table` WHERE `auto_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SleepEntity entity) {
        statement.bindLong(1, entity.getAutoId());
      }
    };
    this.__updateAdapterOfSleepEntity = new EntityDeletionOrUpdateAdapter<SleepEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // auto_id is both set and matched with the same value, so the key is unchanged. OR REPLACE
        // removes any other row that clashes on a unique constraint instead of failing.
        return "UPDATE OR REPLACE `sleep_table` SET `auto_id` = ?,`duration` = ?,`date` = ?,`start_time` = ?,`end_time` = ?,`activity_source` = ?,`user_id` = ?,`is_synced` = ?,`created_at` = ?,`updated_at` = ?,`deep` = ?,`light` = ?,`rem` = ?,`wake` = ? WHERE `auto_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SleepEntity entity) {
        statement.bindLong(1, entity.getAutoId());
        statement.bindLong(2, entity.getDuration());
        if (entity.getDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDate());
        }
        statement.bindLong(4, entity.getStartTime());
        statement.bindLong(5, entity.getEndTime());
        if (entity.getActivitySource() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getActivitySource());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getUserId());
        }
        final int _tmp = entity.isSynced() ? 1 : 0;
        statement.bindLong(8, _tmp);
        statement.bindLong(9, entity.getCreatedAt());
        statement.bindLong(10, entity.getUpdatedAt());
        statement.bindLong(11, entity.getDeepSleep());
        statement.bindLong(12, entity.getLightSleep());
        statement.bindLong(13, entity.getRemSleep());
        statement.bindLong(14, entity.getWakeSleep());
        // Placeholder 15 is the WHERE auto_id; an unmatched id updates nothing and reports no
        // error.
        statement.bindLong(15, entity.getAutoId());
      }
    };
    this.__preparedStmtOfUpdateSleepById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE sleep_table SET duration = ?, start_time = ?, end_time = ?, updated_at = ?, date = ? WHERE auto_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSync = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE sleep_table SET is_synced = ? WHERE end_time = ? AND date = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSleepByDate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM sleep_table WHERE date = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSleepById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM sleep_table WHERE auto_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearSleepTable = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM sleep_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SleepEntity obj) {
    // Fails fast if this blocking call is made from within a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls it
      // back.
      __insertionAdapterOfSleepEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SleepEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded, so a missing record is ignored silently.
      __deletionAdapterOfSleepEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SleepEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSleepEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSleepById(final long autoId, final int duration, final long startTime,
      final long endTime, final long updatedAt, final String date) {
    // Binding follows the SQL order, not the parameter order: autoId comes first in the signature
    // but fills the last placeholder. For example, updateSleepById(7, 480, s, e, u, d) binds 480,
    // s, e, u, d, then 7.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSleepById.acquire();
    int _argIndex = 1;
    // duration is an int widened to a long for binding.
    _stmt.bindLong(_argIndex, duration);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, endTime);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, updatedAt);
    _argIndex = 5;
    // A null date is stored as SQL NULL in the date column of the matched row.
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    _argIndex = 6;
    _stmt.bindLong(_argIndex, autoId);
    // The statement is released in the outer finally whether or not the update commits.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateSleepById.release(_stmt);
    }
  }

  @Override
  public void updateSync(final String date, final long time, final boolean isSynced) {
    // Parameters arrive as date, time, flag but bind as flag, time, date to match the SQL. For
    // example, updateSync(d, 1000, true) binds 1, 1000, d and marks every row whose end_time is
    // 1000 on date d.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSync.acquire();
    int _argIndex = 1;
    // The boolean is converted to 1 or 0 before binding, since the column stores an integer.
    final int _tmp = isSynced ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // time is compared with end_time for exact equality, so a record is matched only by its exact
    // end time.
    _stmt.bindLong(_argIndex, time);
    _argIndex = 3;
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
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

  @Override
  public void deleteSleepByDate(final String date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSleepByDate.acquire();
    int _argIndex = 1;
    // A null date binds NULL; date = NULL is never true, so nothing is deleted.
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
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
      __preparedStmtOfDeleteSleepByDate.release(_stmt);
    }
  }

  @Override
  public void deleteSleepById(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSleepById.acquire();
    int _argIndex = 1;
    // Deletes by id directly, without building an entity, with the same effect as delete on an
    // entity with this auto_id.
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteSleepById.release(_stmt);
    }
  }

  @Override
  public void clearSleepTable() {
    __db.assertNotSuspendingTransaction();
    // The clear runs in its own transaction and the shared statement is released in the outer
    // finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSleepTable.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearSleepTable.release(_stmt);
    }
  }

  @Override
  public List<SleepEntity> querySleepByDate(final String date) {
    // Rows for one date come back ordered by start_time ascending. For example, sessions starting
    // at 900 and 300 are returned as 300 then 900.
    final String _sql = "SELECT * FROM sleep_table WHERE date = ? ORDER BY start_time";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is returned without copying and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once before the loop; getColumnIndexOrThrow throws
      // if any of the fourteen is absent.
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_id");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfActivitySource = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_source");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfDeepSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "deep");
      final int _cursorIndexOfLightSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "light");
      final int _cursorIndexOfRemSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "rem");
      final int _cursorIndexOfWakeSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "wake");
      // Presized to the row count; a null or unmatched date yields an empty list.
      final List<SleepEntity> _result = new ArrayList<SleepEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SleepEntity _item;
        final long _tmpAutoId;
        // auto_id is read as a long here, matching the long id parameters used by the id-based
        // methods.
        _tmpAutoId = _cursor.getLong(_cursorIndexOfAutoId);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final String _tmpActivitySource;
        if (_cursor.isNull(_cursorIndexOfActivitySource)) {
          _tmpActivitySource = null;
        } else {
          _tmpActivitySource = _cursor.getString(_cursorIndexOfActivitySource);
        }
        // A NULL user_id stays null rather than becoming 0, because isNull is checked before
        // getInt.
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        final boolean _tmpIsSynced;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSynced);
        _tmpIsSynced = _tmp != 0;
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        final int _tmpDeepSleep;
        _tmpDeepSleep = _cursor.getInt(_cursorIndexOfDeepSleep);
        final int _tmpLightSleep;
        _tmpLightSleep = _cursor.getInt(_cursorIndexOfLightSleep);
        final int _tmpRemSleep;
        _tmpRemSleep = _cursor.getInt(_cursorIndexOfRemSleep);
        final int _tmpWakeSleep;
        _tmpWakeSleep = _cursor.getInt(_cursorIndexOfWakeSleep);
        // Arguments follow SleepEntity's constructor order, which matches the column order used by
        // the insert adapter.
        _item = new SleepEntity(_tmpAutoId,_tmpDuration,_tmpDate,_tmpStartTime,_tmpEndTime,_tmpActivitySource,_tmpUserId,_tmpIsSynced,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeepSleep,_tmpLightSleep,_tmpRemSleep,_tmpWakeSleep);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SleepEntity querySleepById(final long id) {
    // No LIMIT is needed because moveToFirst below reads at most one row.
    final String _sql = "SELECT * FROM sleep_table WHERE auto_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_id");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfActivitySource = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_source");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfDeepSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "deep");
      final int _cursorIndexOfLightSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "light");
      final int _cursorIndexOfRemSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "rem");
      final int _cursorIndexOfWakeSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "wake");
      final SleepEntity _result;
      // When no record has this id, the method returns null instead of throwing.
      if (_cursor.moveToFirst()) {
        final long _tmpAutoId;
        _tmpAutoId = _cursor.getLong(_cursorIndexOfAutoId);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final String _tmpActivitySource;
        if (_cursor.isNull(_cursorIndexOfActivitySource)) {
          _tmpActivitySource = null;
        } else {
          _tmpActivitySource = _cursor.getString(_cursorIndexOfActivitySource);
        }
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        final boolean _tmpIsSynced;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSynced);
        _tmpIsSynced = _tmp != 0;
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        final int _tmpDeepSleep;
        _tmpDeepSleep = _cursor.getInt(_cursorIndexOfDeepSleep);
        final int _tmpLightSleep;
        _tmpLightSleep = _cursor.getInt(_cursorIndexOfLightSleep);
        final int _tmpRemSleep;
        _tmpRemSleep = _cursor.getInt(_cursorIndexOfRemSleep);
        final int _tmpWakeSleep;
        _tmpWakeSleep = _cursor.getInt(_cursorIndexOfWakeSleep);
        _result = new SleepEntity(_tmpAutoId,_tmpDuration,_tmpDate,_tmpStartTime,_tmpEndTime,_tmpActivitySource,_tmpUserId,_tmpIsSynced,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeepSleep,_tmpLightSleep,_tmpRemSleep,_tmpWakeSleep);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column maps directly to a long, int, Integer, boolean or String.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
