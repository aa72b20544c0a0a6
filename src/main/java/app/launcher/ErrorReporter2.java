package app.launcher;

/** Takes the errors of icon pack and voting screens; bound in the container to the app's error handler. */
public interface ErrorReporter2 extends ActionErrorSink {
}
