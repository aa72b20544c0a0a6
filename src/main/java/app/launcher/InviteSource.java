package app.launcher;

/** A service type that the settings store and the notification digest are handed; they call nothing on it. */
public interface InviteSource {
}
