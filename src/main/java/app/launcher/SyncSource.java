package app.launcher;

/** Firebase's HeartBeatInfo: which heartbeat is due now (3 the daily global one, 1 none). */
public interface SyncSource {
    int checkRateLimit();
}
