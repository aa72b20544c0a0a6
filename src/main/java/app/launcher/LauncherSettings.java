package app.launcher;

/** The launcher's view of installed apps and shortcuts, as {@link LauncherAppsMonitor} provides it. */
public interface LauncherSettings {
    /** The system's LauncherApps service. */
    android.content.pm.LauncherApps getLauncherApps();

    /** The component told when apps' shortcuts change (the shortcut creator). */
    Gestures getShortcutCallback();

    void setShortcutCallback(Gestures callback);
}
