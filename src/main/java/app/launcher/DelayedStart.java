/*
 * Wraps an animated vector drawable in a Runnable whose run starts its animation, so the start
 * happens whenever the receiver of this Runnable runs it.
 */
package app.launcher;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

public final class DelayedStart implements Runnable {
    public final AnimatedVectorDrawableCompat drawable;
    public final int kind;

    public DelayedStart(AnimatedVectorDrawableCompat drawable, int kind) {
        this.drawable = drawable;
        this.kind = kind;
    }

    @Override
    public final void run() {
        drawable.start();
    }
}
