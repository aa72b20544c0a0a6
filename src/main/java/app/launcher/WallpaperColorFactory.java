/*
 * Builds an IconPackLoader2 from the onWallpaperColor theme attribute resolved in the given
 * context.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

public final class WallpaperColorFactory {
    public static IconPackLoader2 create(Context context) {
        return new IconPackLoader2(AttributeResolver.resolveAttribute(context, R.attr.onWallpaperColor, null, 6));
    }
}
