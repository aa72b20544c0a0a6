/*
 * Resumption frame for WallpaperCollectionActivity.fetchManifest: on resume it stores the result,
 * sets the sign bit of label and calls fetchManifest again with itself.
 */
package app.launcher;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

public final class WallpaperCollectionContinuation extends SuspendFrame {
    public final WallpaperCollectionActivity activity;
    public int label;
    public Object result;
    public SavedState savedState;

    public WallpaperCollectionContinuation(WallpaperCollectionActivity wallpaperCollectionActivity, SuspendFrame completion) {
        super(completion);
        this.activity = wallpaperCollectionActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        Object obj = this.activity.fetchManifest(this);
        // The suspension marker is passed up unchanged; any other value is wrapped in an
        // AwaitResult.
        if (obj == CoroutineState.COROUTINE_SUSPENDED) {
            return obj;
        }
        return new AwaitResult(obj);
    }
}
