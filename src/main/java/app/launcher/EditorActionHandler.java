package app.launcher;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

/** When the "no connection" dialog of a wallpaper that could not open closes (kind 6): back to the list. */
public final class EditorActionHandler implements IconDialogCallback {
    public final int kind;
    public final WallpaperCollectionActivity activity;

    public EditorActionHandler(int kind, WallpaperCollectionActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object produceResult() {
        activity.resumeToggle.setEnabled(false);
        return kotlin.Unit.INSTANCE;
    }
}
