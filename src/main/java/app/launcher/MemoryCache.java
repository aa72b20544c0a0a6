package app.launcher;

import android.os.SystemClock;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The change sets ItemRepository has seen lately, by hash: contains answers whether the hash was
 * seen within the last maxAgeMillis and records it; at most capacity hashes are kept.
 */
public final class MemoryCache {
    public final Colors colors;
    public final int capacity;
    public final long maxAgeMillis;
    public final LinkedHashMap<Integer, Long> seen = new LinkedHashMap<>();

    public MemoryCache(Colors colors, int capacity, long maxAgeMillis) {
        this.colors = colors;
        this.capacity = capacity;
        this.maxAgeMillis = maxAgeMillis;
    }

    public final synchronized boolean contains(int hash) {
        long now = SystemClock.elapsedRealtime();
        Iterator<Map.Entry<Integer, Long>> iterator = this.seen.entrySet().iterator();
        while (iterator.hasNext()) {
            if (now - iterator.next().getValue() > this.maxAgeMillis) {
                iterator.remove();
            }
        }
        boolean found = this.seen.containsKey(hash);
        if (!found) {
            if (this.seen.size() >= this.capacity) {
                Iterator<Integer> oldest = this.seen.keySet().iterator();
                oldest.next();
                oldest.remove();
            }
            this.seen.put(hash, now);
        }
        return found;
    }
}
