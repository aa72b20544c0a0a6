package app.launcher;

/** State check used by the stream helpers. */
public final class UtilsJvm {

    private UtilsJvm() {
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
