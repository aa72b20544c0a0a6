package app.launcher;

import android.util.LongSparseArray;

/** Channel rows keyed by their internal id, filled in batches by the notification DAO. */
public final class ChannelMap extends LongSparseArray<Object> {

    /** capacity null: the default initial capacity. */
    public ChannelMap(Integer capacity) {
        super(capacity != null ? capacity : 10);
    }
}
