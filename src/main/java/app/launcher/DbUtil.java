package app.launcher;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteQuery;

/** Room's DBUtil.query without cursor copy or cancellation: the cursor the database returns. */
public final class DbUtil {

    private DbUtil() {
    }

    public static Cursor query(SqlDatabase db, SupportSQLiteQuery query) {
        return db.query(query, (android.os.CancellationSignal) null);
    }
}
