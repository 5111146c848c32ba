/*
 * Stores and reads rows of the `mindfulness` table through a RoomDatabase, mapping each row to a
 * MindfulnessEntity with six nullable data columns plus an integer autoId key. The constructor
 * builds one statement object for each kind of write: insert, delete by key, full update, clear
 * the table, and set the sync flag by start time. Every write method runs its statement inside its
 * own begin, setTransactionSuccessful, end sequence, so an exception rolls the change back. Reads
 * bind their arguments into a pooled RoomSQLiteQuery, walk the cursor, and turn the stored 0/1
 * integer back into a nullable Boolean, always closing the cursor and releasing the query in
 * finally.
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
import com.torvotec.core.database.entity.MindfulnessEntity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MindfulnessDao_Impl implements MindfulnessDao {
  // Single database handle shared by every adapter, shared statement and query below; all
  // transactions and cursors go through it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert call; the adapter compiles its SQL
  // from createQuery and binds each entity into it.
  private final EntityInsertionAdapter<MindfulnessEntity> __insertionAdapterOfMindfulnessEntity;

  private final EntityDeletionOrUpdateAdapter<MindfulnessEntity> __deletionAdapterOfMindfulnessEntity;

  // Both the delete adapter and the update adapter find rows only by autoId, so an entity whose
  // autoId matches no row changes nothing and raises no error.
  private final EntityDeletionOrUpdateAdapter<MindfulnessEntity> __updateAdapterOfMindfulnessEntity;

  // Shared statements are compiled once and handed out by acquire(); every acquire must be paired
  // with release(), which the methods below do in finally blocks.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncByTime;

  public MindfulnessDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMindfulnessEntity = new EntityInsertionAdapter<MindfulnessEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns a bound autoId of 0 into NULL, so an entity with no key yet is
        // inserted without one instead of with the literal 0. OR ABORT makes a constraint clash
        // throw and abort this statement.
        return "INSERT OR ABORT INTO `mindfulness` (`duration`,`date`,`start_time`,`end_time`,`base_url`,`is_synced`,`autoId`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MindfulnessEntity entity) {
        // Positions 1 to 7 must follow the column list in the query above, and any reorder there
        // needs the same reorder here; each absent field is bound as SQL NULL.
        if (entity.getDuration() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getDuration());
        }
        if (entity.getDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDate());
        }
        if (entity.getStartTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStartTime());
        }
        if (entity.getEndTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEndTime());
        }
        if (entity.getBaseUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getBaseUrl());
        }
        // The nullable Boolean becomes a three-state integer: true gives 1, false gives 0, null
        // gives NULL. The read methods below decode it with the reverse rule.
        final Integer _tmp = entity.isSynced() == null ? null : (entity.isSynced() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        // The key is bound with no null check; a value of 0 here is what nullif in the query turns
        // into NULL.
        statement.bindLong(7, entity.getAutoId());
      }
    };
    this.__deletionAdapterOfMindfulnessEntity = new EntityDeletionOrUpdateAdapter<MindfulnessEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the key is bound, so every other field of the passed entity is ignored.
        return "DELETE FROM `mindfulness` WHERE `autoId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MindfulnessEntity entity) {
        statement.bindLong(1, entity.getAutoId());
      }
    };
    // Writes every column of the entity, so a null field overwrites the stored value with NULL
    // rather than leaving it as it was.
    this.__updateAdapterOfMindfulnessEntity = new EntityDeletionOrUpdateAdapter<MindfulnessEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // autoId appears twice: the SET part rewrites the key and the WHERE part selects the row.
        // Both receive the entity's own autoId, so the key never actually changes.
        return "UPDATE OR ABORT `mindfulness` SET `duration` = ?,`date` = ?,`start_time` = ?,`end_time` = ?,`base_url` = ?,`is_synced` = ?,`autoId` = ? WHERE `autoId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MindfulnessEntity entity) {
        if (entity.getDuration() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getDuration());
        }
        if (entity.getDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDate());
        }
        if (entity.getStartTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStartTime());
        }
        if (entity.getEndTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEndTime());
        }
        if (entity.getBaseUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getBaseUrl());
        }
        final Integer _tmp = entity.isSynced() == null ? null : (entity.isSynced() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        // Positions 7 and 8 take the same value, matching the SET and WHERE uses of autoId in the
        // query.
        statement.bindLong(7, entity.getAutoId());
        statement.bindLong(8, entity.getAutoId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM mindfulness";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSyncByTime = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Changes every row that has the given start time, whereas getMindfulnessByTime reads back
        // only one of those rows.
        final String _query = "UPDATE mindfulness SET is_synced = ? WHERE start_time = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MindfulnessEntity entity) {
    // Throws if this blocking call is made while a suspending transaction is active, instead of
    // running outside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, for example on an OR ABORT conflict, setTransactionSuccessful is
      // skipped and endTransaction in finally rolls the insert back.
      __insertionAdapterOfMindfulnessEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MindfulnessEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() returns how many rows matched, and that count is discarded here, so callers
      // cannot tell whether anything was deleted.
      __deletionAdapterOfMindfulnessEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MindfulnessEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, an autoId with no matching row updates zero rows without an error.
      __updateAdapterOfMindfulnessEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in the outer finally,
    // so it is returned even when the delete or the transaction fails.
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

  @Override
  public void updateSyncByTime(final String time, final boolean isSynced) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound on the shared statement before the transaction starts, and they stay
    // bound only until release().
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncByTime.acquire();
    int _argIndex = 1;
    // Booleans are stored as 1 or 0, the same encoding the insert and update adapters write.
    final int _tmp = isSynced ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null time binds NULL, and start_time = NULL is never true in SQL, so the update then
    // changes no rows.
    if (time == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, time);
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
      __preparedStmtOfUpdateSyncByTime.release(_stmt);
    }
  }

  @Override
  public List<MindfulnessEntity> getMindfulness() {
    // Rows come back with the highest autoId first.
    final String _sql = "SELECT * FROM mindfulness ORDER BY autoId  DESC";
    // The second argument is the number of bind arguments, which is zero here. The pooled query
    // must be released only after the cursor is closed, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor's rows are not copied out first, and null means no cancellation
    // signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop, and a missing column throws rather
      // than reading the wrong data.
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "base_url");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoId");
      // Sized to the row count so the list does not grow while it fills; an empty table gives an
      // empty list, never null.
      final List<MindfulnessEntity> _result = new ArrayList<MindfulnessEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MindfulnessEntity _item;
        final Integer _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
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
        final String _tmpBaseUrl;
        if (_cursor.isNull(_cursorIndexOfBaseUrl)) {
          _tmpBaseUrl = null;
        } else {
          _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
        }
        final Boolean _tmpIsSynced;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSynced)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSynced);
        }
        // Any non-zero value decodes to true, so a stored 2 also reads as true; a NULL column
        // stays null.
        _tmpIsSynced = _tmp == null ? null : _tmp != 0;
        // The constructor takes only the six data columns, so the key is applied afterwards with
        // setAutoId.
        _item = new MindfulnessEntity(_tmpDuration,_tmpDate,_tmpStartTime,_tmpEndTime,_tmpBaseUrl,_tmpIsSynced);
        final int _tmpAutoId;
        _tmpAutoId = _cursor.getInt(_cursorIndexOfAutoId);
        _item.setAutoId(_tmpAutoId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, which keeps the pooled object
      // from being reused while still in use.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MindfulnessEntity> getMindfulness(final String date) {
    // A null date binds NULL, which matches no row, so the method then returns an empty list.
    final String _sql = "SELECT * FROM mindfulness WHERE date = ? ORDER BY autoId  DESC";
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
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "base_url");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoId");
      final List<MindfulnessEntity> _result = new ArrayList<MindfulnessEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MindfulnessEntity _item;
        final Integer _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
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
        final String _tmpBaseUrl;
        if (_cursor.isNull(_cursorIndexOfBaseUrl)) {
          _tmpBaseUrl = null;
        } else {
          _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
        }
        final Boolean _tmpIsSynced;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSynced)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSynced);
        }
        _tmpIsSynced = _tmp == null ? null : _tmp != 0;
        _item = new MindfulnessEntity(_tmpDuration,_tmpDate,_tmpStartTime,_tmpEndTime,_tmpBaseUrl,_tmpIsSynced);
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
  public List<MindfulnessEntity> getMindfulness(final boolean isSynced) {
    // Rows whose is_synced is NULL never match, because the bound value is always 1 or 0 and NULL
    // = 1 is not true.
    final String _sql = "SELECT * FROM mindfulness WHERE is_synced = ? ORDER BY autoId  DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = isSynced ? 1 : 0;
    // true binds 1 and false binds 0, matching what the write paths store.
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "base_url");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoId");
      final List<MindfulnessEntity> _result = new ArrayList<MindfulnessEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MindfulnessEntity _item;
        final Integer _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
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
        final String _tmpBaseUrl;
        if (_cursor.isNull(_cursorIndexOfBaseUrl)) {
          _tmpBaseUrl = null;
        } else {
          _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
        }
        final Boolean _tmpIsSynced;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsSynced)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsSynced);
        }
        // The name _tmp_1 is needed because _tmp already holds the bound argument in this method.
        _tmpIsSynced = _tmp_1 == null ? null : _tmp_1 != 0;
        _item = new MindfulnessEntity(_tmpDuration,_tmpDate,_tmpStartTime,_tmpEndTime,_tmpBaseUrl,_tmpIsSynced);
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
  public MindfulnessEntity getMindfulnessByTime(final String time) {
    // LIMIT 1 with descending autoId returns the highest-keyed of several rows that share the same
    // start time.
    final String _sql = "SELECT * FROM mindfulness WHERE start_time = ? ORDER BY autoId  DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (time == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, time);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "base_url");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoId");
      final MindfulnessEntity _result;
      // moveToFirst() is false when no row matched, which leads to the null return below; a null
      // time always ends here.
      if (_cursor.moveToFirst()) {
        final Integer _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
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
        final String _tmpBaseUrl;
        if (_cursor.isNull(_cursorIndexOfBaseUrl)) {
          _tmpBaseUrl = null;
        } else {
          _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
        }
        final Boolean _tmpIsSynced;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSynced)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSynced);
        }
        _tmpIsSynced = _tmp == null ? null : _tmp != 0;
        _result = new MindfulnessEntity(_tmpDuration,_tmpDate,_tmpStartTime,_tmpEndTime,_tmpBaseUrl,_tmpIsSynced);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty: every column maps to a platform type and booleans are converted inline above, so no
    // converter classes are needed.
    return Collections.emptyList();
  }
}
