package app.launcher;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

/**
 * An icon of a background and a foreground layer. An adaptive foreground (drawn for 108dp of which
 * the middle 72dp show) is drawn a quarter larger on each side and clipped to the bounds.
 */
public final class LayeredIconDrawable extends LayerDrawable {
    public final Drawable background;
    public final Drawable foreground;
    public final boolean adaptive;

    /** {@code defaults} is the Kotlin default mask of the shipped constructor; no argument here has a default. */
    public LayeredIconDrawable(Drawable background, Drawable foreground, boolean adaptive, int defaults) {
        super(new Drawable[]{background, foreground});
        this.background = background;
        this.foreground = foreground;
        this.adaptive = adaptive;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        this.background.setBounds(bounds);
        if (this.adaptive) {
            int dx = bounds.width() / 4;
            int dy = bounds.height() / 4;
            this.foreground.setBounds(bounds.left - dx, bounds.top - dy, bounds.right + dx, bounds.bottom + dy);
        } else {
            this.foreground.setBounds(bounds);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipRect(getBounds());
        this.background.draw(canvas);
        this.foreground.draw(canvas);
        canvas.restoreToCount(save);
    }
}
