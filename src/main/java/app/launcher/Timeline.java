package app.launcher;

/** The timeline a {@link TimedEntry2} belongs to; its only user holds it and reads nothing from it. */
public final class Timeline {
}
