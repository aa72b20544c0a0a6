package app.launcher;

import android.database.sqlite.SQLiteDatabase;

import java.io.Closeable;
import java.io.IOException;

/** The open SQLite database as the migrations and the corruption handler see it. */
public final class DatabaseWrapper implements Closeable {
    public final SQLiteDatabase database;

    public DatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    public final void execute(String sql) {
        database.execSQL(sql);
    }

    @Override
    public final void close() throws IOException {
        database.close();
    }
}
