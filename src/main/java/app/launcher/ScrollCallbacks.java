package app.launcher;

/** The home list's hooks that the scroll view model is handed with its other dependencies. */
public interface ScrollCallbacks {
}
