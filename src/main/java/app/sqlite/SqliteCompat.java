/*
 * Static fallbacks that ignore the given database: executing SQL always throws, and write-ahead
 * logging is always reported as off.
 */
package app.sqlite;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SqliteCompat {
    public static void execSQL(SupportSQLiteDatabase database, @NonNull String sql, @Nullable @SuppressLint("ArrayReturn") Object[] bindArgs) {
        // No statement runs, even if bindArgs is null.
        throw new UnsupportedOperationException();
    }

    public static boolean isWriteAheadLoggingEnabled(SupportSQLiteDatabase database) {
        return false;
    }
}
