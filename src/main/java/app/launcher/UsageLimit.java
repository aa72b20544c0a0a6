package app.launcher;

/**
 * A usage limit set on an app: the time from which its use is counted ({@code interval}, in
 * milliseconds since the epoch) and the session tracker that counts it ({@code scheduler}).
 */
public final class UsageLimit {
    public final long interval;
    public final Object scheduler;

    public UsageLimit(long interval, Object scheduler) {
        this.interval = interval;
        this.scheduler = scheduler;
    }
}
