package app.launcher;

/** A service type the container also binds {@link ActionsBundle} under; its users call nothing on it. */
public interface TitleSource {
}
