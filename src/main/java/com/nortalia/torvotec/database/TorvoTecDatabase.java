/*
 * Creates and opens the app's SQLite file. It holds a run table, a run-location table, a split
 * table, and two meal tables (history and recent). Dagger injects one shared instance, and a
 * second constructor fixes the name and version for callers outside injection. onUpgrade drops all
 * five tables and rebuilds them, so any version change empties the database. Each query helper
 * opens a readable or writable handle and passes its arguments straight to SQLiteDatabase.
 */
package com.nortalia.torvotec.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.nortalia.torvotec.database.datainterface.TorvoTecDatabaseSchema;
import com.nortalia.torvotec.module.annotation.ApplicationContext;
import com.nortalia.torvotec.module.annotation.DatabaseInfo;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TorvoTecDatabase extends SQLiteOpenHelper {

    @Inject
    public TorvoTecDatabase(@ApplicationContext Context context,
                              @DatabaseInfo String mDatabaseName,
                              @DatabaseInfo int mDatabaseVersion) {
        super(context, mDatabaseName, null, mDatabaseVersion);
    }

    /**
     * Uses a fixed name and version 9. SQLiteOpenHelper calls onUpgrade when the stored version is
     * lower than the one requested. If this constructor and the injected one open the same file
     * with different versions, one of them will trigger a version change.
     */
    public TorvoTecDatabase(Context context) {
        super(context, "vantage_fit_database", null, 9);
    }


    /**
     * SQLiteOpenHelper runs this only when the file has no stored version, that is, on a first
     * open. The run table is created first, since the map and split tables name it in their
     * FOREIGN KEY clauses.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createUserRunTable());
        db.execSQL(createUserRunMapTable());
        db.execSQL(createUserRunSplitTable());
        db.execSQL(createFoodHistoryTable());
        db.execSQL(createRecentFoodTable());
    }

    /**
     * Ignores oldVersion and newVersion and always does a full drop and rebuild. The drops must
     * come before onCreate because the two meal tables use plain CREATE TABLE without IF NOT
     * EXISTS, and that statement fails if the table still exists.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TorvoTecDatabaseSchema.ActivitySchema.USER_RUN_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + TorvoTecDatabaseSchema.LocationSchema.USER_RUN_MAP_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + TorvoTecDatabaseSchema.LocationSchema.ACTIVITY_SPLIT_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + TorvoTecDatabaseSchema.FoodHistorySchema.TABLE_MEAL_HISTORY);
        db.execSQL("DROP TABLE IF EXISTS " + TorvoTecDatabaseSchema.FoodHistorySchema.TABLE_MEAL_RECENT);
        onCreate(db);
    }

    //Create user run Table

    private String createUserRunTable() {
        // Start and end times default to the current timestamp when an insert leaves them out. The
        // sync and target flags default to 0.
        return "CREATE TABLE IF NOT EXISTS " + TorvoTecDatabaseSchema.ActivitySchema.USER_RUN_TABLE + "(" +
                TorvoTecDatabaseSchema.ActivitySchema.KEY_RUN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL" + "," +
                TorvoTecDatabaseSchema.ActivitySchema.KEY_RUN_NAME + " TEXT" +", " +
                TorvoTecDatabaseSchema.ActivitySchema.KEY_DATE_START + " DATETIME DEFAULT CURRENT_TIMESTAMP" + ", " +
                TorvoTecDatabaseSchema.ActivitySchema.KEY_DATE_END + " DATETIME DEFAULT CURRENT_TIMESTAMP" + ", " +
                TorvoTecDatabaseSchema.ActivitySchema.KEY_RUN_DISTANCE + " FLOAT" + ", " +
                TorvoTecDatabaseSchema.ActivitySchema.KEY_RUN_PACE + " TEXT" + ", " +
                TorvoTecDatabaseSchema.ActivitySchema.KEY_IS_SYNED + " INTEGER DEFAULT 0"  + ", " +
                TorvoTecDatabaseSchema.ActivitySchema.KEY_START_TIME + " TEXT" + ", " +
                TorvoTecDatabaseSchema.ActivitySchema.KEY_USER_ID + " TEXT" +", " +
                TorvoTecDatabaseSchema.ActivitySchema.KEY_IS_TARGET + " INTEGER DEFAULT 0" + ", " +
                TorvoTecDatabaseSchema.ActivitySchema.KEY_ACTIVITY_TYPE + " TEXT" + ")";
    }

    /**
     * Holds one row per location fix. Its foreign column points at the run table's start-date
     * column, not at the run id, so fixes are tied to a run by start time.
     */
    private String createUserRunMapTable() {
        return "CREATE TABLE IF NOT EXISTS " + TorvoTecDatabaseSchema.LocationSchema.USER_RUN_MAP_TABLE + "(" +
                TorvoTecDatabaseSchema.LocationSchema.KEY_AUTO_ID + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL" + ", " +
                TorvoTecDatabaseSchema.LocationSchema.KEY_RUN_LAT + " DOUBLE" + ", " +
                TorvoTecDatabaseSchema.LocationSchema.KEY_RUN_LONG + " DOUBLE" + ", " +
                TorvoTecDatabaseSchema.LocationSchema.KEY_TIME + " DATETIME DEFAULT CURRENT_TIMESTAMP" + ", " +
                TorvoTecDatabaseSchema.LocationSchema.KEY_ACCURACY + " FLOAT" + ", " +
                TorvoTecDatabaseSchema.LocationSchema.KEY_BEARING + " FLOAT" + ", " +
                TorvoTecDatabaseSchema.LocationSchema.KEY_ALTITUDE + " DOUBLE" + ", " +
                TorvoTecDatabaseSchema.LocationSchema.KEY_SPEED + " FLOAT" + ", " +
                TorvoTecDatabaseSchema.LocationSchema.KEY_DATE_FOREIGN + " DATETIME DEFAULT CURRENT_TIMESTAMP, " + " FOREIGN KEY (" + TorvoTecDatabaseSchema.LocationSchema.KEY_DATE_FOREIGN + ") REFERENCES " + TorvoTecDatabaseSchema.ActivitySchema.USER_RUN_TABLE + "(" + TorvoTecDatabaseSchema.ActivitySchema.KEY_DATE_START + ")" + ")";
    }

    /**
     * Reuses the location table's id, latitude and longitude names and the run table's start, end
     * and distance names. Here start and end are stored as TEXT, not DATETIME.
     */
    private String createUserRunSplitTable() {
        return "CREATE TABLE IF NOT EXISTS " + TorvoTecDatabaseSchema.LocationSchema.ACTIVITY_SPLIT_TABLE + "(" +
                TorvoTecDatabaseSchema.LocationSchema.KEY_AUTO_ID + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL" + ", " +
                TorvoTecDatabaseSchema.LocationSchema.KEY_SPLIT_NUMBER + " INTEGER DEFAULT 0" + ", " +
                TorvoTecDatabaseSchema.LocationSchema.KEY_RUN_LAT + " DOUBLE" + ", " +
                TorvoTecDatabaseSchema.LocationSchema.KEY_RUN_LONG + " DOUBLE" + ", " +
                TorvoTecDatabaseSchema.ActivitySchema.KEY_DATE_START + " TEXT" + ", " +
                TorvoTecDatabaseSchema.ActivitySchema.KEY_DATE_END + " TEXT" + ", " +
                TorvoTecDatabaseSchema.ActivitySchema.KEY_RUN_DISTANCE + " FLOAT" + ", " +
                TorvoTecDatabaseSchema.LocationSchema.KEY_DATE_FOREIGN + " DATETIME DEFAULT CURRENT_TIMESTAMP, " + " FOREIGN KEY (" + TorvoTecDatabaseSchema.LocationSchema.KEY_DATE_FOREIGN + ") REFERENCES " + TorvoTecDatabaseSchema.ActivitySchema.USER_RUN_TABLE + "(" + TorvoTecDatabaseSchema.ActivitySchema.KEY_DATE_START + ")" + ")";
    }


    /**
     * The composite key (food name, time session, date) allows one row per food per meal slot per
     * day. A second insert of the same three values fails. Calorie and macro values are stored as
     * TEXT.
     */
    private String createFoodHistoryTable() {
        return "CREATE TABLE " + TorvoTecDatabaseSchema.FoodHistorySchema.TABLE_MEAL_HISTORY + "(" +
                TorvoTecDatabaseSchema.FoodHistorySchema.KEY_M_FOOD_NAME + " TEXT" + "," +
                TorvoTecDatabaseSchema.FoodHistorySchema.KEY_M_FOOD_ID + " TEXT" + "," +
                TorvoTecDatabaseSchema.FoodHistorySchema.KEY_M_CALORIE + " TEXT" + "," +
                TorvoTecDatabaseSchema.FoodHistorySchema.KEY_M_PROTIEN + " TEXT" + "," +
                TorvoTecDatabaseSchema.FoodHistorySchema.KEY_M_CARBS + " TEXT" + "," +
                TorvoTecDatabaseSchema.FoodHistorySchema.KEY_M_GREEN + " INTEGER DEFAULT 0" + "," +
                TorvoTecDatabaseSchema.FoodHistorySchema.KEY_M_FAT + " TEXT" + "," +
                TorvoTecDatabaseSchema.FoodHistorySchema.KEY_M_SERVING_UNIT + " TEXT" + "," +
                TorvoTecDatabaseSchema.FoodHistorySchema.KEY_M_SERVING_QTY + " INTEGER" + "," +
                TorvoTecDatabaseSchema.FoodHistorySchema.KEY_M_TIME_SECESSION + " TEXT" + "," +
                TorvoTecDatabaseSchema.FoodHistorySchema.KEY_M_DATE + " TEXT" + ", PRIMARY KEY " + "( " + TorvoTecDatabaseSchema.FoodHistorySchema.KEY_M_FOOD_NAME + ", " + TorvoTecDatabaseSchema.FoodHistorySchema.KEY_M_TIME_SECESSION + ", " + TorvoTecDatabaseSchema.FoodHistorySchema.KEY_M_DATE + " ))";
    }

    /**
     * The key has no date column, so this table keeps at most one row per food per meal slot
     * across all days.
     */
    private String createRecentFoodTable() {
        return "CREATE TABLE " + TorvoTecDatabaseSchema.FoodHistorySchema.TABLE_MEAL_RECENT + "(" +
                TorvoTecDatabaseSchema.FoodHistorySchema.KEY_M_FOOD_NAME + " TEXT" + "," +
                TorvoTecDatabaseSchema.FoodHistorySchema.KEY_M_FOOD_ID + " TEXT" + "," +
                TorvoTecDatabaseSchema.FoodHistorySchema.KEY_M_CALORIE + " TEXT" + "," +
                TorvoTecDatabaseSchema.FoodHistorySchema.KEY_M_PROTIEN + " TEXT" + "," +
                TorvoTecDatabaseSchema.FoodHistorySchema.KEY_M_CARBS + " TEXT" + "," +
                TorvoTecDatabaseSchema.FoodHistorySchema.KEY_M_GREEN + " INTEGER DEFAULT 0" + "," +
                TorvoTecDatabaseSchema.FoodHistorySchema.KEY_M_FAT + " TEXT" + "," +
                TorvoTecDatabaseSchema.FoodHistorySchema.KEY_M_SERVING_UNIT + " TEXT" + "," +
                TorvoTecDatabaseSchema.FoodHistorySchema.KEY_M_SERVING_QTY + " INTEGER" + "," +
                TorvoTecDatabaseSchema.FoodHistorySchema.KEY_M_TIME_SECESSION + " TEXT" + "," +
                TorvoTecDatabaseSchema.FoodHistorySchema.KEY_M_DATE + " TEXT" + ", PRIMARY KEY " + "( " + TorvoTecDatabaseSchema.FoodHistorySchema.KEY_M_FOOD_NAME + ", " + TorvoTecDatabaseSchema.FoodHistorySchema.KEY_M_TIME_SECESSION + " ))";
    }


    /**
     * Returns the new row id, or -1 when the insert fails, for example on a primary-key clash in
     * the meal tables. nullColumnHack lets an empty ContentValues still insert a row.
     */
    public long insertQuery(String tableName, String nullColumnHack, ContentValues values) {
        return this.getWritableDatabase().insert(tableName, nullColumnHack, values);
    }

    /**
     * No grouping, ordering or limit is applied, and a null selection returns every row. The
     * caller owns the returned Cursor and must close it.
     */
    public Cursor selectQuery(String tableName, String[] columns, String selection, String[] selectionArgs) {
        return this.getReadableDatabase().query(tableName, columns, selection , selectionArgs , null, null, null, null);
    }

    /**
     * A null selection deletes every row. The count of deleted rows that SQLiteDatabase returns is
     * dropped.
     */
    public void deleteQuery(String tableName, String selection, String[] selectionArgs) {
        this.getWritableDatabase().delete(tableName, selection, selectionArgs);
    }

    /**
     * The number of changed rows is dropped, so callers cannot tell whether anything matched.
     */
    public void updateQuery(String tableName, ContentValues values, String selection, String[] selectionArgs){
        this.getWritableDatabase().update(tableName, values, selection, selectionArgs);
    }
    /**
     * Removes all rows but keeps the table and its schema.
     */
    public void deleteTable(String tableName){
        this.getWritableDatabase().delete(tableName, null, null);
    }

}
