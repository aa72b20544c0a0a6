package app.launcher;

/** The typed payload a {@link ControlMessage} may carry. */
public interface Payload3 {
}
