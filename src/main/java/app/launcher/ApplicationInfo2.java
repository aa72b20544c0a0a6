package app.launcher;

/** The application part of a {@link SessionEvent}. */
public final class ApplicationInfo2 {
}
