package app.launcher;

/** What a callback registered with the ChannelRegistry waits for, by kind (1: the activity's next start). */
public final class LaunchSpec {
    public final int kind;

    public LaunchSpec(int kind) {
        this.kind = kind;
    }
}
