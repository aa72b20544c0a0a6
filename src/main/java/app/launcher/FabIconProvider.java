package app.launcher;

import android.graphics.drawable.Drawable;

import dralalio.launcher.ui.HomeActivity;

/** The icon of the home screen's floating action button: a drawable of the activity's theme. */
public final class FabIconProvider {
    public final HomeActivity activity;
    public final int iconRes;

    public FabIconProvider(HomeActivity activity, int iconRes) {
        this.activity = activity;
        this.iconRes = iconRes;
    }

    public final Drawable load() {
        return this.activity.getDrawable(this.iconRes);
    }
}
