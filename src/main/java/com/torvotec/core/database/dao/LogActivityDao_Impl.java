/*
 * Stores logged activities in the log_activity table of a Room database and reads them back as
 * LogActivityEntity objects. Each row has two numeric keys: autoId, which the insert leaves to the
 * database when it is 0 and which deleteLogActivityById targets, and id, a separate number that
 * the sync-flag update matches on. The constructor prepares one insert adapter and three reusable
 * statements; each write acquires its statement, binds arguments, runs inside a transaction and
 * releases the statement in finally. Both reads map every column through the same field-by-field
 * copy, and neither uses ORDER BY, so row order is whatever SQLite returns.
 */
package com.torvotec.core.database.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.torvotec.core.database.entity.LogActivityEntity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LogActivityDao_Impl implements LogActivityDao {
  // Database shared by the adapter and statements below; it supplies the transactions and cursors
  // used by every method.
  private final RoomDatabase __db;

  // Fills the INSERT OR ABORT template from an entity; used only by insert.
  private final EntityInsertionAdapter<LogActivityEntity> __insertionAdapterOfLogActivityEntity;

  // Reusable statement for deleteAll, acquired and released per call so the SQL is not rebuilt
  // each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable statement for the sync-flag update, which matches rows on id.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  // Reusable statement for deleting by autoId, a different key from the one the sync update uses.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLogActivityById;

  public LogActivityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLogActivityEntity = new EntityInsertionAdapter<LogActivityEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a row that breaks a constraint, such as an autoId already present, throw
        // rather than replace the existing row, and the insert is rolled back. nullif(?, 0) binds
        // an autoId of 0 as NULL, so a new entity with autoId 0 does not pin the key to 0, while a
        // nonzero autoId, e.g. 12, is stored as given. The id column gets no such treatment and is
        // stored even when 0.
        return "INSERT OR ABORT INTO `log_activity` (`autoId`,`id`,`userId`,`activityName`,`activityType`,`activityIcon`,`groupName`,`activityTitle`,`activityDescription`,`isSynced`,`createdAt`,`updatedAt`,`activityDate`,`activityStartTime`,`activityEndTime`,`selectedMeasurementName`,`selectedMeasurementValue`,`selectedValueUnit`,`selectedFactor`,`selectedFactorUnit`,`burnedCalorie`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LogActivityEntity entity) {
        // Placeholders run in the column order of the query, 1 for autoId through 21 for
        // burnedCalorie; inserting or removing a column means renumbering every bind after it.
        // autoId and id are bound as numbers with no null branch.
        statement.bindLong(1, entity.getAutoId());
        statement.bindLong(2, entity.getId());
        // Each nullable string column binds NULL for a null field, since bindString is not called
        // with null.
        if (entity.getUserId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUserId());
        }
        if (entity.getActivityName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getActivityName());
        }
        if (entity.getActivityType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getActivityType());
        }
        if (entity.getActivityIcon() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getActivityIcon());
        }
        if (entity.getGroupName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getGroupName());
        }
        if (entity.getActivityTitle() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getActivityTitle());
        }
        if (entity.getActivityDescription() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getActivityDescription());
        }
        // isSynced is bound as 1 or 0 with no null branch, unlike the strings around it.
        final int _tmp = entity.isSynced() ? 1 : 0;
        statement.bindLong(10, _tmp);
        if (entity.getCreatedAt() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getUpdatedAt());
        }
        if (entity.getActivityDate() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getActivityDate());
        }
        if (entity.getActivityStartTime() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getActivityStartTime());
        }
        if (entity.getActivityEndTime() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getActivityEndTime());
        }
        if (entity.getSelectedMeasurementName() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getSelectedMeasurementName());
        }
        // The measurement value is bound as an integer, while the factor and burned calories at 19
        // and 21 are bound as doubles, so fractional values are kept only for those two.
        statement.bindLong(17, entity.getSelectedMeasurementValue());
        if (entity.getSelectedValueUnit() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getSelectedValueUnit());
        }
        statement.bindDouble(19, entity.getSelectedFactor());
        if (entity.getSelectedFactorUnit() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getSelectedFactorUnit());
        }
        statement.bindDouble(21, entity.getBurnedCalorie());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause: every logged activity is removed.
        final String _query = "DELETE FROM log_activity";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on id, not autoId, so every row sharing that id gets the flag.
        final String _query = "UPDATE log_activity SET isSynced =? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLogActivityById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes by autoId, the key the insert can leave to the database, unlike the sync update,
        // which matches id.
        final String _query = "DELETE FROM log_activity WHERE autoId = ?";
        return _query;
      }
    };
  }

  // A constraint failure propagates as an exception and the transaction is rolled back, so no row
  // is stored.
  @Override
  public void insert(final LogActivityEntity logActivity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLogActivityEntity.insert(logActivity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed here and returned in the outer finally even when the delete
    // throws; the deleted-row count is discarded.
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

  // Returns how many rows got the new flag; e.g. two rows with id 40 give 2, and an id with no row
  // gives 0. Arguments are bound before the transaction opens, flag first and id second, matching
  // the placeholder order.
  @Override
  public int update(final int id, final boolean isSync) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    // Uses the same 1/0 encoding the insert writes, so later reads turn it back into the same
    // boolean.
    final int _tmp = isSync ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // The count is taken inside the transaction and returned after endTransaction commits in
        // finally; the statement is released afterwards by the outer finally.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  // Removes the row with the given autoId; the count from executeUpdateDelete is ignored, so an
  // autoId with no row passes unreported.
  @Override
  public void deleteLogActivityById(final int autoId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLogActivityById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, autoId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteLogActivityById.release(_stmt);
    }
  }

  @Override
  public List<LogActivityEntity> getAllLogActivity() {
    // Reads every row with no ORDER BY, so callers that need a fixed order must sort the list.
    final String _sql = "SELECT * from log_activity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor and the pooled query object are both released in finally, even if mapping a row
    // throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop; a missing column throws
      // instead of reading the wrong one.
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "activityName");
      final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType");
      final int _cursorIndexOfActivityIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "activityIcon");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfActivityTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "activityTitle");
      final int _cursorIndexOfActivityDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "activityDescription");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfActivityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activityDate");
      final int _cursorIndexOfActivityStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activityStartTime");
      final int _cursorIndexOfActivityEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activityEndTime");
      final int _cursorIndexOfSelectedMeasurementName = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedMeasurementName");
      final int _cursorIndexOfSelectedMeasurementValue = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedMeasurementValue");
      final int _cursorIndexOfSelectedValueUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedValueUnit");
      final int _cursorIndexOfSelectedFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedFactor");
      final int _cursorIndexOfSelectedFactorUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedFactorUnit");
      final int _cursorIndexOfBurnedCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "burnedCalorie");
      // Presized to the row count; an empty table gives an empty list, never null.
      final List<LogActivityEntity> _result = new ArrayList<LogActivityEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LogActivityEntity _item;
        // Built with the no-argument constructor and filled one column at a time through setters;
        // a column added to the entity must be added here, in the by-date loop and in the insert
        // adapter.
        _item = new LogActivityEntity();
        final int _tmpAutoId;
        // autoId and id are read straight into ints with no null check, as in the insert, which
        // binds them with no null branch.
        _tmpAutoId = _cursor.getInt(_cursorIndexOfAutoId);
        _item.setAutoId(_tmpAutoId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpActivityName;
        if (_cursor.isNull(_cursorIndexOfActivityName)) {
          _tmpActivityName = null;
        } else {
          _tmpActivityName = _cursor.getString(_cursorIndexOfActivityName);
        }
        _item.setActivityName(_tmpActivityName);
        final String _tmpActivityType;
        if (_cursor.isNull(_cursorIndexOfActivityType)) {
          _tmpActivityType = null;
        } else {
          _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
        }
        _item.setActivityType(_tmpActivityType);
        final String _tmpActivityIcon;
        if (_cursor.isNull(_cursorIndexOfActivityIcon)) {
          _tmpActivityIcon = null;
        } else {
          _tmpActivityIcon = _cursor.getString(_cursorIndexOfActivityIcon);
        }
        _item.setActivityIcon(_tmpActivityIcon);
        final String _tmpGroupName;
        if (_cursor.isNull(_cursorIndexOfGroupName)) {
          _tmpGroupName = null;
        } else {
          _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        }
        _item.setGroupName(_tmpGroupName);
        final String _tmpActivityTitle;
        if (_cursor.isNull(_cursorIndexOfActivityTitle)) {
          _tmpActivityTitle = null;
        } else {
          _tmpActivityTitle = _cursor.getString(_cursorIndexOfActivityTitle);
        }
        _item.setActivityTitle(_tmpActivityTitle);
        final String _tmpActivityDescription;
        if (_cursor.isNull(_cursorIndexOfActivityDescription)) {
          _tmpActivityDescription = null;
        } else {
          _tmpActivityDescription = _cursor.getString(_cursorIndexOfActivityDescription);
        }
        _item.setActivityDescription(_tmpActivityDescription);
        final boolean _tmpIsSynced;
        final int _tmp;
        // 0 reads as false and any other integer as true, reversing the 1/0 the insert writes;
        // there is no null check for this column.
        _tmp = _cursor.getInt(_cursorIndexOfIsSynced);
        _tmpIsSynced = _tmp != 0;
        _item.setSynced(_tmpIsSynced);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(_tmpCreatedAt);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpActivityDate;
        if (_cursor.isNull(_cursorIndexOfActivityDate)) {
          _tmpActivityDate = null;
        } else {
          _tmpActivityDate = _cursor.getString(_cursorIndexOfActivityDate);
        }
        _item.setActivityDate(_tmpActivityDate);
        final String _tmpActivityStartTime;
        if (_cursor.isNull(_cursorIndexOfActivityStartTime)) {
          _tmpActivityStartTime = null;
        } else {
          _tmpActivityStartTime = _cursor.getString(_cursorIndexOfActivityStartTime);
        }
        _item.setActivityStartTime(_tmpActivityStartTime);
        final String _tmpActivityEndTime;
        if (_cursor.isNull(_cursorIndexOfActivityEndTime)) {
          _tmpActivityEndTime = null;
        } else {
          _tmpActivityEndTime = _cursor.getString(_cursorIndexOfActivityEndTime);
        }
        _item.setActivityEndTime(_tmpActivityEndTime);
        final String _tmpSelectedMeasurementName;
        if (_cursor.isNull(_cursorIndexOfSelectedMeasurementName)) {
          _tmpSelectedMeasurementName = null;
        } else {
          _tmpSelectedMeasurementName = _cursor.getString(_cursorIndexOfSelectedMeasurementName);
        }
        _item.setSelectedMeasurementName(_tmpSelectedMeasurementName);
        final int _tmpSelectedMeasurementValue;
        // The measurement value, factor and calories are read into primitives with no null check,
        // each with the same type the insert binds.
        _tmpSelectedMeasurementValue = _cursor.getInt(_cursorIndexOfSelectedMeasurementValue);
        _item.setSelectedMeasurementValue(_tmpSelectedMeasurementValue);
        final String _tmpSelectedValueUnit;
        if (_cursor.isNull(_cursorIndexOfSelectedValueUnit)) {
          _tmpSelectedValueUnit = null;
        } else {
          _tmpSelectedValueUnit = _cursor.getString(_cursorIndexOfSelectedValueUnit);
        }
        _item.setSelectedValueUnit(_tmpSelectedValueUnit);
        final double _tmpSelectedFactor;
        _tmpSelectedFactor = _cursor.getDouble(_cursorIndexOfSelectedFactor);
        _item.setSelectedFactor(_tmpSelectedFactor);
        final String _tmpSelectedFactorUnit;
        if (_cursor.isNull(_cursorIndexOfSelectedFactorUnit)) {
          _tmpSelectedFactorUnit = null;
        } else {
          _tmpSelectedFactorUnit = _cursor.getString(_cursorIndexOfSelectedFactorUnit);
        }
        _item.setSelectedFactorUnit(_tmpSelectedFactorUnit);
        final double _tmpBurnedCalorie;
        _tmpBurnedCalorie = _cursor.getDouble(_cursorIndexOfBurnedCalorie);
        _item.setBurnedCalorie(_tmpBurnedCalorie);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LogActivityEntity> getAllLogActivityByDate(final String date) {
    // Matches activityDate with LIKE, not =, so the argument is a pattern: % and _ act as
    // wildcards. E.g. a value ending in % returns every activity whose date starts with the text
    // before it; a value with no wildcards acts like equality, except that SQLite's LIKE ignores
    // the case of ASCII letters.
    final String _sql = "SELECT * from log_activity WHERE activityDate LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date binds NULL, and NULL LIKE anything is never true, so the list comes back empty.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "activityName");
      final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType");
      final int _cursorIndexOfActivityIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "activityIcon");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfActivityTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "activityTitle");
      final int _cursorIndexOfActivityDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "activityDescription");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfActivityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activityDate");
      final int _cursorIndexOfActivityStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activityStartTime");
      final int _cursorIndexOfActivityEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activityEndTime");
      final int _cursorIndexOfSelectedMeasurementName = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedMeasurementName");
      final int _cursorIndexOfSelectedMeasurementValue = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedMeasurementValue");
      final int _cursorIndexOfSelectedValueUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedValueUnit");
      final int _cursorIndexOfSelectedFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedFactor");
      final int _cursorIndexOfSelectedFactorUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedFactorUnit");
      final int _cursorIndexOfBurnedCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "burnedCalorie");
      // Presized to the matching row count; no match gives an empty list, never null.
      final List<LogActivityEntity> _result = new ArrayList<LogActivityEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LogActivityEntity _item;
        // Same per-column copy as getAllLogActivity; both loops must stay in step with the
        // entity's setters and the table's columns.
        _item = new LogActivityEntity();
        final int _tmpAutoId;
        _tmpAutoId = _cursor.getInt(_cursorIndexOfAutoId);
        _item.setAutoId(_tmpAutoId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpActivityName;
        if (_cursor.isNull(_cursorIndexOfActivityName)) {
          _tmpActivityName = null;
        } else {
          _tmpActivityName = _cursor.getString(_cursorIndexOfActivityName);
        }
        _item.setActivityName(_tmpActivityName);
        final String _tmpActivityType;
        if (_cursor.isNull(_cursorIndexOfActivityType)) {
          _tmpActivityType = null;
        } else {
          _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
        }
        _item.setActivityType(_tmpActivityType);
        final String _tmpActivityIcon;
        if (_cursor.isNull(_cursorIndexOfActivityIcon)) {
          _tmpActivityIcon = null;
        } else {
          _tmpActivityIcon = _cursor.getString(_cursorIndexOfActivityIcon);
        }
        _item.setActivityIcon(_tmpActivityIcon);
        final String _tmpGroupName;
        if (_cursor.isNull(_cursorIndexOfGroupName)) {
          _tmpGroupName = null;
        } else {
          _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        }
        _item.setGroupName(_tmpGroupName);
        final String _tmpActivityTitle;
        if (_cursor.isNull(_cursorIndexOfActivityTitle)) {
          _tmpActivityTitle = null;
        } else {
          _tmpActivityTitle = _cursor.getString(_cursorIndexOfActivityTitle);
        }
        _item.setActivityTitle(_tmpActivityTitle);
        final String _tmpActivityDescription;
        if (_cursor.isNull(_cursorIndexOfActivityDescription)) {
          _tmpActivityDescription = null;
        } else {
          _tmpActivityDescription = _cursor.getString(_cursorIndexOfActivityDescription);
        }
        _item.setActivityDescription(_tmpActivityDescription);
        final boolean _tmpIsSynced;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSynced);
        _tmpIsSynced = _tmp != 0;
        _item.setSynced(_tmpIsSynced);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(_tmpCreatedAt);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpActivityDate;
        if (_cursor.isNull(_cursorIndexOfActivityDate)) {
          _tmpActivityDate = null;
        } else {
          _tmpActivityDate = _cursor.getString(_cursorIndexOfActivityDate);
        }
        _item.setActivityDate(_tmpActivityDate);
        final String _tmpActivityStartTime;
        if (_cursor.isNull(_cursorIndexOfActivityStartTime)) {
          _tmpActivityStartTime = null;
        } else {
          _tmpActivityStartTime = _cursor.getString(_cursorIndexOfActivityStartTime);
        }
        _item.setActivityStartTime(_tmpActivityStartTime);
        final String _tmpActivityEndTime;
        if (_cursor.isNull(_cursorIndexOfActivityEndTime)) {
          _tmpActivityEndTime = null;
        } else {
          _tmpActivityEndTime = _cursor.getString(_cursorIndexOfActivityEndTime);
        }
        _item.setActivityEndTime(_tmpActivityEndTime);
        final String _tmpSelectedMeasurementName;
        if (_cursor.isNull(_cursorIndexOfSelectedMeasurementName)) {
          _tmpSelectedMeasurementName = null;
        } else {
          _tmpSelectedMeasurementName = _cursor.getString(_cursorIndexOfSelectedMeasurementName);
        }
        _item.setSelectedMeasurementName(_tmpSelectedMeasurementName);
        final int _tmpSelectedMeasurementValue;
        _tmpSelectedMeasurementValue = _cursor.getInt(_cursorIndexOfSelectedMeasurementValue);
        _item.setSelectedMeasurementValue(_tmpSelectedMeasurementValue);
        final String _tmpSelectedValueUnit;
        if (_cursor.isNull(_cursorIndexOfSelectedValueUnit)) {
          _tmpSelectedValueUnit = null;
        } else {
          _tmpSelectedValueUnit = _cursor.getString(_cursorIndexOfSelectedValueUnit);
        }
        _item.setSelectedValueUnit(_tmpSelectedValueUnit);
        final double _tmpSelectedFactor;
        _tmpSelectedFactor = _cursor.getDouble(_cursorIndexOfSelectedFactor);
        _item.setSelectedFactor(_tmpSelectedFactor);
        final String _tmpSelectedFactorUnit;
        if (_cursor.isNull(_cursorIndexOfSelectedFactorUnit)) {
          _tmpSelectedFactorUnit = null;
        } else {
          _tmpSelectedFactorUnit = _cursor.getString(_cursorIndexOfSelectedFactorUnit);
        }
        _item.setSelectedFactorUnit(_tmpSelectedFactorUnit);
        final double _tmpBurnedCalorie;
        _tmpBurnedCalorie = _cursor.getDouble(_cursorIndexOfBurnedCalorie);
        _item.setBurnedCalorie(_tmpBurnedCalorie);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because no column needs a type converter; the boolean flag is converted inline.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
