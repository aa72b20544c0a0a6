package app.launcher;

/** WallpaperState's companion object; it holds nothing its callers read. */
public final class StateCompanion {
}
