package app.launcher;

/** The default arguments of the inlined sequence operations (flatMap's, mapNotNull's); the callers do not read them. */
public final class SequenceDefaults {
    public static final int DEFAULT_VALUE = 0;
    public static final int MODE = 0;
}
