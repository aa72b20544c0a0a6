package app.launcher;

/** Companion object of {@link SerializedProvider}; its callers use no members of it. */
public final class SerializedProviderFactory {
    public static final SerializedProviderFactory instance = new SerializedProviderFactory();

    private SerializedProviderFactory() {
    }
}
