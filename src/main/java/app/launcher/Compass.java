package app.launcher;

/** A service type the container binds {@link HomeScreenSet} under; its users call nothing on it. */
public interface Compass {
}
