package com.nortalia.torvotec.roomDB.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.nortalia.torvotec.roomDB.myEntities.EntityLogActivity;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoLogActivity_Impl implements DaoLogActivity {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EntityLogActivity> __insertionAdapterOfEntityLogActivity;

  public DaoLogActivity_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntityLogActivity = new EntityInsertionAdapter<EntityLogActivity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `log_activity_table` (`autoId`,`id`,`burnedCalorie`,`userId`,`activityName`,`activityType`,`activityIcon`,`groupName`,`activityTitle`,`activityDescription`,`isSynced`,`createdAt`,`updatedAt`,`activityDate`,`activityStartTime`,`activityEndTime`,`selectedMeasurementName`,`selectedMeasurementValue`,`selectedValueUnit`,`selectedFactor`,`selectedFactorUnit`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final EntityLogActivity entity) {
        statement.bindLong(1, entity.getAutoId());
        statement.bindLong(2, entity.getId());
        statement.bindDouble(3, entity.getBurnedCalorie());
        if (entity.getUserId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUserId());
        }
        if (entity.getActivityName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getActivityName());
        }
        if (entity.getActivityType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getActivityType());
        }
        if (entity.getActivityIcon() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getActivityIcon());
        }
        if (entity.getGroupName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getGroupName());
        }
        if (entity.getActivityTitle() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getActivityTitle());
        }
        if (entity.getActivityDescription() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getActivityDescription());
        }
        final int _tmp = entity.isSynced() ? 1 : 0;
        statement.bindLong(11, _tmp);
        if (entity.getCreatedAt() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getUpdatedAt());
        }
        if (entity.getActivityDate() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getActivityDate());
        }
        if (entity.getActivityStartTime() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getActivityStartTime());
        }
        if (entity.getActivityEndTime() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getActivityEndTime());
        }
        if (entity.getSelectedMeasurementName() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getSelectedMeasurementName());
        }
        statement.bindLong(18, entity.getSelectedMeasurementValue());
        if (entity.getSelectedValueUnit() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getSelectedValueUnit());
        }
        statement.bindDouble(20, entity.getSelectedFactor());
        if (entity.getSelectedFactorUnit() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getSelectedFactorUnit());
        }
      }
    };
  }

  @Override
  public void insert(final EntityLogActivity activity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEntityLogActivity.insert(activity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<EntityLogActivity> getAllLogActivityByDate(final String date) {
    final String _sql = "SELECT * FROM log_activity_table WHERE activityDate = ?";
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
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBurnedCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "burnedCalorie");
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
      final List<EntityLogActivity> _result = new ArrayList<EntityLogActivity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EntityLogActivity _item;
        _item = new EntityLogActivity();
        final int _tmpAutoId;
        _tmpAutoId = _cursor.getInt(_cursorIndexOfAutoId);
        _item.setAutoId(_tmpAutoId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final double _tmpBurnedCalorie;
        _tmpBurnedCalorie = _cursor.getDouble(_cursorIndexOfBurnedCalorie);
        _item.setBurnedCalorie(_tmpBurnedCalorie);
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
