package app.launcher;

/** A service type the container binds {@link PageBinding} under; its users call nothing on it. */
public interface Gyroscopes {
}
