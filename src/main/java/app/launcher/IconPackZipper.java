package app.launcher;

/** Singleton that {@link Defaults2} initializes; nothing calls members on it. */
public final class IconPackZipper {
    public static final IconPackZipper INSTANCE = new IconPackZipper();

    private IconPackZipper() {
    }
}
