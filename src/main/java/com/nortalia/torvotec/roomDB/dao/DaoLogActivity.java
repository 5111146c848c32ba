/*
 * Room operations on log_activity_table: insert one row, read rows by exact date text.
 */
package com.nortalia.torvotec.roomDB.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.nortalia.torvotec.roomDB.myEntities.EntityLogActivity;

import java.util.List;

/**
 * Log activities kept on the phone, one row per logged activity.
 */
@Dao
public interface DaoLogActivity {

    /**
     * A zero autoId is replaced by a generated key.
     */
    @Insert
    void insert(EntityLogActivity activity);

    @Query("SELECT * FROM log_activity_table WHERE activityDate = :date")
    List<EntityLogActivity> getAllLogActivityByDate(String date);
}
