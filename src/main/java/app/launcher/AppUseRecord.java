package app.launcher;

/** One use of an app read from the usage stats: its package, when it was used and for how long; records sort by time. */
public final class AppUseRecord {
    public final String packageName;
    public final long timestamp;
    public final long durationMillis;
    public final Long order;

    public AppUseRecord(String packageName, long timestamp, long durationMillis) {
        this.packageName = packageName;
        this.timestamp = timestamp;
        this.durationMillis = durationMillis;
        this.order = timestamp;
    }
}
