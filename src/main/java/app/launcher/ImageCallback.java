package app.launcher;

import android.widget.Toast;

import dralalio.launcher.R;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

/**
 * Hears how an image load went. Kind 29: a wallpaper opened full screen; [flag] is set while its
 * opening animation runs, and the animation's end shows what the load has not finished yet.
 */
public final class ImageCallback {
    public final int kind;
    public final Object owner;
    public final Object target;
    public final Object extra;

    public ImageCallback(Object owner, Object target, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.extra = extra;
    }

    public final void onSuccess(ImageRequestBuilder request) {
        BooleanFlag animating = (BooleanFlag) this.owner;
        WallpaperCollectionActivity activity = (WallpaperCollectionActivity) this.target;
        if (!animating.value) {
            // The animation already ended and showed the loading animation: hide it again
            activity.startFadeOut();
        }
    }

    public final void onError(ImageRequestBuilder request, Throwable error) {
        WallpaperCollectionActivity activity = (WallpaperCollectionActivity) this.target;
        Toast.makeText(activity, R.string.error_loading_wallpapers, Toast.LENGTH_SHORT).show();
        activity.collapseWallpaper();
    }
}
