package app.launcher;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

/**
 * What runs when a wallpaper's opening animation has ended (kind 9): the animation is over, and the
 * buttons show, with the loading animation while the full image is still on its way.
 */
public final class AnimationTask implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object state;

    public AnimationTask(Object owner, int kind, Object state) {
        this.owner = owner;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final void run() {
        WallpaperCollectionActivity activity = (WallpaperCollectionActivity) this.owner;
        ((BooleanFlag) this.state).value = false;
        boolean loaded = ErrorLogger.tagOf(activity.expandedWallpaperView) instanceof ZoomableImageView;
        activity.setActionsVisible(!loaded);
    }
}
