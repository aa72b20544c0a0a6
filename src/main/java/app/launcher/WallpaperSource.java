package app.launcher;

/** The wallpaper collection's source as the container hands it to the launcher's coordinators; they call nothing on it. */
public interface WallpaperSource {
}
