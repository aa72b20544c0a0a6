package app.launcher;

import java.util.LinkedHashMap;

/** The value of a protobuf map field (protobuf's MapFieldLite): an ordered map that can be frozen. */
public final class MapField extends LinkedHashMap {
    public boolean isMutable = true;

    public final void ensureMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final MapField mutableCopy() {
        MapField copy = new MapField();
        copy.putAll(this);
        return copy;
    }
}
