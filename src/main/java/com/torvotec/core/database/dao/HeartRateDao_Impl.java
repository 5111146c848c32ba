/*
 * Persists heart-rate readings in the heart_rate table of a Room database and reads them back as
 * HeartRateEntity lists. The constructor builds four reusable SQL templates against the shared
 * RoomDatabase: an insert adapter, a whole-row update adapter keyed by id, a delete-all statement
 * and a sync-flag update keyed by the date and time strings. Every write runs in its own
 * transaction that is marked successful only after the statement finishes, so an exception rolls
 * it back. The four reads share one cursor-to-entity mapping and all return rows with the highest
 * id first, and every method first asserts it is not called from inside a suspending transaction.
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
import com.torvotec.core.database.entity.HeartRateEntity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HeartRateDao_Impl implements HeartRateDao {
  // Database that every adapter and statement below is bound to; it supplies the transactions and
  // cursors used by all methods.
  private final RoomDatabase __db;

  // Fills the INSERT OR IGNORE template from an entity; used only by insert.
  private final EntityInsertionAdapter<HeartRateEntity> __insertionAdapterOfHeartRateEntity;

  // Fills the whole-row UPDATE template matched on id; shared by both update overloads.
  private final EntityDeletionOrUpdateAdapter<HeartRateEntity> __updateAdapterOfHeartRateEntity;

  // Reusable statement handed out by acquire and given back by release, so the SQL is not rebuilt
  // on every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable statement for updateEntity, acquired and released per call like the delete statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdateEntity;

  public HeartRateDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHeartRateEntity = new EntityInsertionAdapter<HeartRateEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE makes a row that breaks a constraint, such as an id already present, be
        // skipped with no error. nullif(?, 0) binds an id of 0 as NULL, so a new entity with id 0
        // does not pin the id to 0, while any other id, e.g. 7, is inserted as given. The bind
        // order below must match this column list.
        return "INSERT OR IGNORE INTO `heart_rate` (`heart_rate`,`date_string`,`time_string`,`is_synced`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HeartRateEntity entity) {
        // Each nullable string binds NULL for a null field, since bindString is not called with
        // null.
        if (entity.getHeartRate() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getHeartRate());
        }
        if (entity.getDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDate());
        }
        if (entity.getTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTime());
        }
        // is_synced is stored as an integer: true becomes 1, false becomes 0, and a null Boolean
        // stays NULL, so all three states survive a round trip.
        final Integer _tmp = entity.isSynced() == null ? null : (entity.isSynced() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        // getId is bound as a number with no null branch; placeholder 5 feeds the nullif in the
        // query.
        statement.bindLong(5, entity.getId());
      }
    };
    this.__updateAdapterOfHeartRateEntity = new EntityDeletionOrUpdateAdapter<HeartRateEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR ABORT rewrites every column of the row whose id matches; a constraint failure
        // throws, and because the transaction is then never marked successful nothing is
        // committed.
        return "UPDATE OR ABORT `heart_rate` SET `heart_rate` = ?,`date_string` = ?,`time_string` = ?,`is_synced` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HeartRateEntity entity) {
        if (entity.getHeartRate() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getHeartRate());
        }
        if (entity.getDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDate());
        }
        if (entity.getTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTime());
        }
        final Integer _tmp = entity.isSynced() == null ? null : (entity.isSynced() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        // Placeholder 5 writes the new id and 6 selects the row; both get the same id, so the key
        // never changes, and an id that matches no row updates nothing without an error.
        statement.bindLong(5, entity.getId());
        statement.bindLong(6, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause: every reading is removed.
        final String _query = "DELETE FROM heart_rate ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEntity = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on the exact date and time strings, so every row sharing both gets the same
        // flag.
        final String _query = "UPDATE heart_rate SET is_synced =? WHERE date_string =? AND time_string =?";
        return _query;
      }
    };
  }

  // Because of OR IGNORE a skipped duplicate raises no exception, and this method gives the caller
  // no sign that nothing was stored.
  @Override
  public void insert(final HeartRateEntity heartRateEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHeartRateEntity.insert(heartRateEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The row is found by the entity's id; the count returned by handle is discarded.
  @Override
  public void update(final HeartRateEntity heartRateEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHeartRateEntity.handle(heartRateEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All entities are updated in one transaction, so a failure on any of them rolls back the whole
  // batch; an empty list commits an empty transaction.
  @Override
  public void update(final List<HeartRateEntity> heartRateEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHeartRateEntity.handleMultiple(heartRateEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed here and returned in the outer finally even when the delete
    // throws, so the next caller can reuse it.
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

  // Returns how many rows got the new flag; e.g. two readings with the same date and time give 2,
  // and no match gives 0. Arguments are bound before the transaction opens, in placeholder order:
  // flag, date, time.
  @Override
  public int updateEntity(final String date, final String time, final boolean isSync) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEntity.acquire();
    int _argIndex = 1;
    // Uses the same 1/0 encoding the adapters write, so getHeartRates(boolean) will find the
    // updated rows.
    final int _tmp = isSync ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null date or time binds NULL, and since NULL = NULL is not true in SQL, no row matches and
    // the result is 0.
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    _argIndex = 3;
    if (time == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, time);
    }
    try {
      __db.beginTransaction();
      try {
        // The count is taken inside the transaction and returned after endTransaction commits in
        // finally.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateEntity.release(_stmt);
    }
  }

  // Reads the whole table, highest id first.
  @Override
  public List<HeartRateEntity> getHeartRates() {
    final String _sql = "SELECT * FROM heart_rate ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Both the cursor and the pooled query object are released in finally, even if mapping a row
    // throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop; a missing column throws
      // instead of reading the wrong one. The four read methods repeat this mapping, so a column
      // change must be made in each of them and in both adapters.
      final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heart_rate");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date_string");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time_string");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Presized to the row count; an empty table gives an empty list, never null.
      final List<HeartRateEntity> _result = new ArrayList<HeartRateEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HeartRateEntity _item;
        final String _tmpHeartRate;
        if (_cursor.isNull(_cursorIndexOfHeartRate)) {
          _tmpHeartRate = null;
        } else {
          _tmpHeartRate = _cursor.getString(_cursorIndexOfHeartRate);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final Boolean _tmpIsSynced;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSynced)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSynced);
        }
        // Reverses the insert mapping: NULL stays null, 0 becomes false and any other integer
        // true.
        _tmpIsSynced = _tmp == null ? null : _tmp != 0;
        // The constructor takes no id, so it is set afterwards from the id column.
        _item = new HeartRateEntity(_tmpHeartRate,_tmpDate,_tmpTime,_tmpIsSynced);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HeartRateEntity> getHeartRates(final String date) {
    final String _sql = "SELECT * FROM heart_rate WHERE date_string = ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date binds NULL, which matches no row, so the list comes back empty.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heart_rate");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date_string");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time_string");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<HeartRateEntity> _result = new ArrayList<HeartRateEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HeartRateEntity _item;
        final String _tmpHeartRate;
        if (_cursor.isNull(_cursorIndexOfHeartRate)) {
          _tmpHeartRate = null;
        } else {
          _tmpHeartRate = _cursor.getString(_cursorIndexOfHeartRate);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final Boolean _tmpIsSynced;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSynced)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSynced);
        }
        _tmpIsSynced = _tmp == null ? null : _tmp != 0;
        _item = new HeartRateEntity(_tmpHeartRate,_tmpDate,_tmpTime,_tmpIsSynced);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HeartRateEntity> getHeartRates(final boolean isSynced) {
    final String _sql = "SELECT * FROM heart_rate WHERE is_synced = ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Only rows stored as exactly 1 or 0 can match, so rows whose is_synced is NULL are returned
    // for neither true nor false.
    final int _tmp = isSynced ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heart_rate");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date_string");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time_string");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<HeartRateEntity> _result = new ArrayList<HeartRateEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HeartRateEntity _item;
        final String _tmpHeartRate;
        if (_cursor.isNull(_cursorIndexOfHeartRate)) {
          _tmpHeartRate = null;
        } else {
          _tmpHeartRate = _cursor.getString(_cursorIndexOfHeartRate);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final Boolean _tmpIsSynced;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsSynced)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsSynced);
        }
        _tmpIsSynced = _tmp_1 == null ? null : _tmp_1 != 0;
        _item = new HeartRateEntity(_tmpHeartRate,_tmpDate,_tmpTime,_tmpIsSynced);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HeartRateEntity> getHeartRates(final int limit) {
    final String _sql = "SELECT * FROM heart_rate ORDER BY id DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // LIMIT after the newest-first order keeps the latest readings; e.g. limit 5 gives the five
    // highest ids. 0 gives an empty list, and in SQLite a negative limit means no limit at all.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heart_rate");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date_string");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time_string");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<HeartRateEntity> _result = new ArrayList<HeartRateEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HeartRateEntity _item;
        final String _tmpHeartRate;
        if (_cursor.isNull(_cursorIndexOfHeartRate)) {
          _tmpHeartRate = null;
        } else {
          _tmpHeartRate = _cursor.getString(_cursorIndexOfHeartRate);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final Boolean _tmpIsSynced;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSynced)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSynced);
        }
        _tmpIsSynced = _tmp == null ? null : _tmp != 0;
        _item = new HeartRateEntity(_tmpHeartRate,_tmpDate,_tmpTime,_tmpIsSynced);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because no column needs a type converter; the Boolean flag is converted inline.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
