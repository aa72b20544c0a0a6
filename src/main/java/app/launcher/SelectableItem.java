package app.launcher;

/** An entry of a list whose selection a WallpaperNotifier tracks. */
public interface SelectableItem {
}
