package app.launcher;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * A query with its bind arguments, taken from Room's pool of {@link RoomSQLiteQuery} objects and given
 * back by {@link #release()}. Strings are bound value first, index second, as the DAOs call it.
 */
public class DatabaseQuery implements SupportSQLiteQuery {
    public final RoomSQLiteQuery query;

    public DatabaseQuery(String sql, int argCount) {
        this.query = RoomSQLiteQuery.acquire(sql, argCount);
    }

    /** The pooled query, under the name the DAOs cast it to ({@link SqlQuery}). */
    public static DatabaseQuery acquire(String sql, int argCount) {
        return new SqlQuery(sql, argCount);
    }

    public static DatabaseQuery create(String sql, int argCount) {
        return acquire(sql, argCount);
    }

    public static DatabaseQuery compile(String sql, int argCount) {
        return acquire(sql, argCount);
    }

    public final void bindLong(int index, long value) {
        this.query.bindLong(index, value);
    }

    public final void bind(int index, long value) {
        bindLong(index, value);
    }

    /** As Kotlin callers bind an Int id. */
    public final void bind(int index, int value) {
        bindLong(index, value);
    }

    public final void bindInt(int index, int value) {
        bindLong(index, value);
    }

    public final void bindString(String value, int index) {
        this.query.bindString(index, value);
    }

    public final void bindNull(int index) {
        this.query.bindNull(index);
    }

    public final void release() {
        this.query.release();
    }

    public final void close() {
        release();
    }

    @Override
    public final String getSql() {
        return this.query.getSql();
    }

    @Override
    public final int getArgCount() {
        return this.query.getArgCount();
    }

    @Override
    public final void bindTo(SupportSQLiteProgram program) {
        this.query.bindTo(program);
    }
}
