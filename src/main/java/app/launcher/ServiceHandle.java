package app.launcher;

/** What a ServiceLocator hands out for a class it serves. */
public interface ServiceHandle {
}
