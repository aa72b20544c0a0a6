package app.launcher;

/** Key under which the dependency container hands out the Reader component; its users take it as given. */
public interface Reader {

    /**
     * Loads up to {@code length} bytes into {@code sink} (a media track's output); the number loaded.
     * Components that are no track output do not load.
     */
    default int read(ByteSink sink, int length, boolean allowEndOfInput) throws java.io.IOException {
        throw new UnsupportedOperationException("Not a track output: " + this);
    }

    /** Takes {@code length} bytes of {@code request} as the given part of the current sample. */
    default void schedule(Request request, int length, int part) {
        throw new UnsupportedOperationException("Not a track output: " + this);
    }
}
