/*
 * Stores daily water intake in a local SQLite table with one row per date string. The date is the
 * primary key, so inserts create a day's row and updateWaterIntake changes it later. Each row also
 * carries a fixed unit and target and a sync flag that isWaterSynced reads back. Write methods
 * that take a SQLDatabaseCompletion call it with the given tag once the work is done.
 */
package com.nortalia.torvotec.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.nortalia.torvotec.database.datainterface.SQLDatabaseCompletion;

public class DBWaterHandler extends SQLiteOpenHelper {

    /**
     * The names below are the database file, table and column names. Renaming any of them changes
     * the schema, so a matching DATABASE_VERSION bump is needed.
     */
    private static final String DATABASE_NAME = "Water";
    private static final String TABLE_WATER = "water";
    private static final String KEY_W_QUANTITY = "water_quantity";
    private static final String KEY_W_UNIT = "water_unit";
    private static final String KEY_W_TARGET = "water_target";
    private static final String KEY_W_DATE = "water_date";
    private static final String KEY_W_IS_SYNC = "is_sync";
    /**
     * Stored as strings into INTEGER and TEXT columns. SQLite's column affinity keeps "0" and "8"
     * as integers.
     */
    private static final String KEY_W_SYNC_VALUE = "0";
    private static final String KEY_W_UNIT_VALUE = "glass";
    private static final String KEY_W_TARGET_VALUE = "8";
    /**
     * Raising this makes onUpgrade drop and recreate the table, which deletes all stored intake.
     */
    private static final int DATABASE_VERSION = 1;
    private static DBWaterHandler ourInstance;

    /**
     * get instance
     *
     * @param context
     * @return DBWaterHandler
     */
    public static DBWaterHandler getInstance(Context context) {
        // The first caller's context is kept by the helper; later calls ignore their context
        // argument and return the same helper.
        if (ourInstance == null) {
            ourInstance = new DBWaterHandler(context);
        }
        return ourInstance;
    }

    public DBWaterHandler(Context context) {

        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // Makes the date column the primary key, which allows only one row per date string. Dates
        // must therefore be formatted the same way by every caller, or one day can end up in
        // several rows.
        String CREATE_TABLE =
                "CREATE TABLE " + TABLE_WATER + "(" + KEY_W_QUANTITY + " INTEGER," + KEY_W_UNIT
                        + " TEXT," + KEY_W_TARGET + " INTEGER," + KEY_W_DATE + " TEXT, "
                        + KEY_W_IS_SYNC + " INTEGER" + ",PRIMARY KEY ( " + KEY_W_DATE + " )" + ")";
        db.execSQL(CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Drops every stored row before recreating the table, so existing data is not migrated.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_WATER);
        onCreate(db);
    }

    public int getNumberRows() {

        // Counts rows by reading the full result set, so the cost grows with the number of stored
        // days.
        String countQuery = "SELECT * FROM " + TABLE_WATER;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * get Water Intake
     *
     * @param date
     * @return int
     */
    public int getWaterIntake(String date) {

        int count = 0;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor =
                db.query(TABLE_WATER, new String[]{KEY_W_QUANTITY, KEY_W_UNIT, KEY_W_TARGET,
                                KEY_W_DATE, KEY_W_IS_SYNC}, KEY_W_DATE + "=?",
                        new String[]{String.valueOf(date)}, null, null, null, null);
        // If no row exists for the date, this returns 0, the same as an intake of zero.
        if (cursor.moveToFirst()) {
            try {
                // Column 0 is the quantity, because the projection lists quantity first.
                count = Integer.parseInt(cursor.getString(0));
            } catch (ClassCastException e) {
                count = 0;
            }
        }
        cursor.close();
        return count;
    }

    /**
     * is Water Sycned
     *
     * @param date
     * @return boolean
     */
    public boolean isWaterSynced(String date) {

        // Starts at 1, so a date with no row reports true, meaning already synced.
        int is_sync = 1;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor =
                db.query(TABLE_WATER, new String[]{KEY_W_QUANTITY, KEY_W_UNIT, KEY_W_TARGET,
                                KEY_W_DATE, KEY_W_IS_SYNC}, KEY_W_DATE + "=?",
                        new String[]{String.valueOf(date)}, null, null, null, null);
        if (cursor.moveToFirst()) {

            try {
                // Column 4 is is_sync, the fifth name in the projection. Any non-zero value counts
                // as synced.
                is_sync = Integer.parseInt(cursor.getString(4));
            } catch (ClassCastException e) {
                e.printStackTrace();
                is_sync = 0;
            }
        }
        cursor.close();
        return is_sync == 0 ? false : true;
    }

    /**
     * Add Water, marked as not synced
     *
     * @param water_intake
     * @param date
     */
    public void addWaterByDate(int water_intake, String date,
                               final SQLDatabaseCompletion sqlDatabaseCompletion,
                               final String sqlCompletionTag) {

        // Inserts a fresh row marked not synced, with the default unit and target.
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put(KEY_W_QUANTITY, water_intake);
            values.put(KEY_W_UNIT, KEY_W_UNIT_VALUE);
            values.put(KEY_W_TARGET, KEY_W_TARGET_VALUE);
            values.put(KEY_W_DATE, date);
            values.put(KEY_W_IS_SYNC, KEY_W_SYNC_VALUE);
            // If a row for this date already exists, the primary-key conflict makes insert return
            // -1 rather than throw, and the existing row is left unchanged.
            db.insert(TABLE_WATER, null, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        db.close();
        if (sqlDatabaseCompletion != null) {
            // The callback runs even if the insert failed or threw, so it only signals that the
            // call finished.
            sqlDatabaseCompletion.onSQLSuccess("Sucess", sqlCompletionTag);
        }
    }

    /**
     * Add Water with the given sync state
     *
     * @param water_intake
     * @param date
     * @param isSync
     */
    public void addWaterByDate(int water_intake, String date, int isSync,
                               final SQLDatabaseCompletion sqlDatabaseCompletion,
                               final String sqlCompletionTag) {

        SQLiteDatabase db = this.getWritableDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put(KEY_W_QUANTITY, water_intake);
            values.put(KEY_W_UNIT, KEY_W_UNIT_VALUE);
            values.put(KEY_W_TARGET, KEY_W_TARGET_VALUE);
            values.put(KEY_W_DATE, date);
            // Stores the caller's flag as text; 0 reads back as not synced in isWaterSynced.
            values.put(KEY_W_IS_SYNC, "" + isSync);
            db.insert(TABLE_WATER, null, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        db.close();
        if (sqlDatabaseCompletion != null) {
            sqlDatabaseCompletion.onSQLSuccess("Success", sqlCompletionTag);
        }
    }

    /**
     * update Water Intake
     *
     * @param water_intake
     * @param date
     */
    public boolean updateWaterIntake(int water_intake, String date) {

        SQLiteDatabase db = this.getReadableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_W_QUANTITY, water_intake);
        values.put(KEY_W_UNIT, KEY_W_UNIT_VALUE);
        values.put(KEY_W_TARGET, KEY_W_TARGET_VALUE);
        values.put(KEY_W_DATE, date);
        // The update leaves is_sync as it was, so changing an intake does not mark the day as
        // unsynced. A false return means no row exists for the date, and nothing is inserted in
        // that case.
        int updateResult = db.update(TABLE_WATER, values, KEY_W_DATE + " = ?", new String[]{date});

        return updateResult > 0 ? true : false;
    }

    /**
     * Delete water intake
     *
     * @param date
     * @param sqlDatabaseCompletion
     * @param sqlCompletionTag
     */
    public void deleteWaterByDate(String date, final SQLDatabaseCompletion sqlDatabaseCompletion,
                                  final String sqlCompletionTag) {

        SQLiteDatabase db = this.getWritableDatabase();
        // Deleting a date with no row is not an error, and the callback below still reports
        // success.
        db.delete(TABLE_WATER, KEY_W_DATE + " = ?", new String[]{date});
        db.close();
        if (sqlDatabaseCompletion != null) {
            sqlDatabaseCompletion.onSQLSuccess("Success", sqlCompletionTag);
        }
    }
}
