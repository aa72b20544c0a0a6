package app.launcher;

/** The folder look the container hands to FolderManager (b.ServiceFactory kind 11): the launcher apps monitor, whose LauncherApps the folder items use. */
public interface FolderStyle {
}
