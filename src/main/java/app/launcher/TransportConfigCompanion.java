package app.launcher;

/** The companion object of {@link TransportConfig}. */
public final class TransportConfigCompanion {
    public static final TransportConfigCompanion INSTANCE = new TransportConfigCompanion();

    private TransportConfigCompanion() {
    }
}
