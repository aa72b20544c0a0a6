package app.launcher;

import android.os.VibrationEffect;

/**
 * What a haptic lambda builds its vibration on: each call adds a primitive (VibrationEffect.Composition's
 * PRIMITIVE_* id) at a scale, after a delay in milliseconds.
 */
public final class ProgressAnimator {
    public final VibrationEffect.Composition composition;

    public ProgressAnimator(VibrationEffect.Composition composition) {
        this.composition = composition;
    }

    public void animate(float scale, int primitive, int delayMs) {
        this.composition.addPrimitive(primitive, scale, delayMs);
    }

    public void animateStep(float scale, int primitive, int delayMs) {
        animate(scale, primitive, delayMs);
    }
}
