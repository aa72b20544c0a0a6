package app.launcher;

public abstract class DefaultValues {

    public static final int ZERO;
    /** No default value. */
    public static final Object NONE = new Object();
    /** The label of text that has nothing to index. */
    public static final AppTypeConverters EMPTY = new AppTypeConverters("");

    static {
        ZERO = 0;
        // Touching DefaultFlags forces its class initialization.
        DefaultFlags preferences = DefaultFlags.INSTANCE;
    }
}
