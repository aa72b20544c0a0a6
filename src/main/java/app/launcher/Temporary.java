package app.launcher;

import java.util.List;

/**
 * Follows a window-insets animation (androidx's WindowInsetsAnimationCompat.Callback as the files
 * have it): told before it starts and when it ends, and handed the insets of every frame.
 */
public abstract class Temporary {
    public final int typeMask;
    public final boolean dispatchToChildren;

    public Temporary(int typeMask, boolean dispatchToChildren) {
        this.typeMask = typeMask;
        this.dispatchToChildren = dispatchToChildren;
    }

    /** The insets of one frame of the running animations; returns the insets left for the children. */
    public abstract LayoutInfo addAllTo(LayoutInfo insets, List runningAnimations);

    /** Before the animation starts. */
    public void onReset() {
    }

    /** After the animation ended. */
    public void reset() {
    }
}
