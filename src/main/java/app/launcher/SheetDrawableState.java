package app.launcher;

import android.graphics.drawable.Drawable;

/** What SheetAnimation hands a SheetHost: the image and the sheet's background, its width and how it animates. */
public final class SheetDrawableState {
    public final Drawable drawable;
    public final Drawable backgroundDrawable;
    public final int width;
    public final int durationMillis;
    public final boolean animated;
    public final boolean scheduled;

    public SheetDrawableState(Drawable drawable, Drawable backgroundDrawable, int width, int durationMillis, boolean animated, boolean scheduled) {
        this.drawable = drawable;
        this.backgroundDrawable = backgroundDrawable;
        this.width = width;
        this.durationMillis = durationMillis;
        this.animated = animated;
        this.scheduled = scheduled;
    }
}
