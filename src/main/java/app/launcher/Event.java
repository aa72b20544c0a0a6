package app.launcher;

/** An event handed to a {@link Listener}; callers only pass it on. */
public final class Event {
}
