package app.launcher;

/** A service type the container binds and hands on; its users call nothing on it. */
public interface ThemeStore {
}
