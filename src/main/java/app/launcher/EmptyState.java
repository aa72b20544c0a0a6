package app.launcher;

/** The state of a holder before anything was put in it. */
public final class EmptyState {
    public static final EmptyState INSTANCE = new EmptyState();

    private EmptyState() {
    }

    @Override
    public final String toString() {
        return "EmptyState";
    }
}
