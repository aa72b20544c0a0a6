package app.launcher;

/** An app's usage time over the surveyed period. */
public final class UsageTime {
    public final long millis;

    public UsageTime(long millis) {
        this.millis = millis;
    }
}
