package app.launcher;

/** Holds the flag (an AtomicBoolean) that a content observer sets on change. */
public final class ChangeFlagHolder {
    public final Object target;

    public ChangeFlagHolder(Object target) {
        this.target = target;
    }
}
