/*
 * Opens an SQLite database with a caller-chosen name and version through SQLiteOpenHelper, and
 * does nothing on create or upgrade.
 */
package com.torvotec.core.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class DbHandler(context: Context, dbName: String, dbVersion: Int) : SQLiteOpenHelper(context, dbName, null, dbVersion) {
    override fun onCreate(db: SQLiteDatabase?) {}

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {}
}
