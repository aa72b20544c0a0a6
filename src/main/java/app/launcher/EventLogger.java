package app.launcher;

/** The icon voting store ({@link VoteStore}) under the type callers take from the container. */
public interface EventLogger {
}
