/*
 * Deletes a database's files when SQLite reports it as corrupt. If the database is already closed,
 * only its main file is deleted. If it is open, its attached databases are listed first, then it
 * is closed through a cached wrapper. Then every listed file is deleted, or the main file if no
 * list could be read.
 */
package app.launcher;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Pair;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class DatabaseCorruptionHandler implements DatabaseErrorHandler {
    public final AcknowledgeRequest databaseHolder;

    public DatabaseCorruptionHandler(
            final DatabaseFileUtils databaseFileUtils,
            final AcknowledgeRequest databaseHolder
    ) {
        this.databaseHolder = databaseHolder;
    }

    @Override
    public final void onCorruption(final SQLiteDatabase sqLiteDatabase) {
        final AcknowledgeRequest databaseHolder = this.databaseHolder;
        // Reuse the cached wrapper only if it wraps this very database
        DatabaseWrapper wrapper = (DatabaseWrapper) databaseHolder.wrapper;
        if (wrapper == null || !Objects.equals(wrapper.database, sqLiteDatabase)) {
            wrapper = new DatabaseWrapper(sqLiteDatabase);
            databaseHolder.wrapper = wrapper;
        }
        final SQLiteDatabase database = wrapper.database;
        // A closed database has nothing left to close, so only the path of its main file is
        // removed.
        if (!database.isOpen()) {
            final String databasePath = database.getPath();
            if (databasePath != null) DatabaseFileUtils.deleteFile(databasePath);
        } else {
            List<Pair<String, String>> attachedDbs = null;
            // The attached list is read before the wrapper is closed; if getAttachedDbs throws an
            // SQLiteException the list stays null and only the main path is used later.
            try {
                try {
                    attachedDbs = database.getAttachedDbs();
                } catch (final SQLiteException te) { ; }

                try {
                    wrapper.close();
                } catch (final IOException ignored) {
                }
            } finally {
                // The finally block deletes files even when close throws an unchecked error; each
                // pair's second element is the file path of one attached database.
                if (attachedDbs != null) {
                    for (final Pair<String, String> pair : attachedDbs) {
                        DatabaseFileUtils.deleteFile(pair.second);
                    }
                } else {
                    final String databasePath = database.getPath();
                    if (databasePath != null) DatabaseFileUtils.deleteFile(databasePath);
                }
            }
        }
    }
}
