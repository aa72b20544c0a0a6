package app.launcher;

/** The launcher's view of installed apps and shortcuts, as {@link LauncherAppsMonitor} provides it. */
public interface LauncherSettings {
}
