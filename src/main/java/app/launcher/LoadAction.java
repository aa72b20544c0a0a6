package app.launcher;

/** What a loader does after a load error: its kind (retry, give up) and the delay before a retry. */
public final class LoadAction {
    public final int type;
    public final long retryDelayMillis;

    public LoadAction(int type, long retryDelayMillis) {
        this.type = type;
        this.retryDelayMillis = retryDelayMillis;
    }
}
