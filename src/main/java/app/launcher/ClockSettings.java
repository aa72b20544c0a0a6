package app.launcher;

/** The clock widget's settings, bound in the container to the clock settings data. */
public interface ClockSettings {
}
