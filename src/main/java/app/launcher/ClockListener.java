package app.launcher;

/** Marks a subscriber of the launcher's clock and scroll events; nothing is called on it as such. */
public interface ClockListener {
}
