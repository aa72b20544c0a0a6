package app.launcher;

/** The request headers a {@link StreamSource} carries; its only user holds it and reads nothing from it. */
public final class HeaderMap {
}
