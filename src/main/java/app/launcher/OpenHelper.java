package app.launcher;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** The database's open helper (androidx's SupportSQLiteOpenHelper under the files' name). */
public interface OpenHelper extends SupportSQLiteOpenHelper {
}
