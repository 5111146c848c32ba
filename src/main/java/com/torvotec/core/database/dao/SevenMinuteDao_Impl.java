/*
 * Persists seven-minute workout sessions in the seven_minute table, with rows identified by
 * auto_id. The constructor prepares insert, delete and update adapters, plus shared statements
 * that clear the table or set the sync flag by date and start time. Each write runs in its own
 * transaction after checking that no suspending transaction is open. getWorkoutByDate maps cursor
 * rows back to SevenMinuteEntity and sets autoId afterwards, because the constructor call omits
 * it. Absent nullable fields, including the Boolean sync flag, are written and read as SQL NULL.
 */
package com.torvotec.core.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torvotec.core.database.entity.SevenMinuteEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SevenMinuteDao_Impl implements SevenMinuteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SevenMinuteEntity> __insertionAdapterOfSevenMinuteEntity;

  private final EntityDeletionOrUpdateAdapter<SevenMinuteEntity> __deletionAdapterOfSevenMinuteEntity;

  private final EntityDeletionOrUpdateAdapter<SevenMinuteEntity> __updateAdapterOfSevenMinuteEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearSevenMinuteTable;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSync;

  public SevenMinuteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSevenMinuteEntity = new EntityInsertionAdapter<SevenMinuteEntity>(__db) {
      @Override
      public String createQuery() {
        // auto_id goes through nullif(?, 0), so an autoId of 0 is written as NULL and SQLite
        // generates the key. A nonzero id such as 12 is written as 12 and, under OR REPLACE,
        // replaces any row already holding it.
        return "INSERT OR REPLACE INTO `seven_minute` (`date`,`start_time`,`end_time`,`is_synced`,`burnedCalorie`,`auto_id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SevenMinuteEntity value) {
        if (value.getDate() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDate());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEndTime());
        }
        final Integer _tmp;
        // The Boolean has three states: null binds NULL, true binds 1 and false binds 0. An
        // unknown sync state therefore stays distinct from false.
        _tmp = value.isSynced() == null ? null : (value.isSynced() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getBurnedCalorie() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getBurnedCalorie());
        }
        stmt.bindLong(6, value.getAutoId());
      }
    };
    // Only auto_id is bound, so deletion matches by id alone and ignores the entity's other
    // fields. An id with no stored row deletes nothing.
    this.__deletionAdapterOfSevenMinuteEntity = new EntityDeletionOrUpdateAdapter<SevenMinuteEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `seven_minute` WHERE `auto_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SevenMinuteEntity value) {
        stmt.bindLong(1, value.getAutoId());
      }
    };
    this.__updateAdapterOfSevenMinuteEntity = new EntityDeletionOrUpdateAdapter<SevenMinuteEntity>(__db) {
      @Override
      public String createQuery() {
        // auto_id is both set and matched with the same value (positions 6 and 7), so the row
        // keeps its id. If a constraint conflict arises, OR REPLACE removes the conflicting row
        // instead of aborting.
        return "UPDATE OR REPLACE `seven_minute` SET `date` = ?,`start_time` = ?,`end_time` = ?,`is_synced` = ?,`burnedCalorie` = ?,`auto_id` = ? WHERE `auto_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SevenMinuteEntity value) {
        if (value.getDate() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDate());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEndTime());
        }
        final Integer _tmp;
        _tmp = value.isSynced() == null ? null : (value.isSynced() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getBurnedCalorie() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getBurnedCalorie());
        }
        stmt.bindLong(6, value.getAutoId());
        stmt.bindLong(7, value.getAutoId());
      }
    };
    this.__preparedStmtOfClearSevenMinuteTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM seven_minute";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE seven_minute SET is_synced = ? WHERE start_time = ? AND date = ?";
        return _query;
      }
    };
  }

  @Override
  public void clearSevenMinuteTable() {
    // The delete commits only if setTransactionSuccessful is reached; otherwise endTransaction
    // rolls it back. The shared statement is released either way.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSevenMinuteTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSevenMinuteTable.release(_stmt);
    }
  }

  @Override
  public void delete(SevenMinuteEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSevenMinuteEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SevenMinuteEntity> getWorkoutByDate(String date) {
    // Results run in descending auto_id order, so ids 3, 9 and 5 return as 9, 5, 3. A null date
    // binds NULL, which date = NULL never matches, so the list is then empty.
    final String _sql = "SELECT * FROM seven_minute WHERE date = ? ORDER BY auto_id DESC";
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
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
      final int _cursorIndexOfBurnedCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "burnedCalorie");
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_id");
      final List<SevenMinuteEntity> _result = new ArrayList<SevenMinuteEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SevenMinuteEntity _item;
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
        // A stored NULL sync flag comes back as null rather than false. Any other value reads as
        // true when nonzero.
        _tmpIsSynced = _tmp == null ? null : _tmp != 0;
        final Double _tmpBurnedCalorie;
        if (_cursor.isNull(_cursorIndexOfBurnedCalorie)) {
          _tmpBurnedCalorie = null;
        } else {
          _tmpBurnedCalorie = _cursor.getDouble(_cursorIndexOfBurnedCalorie);
        }
        _item = new SevenMinuteEntity(_tmpDate,_tmpStartTime,_tmpEndTime,_tmpIsSynced,_tmpBurnedCalorie);
        // autoId is not a constructor argument, so it is read and applied with setAutoId after the
        // entity is built.
        final int _tmpAutoId;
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

  @Override
  public void insert(SevenMinuteEntity minute) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSevenMinuteEntity.insert(minute);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(SevenMinuteEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The update adapter matches on the entity's autoId, so an id with no stored row changes
      // nothing.
      __updateAdapterOfSevenMinuteEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSync(String date, String startTime, boolean isSynced) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSync.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isSynced ? 1 : 0;
    // The query's placeholders run is_synced, start_time, date, unlike the parameter list, so
    // isSynced binds at 1, startTime at 2 and date at 3. Every row sharing that date and start
    // time is updated, and a null date or startTime matches none.
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (startTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, startTime);
    }
    _argIndex = 3;
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSync.release(_stmt);
    }
  }

  // No type converters are needed, because every column is a string, number or boolean converted
  // inline.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
