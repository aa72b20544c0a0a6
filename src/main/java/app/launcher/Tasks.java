package app.launcher;

/**
 * The search calculator as the container binds it below Android 9, where the calculator isn't offered:
 * it evaluates nothing, so no query shows a result.
 */
public final class Tasks implements SyncTracker, ResultFormatter {
    public Tasks() {
    }

    @Override
    public final String format(String expression) {
        return null;
    }
}
