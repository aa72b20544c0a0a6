package app.launcher;

/** Key under which the dependency container hands out the RetryStrategy component; its users take it as given. */
public interface RetryStrategy {
}
