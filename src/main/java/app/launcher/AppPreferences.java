package app.launcher;

/** The launcher's preferences as handed to services and the launcher environment. */
public interface AppPreferences {
}
