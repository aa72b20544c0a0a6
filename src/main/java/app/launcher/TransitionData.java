package app.launcher;

import android.animation.ValueAnimator;
import android.graphics.Outline;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Where a full-screen view stands when it is shown zoomed down onto a thumbnail, for the animations
 * between the two: the view's own bounds, the bounds it takes scaled by {@link #scale} (pivot at its top
 * left) so that it covers the thumbnail, and the part of it (in its own, unscaled coordinates) that the
 * thumbnail shows. The full-screen view fills its parent, so its parent's coordinates are its own.
 */
public final class TransitionData {
    public final float scale;
    // The part of the view that the thumbnail shows
    public final RectF sourceRect;
    // The view's bounds while it covers the thumbnail
    public final RectF startRect;
    // The view's own bounds
    public final RectF targetRect;

    // The same rects as the collapse animation names them
    public final RectF startBounds;
    public final RectF endBounds;
    public final RectF targetBounds;

    public TransitionData(float scale, RectF sourceRect, RectF startRect, RectF targetRect) {
        this.scale = scale;
        this.sourceRect = sourceRect;
        this.startRect = startRect;
        this.targetRect = targetRect;
        this.startBounds = targetRect;
        this.endBounds = sourceRect;
        this.targetBounds = startRect;
    }

    public static TransitionData compute(View thumbnail, View fullView) {
        int[] thumbLocation = new int[2];
        int[] parentLocation = new int[2];
        thumbnail.getLocationInWindow(thumbLocation);
        ((View) fullView.getParent()).getLocationInWindow(parentLocation);
        float thumbLeft = thumbLocation[0] - parentLocation[0];
        float thumbTop = thumbLocation[1] - parentLocation[1];
        float thumbWidth = thumbnail.getWidth();
        float thumbHeight = thumbnail.getHeight();
        RectF target = new RectF(fullView.getLeft(), fullView.getTop(), fullView.getRight(), fullView.getBottom());
        // Scaled down, the view covers the thumbnail the way a centre-cropped image does
        float scale = Math.max(thumbWidth / target.width(), thumbHeight / target.height());
        float scaledWidth = target.width() * scale;
        float scaledHeight = target.height() * scale;
        float startLeft = thumbLeft + (thumbWidth - scaledWidth) / 2.0f;
        float startTop = thumbTop + (thumbHeight - scaledHeight) / 2.0f;
        RectF start = new RectF(startLeft, startTop, startLeft + scaledWidth, startTop + scaledHeight);
        RectF source = new RectF(
                (thumbLeft - startLeft) / scale,
                (thumbTop - startTop) / scale,
                (thumbLeft + thumbWidth - startLeft) / scale,
                (thumbTop + thumbHeight - startTop) / scale);
        return new TransitionData(scale, source, start, target);
    }

    /** Animates the rounded rect that clips {@code view} from {@code from} to {@code to}. */
    public static ValueAnimator createClipAnimator(final View view, final RectF from, final RectF to,
                                                   final float fromRadius, final float toRadius) {
        final RectF clip = new RectF(from);
        final float[] radius = {fromRadius};
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(Math.round(clip.left), Math.round(clip.top), Math.round(clip.right),
                        Math.round(clip.bottom), radius[0]);
            }
        });
        view.setClipToOutline(true);
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.addUpdateListener(animation -> {
            float f = (float) animation.getAnimatedValue();
            clip.set(from.left + (to.left - from.left) * f, from.top + (to.top - from.top) * f,
                    from.right + (to.right - from.right) * f, from.bottom + (to.bottom - from.bottom) * f);
            radius[0] = fromRadius + (toRadius - fromRadius) * f;
            view.invalidateOutline();
        });
        return animator;
    }
}
