package app.launcher;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.collections.CollectionsKt;

/**
 * The one sequence that hands out stable ids to list rows (headers, dividers, menu entries). The
 * callers read it under several names; all of them are the same counter.
 */
public final class IdCounter {
    public static final AtomicLong counter = new AtomicLong(1L);
    public static final AtomicLong nextId = counter;
    public static final AtomicLong defaultSequence = counter;
    public static final AtomicLong generator = counter;
    public static final AtomicLong context = counter;

    private static final Map<List<Object>, Long> candidateIds = new HashMap<>();

    /** The row id of an app in a section of the voting list: the same app in the same section keeps it. */
    public static synchronized long forCandidate(AlertCollection candidate, int section) {
        List<Object> key = CollectionsKt.listOf(candidate.key, section);
        Long id = candidateIds.get(key);
        if (id == null) {
            id = counter.getAndIncrement();
            candidateIds.put(key, id);
        }
        return id;
    }
}
