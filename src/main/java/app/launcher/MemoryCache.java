package app.launcher;

import android.os.SystemClock;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * The change sets ItemRepository has seen lately, by hash (its onItemInfoChanged rate limiter): contains records
 * the hash and answers whether it was seen more than capacity times within the last maxAgeMillis.
 */
public final class MemoryCache {
    public final Colors colors;
    public final int capacity;
    public final long maxAgeMillis;
    public final LinkedHashMap<Integer, ArrayDeque<Long>> seen = new LinkedHashMap<>();

    public MemoryCache(Colors colors, int capacity, long maxAgeMillis) {
        this.colors = colors;
        this.capacity = capacity;
        this.maxAgeMillis = maxAgeMillis;
    }

    public final synchronized boolean contains(int hash) {
        long now = SystemClock.elapsedRealtime();
        Iterator<ArrayDeque<Long>> iterator = this.seen.values().iterator();
        while (iterator.hasNext()) {
            ArrayDeque<Long> times = iterator.next();
            while (!times.isEmpty() && now - times.peekFirst() > this.maxAgeMillis) {
                times.pollFirst();
            }
            if (times.isEmpty()) {
                iterator.remove();
            }
        }
        ArrayDeque<Long> times = this.seen.computeIfAbsent(hash, key -> new ArrayDeque<>());
        times.addLast(now);
        return times.size() > this.capacity;
    }
}
