package app.launcher;

/** The constraints tracker of a {@link ConstraintsCommandHandler} (WorkManager's WorkConstraintsTracker), made with its executor. */
public final class ConstraintsTracker {
    public final HttpRequestBuilder executor;

    public ConstraintsTracker(HttpRequestBuilder executor) {
        this.executor = executor;
    }
}
