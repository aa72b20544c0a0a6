/*
 * Reads and writes one animatable float per kind; only kind 1 is handled, and any other kind
 * throws SwitchCaseException from both getValue and setValue.
 */
package app.launcher;

import dralalio.launcher.ui.RubberBandLayout;
import dralalio.launcher.util.SwitchCaseException;

/** A property of one of the launcher's own views; kind 1 is a {@link RubberBandLayout}'s overscroll. */
public final class SpringPreset extends AnimationProperty {
    public SpringPreset(int kind) {
        // The name "overscroll" and the pixel threshold are passed for every kind.
        super("overscroll", kind, AnimationHandle.PIXEL_THRESHOLD);
    }

    @Override
    public final float getValue(Object target) {
        switch (this.kind) {
            case 1: return ((RubberBandLayout) target).getOverscroll();
            default: throw new SwitchCaseException(this.kind);
        }
    }

    @Override
    public final void setValue(Object target, float value) {
        switch (this.kind) {
            case 1: {
                RubberBandLayout layout = (RubberBandLayout) target;
                layout.setOverscroll(value);
                // Redraws after each write, so every animation frame shows the new overscroll.
                layout.invalidate();
                return;
            }
            default: throw new SwitchCaseException(this.kind);
        }
    }
}
