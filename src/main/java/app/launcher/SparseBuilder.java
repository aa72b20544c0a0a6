package app.launcher;

import android.util.SparseBooleanArray;

/** The set of flags that a {@link JsonValue2} flag builder built. */
public final class SparseBuilder {
    public final SparseBooleanArray flags;

    public SparseBuilder(SparseBooleanArray flags) {
        this.flags = flags;
    }
}
