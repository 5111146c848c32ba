/*
 * Stores and reads per-weekday reminder rows in the reminder_weekday table through a RoomDatabase.
 * The constructor prepares one insert adapter and three reusable delete statements. Each write
 * method acquires its statement, binds the arguments and runs it inside its own transaction. The
 * two query methods bind a lookup key, walk a cursor and rebuild ReminderWeekdayEntity objects
 * column by column. Every DAO method first checks that no suspending transaction is open.
 */
package com.torvotec.core.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torvotec.core.database.entity.ReminderWeekdayEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReminderWeekdayRelationDao_Impl implements ReminderWeekdayRelationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ReminderWeekdayEntity> __insertionAdapterOfReminderWeekdayEntity;

  // Shared statements are compiled once and reused: acquire hands one out and release returns it,
  // so each use pairs the two in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteReminderById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteReminderByIdAndDay;

  private final SharedSQLiteStatement __preparedStmtOfClearReminderTable;

  public ReminderWeekdayRelationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE makes a row that collides on a unique or primary key replace the stored
    // one instead of failing, so insert also acts as an upsert. Values bind in the query's column
    // order: id, tag, weekday, status.
    this.__insertionAdapterOfReminderWeekdayEntity = new EntityInsertionAdapter<ReminderWeekdayEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `reminder_weekday` (`reminder_id`,`reminder_tag`,`week_day`,`reminder_status`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReminderWeekdayEntity value) {
        stmt.bindLong(1, value.getReminderId());
        if (value.getTag() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTag());
        }
        stmt.bindLong(3, value.getWeekDay());
        final int _tmp;
        // The status is stored as an integer, true as 1 and false as 0. Queries read it back with
        // a nonzero test, so a stored 2 also reads as true.
        _tmp = value.getReminderStatus() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__preparedStmtOfDeleteReminderById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM reminder_weekday WHERE reminder_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteReminderByIdAndDay = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM reminder_weekday WHERE reminder_id = ? AND week_day = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearReminderTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM reminder_weekday";
        return _query;
      }
    };
  }

  @Override
  public void clearReminderTable() {
    // The delete commits only if setTransactionSuccessful is reached; if it throws, endTransaction
    // rolls it back. The statement is released after the transaction ends, even on failure, so the
    // shared statement stays reusable.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearReminderTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearReminderTable.release(_stmt);
    }
  }

  @Override
  public void deleteReminderById(int reminderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteReminderById.acquire();
    // The id is bound before the transaction starts, and every row with that reminder_id is
    // removed whatever its week_day. For example, id 7 with rows for days 1 and 3 loses both.
    _stmt.bindLong(1, reminderId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteReminderById.release(_stmt);
    }
  }

  @Override
  public void deleteReminderByIdAndDay(int reminderId, int weekDay) {
    __db.assertNotSuspendingTransaction();
    // Both keys must match, so only that weekday's rows for the reminder go and its other days
    // remain. Binding follows the query order: reminderId at 1, weekDay at 2.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteReminderByIdAndDay.acquire();
    _stmt.bindLong(1, reminderId);
    _stmt.bindLong(2, weekDay);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteReminderByIdAndDay.release(_stmt);
    }
  }

  @Override
  public void insert(ReminderWeekdayEntity reminder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReminderWeekdayEntity.insert(reminder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ReminderWeekdayEntity> queryReminderById(int reminderId) {
    // Rows come back in no set order, and an unknown id yields an empty list rather than null.
    final String _sql = "SELECT * FROM reminder_weekday WHERE reminder_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, reminderId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name, so a result lacking one of them throws instead of reading the
      // wrong column.
      final int _cursorIndexOfReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_id");
      final int _cursorIndexOfReminderTag = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_tag");
      final int _cursorIndexOfWeekDay = CursorUtil.getColumnIndexOrThrow(_cursor, "week_day");
      final int _cursorIndexOfReminderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_status");
      final List<ReminderWeekdayEntity> _result = new ArrayList<ReminderWeekdayEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ReminderWeekdayEntity _item;
        final int _tmpReminderId;
        _tmpReminderId = _cursor.getInt(_cursorIndexOfReminderId);
        final String _tmpTag;
        if (_cursor.isNull(_cursorIndexOfReminderTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getString(_cursorIndexOfReminderTag);
        }
        final int _tmpWeekDay;
        _tmpWeekDay = _cursor.getInt(_cursorIndexOfWeekDay);
        final boolean _tmpReminderStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfReminderStatus);
        _tmpReminderStatus = _tmp != 0;
        _item = new ReminderWeekdayEntity(_tmpReminderId,_tmpTag,_tmpWeekDay,_tmpReminderStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query object released whether mapping succeeds or
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ReminderWeekdayEntity> queryReminderByTag(String tag) {
    final String _sql = "SELECT * FROM reminder_weekday WHERE reminder_tag = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null tag binds SQL NULL, and reminder_tag = NULL is never true, so a null argument returns
    // an empty list even if rows with a null tag exist.
    if (tag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_id");
      final int _cursorIndexOfReminderTag = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_tag");
      final int _cursorIndexOfWeekDay = CursorUtil.getColumnIndexOrThrow(_cursor, "week_day");
      final int _cursorIndexOfReminderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_status");
      final List<ReminderWeekdayEntity> _result = new ArrayList<ReminderWeekdayEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ReminderWeekdayEntity _item;
        final int _tmpReminderId;
        _tmpReminderId = _cursor.getInt(_cursorIndexOfReminderId);
        final String _tmpTag;
        if (_cursor.isNull(_cursorIndexOfReminderTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getString(_cursorIndexOfReminderTag);
        }
        final int _tmpWeekDay;
        _tmpWeekDay = _cursor.getInt(_cursorIndexOfWeekDay);
        final boolean _tmpReminderStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfReminderStatus);
        _tmpReminderStatus = _tmp != 0;
        _item = new ReminderWeekdayEntity(_tmpReminderId,_tmpTag,_tmpWeekDay,_tmpReminderStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because every column maps to an int, String or boolean handled
  // inline.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
