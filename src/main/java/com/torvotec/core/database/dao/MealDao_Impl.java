/*
 * Stores and reads meal records in two SQLite tables, meal_recent and meal, through Room; both
 * tables have the same eleven columns and map to MealRecentEntity and MealHistoryEntity. The
 * constructor builds, once per instance, an insert, delete and update adapter for each entity type
 * plus one reusable statement for each bulk delete, all bound to the shared RoomDatabase. Every
 * public write runs its adapter or statement inside its own transaction on that database. Every
 * read binds its string arguments, runs a SELECT * and copies each cursor row into a new entity.
 * The entity delete and update statements find rows by food_name, time_secession and date
 * together.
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
import com.torvotec.core.database.entity.MealHistoryEntity;
import com.torvotec.core.database.entity.MealRecentEntity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MealDao_Impl implements MealDao {
  // Database that every adapter and statement below compiles against and that every method opens
  // its transaction on; all writes and reads in this class go through this one instance.
  private final RoomDatabase __db;

  // Writes a MealRecentEntity into meal_recent with INSERT OR REPLACE; used only by
  // insert(MealRecentEntity).
  private final EntityInsertionAdapter<MealRecentEntity> __insertionAdapterOfMealRecentEntity;

  // Same insert as the field above, but for MealHistoryEntity into the meal table.
  private final EntityInsertionAdapter<MealHistoryEntity> __insertionAdapterOfMealHistoryEntity;

  // Deletes the meal_recent row whose food_name, time_secession and date equal the entity's.
  private final EntityDeletionOrUpdateAdapter<MealRecentEntity> __deletionAdapterOfMealRecentEntity;

  private final EntityDeletionOrUpdateAdapter<MealHistoryEntity> __deletionAdapterOfMealHistoryEntity;

  // Rewrites every column of the meal_recent row found by the entity's food_name, time_secession
  // and date.
  private final EntityDeletionOrUpdateAdapter<MealRecentEntity> __updateAdapterOfMealRecentEntity;

  private final EntityDeletionOrUpdateAdapter<MealHistoryEntity> __updateAdapterOfMealHistoryEntity;

  // Reusable DELETE by time_secession on meal_recent; each use must acquire it and release it
  // afterwards, which the methods below do in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMealRecentByMealBreak;

  private final SharedSQLiteStatement __preparedStmtOfClearMealRecentTable;

  // Reusable DELETE on meal by food_name, date and time_secession, taking plain strings instead of
  // an entity.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMealHistoryByNameDateMealBreak;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMealHistoryByDate;

  // Reusable DELETE of every row in meal; both clearMealHistoryTable and nukeMealHistory acquire
  // and release this same statement.
  private final SharedSQLiteStatement __preparedStmtOfClearMealHistoryTable;

  // Only builds the adapter and statement objects and keeps the database reference; nothing here
  // runs SQL, so construction has no effect on either table.
  public MealDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMealRecentEntity = new EntityInsertionAdapter<MealRecentEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // On a clash with a uniqueness constraint SQLite removes the old row and writes this one,
        // so inserting the same meal again overwrites the earlier values instead of throwing.
        return "INSERT OR REPLACE INTO `meal_recent` (`food_name`,`food_id`,`calorie`,`protien`,`carbs`,`greenScore`,`fats`,`serving_unit`,`serving_qty`,`time_secession`,`date`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder numbers 1 to 11 follow the column list in the query above, so a new or
      // reordered column must change both the query and these indexes together.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MealRecentEntity entity) {
        // A null string field is bound as SQL NULL; binding a null through bindString would not be
        // accepted, so every String getter is checked first.
        if (entity.getFoodName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getFoodName());
        }
        if (entity.getFoodId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFoodId());
        }
        // The five nutrition getters return primitives, so they have no null case and are always
        // bound as REAL values.
        statement.bindDouble(3, entity.getCalorie());
        statement.bindDouble(4, entity.getProtein());
        statement.bindDouble(5, entity.getCarbs());
        statement.bindDouble(6, entity.getGreenScore());
        statement.bindDouble(7, entity.getFats());
        if (entity.getServingUnit() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getServingUnit());
        }
        // serving_qty is bound as an integer; the query methods read it back with getInt.
        statement.bindLong(9, entity.getServingQty());
        if (entity.getTimeSession() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTimeSession());
        }
        if (entity.getDate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDate());
        }
      }
    };
    this.__insertionAdapterOfMealHistoryEntity = new EntityInsertionAdapter<MealHistoryEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same column list and conflict rule as the meal_recent insert, pointed at the meal table,
        // so one entity shape serves both tables.
        return "INSERT OR REPLACE INTO `meal` (`food_name`,`food_id`,`calorie`,`protien`,`carbs`,`greenScore`,`fats`,`serving_unit`,`serving_qty`,`time_secession`,`date`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MealHistoryEntity entity) {
        // Binding order and null handling mirror the meal_recent insert adapter exactly, slot for
        // slot.
        if (entity.getFoodName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getFoodName());
        }
        if (entity.getFoodId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFoodId());
        }
        statement.bindDouble(3, entity.getCalorie());
        statement.bindDouble(4, entity.getProtein());
        statement.bindDouble(5, entity.getCarbs());
        statement.bindDouble(6, entity.getGreenScore());
        statement.bindDouble(7, entity.getFats());
        if (entity.getServingUnit() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getServingUnit());
        }
        statement.bindLong(9, entity.getServingQty());
        if (entity.getTimeSession() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTimeSession());
        }
        if (entity.getDate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDate());
        }
      }
    };
    this.__deletionAdapterOfMealRecentEntity = new EntityDeletionOrUpdateAdapter<MealRecentEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // In SQL a comparison with NULL is never true, so an entity whose food_name,
        // time_secession or date is null matches no row and the delete removes nothing.
        return "DELETE FROM `meal_recent` WHERE `food_name` = ? AND `time_secession` = ? AND `date` = ?";
      }

      // Only the three key fields are bound, in the order food_name, time_secession, date that the
      // WHERE clause lists them; the other fields of the entity play no part.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MealRecentEntity entity) {
        if (entity.getFoodName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getFoodName());
        }
        if (entity.getTimeSession() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTimeSession());
        }
        if (entity.getDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDate());
        }
      }
    };
    this.__deletionAdapterOfMealHistoryEntity = new EntityDeletionOrUpdateAdapter<MealHistoryEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same three-column match as the meal_recent delete, applied to the meal table; a null key
        // field likewise matches nothing.
        return "DELETE FROM `meal` WHERE `food_name` = ? AND `time_secession` = ? AND `date` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MealHistoryEntity entity) {
        if (entity.getFoodName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getFoodName());
        }
        if (entity.getTimeSession() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTimeSession());
        }
        if (entity.getDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDate());
        }
      }
    };
    this.__updateAdapterOfMealRecentEntity = new EntityDeletionOrUpdateAdapter<MealRecentEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The SET values and the WHERE key both come from the same entity, so a row keeps its
        // food_name, time_secession and date; to move a meal to another date, the old row must be
        // deleted and a new one inserted. OR REPLACE makes a uniqueness clash during the update
        // remove the clashing row instead of failing.
        return "UPDATE OR REPLACE `meal_recent` SET `food_name` = ?,`food_id` = ?,`calorie` = ?,`protien` = ?,`carbs` = ?,`greenScore` = ?,`fats` = ?,`serving_unit` = ?,`serving_qty` = ?,`time_secession` = ?,`date` = ? WHERE `food_name` = ? AND `time_secession` = ? AND `date` = ?";
      }

      // Slots 1 to 11 carry the new column values and slots 12 to 14 repeat the key for the WHERE
      // clause; for an entity named "Oats" with session "s" and date "d", slots 1, 10 and 11 and
      // slots 12, 13 and 14 all receive "Oats", "s" and "d".
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MealRecentEntity entity) {
        if (entity.getFoodName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getFoodName());
        }
        if (entity.getFoodId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFoodId());
        }
        statement.bindDouble(3, entity.getCalorie());
        statement.bindDouble(4, entity.getProtein());
        statement.bindDouble(5, entity.getCarbs());
        statement.bindDouble(6, entity.getGreenScore());
        statement.bindDouble(7, entity.getFats());
        if (entity.getServingUnit() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getServingUnit());
        }
        statement.bindLong(9, entity.getServingQty());
        if (entity.getTimeSession() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTimeSession());
        }
        if (entity.getDate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDate());
        }
        // Second pass over the same getters fills the WHERE placeholders; skipping it would leave
        // 12 to 14 unbound and the update would match nothing.
        if (entity.getFoodName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getFoodName());
        }
        if (entity.getTimeSession() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getTimeSession());
        }
        if (entity.getDate() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getDate());
        }
      }
    };
    this.__updateAdapterOfMealHistoryEntity = new EntityDeletionOrUpdateAdapter<MealHistoryEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same full-row update on the meal table, with the identical 14-slot layout.
        return "UPDATE OR REPLACE `meal` SET `food_name` = ?,`food_id` = ?,`calorie` = ?,`protien` = ?,`carbs` = ?,`greenScore` = ?,`fats` = ?,`serving_unit` = ?,`serving_qty` = ?,`time_secession` = ?,`date` = ? WHERE `food_name` = ? AND `time_secession` = ? AND `date` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MealHistoryEntity entity) {
        // Binding mirrors the meal_recent update adapter: new values in 1 to 11, the unchanged key
        // in 12 to 14.
        if (entity.getFoodName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getFoodName());
        }
        if (entity.getFoodId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFoodId());
        }
        statement.bindDouble(3, entity.getCalorie());
        statement.bindDouble(4, entity.getProtein());
        statement.bindDouble(5, entity.getCarbs());
        statement.bindDouble(6, entity.getGreenScore());
        statement.bindDouble(7, entity.getFats());
        if (entity.getServingUnit() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getServingUnit());
        }
        statement.bindLong(9, entity.getServingQty());
        if (entity.getTimeSession() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTimeSession());
        }
        if (entity.getDate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDate());
        }
        // Repeats food_name, time_secession and date for the WHERE clause, exactly as in the
        // meal_recent update.
        if (entity.getFoodName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getFoodName());
        }
        if (entity.getTimeSession() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getTimeSession());
        }
        if (entity.getDate() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getDate());
        }
      }
    };
    // Removes every meal_recent row for one time_secession value, whatever its food or date.
    this.__preparedStmtOfDeleteMealRecentByMealBreak = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The single placeholder is bound by deleteMealRecentByMealBreak before each run.
        final String _query = "DELETE FROM meal_recent WHERE time_secession = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearMealRecentTable = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause: every row of meal_recent goes, and the meal table is untouched.
        final String _query = "DELETE FROM meal_recent";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMealHistoryByNameDateMealBreak = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder order here is food_name, date, time_secession, which differs from the entity
        // delete's food_name, time_secession, date; the calling method binds in this query's
        // order.
        final String _query = "DELETE FROM meal WHERE food_name = ? AND date = ? AND time_secession = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMealHistoryByDate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes all meal rows of one date across every time_secession value.
        final String _query = "DELETE FROM meal WHERE date = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearMealHistoryTable = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Empties the meal table while leaving meal_recent as it is.
        final String _query = "DELETE FROM meal";
        return _query;
      }
    };
  }

  // Checks the caller is not inside a suspending transaction, then wraps the insert in a
  // transaction; if the adapter throws, setTransactionSuccessful is skipped and endTransaction
  // rolls the insert back.
  @Override
  public void insert(final MealRecentEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMealRecentEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction pattern as the meal_recent insert, writing one MealHistoryEntity into meal.
  @Override
  public void insert(final MealHistoryEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMealHistoryEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handle runs the DELETE once for the entity; finding no matching row is not an error, and the
  // count of deleted rows is not returned.
  @Override
  public void delete(final MealRecentEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMealRecentEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the meal row matching the entity's food_name, time_secession and date, inside its own
  // transaction.
  @Override
  public void delete(final MealHistoryEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMealHistoryEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // If no row has the entity's food_name, time_secession and date, nothing is written; this never
  // inserts a missing row, so callers needing upsert behaviour use insert instead.
  @Override
  public void update(final MealRecentEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMealRecentEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Full-row update of a meal row by its three key columns, rolled back if the adapter throws.
  @Override
  public void update(final MealHistoryEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMealHistoryEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A null mealBreak binds NULL, which matches no row, so the call then deletes nothing.
  @Override
  public void deleteMealRecentByMealBreak(final String mealBreak) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back for reuse even when the delete or the transaction fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMealRecentByMealBreak.acquire();
    int _argIndex = 1;
    if (mealBreak == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mealBreak);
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
      __preparedStmtOfDeleteMealRecentByMealBreak.release(_stmt);
    }
  }

  // Deletes all meal_recent rows in one statement inside a transaction; an already empty table is
  // a no-op.
  @Override
  public void clearMealRecentTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearMealRecentTable.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearMealRecentTable.release(_stmt);
    }
  }

  // Arguments are bound to slots 1, 2 and 3 in the order name, date, mealBreak, matching the
  // query's WHERE order; a null in any of them makes the delete match no row.
  @Override
  public void deleteMealHistoryByNameDateMealBreak(final String name, final String date,
      final String mealBreak) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMealHistoryByNameDateMealBreak.acquire();
    int _argIndex = 1;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    // Slot 3 is time_secession, last in this query though second in the entity delete adapter.
    _argIndex = 3;
    if (mealBreak == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mealBreak);
    }
    // Outer try returns the shared statement to its owner; inner try makes the delete commit only
    // when executeUpdateDelete returns normally.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteMealHistoryByNameDateMealBreak.release(_stmt);
    }
  }

  // Deletes every meal row whose date equals the argument; a null date deletes nothing because the
  // comparison with NULL is never true.
  @Override
  public void deleteMealHistoryByDate(final String date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMealHistoryByDate.acquire();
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
      __preparedStmtOfDeleteMealHistoryByDate.release(_stmt);
    }
  }

  // Runs the shared DELETE FROM meal statement inside a transaction and releases it afterwards.
  @Override
  public void clearMealHistoryTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearMealHistoryTable.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearMealHistoryTable.release(_stmt);
    }
  }

  // Acquires the same statement as clearMealHistoryTable, so both calls have exactly the same
  // effect on the meal table.
  @Override
  public void nukeMealHistory() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearMealHistoryTable.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearMealHistoryTable.release(_stmt);
    }
  }

  // Returns all meal_recent rows for one time_secession value; no match yields an empty list
  // rather than null.
  @Override
  public List<MealRecentEntity> queryMealRecentByMealBreak(final String mealBreak) {
    final String _sql = "SELECT * FROM meal_recent WHERE time_secession = ?";
    // Takes a query object with room for one argument; the finally block releases it after the
    // cursor is closed, so it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mealBreak == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mealBreak);
    }
    // The arguments are already bound before this check, and the query then runs outside any
    // transaction opened here.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop, so the order of columns that
      // SELECT * returns does not matter; a missing column throws here before any row is read.
      final int _cursorIndexOfFoodName = CursorUtil.getColumnIndexOrThrow(_cursor, "food_name");
      final int _cursorIndexOfFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "food_id");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protien");
      final int _cursorIndexOfCarbs = CursorUtil.getColumnIndexOrThrow(_cursor, "carbs");
      final int _cursorIndexOfGreenScore = CursorUtil.getColumnIndexOrThrow(_cursor, "greenScore");
      final int _cursorIndexOfFats = CursorUtil.getColumnIndexOrThrow(_cursor, "fats");
      final int _cursorIndexOfServingUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "serving_unit");
      final int _cursorIndexOfServingQty = CursorUtil.getColumnIndexOrThrow(_cursor, "serving_qty");
      final int _cursorIndexOfTimeSession = CursorUtil.getColumnIndexOrThrow(_cursor, "time_secession");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      // The list is sized from the cursor's row count, so it grows no further while rows are
      // added.
      final List<MealRecentEntity> _result = new ArrayList<MealRecentEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MealRecentEntity _item;
        final String _tmpFoodName;
        // Each string column is checked for NULL and kept as a Java null; the double and int
        // columns are read straight from the cursor.
        if (_cursor.isNull(_cursorIndexOfFoodName)) {
          _tmpFoodName = null;
        } else {
          _tmpFoodName = _cursor.getString(_cursorIndexOfFoodName);
        }
        final String _tmpFoodId;
        if (_cursor.isNull(_cursorIndexOfFoodId)) {
          _tmpFoodId = null;
        } else {
          _tmpFoodId = _cursor.getString(_cursorIndexOfFoodId);
        }
        final double _tmpCalorie;
        _tmpCalorie = _cursor.getDouble(_cursorIndexOfCalorie);
        final double _tmpProtein;
        _tmpProtein = _cursor.getDouble(_cursorIndexOfProtein);
        final double _tmpCarbs;
        _tmpCarbs = _cursor.getDouble(_cursorIndexOfCarbs);
        final double _tmpGreenScore;
        _tmpGreenScore = _cursor.getDouble(_cursorIndexOfGreenScore);
        final double _tmpFats;
        _tmpFats = _cursor.getDouble(_cursorIndexOfFats);
        final String _tmpServingUnit;
        if (_cursor.isNull(_cursorIndexOfServingUnit)) {
          _tmpServingUnit = null;
        } else {
          _tmpServingUnit = _cursor.getString(_cursorIndexOfServingUnit);
        }
        final int _tmpServingQty;
        _tmpServingQty = _cursor.getInt(_cursorIndexOfServingQty);
        final String _tmpTimeSession;
        if (_cursor.isNull(_cursorIndexOfTimeSession)) {
          _tmpTimeSession = null;
        } else {
          _tmpTimeSession = _cursor.getString(_cursorIndexOfTimeSession);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        // Arguments follow the entity constructor's parameter order, the same order as the table's
        // column list.
        _item = new MealRecentEntity(_tmpFoodName,_tmpFoodId,_tmpCalorie,_tmpProtein,_tmpCarbs,_tmpGreenScore,_tmpFats,_tmpServingUnit,_tmpServingQty,_tmpTimeSession,_tmpDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query run even if mapping a row throws, so neither is
      // left open.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every meal row for one date, mapped exactly as in queryMealRecentByMealBreak but into
  // MealHistoryEntity objects.
  @Override
  public List<MealHistoryEntity> queryMealHistoryByDate(final String date) {
    final String _sql = "SELECT * FROM meal WHERE date = ?";
    // One argument slot for the date, released again in the finally block below.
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
      // Name-based column lookup, done once per query, throws at once if the meal table lacks one
      // of these columns.
      final int _cursorIndexOfFoodName = CursorUtil.getColumnIndexOrThrow(_cursor, "food_name");
      final int _cursorIndexOfFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "food_id");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protien");
      final int _cursorIndexOfCarbs = CursorUtil.getColumnIndexOrThrow(_cursor, "carbs");
      final int _cursorIndexOfGreenScore = CursorUtil.getColumnIndexOrThrow(_cursor, "greenScore");
      final int _cursorIndexOfFats = CursorUtil.getColumnIndexOrThrow(_cursor, "fats");
      final int _cursorIndexOfServingUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "serving_unit");
      final int _cursorIndexOfServingQty = CursorUtil.getColumnIndexOrThrow(_cursor, "serving_qty");
      final int _cursorIndexOfTimeSession = CursorUtil.getColumnIndexOrThrow(_cursor, "time_secession");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final List<MealHistoryEntity> _result = new ArrayList<MealHistoryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MealHistoryEntity _item;
        final String _tmpFoodName;
        if (_cursor.isNull(_cursorIndexOfFoodName)) {
          _tmpFoodName = null;
        } else {
          _tmpFoodName = _cursor.getString(_cursorIndexOfFoodName);
        }
        final String _tmpFoodId;
        if (_cursor.isNull(_cursorIndexOfFoodId)) {
          _tmpFoodId = null;
        } else {
          _tmpFoodId = _cursor.getString(_cursorIndexOfFoodId);
        }
        final double _tmpCalorie;
        _tmpCalorie = _cursor.getDouble(_cursorIndexOfCalorie);
        final double _tmpProtein;
        _tmpProtein = _cursor.getDouble(_cursorIndexOfProtein);
        final double _tmpCarbs;
        _tmpCarbs = _cursor.getDouble(_cursorIndexOfCarbs);
        final double _tmpGreenScore;
        _tmpGreenScore = _cursor.getDouble(_cursorIndexOfGreenScore);
        final double _tmpFats;
        _tmpFats = _cursor.getDouble(_cursorIndexOfFats);
        final String _tmpServingUnit;
        if (_cursor.isNull(_cursorIndexOfServingUnit)) {
          _tmpServingUnit = null;
        } else {
          _tmpServingUnit = _cursor.getString(_cursorIndexOfServingUnit);
        }
        final int _tmpServingQty;
        _tmpServingQty = _cursor.getInt(_cursorIndexOfServingQty);
        final String _tmpTimeSession;
        if (_cursor.isNull(_cursorIndexOfTimeSession)) {
          _tmpTimeSession = null;
        } else {
          _tmpTimeSession = _cursor.getString(_cursorIndexOfTimeSession);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        // Builds the history entity with the same eleven-argument order the recent entity uses.
        _item = new MealHistoryEntity(_tmpFoodName,_tmpFoodId,_tmpCalorie,_tmpProtein,_tmpCarbs,_tmpGreenScore,_tmpFats,_tmpServingUnit,_tmpServingQty,_tmpTimeSession,_tmpDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the meal rows for one date and one time_secession value; a null in either argument
  // matches nothing and gives an empty list.
  @Override
  public List<MealHistoryEntity> queryMealHistoryByDateMealBreak(final String date,
      final String mealBreak) {
    final String _sql = "SELECT * FROM meal WHERE date = ? AND time_secession = ?";
    // Two argument slots, bound date first and mealBreak second, matching the placeholder order in
    // the SQL above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    if (mealBreak == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mealBreak);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFoodName = CursorUtil.getColumnIndexOrThrow(_cursor, "food_name");
      final int _cursorIndexOfFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "food_id");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protien");
      final int _cursorIndexOfCarbs = CursorUtil.getColumnIndexOrThrow(_cursor, "carbs");
      final int _cursorIndexOfGreenScore = CursorUtil.getColumnIndexOrThrow(_cursor, "greenScore");
      final int _cursorIndexOfFats = CursorUtil.getColumnIndexOrThrow(_cursor, "fats");
      final int _cursorIndexOfServingUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "serving_unit");
      final int _cursorIndexOfServingQty = CursorUtil.getColumnIndexOrThrow(_cursor, "serving_qty");
      final int _cursorIndexOfTimeSession = CursorUtil.getColumnIndexOrThrow(_cursor, "time_secession");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      // Rows are added in cursor order; the query has no ORDER BY, so callers must not rely on a
      // particular order.
      final List<MealHistoryEntity> _result = new ArrayList<MealHistoryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MealHistoryEntity _item;
        final String _tmpFoodName;
        if (_cursor.isNull(_cursorIndexOfFoodName)) {
          _tmpFoodName = null;
        } else {
          _tmpFoodName = _cursor.getString(_cursorIndexOfFoodName);
        }
        final String _tmpFoodId;
        if (_cursor.isNull(_cursorIndexOfFoodId)) {
          _tmpFoodId = null;
        } else {
          _tmpFoodId = _cursor.getString(_cursorIndexOfFoodId);
        }
        final double _tmpCalorie;
        _tmpCalorie = _cursor.getDouble(_cursorIndexOfCalorie);
        final double _tmpProtein;
        _tmpProtein = _cursor.getDouble(_cursorIndexOfProtein);
        final double _tmpCarbs;
        _tmpCarbs = _cursor.getDouble(_cursorIndexOfCarbs);
        final double _tmpGreenScore;
        _tmpGreenScore = _cursor.getDouble(_cursorIndexOfGreenScore);
        final double _tmpFats;
        _tmpFats = _cursor.getDouble(_cursorIndexOfFats);
        final String _tmpServingUnit;
        if (_cursor.isNull(_cursorIndexOfServingUnit)) {
          _tmpServingUnit = null;
        } else {
          _tmpServingUnit = _cursor.getString(_cursorIndexOfServingUnit);
        }
        final int _tmpServingQty;
        _tmpServingQty = _cursor.getInt(_cursorIndexOfServingQty);
        final String _tmpTimeSession;
        if (_cursor.isNull(_cursorIndexOfTimeSession)) {
          _tmpTimeSession = null;
        } else {
          _tmpTimeSession = _cursor.getString(_cursorIndexOfTimeSession);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        // Each row becomes a new entity; the returned list holds no links to the cursor, which is
        // closed below.
        _item = new MealHistoryEntity(_tmpFoodName,_tmpFoodId,_tmpCalorie,_tmpProtein,_tmpCarbs,_tmpGreenScore,_tmpFats,_tmpServingUnit,_tmpServingQty,_tmpTimeSession,_tmpDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the meal rows matching food name, date and time_secession; it selects the same rows
  // that deleteMealHistoryByNameDateMealBreak would remove for the same arguments.
  @Override
  public List<MealHistoryEntity> queryMealHistoryByNameDateMealBreak(final String name,
      final String date, final String mealBreak) {
    final String _sql = "SELECT * FROM meal WHERE food_name = ? AND date = ? AND time_secession = ?";
    // Three argument slots, bound as name, date, mealBreak, following the WHERE clause order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 3;
    if (mealBreak == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mealBreak);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFoodName = CursorUtil.getColumnIndexOrThrow(_cursor, "food_name");
      final int _cursorIndexOfFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "food_id");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protien");
      final int _cursorIndexOfCarbs = CursorUtil.getColumnIndexOrThrow(_cursor, "carbs");
      final int _cursorIndexOfGreenScore = CursorUtil.getColumnIndexOrThrow(_cursor, "greenScore");
      final int _cursorIndexOfFats = CursorUtil.getColumnIndexOrThrow(_cursor, "fats");
      final int _cursorIndexOfServingUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "serving_unit");
      final int _cursorIndexOfServingQty = CursorUtil.getColumnIndexOrThrow(_cursor, "serving_qty");
      final int _cursorIndexOfTimeSession = CursorUtil.getColumnIndexOrThrow(_cursor, "time_secession");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      // The list is presized from the cursor count; when the same three values match more than one
      // row, all of them are returned.
      final List<MealHistoryEntity> _result = new ArrayList<MealHistoryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MealHistoryEntity _item;
        final String _tmpFoodName;
        if (_cursor.isNull(_cursorIndexOfFoodName)) {
          _tmpFoodName = null;
        } else {
          _tmpFoodName = _cursor.getString(_cursorIndexOfFoodName);
        }
        final String _tmpFoodId;
        if (_cursor.isNull(_cursorIndexOfFoodId)) {
          _tmpFoodId = null;
        } else {
          _tmpFoodId = _cursor.getString(_cursorIndexOfFoodId);
        }
        final double _tmpCalorie;
        _tmpCalorie = _cursor.getDouble(_cursorIndexOfCalorie);
        final double _tmpProtein;
        _tmpProtein = _cursor.getDouble(_cursorIndexOfProtein);
        final double _tmpCarbs;
        _tmpCarbs = _cursor.getDouble(_cursorIndexOfCarbs);
        final double _tmpGreenScore;
        _tmpGreenScore = _cursor.getDouble(_cursorIndexOfGreenScore);
        final double _tmpFats;
        _tmpFats = _cursor.getDouble(_cursorIndexOfFats);
        final String _tmpServingUnit;
        if (_cursor.isNull(_cursorIndexOfServingUnit)) {
          _tmpServingUnit = null;
        } else {
          _tmpServingUnit = _cursor.getString(_cursorIndexOfServingUnit);
        }
        final int _tmpServingQty;
        _tmpServingQty = _cursor.getInt(_cursorIndexOfServingQty);
        final String _tmpTimeSession;
        if (_cursor.isNull(_cursorIndexOfTimeSession)) {
          _tmpTimeSession = null;
        } else {
          _tmpTimeSession = _cursor.getString(_cursorIndexOfTimeSession);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        // The entity is built from the freshly read values of the current row only; nothing is
        // carried over from earlier rows.
        _item = new MealHistoryEntity(_tmpFoodName,_tmpFoodId,_tmpCalorie,_tmpProtein,_tmpCarbs,_tmpGreenScore,_tmpFats,_tmpServingUnit,_tmpServingQty,_tmpTimeSession,_tmpDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps directly to a String, double or int, so this
  // DAO needs no type converters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
