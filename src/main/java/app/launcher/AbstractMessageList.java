package app.launcher;

import java.util.AbstractList;

/** Base of the repeated-field lists: changes fail once the list is frozen (isMutable false). */
public abstract class AbstractMessageList extends AbstractList implements MessageList {
    public boolean isMutable = true;

    public final void makeImmutable() {
        isMutable = false;
    }

    public final void ensureIsMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
