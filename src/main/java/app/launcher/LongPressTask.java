package app.launcher;

/** The delayed check posted to a view when a press starts. */
public interface LongPressTask extends Runnable {
}
