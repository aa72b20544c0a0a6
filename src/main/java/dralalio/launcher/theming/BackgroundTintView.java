/*
 * Draws a single tint color over its whole area and animates it in two ways. Toggling showTint
 * starts or reverses tintAnimator, an int animation from 0 to dpToPx(114.75) over 300 ms. While a
 * tint is visible, setBackgroundColor cross-fades from the current tint to the new color in 300
 * ms. Both animations report to TintUpdateListener, with mode argument 1 for the toggle and 0 for
 * the cross-fade.
 */
package dralalio.launcher.theming;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import common.TintCompanion;
import common.TintUpdateListener;
import common.Logger2;
import common.ColorHelpers;

public final class BackgroundTintView extends View {

    public static final TintCompanion Companion = new TintCompanion();
    public int tintColor;
    public final ValueAnimator tintAnimator;
    public boolean showTint;

    public BackgroundTintView(Context context, AttributeSet attributes) {
        super(context, attributes, 0);

        // Created once and reused, so toggling showTint repeatedly drives the same animation back
        // and forth.
        ValueAnimator animator = ValueAnimator.ofInt(0, Logger2.dpToPx(114.75));
        animator.setDuration(300L);
        animator.addUpdateListener(new TintUpdateListener(this, 1));

        tintAnimator = animator;
    }

    public final boolean getShowTint() {
        return showTint;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Fills the whole canvas with tintColor, alpha included.
        canvas.drawColor(tintColor);
    }

    @Override
    public void setBackgroundColor(int color) {
        // This is the top byte of the current color, its alpha: for 0x80FF0000 it is 0x80.
        int intLayout = (tintColor >> 24 & 0xFF);
        // Without a visible tint the new color is applied at once, keeping the current alpha.
        if (intLayout == 0 || !showTint) {
            tintColor = ColorHelpers.withAlpha(color, intLayout);
            invalidate();
        } else {
            // ArgbEvaluator interpolates all four channels, so the alpha moves toward the alpha of
            // the new color.
            ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), tintColor, color);
            animator.setDuration((long)300);
            animator.addUpdateListener(new TintUpdateListener(this, 0));
            animator.start();
        }
    }

    public final void setShowTint(boolean value) {
        // An unchanged value returns early, so the animator is not restarted or reversed for no
        // change.
        if (value == showTint) {
            return;
        }

        showTint = value;

        if (value) {
            tintAnimator.start();
        } else {
            // reverse plays back from the animator's current position, so a toggle made
            // mid-animation turns back smoothly.
            tintAnimator.reverse();
        }
    }
}
