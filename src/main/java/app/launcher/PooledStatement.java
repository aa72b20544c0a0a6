/*
 * Wraps a SupportSQLiteStatement and forwards binding and execution to it, adding null-aware
 * overloads: a null Long, Integer, String or byte array binds SQL NULL instead. The string
 * overloads take the value before the index; the interface's index-first bindString swaps its
 * arguments into that form. Calls follow SQLite's order: bind, then execute or query, then close.
 */
package app.launcher;

import androidx.sqlite.db.SupportSQLiteStatement;

/** A compiled SQLite statement; strings are bound value first, index second, as the DAOs call it. */
public final class PooledStatement implements SupportSQLiteStatement {
    public final SupportSQLiteStatement statement;

    public PooledStatement(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public final void bindLong(int index, long value) {
        this.statement.bindLong(index, value);
    }

    public final void bindLong(int index, Long value) {
        if (value == null) {
            this.statement.bindNull(index);
        } else {
            this.statement.bindLong(index, value);
        }
    }

    /**
     * An Integer is widened to a Long so that null still reaches the null branch of the Long
     * overload; for example 7 binds as 7L.
     */
    public final void bindLong(int index, Integer value) {
        bindLong(index, value == null ? null : Long.valueOf(value));
    }

    /**
     * bind and bindInt are other names for bindLong, and bind(String, int) for bindString, so the
     * DAOs have several names for one call.
     */
    public final void bind(int index, long value) {
        bindLong(index, value);
    }

    public final void bindInt(int index, int value) {
        bindLong(index, value);
    }

    public final void bindString(String value, int index) {
        if (value == null) {
            this.statement.bindNull(index);
        } else {
            this.statement.bindString(index, value);
        }
    }

    public final void bind(String value, int index) {
        bindString(value, index);
    }

    public final void bindBlob(int index, byte[] value) {
        if (value == null) {
            this.statement.bindNull(index);
        } else {
            this.statement.bindBlob(index, value);
        }
    }

    public final void bindNull(int index) {
        this.statement.bindNull(index);
    }

    public final void execute() {
        this.statement.execute();
    }

    public final int executeUpdateDelete() {
        return this.statement.executeUpdateDelete();
    }

    public final long executeInsert() {
        return this.statement.executeInsert();
    }

    @Override
    public final void bindString(int index, String value) {
        bindString(value, index);
    }

    @Override
    public final void bindDouble(int index, double value) {
        this.statement.bindDouble(index, value);
    }

    @Override
    public final void clearBindings() {
        this.statement.clearBindings();
    }

    @Override
    public final long simpleQueryForLong() {
        return this.statement.simpleQueryForLong();
    }

    @Override
    public final String simpleQueryForString() {
        return this.statement.simpleQueryForString();
    }

    @Override
    public final void close() {
        // The wrapped close may throw a checked IOException; it is rethrown as
        // UncheckedIOException so this close declares none.
        try {
            this.statement.close();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
