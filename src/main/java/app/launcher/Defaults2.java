package app.launcher;

public abstract class Defaults2 {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        // Reading the field makes IconPackZipper initialize together with this class
        IconPackZipper instance = IconPackZipper.INSTANCE;
    }
}
