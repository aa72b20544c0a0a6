package app.launcher;

/** The host of the clock and weather widgets, bound in the container to the clock host. */
public interface ClockHostProvider {
}
