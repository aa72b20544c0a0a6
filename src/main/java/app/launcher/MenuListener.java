package app.launcher;

/** What a menu presenter (LauncherDefaultController) tells when its menu opens or closes; no caller reads it yet. */
public interface MenuListener {
}
