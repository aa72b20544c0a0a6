/*
 * Groups the entries read from a store under one key and timestamp, and releases all of them
 * together when closed.
 */
package app.launcher;

import java.io.Closeable;
import java.util.ArrayList;

public final class EntryCollection implements Closeable {
    public final FileStore store;
    public final String key;
    public final long timestamp;
    public final ArrayList entries;

    public EntryCollection(FileStore store, String key, long timestamp, ArrayList entries) {
        this.store = store;
        this.key = key;
        this.timestamp = timestamp;
        this.entries = entries;
    }

    @Override
    public final void close() {
        // The size is read once before the loop, so the list must not change while closing, and
        // every entry must be Closeable or the cast throws partway through.
        final int size = this.entries.size();
        for (int i = 0; i < size; i++) {
            final Closeable memory = (Closeable) this.entries.get(i);
            BitmapPathUtils.closeQuietly(memory);
        }
    }
}
