package app.launcher;

public abstract class DefaultValues {

    public static final int ZERO;

    static {
        ZERO = 0;
        // Touching DefaultFlags forces its class initialization.
        DefaultFlags preferences = DefaultFlags.INSTANCE;
    }
}
