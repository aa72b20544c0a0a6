package app.launcher;

/** Takes the errors of user actions: recovers where it can, else logs and tells the user. */
public interface ActionErrorSink {
    void handle(Exception error, String actionIdentifier);

    default void report(Exception error) {
        handle(error, null);
    }
}
