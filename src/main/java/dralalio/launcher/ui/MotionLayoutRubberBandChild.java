/*
 * Adapts a MotionLayout's nested-scroll callbacks into overscroll on an attached RubberBandLayout.
 * The scrollActive flag gates the forwarding. A touch scroll start turns it on, and the end of a
 * non-touch scroll turns it off, so leftover deltas after a fling ends are ignored until the next
 * touch. Every stop also releases the rubber band at zero velocity, but only once its spring
 * reports finished.
 */
package dralalio.launcher.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * A MotionLayout inside a {@link RubberBandLayout}: the nested scroll that the motion scene leaves
 * unconsumed overscrolls the rubber band, which springs back when the scroll stops.
 */
public final class MotionLayoutRubberBandChild extends MotionLayout {
    /**
     * Starts true and only changes in the nested-scroll callbacks. While false, onNestedScroll
     * forwards nothing.
     */
    public boolean scrollActive;
    /**
     * May stay null, and every use checks for that. Until it is set, scrolling only drives the
     * motion scene.
     */
    public RubberBandLayout rubberBandLayout;

    /**
     * The flag starts true, so unconsumed deltas are forwarded even before any nested scroll has
     * started.
     */
    public MotionLayoutRubberBandChild(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        scrollActive = true;
    }

    @Override
    public final boolean onStartNestedScroll(View child, View target, int axes, int type) {
        // Type 0 is a touch-driven scroll. Non-touch starts leave the flag as it was.
        if (type == 0) {
            scrollActive = true;
        }
        return super.onStartNestedScroll(child, target, axes, type);
    }

    @Override
    public final void onStopNestedScroll(View target, int type) {
        // Type 1 is a non-touch (fling) scroll.
        if (type == 1) {
            scrollActive = false;
        }
        super.onStopNestedScroll(target, type);
        RubberBandLayout rubberBand = rubberBandLayout;
        // Release is skipped while the overscroll spring is still running.
        if (rubberBand != null && rubberBand.overscrollSpring.finished) {
            rubberBand.releaseWithVelocity(0.0f, false);
        }
    }

    @Override
    public final void onNestedScroll(View target, int dxConsumed, int dyConsumed,
                               int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        // The superclass always runs first, so the motion scene still consumes what it can even
        // when overscroll is off.
        if (!scrollActive) {
            return;
        }
        // Only vertical leftover counts. For example, dyUnconsumed of -12 becomes
        // setOverscroll(-12), and horizontal leftovers are dropped.
        if (dyUnconsumed != 0) {
            RubberBandLayout rubberBand = rubberBandLayout;
            if (rubberBand != null) {
                rubberBand.setOverscroll(dyUnconsumed);
            }
        }
    }

    public final RubberBandLayout getRubberBandLayout() {
        return rubberBandLayout;
    }

    public final void setRubberBandLayout(RubberBandLayout rubberBandLayout) {
        this.rubberBandLayout = rubberBandLayout;
    }
}
