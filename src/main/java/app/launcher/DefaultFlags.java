package app.launcher;

/** Object that {@link DefaultValues} initializes with itself; it carries no members its callers use. */
public final class DefaultFlags {
    public static final DefaultFlags INSTANCE = new DefaultFlags();

    private DefaultFlags() {
    }
}
