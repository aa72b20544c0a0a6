package app.launcher;

/**
 * A type the container binds the profile broadcast receiver under (ClockProvider is registered with
 * Account2 as a secondary type); users hold it or cast it to ClockProvider.
 */
public interface Account2 {
}
