package app.launcher;

/** A service type the container binds the codec provider under; its users call nothing on it. */
public interface ActiveTouchState {
}
