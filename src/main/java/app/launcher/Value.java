package app.launcher;

/** The icon pack an icon was taken from, as recorded with the icon: official or not, and its version. */
public final class Value {
    public final boolean isOfficial;
    public final int packVersion;

    public Value(boolean isOfficial, int packVersion) {
        this.isOfficial = isOfficial;
        this.packVersion = packVersion;
    }
}
