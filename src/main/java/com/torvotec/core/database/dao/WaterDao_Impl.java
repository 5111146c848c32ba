/*
 * Stores and reads daily water records in the water table through a RoomDatabase. The constructor
 * builds an insertion adapter, deletion and update adapters that match on water_date, and two
 * reusable shared statements, and the DAO methods below then use them. Every write runs in its own
 * transaction, which commits only if the statement finishes without throwing; endTransaction
 * always runs, so a failure rolls the write back. The read binds a date, runs a pooled query, maps
 * the first matching row to a WaterEntity, then closes the cursor and releases the query in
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
import com.torvotec.core.database.entity.WaterEntity;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WaterDao_Impl implements WaterDao {
  // Every adapter and statement below shares this database, and every transaction begins and ends
  // on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WaterEntity> __insertionAdapterOfWaterEntity;

  private final EntityDeletionOrUpdateAdapter<WaterEntity> __deletionAdapterOfWaterEntity;

  private final EntityDeletionOrUpdateAdapter<WaterEntity> __updateAdapterOfWaterEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearWaterTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWaterByDate;

  public WaterDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Unit and date may be null and are then bound as SQL NULL, while quantity and target are
    // bound as longs and the sync flag as 1 or 0. OR REPLACE means a row that collides with an
    // existing key is overwritten instead of failing the insert.
    this.__insertionAdapterOfWaterEntity = new EntityInsertionAdapter<WaterEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `water` (`water_quantity`,`water_unit`,`water_target`,`water_date`,`is_sync`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WaterEntity entity) {
        statement.bindLong(1, entity.getQuantity());
        if (entity.getUnit() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUnit());
        }
        statement.bindLong(3, entity.getTarget());
        if (entity.getDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDate());
        }
        final int _tmp = entity.isSync() ? 1 : 0;
        statement.bindLong(5, _tmp);
      }
    };
    // Matches by water_date alone, so deleting an entity removes every row with that date whatever
    // its quantity or unit. A null date binds NULL, and since NULL never equals anything in SQL,
    // no row is deleted.
    this.__deletionAdapterOfWaterEntity = new EntityDeletionOrUpdateAdapter<WaterEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `water` WHERE `water_date` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WaterEntity entity) {
        if (entity.getDate() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDate());
        }
      }
    };
    // The date is bound twice: slot 4 writes it back and slot 6 selects the row. The row whose
    // date equals the entity's date therefore keeps its date and takes the entity's other fields.
    this.__updateAdapterOfWaterEntity = new EntityDeletionOrUpdateAdapter<WaterEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `water` SET `water_quantity` = ?,`water_unit` = ?,`water_target` = ?,`water_date` = ?,`is_sync` = ? WHERE `water_date` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WaterEntity entity) {
        statement.bindLong(1, entity.getQuantity());
        if (entity.getUnit() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUnit());
        }
        statement.bindLong(3, entity.getTarget());
        if (entity.getDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDate());
        }
        final int _tmp = entity.isSync() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDate());
        }
      }
    };
    // Compiled once and reused by clearWaterTable, which acquires it before each run and releases
    // it afterward.
    this.__preparedStmtOfClearWaterTable = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM water";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWaterByDate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM water WHERE water_date = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final WaterEntity obj) {
    // Rejects a call made while a suspending transaction is active, because this method opens its
    // own blocking transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
      // back.
      __insertionAdapterOfWaterEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final WaterEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWaterEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final WaterEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfWaterEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearWaterTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in the outer finally even when the transaction throws, so the next
    // call can acquire it again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearWaterTable.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearWaterTable.release(_stmt);
    }
  }

  @Override
  public void deleteWaterByDate(final String date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWaterByDate.acquire();
    // A null date binds NULL, which matches no row, so the call deletes nothing.
    int _argIndex = 1;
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
      __preparedStmtOfDeleteWaterByDate.release(_stmt);
    }
  }

  @Override
  public WaterEntity queryWaterByDate(final String date) {
    // LIMIT 1 caps the result at one row, so at most one entity comes back even when several rows
    // share the date.
    final String _sql = "SELECT * FROM water WHERE water_date = ? ORDER BY water_date DESC LIMIT 1";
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
      // Columns are looked up by name, so the column order of SELECT * does not matter; a missing
      // column throws.
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "water_quantity");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "water_unit");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "water_target");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "water_date");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sync");
      final WaterEntity _result;
      if (_cursor.moveToFirst()) {
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        final String _tmpUnit;
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _tmpUnit = null;
        } else {
          _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        }
        final int _tmpTarget;
        _tmpTarget = _cursor.getInt(_cursorIndexOfTarget);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final boolean _tmpIsSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSync);
        // Any nonzero stored value reads as true, which mirrors the 1 or 0 that the adapters
        // write.
        _tmpIsSync = _tmp != 0;
        _result = new WaterEntity(_tmpQuantity,_tmpUnit,_tmpTarget,_tmpDate,_tmpIsSync);
      } else {
        // No matching row, including a null date, yields null rather than an exception, so callers
        // must check for it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is returned to its pool, and both happen even if
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty, because every column maps directly to int, String or boolean.
    return Collections.emptyList();
  }
}
