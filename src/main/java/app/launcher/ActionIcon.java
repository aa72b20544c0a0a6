package app.launcher;

import android.graphics.drawable.Drawable;

/** A search action's icon: a foreground logo over a background; the flag and number as the callers pass them. */
public final class ActionIcon {
    public final Drawable background;
    public final Drawable foreground;
    public final boolean adaptive;
    public final int flags;

    public ActionIcon(Drawable background, Drawable foreground, boolean adaptive, int flags) {
        this.background = background;
        this.foreground = foreground;
        this.adaptive = adaptive;
        this.flags = flags;
    }
}
