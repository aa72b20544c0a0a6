/*
 * Loops an animated vector drawable: each reported end posts a DelayedStart for it to the image
 * view instead of restarting it in the callback.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

/** Replays the tutorial animation each time it ends. */
public final class DrawableCallback extends Animatable2Compat.AnimationCallback {
    public final ImageView imageView;
    public final AnimatedVectorDrawableCompat drawable;

    public DrawableCallback(ImageView imageView, AnimatedVectorDrawableCompat drawable) {
        this.imageView = imageView;
        this.drawable = drawable;
    }

    @Override
    public void onAnimationEnd(Drawable ended) {
        // Runs later on the view's thread, after this end notification returns.
        imageView.post(new DelayedStart(drawable, 0));
    }
}
