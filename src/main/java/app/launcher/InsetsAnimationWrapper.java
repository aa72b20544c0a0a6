/*
 * Adapts a platform WindowInsetsAnimation to the InsetsAnimationBase type by forwarding reads and
 * writes to the wrapped object.
 */
package app.launcher;

import android.view.WindowInsetsAnimation;

public final class InsetsAnimationWrapper extends InsetsAnimationBase {

    public final WindowInsetsAnimation animation;

    public InsetsAnimationWrapper(android.view.WindowInsetsAnimation windowInsetsAnimation) {
        // The four overridden accessors read from the wrapped animation, not from the values
        // passed here.
        super(0, null, 0L);
        this.animation = windowInsetsAnimation;
    }

    @Override // app.launcher.InsetsAnimationBase
    public final float getFraction() {
        // Returns the interpolated fraction, so it can differ from the raw value last passed to
        // setFraction.
        return animation.getInterpolatedFraction();
    }

    @Override // app.launcher.InsetsAnimationBase
    public final void setFraction(float fraction) {
        animation.setFraction(fraction);
    }

    @Override // app.launcher.InsetsAnimationBase
    public final int getTypeMask() {
        return animation.getTypeMask();
    }

    @Override // app.launcher.InsetsAnimationBase
    public final long getDurationMillis() {
        return animation.getDurationMillis();
    }
}
