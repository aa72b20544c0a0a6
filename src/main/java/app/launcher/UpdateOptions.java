package app.launcher;

/** Options of a digester update; DEFAULT is the plain one. */
public final class UpdateOptions {
    public static final UpdateOptions DEFAULT = new UpdateOptions();

    private UpdateOptions() {
    }
}
