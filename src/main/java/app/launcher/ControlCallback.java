package app.launcher;

/** The receiver that a {@link ControlMessage} is handed to. */
public interface ControlCallback {
}
