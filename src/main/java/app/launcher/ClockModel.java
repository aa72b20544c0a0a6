package app.launcher;

/** The base of the clock models. */
public abstract class ClockModel {
}
