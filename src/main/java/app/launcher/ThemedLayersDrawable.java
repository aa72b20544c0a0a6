/*
 * Draws up to two layers held in its ThemedDrawableState, index 0 then index 1. It forwards
 * bounds, alpha and colour filter to each layer that is present and skips empty slots.
 * getConstantState hands the state out so the framework can make further copies from it. When it
 * acts as a layer's callback, it turns that layer's invalidate and schedule requests into its own,
 * so its host sees them.
 */
package app.launcher;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * An icon of two layers (background, then foreground) drawn over its bounds; its layers and their densities are
 * its {@link ThemedDrawableState}, which it is made from again (newDrawable).
 */
public final class ThemedLayersDrawable extends Drawable implements Drawable.Callback {
    public static final ThemedDrawableCompanion Companion = new ThemedDrawableCompanion();
    public final ThemedDrawableState state;

    public ThemedLayersDrawable(ThemedDrawableState state, Resources resources) {
        // A new state object is built from the given one, so this drawable never stores the
        // caller's instance.
        this.state = new ThemedDrawableState(state, this, resources);
    }

    private Drawable layer(int index) {
        // An empty slot yields null, which every loop skips. entries needs at least two slots or
        // the loops throw.
        DialogButton entry = this.state.entries[index];
        return entry != null ? (Drawable) entry.INSTANCE_PROJECTION : null;
    }

    @Override
    public void draw(Canvas canvas) {
        // Index 0 is drawn first, so layer 1 paints over it.
        for (int i = 0; i < 2; i++) {
            Drawable layer = layer(i);
            if (layer != null) {
                layer.draw(canvas);
            }
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // Both layers take the full bounds, without any inset.
        for (int i = 0; i < 2; i++) {
            Drawable layer = layer(i);
            if (layer != null) {
                layer.setBounds(bounds);
            }
        }
    }

    @Override
    public void setAlpha(int alpha) {
        for (int i = 0; i < 2; i++) {
            Drawable layer = layer(i);
            if (layer != null) {
                layer.setAlpha(alpha);
            }
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        for (int i = 0; i < 2; i++) {
            Drawable layer = layer(i);
            if (layer != null) {
                layer.setColorFilter(colorFilter);
            }
        }
    }

    @Override
    public int getOpacity() {
        // Reported translucent whatever the layers hold, so the icon is never treated as opaque.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public ConstantState getConstantState() {
        return this.state;
    }

    @Override
    public int getChangingConfigurations() {
        // Merges the state's configuration flags with the drawable's own.
        return super.getChangingConfigurations() | this.state.getChangingConfigurations();
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        // Any layer change redraws the whole icon.
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
