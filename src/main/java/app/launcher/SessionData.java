package app.launcher;

/** The session part of a {@link SessionEvent}. */
public final class SessionData {
}
