package app.launcher;

/** The folder look the container hands to FolderManager (b.ServiceFactory kind 11); its users call nothing on it. */
public interface FolderStyle {
}
