/*
 * Carries out CalorieDao against the calorie table of the Room database. All writes follow one
 * pattern: check the call is allowed outside a suspending transaction, open a transaction, run one
 * statement, mark it successful and end it, so a statement that throws is rolled back. Writes with
 * fixed SQL reuse statements built once in the constructor; each is borrowed with acquire and
 * returned with release in a finally. Reads bind their arguments into a pooled query, walk the
 * cursor, build one CalorieEntity per row, then close the cursor and release the query. Every
 * method blocks the calling thread.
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
import com.torvotec.core.database.entity.CalorieEntity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CalorieDao_Impl implements CalorieDao {
  // The database that every statement here runs against, and whose transactions wrap each write.
  private final RoomDatabase __db;

  // Turns a CalorieEntity into the bound parameters of the INSERT below; insert() runs it.
  private final EntityInsertionAdapter<CalorieEntity> __insertionAdapterOfCalorieEntity;

  // Delete and update both find the row by calorie_id; handle() runs them for one entity.
  private final EntityDeletionOrUpdateAdapter<CalorieEntity> __deletionAdapterOfCalorieEntity;

  private final EntityDeletionOrUpdateAdapter<CalorieEntity> __updateAdapterOfCalorieEntity;

  // Statements for the writes with fixed SQL. Each is compiled when first acquired and reused
  // afterwards while it is free, so a change to a query applies to every later call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncByDate;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncBetweenDate;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCalorieByDateAndId;

  // Only builds adapters and statement holders; no SQL runs until a method is called.
  public CalorieDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Anonymous subclasses supply the SQL through createQuery and the bindings for each entity
    // through bind.
    this.__insertionAdapterOfCalorieEntity = new EntityInsertionAdapter<CalorieEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT: a clash on a constraint, such as an existing calorie_id, aborts the statement
        // and throws, and insert() then rolls back. nullif(?, 0) turns an autoId of 0 into NULL,
        // so an entity with autoId 0 is stored with a NULL key for an integer primary key to fill,
        // while autoId 7 is written as 7.
        return "INSERT OR ABORT INTO `calorie` (`source_id`,`source_name`,`date`,`start_time`,`end_time`,`user_id`,`calorie_burned`,`is_synced`,`created_at`,`updated_at`,`calorie_id`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CalorieEntity entity) {
        // Parameters follow the column list above. sourceId is a primitive and is never NULL; the
        // nullable fields bind NULL when they are absent.
        statement.bindLong(1, entity.getSourceId());
        if (entity.getSourceName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSourceName());
        }
        if (entity.getDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDate());
        }
        if (entity.getStartTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStartTime());
        }
        if (entity.getEndTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEndTime());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getUserId());
        }
        if (entity.getBurnedCalorie() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getBurnedCalorie());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0, which matches the !=
        // 0 test in the readers.
        final int _tmp = entity.isSynced() ? 1 : 0;
        statement.bindLong(8, _tmp);
        if (entity.getCreatedAt() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getUpdatedAt());
        }
        // The eleventh slot is the argument of nullif.
        statement.bindLong(11, entity.getAutoId());
      }
    };
    // Deletion needs only the key, so its statement has a single placeholder.
    this.__deletionAdapterOfCalorieEntity = new EntityDeletionOrUpdateAdapter<CalorieEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only calorie_id decides which row goes; an entity whose key matches no row deletes
        // nothing and raises no error.
        return "DELETE FROM `calorie` WHERE `calorie_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CalorieEntity entity) {
        // autoId must hold the stored key; entities that the readers build get it through
        // setAutoId.
        statement.bindLong(1, entity.getAutoId());
      }
    };
    this.__updateAdapterOfCalorieEntity = new EntityDeletionOrUpdateAdapter<CalorieEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE: if the new values clash with a unique constraint, the clashing rows are
        // removed and the update goes through. calorie_id is set to the same value the WHERE
        // matches, so the key never changes, and a key that matches no row updates nothing.
        return "UPDATE OR REPLACE `calorie` SET `source_id` = ?,`source_name` = ?,`date` = ?,`start_time` = ?,`end_time` = ?,`user_id` = ?,`calorie_burned` = ?,`is_synced` = ?,`created_at` = ?,`updated_at` = ?,`calorie_id` = ? WHERE `calorie_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CalorieEntity entity) {
        // The first ten values bind in the same order as in the insert.
        statement.bindLong(1, entity.getSourceId());
        if (entity.getSourceName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSourceName());
        }
        if (entity.getDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDate());
        }
        if (entity.getStartTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStartTime());
        }
        if (entity.getEndTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEndTime());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getUserId());
        }
        if (entity.getBurnedCalorie() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getBurnedCalorie());
        }
        final int _tmp = entity.isSynced() ? 1 : 0;
        statement.bindLong(8, _tmp);
        if (entity.getCreatedAt() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getUpdatedAt());
        }
        statement.bindLong(11, entity.getAutoId());
        // Parameter 12 is the WHERE key, so slots 11 and 12 both take autoId.
        statement.bindLong(12, entity.getAutoId());
      }
    };
    // Has no placeholders, so deleteAll binds nothing before it runs the statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every calorie row, whatever its user or source.
        final String _query = "DELETE FROM calorie";
        return _query;
      }
    };
    // The three sync statements set the same two columns and differ only in which rows they
    // select.
    this.__preparedStmtOfUpdateSyncById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches source_id, not calorie_id, so every row of that source changes at once.
        final String _query = "UPDATE calorie SET is_synced = ? ,updated_at = ? WHERE source_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSyncByDate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // An exact text match on date, so every row stored under that string changes.
        final String _query = "UPDATE calorie SET is_synced = ? ,updated_at = ? WHERE date = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSyncBetweenDate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // BETWEEN compares date as text and includes both ends, so a row is inside when its string
        // sorts between the two bounds.
        final String _query = "UPDATE calorie SET is_synced = ? ,updated_at = ? WHERE date BETWEEN ? AND ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCalorieByDateAndId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // May change several rows: every row with that date and source.
        final String _query = "UPDATE calorie SET calorie_burned = ? ,updated_at = ?, is_synced = ? WHERE date = ? AND source_id = ?";
        return _query;
      }
    };
  }

  // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
  // back before the exception leaves.
  @Override
  public void insert(final CalorieEntity calorieEntity) {
    // Throws if a suspending transaction holds the database and this thread is not part of it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCalorieEntity.insert(calorieEntity);
      // Marked successful only after the adapter has returned, so endTransaction commits.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CalorieEntity calorieEntity) {
    __db.assertNotSuspendingTransaction();
    // If the caller has already opened a transaction, this one nests inside it, and the changes
    // commit only when the outer one does.
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which delete() discards.
      __deletionAdapterOfCalorieEntity.handle(calorieEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CalorieEntity calorieEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity that is not in the table leaves the table unchanged, and the method returns
      // normally.
      __updateAdapterOfCalorieEntity.handle(calorieEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Borrowed from the shared holder and always handed back in the outer finally, even when the
    // transaction fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the count of affected rows, which is not used here.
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
  public void updateSyncById(final long id, final boolean isSynced, final String updateTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncById.acquire();
    // The bind order follows the placeholders, not the method's parameters: is_synced first, then
    // updated_at, then source_id.
    int _argIndex = 1;
    final int _tmp = isSynced ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null updateTime writes NULL into updated_at.
    if (updateTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, updateTime);
    }
    _argIndex = 3;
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
      __preparedStmtOfUpdateSyncById.release(_stmt);
    }
  }

  @Override
  public void updateSyncByDate(final String date, final boolean isSynced, final String updateTime) {
    // The same steps as updateSyncById; only the argument of the WHERE differs.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncByDate.acquire();
    int _argIndex = 1;
    final int _tmp = isSynced ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (updateTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, updateTime);
    }
    _argIndex = 3;
    // A null date binds NULL, and date = NULL is never true in SQL, so nothing is updated.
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
      __preparedStmtOfUpdateSyncByDate.release(_stmt);
    }
  }

  @Override
  public void updateSyncBetweenDate(final String startDate, final String endDate,
      final boolean isSynced, final String updateTime) {
    // Four placeholders: the flag, the time, then the two bounds.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncBetweenDate.acquire();
    int _argIndex = 1;
    final int _tmp = isSynced ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (updateTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, updateTime);
    }
    _argIndex = 3;
    // A NULL on either bound makes BETWEEN unknown for every row, so nothing is updated.
    if (startDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, startDate);
    }
    _argIndex = 4;
    if (endDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, endDate);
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
      __preparedStmtOfUpdateSyncBetweenDate.release(_stmt);
    }
  }

  @Override
  public void updateCalorieByDateAndId(final Long id, final String date, final double burnedCalorie,
      final String updateTime, final boolean isSynced) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCalorieByDateAndId.acquire();
    // The placeholders run calorie_burned, updated_at, is_synced, date, source_id, so the two keys
    // bind last even though id comes first in the signature.
    int _argIndex = 1;
    // burnedCalorie is a primitive double, so this method never sets calorie_burned to NULL.
    _stmt.bindDouble(_argIndex, burnedCalorie);
    _argIndex = 2;
    if (updateTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, updateTime);
    }
    _argIndex = 3;
    final int _tmp = isSynced ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    _argIndex = 5;
    // A null id matches no row, since source_id = NULL is never true.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    // Binding happens before the transaction opens; only the execution is wrapped.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateCalorieByDateAndId.release(_stmt);
    }
  }

  // Returns the rows of every source and every user for that date.
  @Override
  public List<CalorieEntity> getExercisesByDate(final String date) {
    // Highest calorie_id first. With no matching row the method returns an empty list, never null.
    final String _sql = "SELECT * FROM calorie WHERE date = ? ORDER BY calorie_id DESC";
    // A pooled query object with one argument slot; it goes back to the pool in the finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    // No cursor copy and no cancellation signal; the cursor is used as the database returns it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, and a missing column throws
      // at once instead of giving wrong values.
      final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
      final int _cursorIndexOfSourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "source_name");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfBurnedCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie_burned");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie_id");
      // Sized to the row count so that the list does not grow while it is filled.
      final List<CalorieEntity> _result = new ArrayList<CalorieEntity>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits every row once and stops when
      // none are left.
      while (_cursor.moveToNext()) {
        final CalorieEntity _item;
        final int _tmpSourceId;
        // source_id and is_synced are read with no null check, unlike the nullable text and number
        // columns below.
        _tmpSourceId = _cursor.getInt(_cursorIndexOfSourceId);
        final String _tmpSourceName;
        // Each nullable column is checked with isNull before it is read, so a stored NULL stays
        // null in the entity instead of becoming an empty or zero value.
        if (_cursor.isNull(_cursorIndexOfSourceName)) {
          _tmpSourceName = null;
        } else {
          _tmpSourceName = _cursor.getString(_cursorIndexOfSourceName);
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
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          // user_id keeps NULL as a null Long rather than 0.
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        final Double _tmpBurnedCalorie;
        if (_cursor.isNull(_cursorIndexOfBurnedCalorie)) {
          _tmpBurnedCalorie = null;
        } else {
          // calorie_burned becomes a Double that stays null for rows where no value was stored.
          _tmpBurnedCalorie = _cursor.getDouble(_cursorIndexOfBurnedCalorie);
        }
        final boolean _tmpIsSynced;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSynced);
        // Any nonzero value reads as true, so 1 gives true and 0 gives false.
        _tmpIsSynced = _tmp != 0;
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        // The constructor takes every column except the key, which is set afterwards through
        // setAutoId.
        _item = new CalorieEntity(_tmpSourceId,_tmpSourceName,_tmpDate,_tmpStartTime,_tmpEndTime,_tmpUserId,_tmpBurnedCalorie,_tmpIsSynced,_tmpCreatedAt,_tmpUpdatedAt);
        final int _tmpAutoId;
        _tmpAutoId = _cursor.getInt(_cursorIndexOfAutoId);
        _item.setAutoId(_tmpAutoId);
        _result.add(_item);
      }
      // Each entity carries its key, so it can be passed straight to update or delete.
      return _result;
    } finally {
      // Runs on return and on exception, closing the cursor and returning the query to the pool.
      _cursor.close();
      // release hands the query object back to the pool, so it must not be used afterwards.
      _statement.release();
    }
  }

  @Override
  public List<CalorieEntity> getExercisesBetweenDate(final String startDate, final String endDate) {
    // Both bounds are inclusive and compared as text, and the highest calorie_id comes first.
    final String _sql = "SELECT * FROM calorie WHERE date BETWEEN ? AND ? ORDER BY calorie_id DESC";
    // Two argument slots, one for each bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null bound binds NULL, so BETWEEN matches nothing.
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 2;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Rows are mapped exactly as in getExercisesByDate; only the WHERE clause and its arguments
      // differ.
      final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
      final int _cursorIndexOfSourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "source_name");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfBurnedCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie_burned");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie_id");
      final List<CalorieEntity> _result = new ArrayList<CalorieEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CalorieEntity _item;
        final int _tmpSourceId;
        _tmpSourceId = _cursor.getInt(_cursorIndexOfSourceId);
        final String _tmpSourceName;
        if (_cursor.isNull(_cursorIndexOfSourceName)) {
          _tmpSourceName = null;
        } else {
          _tmpSourceName = _cursor.getString(_cursorIndexOfSourceName);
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
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        final Double _tmpBurnedCalorie;
        if (_cursor.isNull(_cursorIndexOfBurnedCalorie)) {
          _tmpBurnedCalorie = null;
        } else {
          _tmpBurnedCalorie = _cursor.getDouble(_cursorIndexOfBurnedCalorie);
        }
        final boolean _tmpIsSynced;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSynced);
        _tmpIsSynced = _tmp != 0;
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item = new CalorieEntity(_tmpSourceId,_tmpSourceName,_tmpDate,_tmpStartTime,_tmpEndTime,_tmpUserId,_tmpBurnedCalorie,_tmpIsSynced,_tmpCreatedAt,_tmpUpdatedAt);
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
  public List<CalorieEntity> getExercisesByDateAndId(final Long id, final String date) {
    // Both conditions must hold, but one source can still have several rows on a date, and all of
    // them are returned.
    final String _sql = "SELECT * FROM calorie WHERE date = ? AND source_id = ? ORDER BY calorie_id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // date binds first and id second, the reverse of the parameter order.
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    // A null id binds NULL, which matches no row.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
      final int _cursorIndexOfSourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "source_name");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfBurnedCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie_burned");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie_id");
      final List<CalorieEntity> _result = new ArrayList<CalorieEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CalorieEntity _item;
        final int _tmpSourceId;
        _tmpSourceId = _cursor.getInt(_cursorIndexOfSourceId);
        final String _tmpSourceName;
        if (_cursor.isNull(_cursorIndexOfSourceName)) {
          _tmpSourceName = null;
        } else {
          _tmpSourceName = _cursor.getString(_cursorIndexOfSourceName);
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
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        final Double _tmpBurnedCalorie;
        if (_cursor.isNull(_cursorIndexOfBurnedCalorie)) {
          _tmpBurnedCalorie = null;
        } else {
          _tmpBurnedCalorie = _cursor.getDouble(_cursorIndexOfBurnedCalorie);
        }
        final boolean _tmpIsSynced;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSynced);
        _tmpIsSynced = _tmp != 0;
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item = new CalorieEntity(_tmpSourceId,_tmpSourceName,_tmpDate,_tmpStartTime,_tmpEndTime,_tmpUserId,_tmpBurnedCalorie,_tmpIsSynced,_tmpCreatedAt,_tmpUpdatedAt);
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

  // Room asks this for the type converters the DAO needs. None are needed, since every column maps
  // to a number, text or boolean.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
