package app.launcher;

import java.util.LinkedHashMap;

/**
 * LabelIndexer's table of index modes by (lower-case) first character; characters not in it are
 * indexed under their own letter.
 */
public final class GoogleApi {
    public final LinkedHashMap<Character, IndexMode> INSTANCE_PROJECTION;

    public GoogleApi(int initialCapacity, byte unused) {
        this.INSTANCE_PROJECTION = new LinkedHashMap<>(initialCapacity);
    }
}
