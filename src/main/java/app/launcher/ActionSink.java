package app.launcher;

/** A service type the container also binds {@link Source} under; its users call nothing on it. */
public interface ActionSink {
}
