package app.launcher;

/** A service type the first-start dialog is handed; it calls nothing on it. */
public interface App {
}
