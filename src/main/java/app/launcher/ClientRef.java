package app.launcher;

/** Refers to the client with its defaults. */
public final class ClientRef {
    public final Defaults defaults;

    public ClientRef(Defaults defaults) {
        this.defaults = defaults;
    }
}
