package app.launcher;

/** The pin default that {@link ItemKindFilter} reads; its only user does not use the value. */
public final class PinConfig {
    public static final int defaultValue = 0;
}
