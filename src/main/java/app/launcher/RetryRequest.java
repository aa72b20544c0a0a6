package app.launcher;

/** The transport context (backend and priority) that a logged event is sent through. */
public interface RetryRequest {
}
