package app.launcher;

/** An event as stored for sending, held by {@link PersistedEvent}. */
public interface LoggedEvent {
}
