/*
 * Runs a prepared query on the DAO's database as a Callable, reading one of two result shapes
 * chosen by mode. Mode 0 reads a single long from the first row. Any other mode maps every row to
 * a TimeRecord. In both branches the cursor is closed and the query released in a finally block,
 * so cleanup also happens when reading throws.
 */
package app.launcher;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CursorTask implements Callable {
    // 0 reads a single long from the first row, any other value reads all event rows
    public final int mode;
    public final AppDao source;
    public final DatabaseQuery database;

    public CursorTask(AppDao source, DatabaseQuery database, int value2) {
        mode = value2;
        this.source = source;
        this.database = database;
    }

    @Override
    public final Object call() {
        switch (mode) {
            case 0: {
                final SqlDatabase sqlDatabase = source.sqlDatabase;
                final DatabaseQuery databaseQuery = database;
                final Cursor query = sqlDatabase.query(databaseQuery, null);
                try {
                    // An empty result gives 0L rather than null, so a count-style query always
                    // yields a number.
                    return query.moveToFirst() ? Long.valueOf(query.getLong(0)) : Long.valueOf(0L);
                }
                finally {
                    query.close();
                    // The query is released after the cursor closes, and it cannot be reused after
                    // this call.
                    databaseQuery.release();
                }
            }
            default: {
                final SqlDatabase sqlDatabase = source.sqlDatabase;
                final DatabaseQuery databaseQuery = database;
                final Cursor query = sqlDatabase.query(databaseQuery, null);
                ArrayList list;
                try {
                    // Column indexes are resolved once before the loop, not once per row.
                    final int typeIndex = CursorUtil.columnIndex(query, "type");
                    final int startTimeIndex = CursorUtil.columnIndex(query, "start_time");
                    final int durationIndex = CursorUtil.columnIndex(query, "duration");
                    final int timeZoneOffsetIndex = CursorUtil.columnIndex(query, "time_zone_offset");
                    final int flagsIndex = CursorUtil.columnIndex(query, "flags");
                    // The list is sized from the row count, so no regrowth happens while rows are
                    // added.
                    list = new ArrayList<>(query.getCount());
                    // A fresh cursor sits before the first row, so moveToNext visits every row,
                    // and an empty cursor yields an empty list.
                    while (query.moveToNext()) {
                        final int type = query.getInt(typeIndex);
                        final long startTime = query.getLong(startTimeIndex);
                        final long duration = query.getLong(durationIndex);
                        final int timeZoneOffset = query.getInt(timeZoneOffsetIndex);
                        final int flags = query.getInt(flagsIndex);
                        // The constructor order differs from the read order: type, timeZoneOffset,
                        // flags, startTime, duration.
                        list.add(new TimeRecord(type, timeZoneOffset, flags, startTime, duration));
                    }
                }
                finally {
                    query.close();
                    databaseQuery.release();
                }
                return list;
            }
        }
    }
}
