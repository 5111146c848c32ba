/*
 * Lets code that queries log activities receive the resulting rows through a callback rather than
 * a return value.
 */
package com.nortalia.torvotec.roomDB;

import com.nortalia.torvotec.roomDB.myEntities.EntityLogActivity;

import java.util.List;

/**
 * Receives the log activities of a day read from RoomDatabaseFit, with the date that was asked for.
 */
public interface RoomDatabaseListener {
    void onRoomDataReceived(List<EntityLogActivity> entityLogActivities, String date);
}
