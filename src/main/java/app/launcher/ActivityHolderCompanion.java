package app.launcher;

/** WallpaperCollectionAdapter's companion object; it holds nothing its callers read. */
public final class ActivityHolderCompanion {
}
