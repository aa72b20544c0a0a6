package app.launcher;

/** Writes a point in time the way the user reads the clock (with their 12 or 24 hour setting). */
public interface TimeFormatter {
    String formatTime(long timeMillis);
}
