package app.launcher;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** An icon with a badge drawn over its bottom end corner; the badge takes badgeScale of the icon's size. */
public final class BadgedDrawable extends Drawable {
    public final Drawable icon;
    public final Drawable badge;
    public final float badgeScale;

    public BadgedDrawable(Drawable icon, Drawable badge, float badgeScale) {
        this.icon = icon;
        this.badge = badge;
        this.badgeScale = badgeScale;
    }

    public BadgedDrawable(Drawable icon, Drawable badge) {
        this(icon, badge, 0.444f);
    }

    @Override
    protected final void onBoundsChange(Rect bounds) {
        icon.setBounds(bounds);
        int size = (int) (bounds.width() * badgeScale);
        badge.setBounds(bounds.right - size, bounds.bottom - size, bounds.right, bounds.bottom);
    }

    @Override
    public final void draw(Canvas canvas) {
        icon.draw(canvas);
        badge.draw(canvas);
    }

    @Override
    public final int getIntrinsicWidth() {
        return icon.getIntrinsicWidth();
    }

    @Override
    public final int getIntrinsicHeight() {
        return icon.getIntrinsicHeight();
    }

    @Override
    public final void setAlpha(int alpha) {
        icon.setAlpha(alpha);
        badge.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        icon.setColorFilter(colorFilter);
        badge.setColorFilter(colorFilter);
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
