package app.launcher;

/** The executors of a {@link CommandEnvironment}: the one its constraints tracker is made with. */
public final class CommandExecutors {
    public final HttpRequestBuilder executor;

    public CommandExecutors(HttpRequestBuilder executor) {
        this.executor = executor;
    }
}
