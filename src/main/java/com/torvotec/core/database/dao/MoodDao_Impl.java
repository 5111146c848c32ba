/*
 * Maps MoodEntity objects to rows of the mood table and back, using the RoomDatabase passed to the
 * constructor for every statement. The constructor builds the insert, delete and update adapters
 * and two reusable delete statements once. The public methods then run them, and each write sits
 * in its own transaction that commits only if the statement finishes without throwing. Reads bind
 * a date into a pooled query, walk the cursor and rebuild entities column by column. They close
 * the cursor and return the query to its pool in a finally block, and every method blocks the
 * calling thread.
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
import com.torvotec.core.database.entity.MoodEntity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MoodDao_Impl implements MoodDao {
  // Database that every adapter and shared statement is bound to; it also supplies the begin,
  // mark-successful and end calls that wrap each write below.
  private final RoomDatabase __db;

  // Writes a whole entity with INSERT OR REPLACE, so inserting a row whose key already exists
  // overwrites that row instead of failing.
  private final EntityInsertionAdapter<MoodEntity> __insertionAdapterOfMoodEntity;

  // Deletes by auto_id alone; every other field of the entity passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<MoodEntity> __deletionAdapterOfMoodEntity;

  // Rewrites every column of the row whose auto_id matches the entity's auto_id.
  private final EntityDeletionOrUpdateAdapter<MoodEntity> __updateAdapterOfMoodEntity;

  // Compiled once and handed out through acquire and release on each clearMoodTable call rather
  // than being rebuilt per call.
  private final SharedSQLiteStatement __preparedStmtOfClearMoodTable;

  // Reused the same way as the clear statement, with the date as its single placeholder.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMoodByDate;

  public MoodDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMoodEntity = new EntityInsertionAdapter<MoodEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns an autoId of 0 into NULL, so an entity built without an id is stored with
        // no explicit auto_id. Any nonzero id is written as given and, through OR REPLACE,
        // replaces the row that already holds it. Placeholders are numbered left to right, and
        // bind below fills them in exactly this order.
        return "INSERT OR REPLACE INTO `mood` (`mood`,`mood_reason`,`time`,`date`,`is_synced`,`auto_id`,`activity_source`) VALUES (?,?,?,?,?,nullif(?, 0),?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MoodEntity entity) {
        statement.bindLong(1, entity.getMood());
        // Nullable text fields are bound as SQL NULL, because bindString is only ever called with
        // a non-null value here.
        if (entity.getMoodReason() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMoodReason());
        }
        if (entity.getTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTime());
        }
        if (entity.getDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDate());
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0; the readers below treat any
        // nonzero value as true.
        final int _tmp = entity.isSync() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, entity.getAutoId());
        if (entity.getSourceName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSourceName());
        }
      }
    };
    this.__deletionAdapterOfMoodEntity = new EntityDeletionOrUpdateAdapter<MoodEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `mood` WHERE `auto_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MoodEntity entity) {
        statement.bindLong(1, entity.getAutoId());
      }
    };
    this.__updateAdapterOfMoodEntity = new EntityDeletionOrUpdateAdapter<MoodEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // auto_id appears in both SET and WHERE and receives the same value twice, so the key
        // never changes. With OR REPLACE, a clash on some other unique constraint deletes the
        // clashing row rather than aborting the update.
        return "UPDATE OR REPLACE `mood` SET `mood` = ?,`mood_reason` = ?,`time` = ?,`date` = ?,`is_synced` = ?,`auto_id` = ?,`activity_source` = ? WHERE `auto_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MoodEntity entity) {
        statement.bindLong(1, entity.getMood());
        if (entity.getMoodReason() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMoodReason());
        }
        if (entity.getTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTime());
        }
        if (entity.getDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDate());
        }
        final int _tmp = entity.isSync() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, entity.getAutoId());
        if (entity.getSourceName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSourceName());
        }
        // Placeholder 8 feeds the WHERE clause; if no row has this id the update touches nothing
        // and raises no error.
        statement.bindLong(8, entity.getAutoId());
      }
    };
    // With no WHERE clause this removes every mood row in one statement.
    this.__preparedStmtOfClearMoodTable = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM mood";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMoodByDate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM mood WHERE date = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MoodEntity obj) {
    // Fails fast if this blocking call is made from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMoodEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MoodEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's auto_id and runs the delete; the count of removed rows is
      // discarded, so deleting an entity that is not stored is silent.
      __deletionAdapterOfMoodEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MoodEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose auto_id matches no row leaves the table unchanged, and the discarded count
      // gives the caller no sign of it.
      __updateAdapterOfMoodEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearMoodTable() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; the outer finally releases it even when the
    // transaction fails, so the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearMoodTable.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearMoodTable.release(_stmt);
    }
  }

  @Override
  public void deleteMoodByDate(final String date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMoodByDate.acquire();
    int _argIndex = 1;
    // Binding NULL turns the test into date = NULL, which SQL never treats as true, so a null date
    // deletes nothing.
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
      __preparedStmtOfDeleteMoodByDate.release(_stmt);
    }
  }

  @Override
  public List<MoodEntity> queryMoodByDate(final String date) {
    final String _sql = "SELECT * FROM mood WHERE date = ? ORDER BY date";
    // Takes a pooled query sized for one argument; the finally block below releases it back once
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as returned without copying it, and null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop; getColumnIndexOrThrow throws
      // if the result lacks one of these columns.
      final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
      final int _cursorIndexOfMoodReason = CursorUtil.getColumnIndexOrThrow(_cursor, "mood_reason");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_id");
      final int _cursorIndexOfSourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_source");
      // getCount presizes the list to the number of matching rows, so the loop never grows it;
      // with no matches, such as a null date, the list is returned empty.
      final List<MoodEntity> _result = new ArrayList<MoodEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MoodEntity _item;
        final int _tmpMood;
        _tmpMood = _cursor.getInt(_cursorIndexOfMood);
        final String _tmpMoodReason;
        if (_cursor.isNull(_cursorIndexOfMoodReason)) {
          _tmpMoodReason = null;
        } else {
          _tmpMoodReason = _cursor.getString(_cursorIndexOfMoodReason);
        }
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final boolean _tmpIsSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp != 0;
        final int _tmpAutoId;
        // auto_id is read back as an int, matching the int the adapters bind through bindLong.
        _tmpAutoId = _cursor.getInt(_cursorIndexOfAutoId);
        final String _tmpSourceName;
        if (_cursor.isNull(_cursorIndexOfSourceName)) {
          _tmpSourceName = null;
        } else {
          _tmpSourceName = _cursor.getString(_cursorIndexOfSourceName);
        }
        // Arguments follow MoodEntity's constructor order: mood, reason, time, date, sync flag,
        // id, source.
        _item = new MoodEntity(_tmpMood,_tmpMoodReason,_tmpTime,_tmpDate,_tmpIsSync,_tmpAutoId,_tmpSourceName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MoodEntity queryMoodByDateLatest(final String date) {
    // Picks one row per date by sorting time descending and keeping the first. For example, with
    // rows at '08:15' and '21:40', DESC puts '21:40' first and LIMIT 1 keeps only it. Times are
    // written here with bindString, so they compare as stored values rather than as clock times.
    final String _sql = "SELECT * FROM mood WHERE date = ? ORDER BY time DESC LIMIT 1";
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
      final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
      final int _cursorIndexOfMoodReason = CursorUtil.getColumnIndexOrThrow(_cursor, "mood_reason");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_id");
      final int _cursorIndexOfSourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_source");
      final MoodEntity _result;
      // moveToFirst is false when nothing matched, including for a null date, and the caller then
      // receives null.
      if (_cursor.moveToFirst()) {
        final int _tmpMood;
        _tmpMood = _cursor.getInt(_cursorIndexOfMood);
        final String _tmpMoodReason;
        if (_cursor.isNull(_cursorIndexOfMoodReason)) {
          _tmpMoodReason = null;
        } else {
          _tmpMoodReason = _cursor.getString(_cursorIndexOfMoodReason);
        }
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final boolean _tmpIsSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp != 0;
        final int _tmpAutoId;
        _tmpAutoId = _cursor.getInt(_cursorIndexOfAutoId);
        final String _tmpSourceName;
        if (_cursor.isNull(_cursorIndexOfSourceName)) {
          _tmpSourceName = null;
        } else {
          _tmpSourceName = _cursor.getString(_cursorIndexOfSourceName);
        }
        _result = new MoodEntity(_tmpMood,_tmpMoodReason,_tmpTime,_tmpDate,_tmpIsSync,_tmpAutoId,_tmpSourceName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column maps straight to an int, boolean or String without a type
  // converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
