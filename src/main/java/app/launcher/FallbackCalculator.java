package app.launcher;

/** The search calculator when the real one could not be set up: it evaluates nothing, so no query shows a result. */
public final class FallbackCalculator implements ResultFormatter, SyncTracker {
    public FallbackCalculator() {
    }

    @Override
    public final String format(String expression) {
        return null;
    }
}
