/*
 * Stores and reads weight records in the weight table through a RoomDatabase. Insert, update and
 * delete identify a row by its auto_id column, while the bulk delete and both reads select by
 * date. The constructor builds an insertion adapter, deletion and update adapters and two shared
 * statements once, and each write method wraps one of them in a transaction that commits only if
 * no exception escapes. The two reads bind a date, run a pooled query and turn rows into
 * WeightEntity objects. They set autoId after construction because the constructor takes only the
 * other four columns.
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
import com.torvotec.core.database.entity.WeightEntity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WeightDao_Impl implements WeightDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WeightEntity> __insertionAdapterOfWeightEntity;

  private final EntityDeletionOrUpdateAdapter<WeightEntity> __deletionAdapterOfWeightEntity;

  private final EntityDeletionOrUpdateAdapter<WeightEntity> __updateAdapterOfWeightEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearWeightTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWeightByDate;

  public WeightDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Weight is bound as a double, time and date as text or NULL, and the sync flag as 1 or 0.
    // nullif(?, 0) turns an autoId of 0 into NULL, so an entity whose autoId is still 0 is written
    // with NULL in auto_id. Any other autoId is written as given, and under OR REPLACE a row with
    // a conflicting key is replaced.
    this.__insertionAdapterOfWeightEntity = new EntityInsertionAdapter<WeightEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `weight` (`weight`,`time`,`date`,`is_synced`,`auto_id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WeightEntity entity) {
        statement.bindDouble(1, entity.getWeight());
        if (entity.getTime() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTime());
        }
        if (entity.getDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDate());
        }
        final int _tmp = entity.isSync() ? 1 : 0;
        statement.bindLong(4, _tmp);
        statement.bindLong(5, entity.getAutoId());
      }
    };
    // Only auto_id is bound, so the entity's other fields play no part in choosing the row. An
    // entity that still holds autoId 0 matches only a row whose auto_id is 0.
    this.__deletionAdapterOfWeightEntity = new EntityDeletionOrUpdateAdapter<WeightEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `weight` WHERE `auto_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WeightEntity entity) {
        statement.bindLong(1, entity.getAutoId());
      }
    };
    // autoId fills both slot 5 and slot 6, so the key is rewritten to its own value and the other
    // fields replace those of the selected row. OR REPLACE removes any other row that the new
    // values would collide with on a unique constraint.
    this.__updateAdapterOfWeightEntity = new EntityDeletionOrUpdateAdapter<WeightEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `weight` SET `weight` = ?,`time` = ?,`date` = ?,`is_synced` = ?,`auto_id` = ? WHERE `auto_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WeightEntity entity) {
        statement.bindDouble(1, entity.getWeight());
        if (entity.getTime() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTime());
        }
        if (entity.getDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDate());
        }
        final int _tmp = entity.isSync() ? 1 : 0;
        statement.bindLong(4, _tmp);
        statement.bindLong(5, entity.getAutoId());
        statement.bindLong(6, entity.getAutoId());
      }
    };
    this.__preparedStmtOfClearWeightTable = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM weight";
        return _query;
      }
    };
    // Unlike delete(), which removes one row by auto_id, this statement removes every row whose
    // date equals the bound value.
    this.__preparedStmtOfDeleteWeightByDate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM weight WHERE date = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final WeightEntity obj) {
    __db.assertNotSuspendingTransaction();
    // Rejects a call made inside a suspending transaction before opening this blocking one.
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
      // back.
      __insertionAdapterOfWeightEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final WeightEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWeightEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final WeightEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfWeightEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearWeightTable() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired here and released in the outer finally, even if the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearWeightTable.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearWeightTable.release(_stmt);
    }
  }

  @Override
  public void deleteWeightByDate(final String date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWeightByDate.acquire();
    int _argIndex = 1;
    // A null date binds NULL, which equals nothing in SQL, so no row is removed.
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
      __preparedStmtOfDeleteWeightByDate.release(_stmt);
    }
  }

  @Override
  public List<WeightEntity> queryWeightByDate(final String date) {
    // Returns every row for the date; when none match, the list is empty, never null.
    final String _sql = "SELECT * FROM weight WHERE date = ? ORDER BY date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    // The false flag returns the cursor without copying it, and null means no cancellation signal
    // is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looking columns up by name keeps the mapping independent of the column order of SELECT *
      // and throws if a column is missing.
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_id");
      // Presized to the row count, so adding every row never grows the list.
      final List<WeightEntity> _result = new ArrayList<WeightEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WeightEntity _item;
        final float _tmpWeight;
        // Read as a float because the entity's constructor takes a float, although the adapters
        // bind it with bindDouble.
        _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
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
        // Any nonzero stored value reads as true, which mirrors the 1 or 0 written by the
        // adapters.
        _tmpIsSync = _tmp != 0;
        // The constructor takes no id, so autoId is set afterward from the auto_id column.
        _item = new WeightEntity(_tmpWeight,_tmpTime,_tmpDate,_tmpIsSync);
        final int _tmpAutoId;
        _tmpAutoId = _cursor.getInt(_cursorIndexOfAutoId);
        _item.setAutoId(_tmpAutoId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public WeightEntity queryWeightByDateLatest(final String date) {
    // time is compared as text, so DESC takes the greatest string: given "09:30" and "18:05", the
    // "18:05" row is returned. SQLite sorts NULL lowest, so a row with a NULL time is picked only
    // when it is the only row for that date.
    final String _sql = "SELECT * FROM weight WHERE date = ? ORDER BY time DESC LIMIT 1";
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
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_id");
      final WeightEntity _result;
      if (_cursor.moveToFirst()) {
        final float _tmpWeight;
        _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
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
        _result = new WeightEntity(_tmpWeight,_tmpTime,_tmpDate,_tmpIsSync);
        final int _tmpAutoId;
        _tmpAutoId = _cursor.getInt(_cursorIndexOfAutoId);
        // As in the list query, autoId is applied after construction.
        _result.setAutoId(_tmpAutoId);
      } else {
        // No row for the date, including a null date, yields null, which callers must handle.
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
    // Empty, because each column maps directly to float, String, boolean or int.
    return Collections.emptyList();
  }
}
