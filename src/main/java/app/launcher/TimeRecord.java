package app.launcher;

/** One row of the Activity table: an activity of a type (7: a morning mode session), when it began and how long it lasted. */
public final class TimeRecord {
    public final int type;
    public final int timeZoneOffset;
    public final int flags;
    public final long startTime;
    public final long duration;

    public TimeRecord(int type, int timeZoneOffset, int flags, long startTime, long duration) {
        this.type = type;
        this.timeZoneOffset = timeZoneOffset;
        this.flags = flags;
        this.startTime = startTime;
        this.duration = duration;
    }

    /** Stores the row; a row of the same type and start replaces the last one. */
    public final void insertInto(SqlDatabase database) {
        database.getDatabase().execSQL(
                "INSERT OR REPLACE INTO Activity (type, start_time, duration, time_zone_offset, flags) VALUES (?, ?, ?, ?, ?)",
                new Object[]{type, startTime, duration, timeZoneOffset, flags});
    }
}
