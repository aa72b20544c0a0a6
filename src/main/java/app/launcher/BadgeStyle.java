package app.launcher;

/** The popup's action sink, as the container binds it for Exchange. */
public interface BadgeStyle {
}
