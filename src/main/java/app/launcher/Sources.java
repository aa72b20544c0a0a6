package app.launcher;

/** A service type the container binds {@link PanelController} under; its users call nothing on it. */
public interface Sources {
}
