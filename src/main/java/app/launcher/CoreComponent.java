package app.launcher;

/** A service type the container binds {@link Assets} under; its users call nothing on it. */
public interface CoreComponent {
}
