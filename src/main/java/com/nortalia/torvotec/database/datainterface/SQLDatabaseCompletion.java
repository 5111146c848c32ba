/*
 * Callback pair that reports whether a database operation succeeded or was cancelled, passing a
 * result object and a caller-supplied tag.
 */
package com.nortalia.torvotec.database.datainterface;

public interface SQLDatabaseCompletion {

    void onSQLSuccess(Object responseObject, final  String TAG);
    void onSQLCancel(Object responseObject, final String TAG);
}
