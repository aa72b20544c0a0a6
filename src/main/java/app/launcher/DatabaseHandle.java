package app.launcher;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteQuery;

/** An opened launcher database as the loaders query it ({@link SqlDatabase} is one). */
public interface DatabaseHandle {
    /** Fails when called from inside a suspending transaction, where a plain query would deadlock. */
    void checkNotInTransaction();

    Cursor query(SupportSQLiteQuery query, CancellationSignal signal);
}
