package app.launcher;

/** The launcher's preferences as its hosts hand them out (HostDelegate, TooltipPopup). */
public interface LauncherPreferences {
}
