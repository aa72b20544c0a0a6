package app.launcher;

/** The parcel helper of the binder proxies; they read {@link #value} before they read a reply. */
public final class RemoteFlags {
    public static final int value = 0;

    private RemoteFlags() {
    }
}
