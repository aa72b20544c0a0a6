package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/** Icons of legacy (pre-Nougat) shortcuts, named as a resource of the app that made them. */
public final class ShortcutIconCache {
    public final Context context;

    public ShortcutIconCache(Context context) {
        this.context = context;
    }

    /** The icon that the resource names; null where the app or the resource is gone. */
    public final Drawable loadShortcutIcon(Intent.ShortcutIconResource iconResource) {
        try {
            Resources resources = this.context.getPackageManager().getResourcesForApplication(iconResource.packageName);
            int id = resources.getIdentifier(iconResource.resourceName, null, null);
            return id != 0 ? resources.getDrawable(id, null) : null;
        } catch (PackageManager.NameNotFoundException | Resources.NotFoundException e) {
            return null;
        }
    }
}
