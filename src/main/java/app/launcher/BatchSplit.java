package app.launcher;

import java.util.List;

/** The snoozed notifications split by KeyStore.partitionSnoozedNotifications: still batched, and already released (held). */
public final class BatchSplit {
    public final List batched;
    public final List held;

    public BatchSplit(List batched, List held) {
        this.batched = batched;
        this.held = held;
    }
}
