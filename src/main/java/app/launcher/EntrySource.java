package app.launcher;

/** The source a {@link TimedEntry} was taken from; its only user holds it and reads nothing from it. */
public final class EntrySource {
}
