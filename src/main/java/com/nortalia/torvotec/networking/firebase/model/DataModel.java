/*
 * Plain holder passed to the listener callbacks, bundling a database snapshot, a database error
 * and two free-form strings. Every field starts null and changes only through its setter.
 */
package com.nortalia.torvotec.networking.firebase.model;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public class DataModel {
    private String extraString;
    private String dataString;
    /**
     * The snapshot and the error are independent fields: nothing here stops both being set, or
     * both being null.
     */
    private DataSnapshot dataSnapshot;
    private DatabaseError databaseError;

    public DataSnapshot getDataSnapshot() {
        return dataSnapshot;
    }

    public void setDataSnapshot(DataSnapshot dataSnapshot) {
        this.dataSnapshot = dataSnapshot;
    }

    public String getExtraString() {
        return extraString;
    }

    public void setExtraString(String extraString) {
        this.extraString = extraString;
    }

    public String getDataString() {
        return dataString;
    }

    public void setDataString(String dataString) {
        this.dataString = dataString;
    }

    public DatabaseError getDatabaseError() {
        return databaseError;
    }

    public void setDatabaseError(DatabaseError databaseError) {
        this.databaseError = databaseError;
    }

}
