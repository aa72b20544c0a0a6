package app.launcher;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** A fixed set of configuration keys, in the order given. */
public final class KeySetFactory {
    public final Set<PropertyKey> keys;

    public KeySetFactory(PropertyKey[] keys) {
        this.keys = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(keys)));
    }

    public boolean contains(PropertyKey key) {
        return keys.contains(key);
    }
}
