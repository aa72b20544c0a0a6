/*
 * Draws a vector icon through the renderer held in its shared IconDrawableState. The colour filter
 * used is either one set by the caller or a tint filter built from the state's tint list and mode.
 * When the state is auto-mirrored and the layout is right-to-left, the drawing is mirrored. Tint
 * changes are written into that state object, which getConstantState hands out.
 */
package app.launcher;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

/** A vector icon drawn from its shared state (androidx's VectorDrawableCompat): the renderer, tint and alpha. */
public final class CompatVectorDrawable extends Drawable {
    public final IconDrawableState state;
    private int alpha = 255;
    private ColorFilter colorFilter;
    private PorterDuffColorFilter tintFilter;

    public CompatVectorDrawable(IconDrawableState state) {
        this.state = state;
        updateTintFilter();
    }

    private void updateTintFilter() {
        ColorStateList tint = state.tint;
        // With no tint mode in the state, SRC_IN is used.
        PorterDuff.Mode mode = state.tintMode != null ? state.tintMode : PorterDuff.Mode.SRC_IN;
        // The colour is picked for the drawable's current state, with the tint's default colour as
        // fallback; with no tint list there is no tint filter.
        tintFilter = tint == null ? null : new PorterDuffColorFilter(tint.getColorForState(getState(), tint.getDefaultColor()), mode);
    }

    @Override
    public void draw(Canvas canvas) {
        VectorRenderer renderer = state.innerState;
        // Nothing is drawn without a renderer or with empty bounds.
        if (renderer == null || getBounds().isEmpty()) {
            return;
        }
        // A filter set through setColorFilter takes precedence over the tint.
        ColorFilter filter = colorFilter != null ? colorFilter : tintFilter;
        renderer.vector.setColorFilter(filter);
        // The save count lets restoreToCount undo the mirror transform, so it does not stay on the
        // caller's canvas.
        int save = canvas.save();
        if (state.autoMirrored && getLayoutDirection() == android.util.LayoutDirection.RTL) {
            // Translating by the width and then scaling x by -1 maps x to width minus x; with
            // bounds starting at 0 and width 48, x 10 lands at 38.
            canvas.translate(getBounds().width(), 0);
            canvas.scale(-1.0f, 1.0f);
        }
        renderer.draw(canvas, getBounds(), alpha);
        canvas.restoreToCount(save);
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        // Only a stateful tint can change with the state; returning true asks for a redraw.
        if (state.tint != null && state.tint.isStateful()) {
            updateTintFilter();
            return true;
        }
        return false;
    }

    @Override
    public boolean isStateful() {
        return state.tint != null && state.tint.isStateful();
    }

    @Override
    public int getIntrinsicWidth() {
        // -1 is the Drawable convention for having no intrinsic size.
        return state.innerState == null ? -1 : state.innerState.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return state.innerState == null ? -1 : state.innerState.getIntrinsicHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        invalidateSelf();
    }

    @Override
    public void setTintList(ColorStateList tint) {
        state.tint = tint;
        updateTintFilter();
        invalidateSelf();
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        state.tintMode = tintMode;
        updateTintFilter();
        invalidateSelf();
    }

    @Override
    public ConstantState getConstantState() {
        // Records the current changing configurations on the state before handing it out.
        state.changingConfigs = getChangingConfigurations();
        return state;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
