/*
 * Stores ReminderEntity objects in the reminder table and reads them back through the RoomDatabase
 * given to the constructor. Insert, update and delete go through adapters keyed on reminder_id.
 * Clearing the table and deleting by tag go through shared statements that are acquired, bound,
 * run and released per call. Each write runs in its own transaction that commits only when the
 * statement completes, while reads bind into a pooled query and rebuild entities from the cursor
 * before releasing both.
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
import com.torvotec.core.database.entity.ReminderEntity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReminderDao_Impl implements ReminderDao {
  // Shared by every adapter and statement; it supplies the transaction calls around each write.
  private final RoomDatabase __db;

  // Unlike an auto-assigned key, the id here is always written exactly as given, including 0. Two
  // entities with the same id therefore end up as one row, with the later insert replacing the
  // earlier.
  private final EntityInsertionAdapter<ReminderEntity> __insertionAdapterOfReminderEntity;

  // Removes only the row whose reminder_id equals the entity's id; tag, time and text are not
  // consulted.
  private final EntityDeletionOrUpdateAdapter<ReminderEntity> __deletionAdapterOfReminderEntity;

  // Overwrites all eight columns of the row with the entity's id.
  private final EntityDeletionOrUpdateAdapter<ReminderEntity> __updateAdapterOfReminderEntity;

  // Compiled once and reused through acquire and release on every clearReminderTable call.
  private final SharedSQLiteStatement __preparedStmtOfClearReminderTable;

  // Reusable delete with the tag as its only placeholder.
  private final SharedSQLiteStatement __preparedStmtOfDeleteReminderByTAG;

  public ReminderDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReminderEntity = new EntityInsertionAdapter<ReminderEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `reminder` (`reminder_id`,`reminder_tag`,`reminder_hour`,`reminder_minute`,`reminder_period`,`reminder_state`,`reminder_title`,`reminder_desc`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReminderEntity entity) {
        // Eight placeholders are bound in column order; reminder_id comes first, with no nullif,
        // so 0 is stored as 0.
        statement.bindLong(1, entity.getId());
        if (entity.getTag() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTag());
        }
        // hour, minute and period are all bound as longs; the readers take hour and minute back
        // with getInt and period with getLong.
        statement.bindLong(3, entity.getHour());
        statement.bindLong(4, entity.getMinute());
        statement.bindLong(5, entity.getPeriod());
        // The on/off state is stored as 1 or 0 and read back as true for any nonzero value.
        final int _tmp = entity.getState() ? 1 : 0;
        statement.bindLong(6, _tmp);
        if (entity.getTitle() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTitle());
        }
        if (entity.getDesc() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDesc());
        }
      }
    };
    this.__deletionAdapterOfReminderEntity = new EntityDeletionOrUpdateAdapter<ReminderEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `reminder` WHERE `reminder_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReminderEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfReminderEntity = new EntityDeletionOrUpdateAdapter<ReminderEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // reminder_id is set to the value it is matched on, so the key stays the same; OR REPLACE
        // drops any other row that clashes on a unique constraint.
        return "UPDATE OR REPLACE `reminder` SET `reminder_id` = ?,`reminder_tag` = ?,`reminder_hour` = ?,`reminder_minute` = ?,`reminder_period` = ?,`reminder_state` = ?,`reminder_title` = ?,`reminder_desc` = ? WHERE `reminder_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReminderEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTag() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTag());
        }
        statement.bindLong(3, entity.getHour());
        statement.bindLong(4, entity.getMinute());
        statement.bindLong(5, entity.getPeriod());
        final int _tmp = entity.getState() ? 1 : 0;
        statement.bindLong(6, _tmp);
        if (entity.getTitle() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTitle());
        }
        if (entity.getDesc() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDesc());
        }
        // Placeholder 9 is the WHERE id; an id that matches no row makes this a silent no-op.
        statement.bindLong(9, entity.getId());
      }
    };
    this.__preparedStmtOfClearReminderTable = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM reminder";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteReminderByTAG = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on tag rather than id, so every reminder sharing the tag is removed.
        final String _query = "DELETE FROM reminder WHERE reminder_tag = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ReminderEntity obj) {
    // Fails fast if this blocking call is made from within a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Any exception skips setTransactionSuccessful, so endTransaction rolls the insert back.
      __insertionAdapterOfReminderEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ReminderEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is dropped, so deleting a reminder that is not stored is silent.
      __deletionAdapterOfReminderEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ReminderEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfReminderEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearReminderTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in the outer finally even if the delete throws, so the shared
    // statement becomes available again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearReminderTable.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearReminderTable.release(_stmt);
    }
  }

  @Override
  public void deleteReminderByTAG(final String tag) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteReminderByTAG.acquire();
    int _argIndex = 1;
    // A null tag binds NULL, and reminder_tag = NULL is never true, so nothing is deleted.
    if (tag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tag);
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
      __preparedStmtOfDeleteReminderByTAG.release(_stmt);
    }
  }

  @Override
  public List<ReminderEntity> queryAllReminders() {
    final String _sql = "SELECT * FROM reminder";
    // The pooled query is acquired with zero arguments because this SELECT has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Returns the cursor without copying it and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved by name once; a missing column makes getColumnIndexOrThrow
      // throw before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_id");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_tag");
      final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_hour");
      final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_minute");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_period");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_state");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_title");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_desc");
      // With no ORDER BY, the list follows whatever order SQLite yields; an empty table gives an
      // empty list.
      final List<ReminderEntity> _result = new ArrayList<ReminderEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ReminderEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getString(_cursorIndexOfTag);
        }
        final int _tmpHour;
        _tmpHour = _cursor.getInt(_cursorIndexOfHour);
        final int _tmpMinute;
        _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
        final long _tmpPeriod;
        // period is read as a long, matching the long ReminderEntity's constructor takes in that
        // position.
        _tmpPeriod = _cursor.getLong(_cursorIndexOfPeriod);
        final boolean _tmpState;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfState);
        _tmpState = _tmp != 0;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        // Arguments follow ReminderEntity's constructor order: id, tag, hour, minute, period,
        // state, title, description.
        _item = new ReminderEntity(_tmpId,_tmpTag,_tmpHour,_tmpMinute,_tmpPeriod,_tmpState,_tmpTitle,_tmpDesc);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ReminderEntity queryReminderByTag(final String tag) {
    // LIMIT 1 with no ORDER BY means that, when several reminders share a tag, the query does not
    // fix which one is returned.
    final String _sql = "SELECT * FROM reminder WHERE reminder_tag = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_id");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_tag");
      final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_hour");
      final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_minute");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_period");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_state");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_title");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_desc");
      final ReminderEntity _result;
      // No matching row, including for a null tag, leaves the cursor empty and the method returns
      // null.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getString(_cursorIndexOfTag);
        }
        final int _tmpHour;
        _tmpHour = _cursor.getInt(_cursorIndexOfHour);
        final int _tmpMinute;
        _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
        final long _tmpPeriod;
        _tmpPeriod = _cursor.getLong(_cursorIndexOfPeriod);
        final boolean _tmpState;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfState);
        _tmpState = _tmp != 0;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        _result = new ReminderEntity(_tmpId,_tmpTag,_tmpHour,_tmpMinute,_tmpPeriod,_tmpState,_tmpTitle,_tmpDesc);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, on both the normal and the exception
      // path.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because each column maps directly to an int, long, boolean or String.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
