package app.launcher;

import java.util.Map;

/** An immutable map as its key set reads it: get and size. */
public final class CompactImmutableMap {
    public final Map map;
    public final int size;

    public CompactImmutableMap(Map map) {
        this.map = map;
        this.size = map.size();
    }

    public final Object get(Object key) {
        return this.map.get(key);
    }
}
