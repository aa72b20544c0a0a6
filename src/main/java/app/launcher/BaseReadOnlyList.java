package app.launcher;

import java.util.AbstractList;

/** A list that is mutable only while {@link #isMutable} is set. */
public abstract class BaseReadOnlyList extends AbstractList {
    public boolean isMutable;

    public BaseReadOnlyList(boolean isMutable) {
        this.isMutable = isMutable;
    }
}
