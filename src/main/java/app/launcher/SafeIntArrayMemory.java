package app.launcher;

/** The companion that TextCell's Kotlin constructor touches before it takes its view type. */
public final class SafeIntArrayMemory {
    public static final SafeIntArrayMemory Companion = new SafeIntArrayMemory();
}
