/*
 * Blends two packed ARGB ints for property animations. Each color channel is raised to the power
 * 2.2 before blending and back to 1/2.2 afterwards, while alpha is blended as a plain 0–1
 * fraction. For example, channel 128 becomes about 0.22 before blending, and a blended linear 0.5
 * converts back to about 186.
 */
package app.launcher;

import android.animation.TypeEvaluator;

/**
 * Evaluates ARGB colors by interpolating the color channels in linear space (gamma 2.2)
 * and the alpha channel directly.
 */
public final class ArgbGammaEvaluator implements TypeEvaluator {

    /**
     * Holds no state, so one shared instance can serve every animation.
     */
    public static final ArgbGammaEvaluator INSTANCE = new ArgbGammaEvaluator();


    @Override public final Object evaluate(float fraction, Object startValue, Object endValue) {
        // Both values must be Integer, or these casts throw ClassCastException.
        int start = (Integer) startValue;
        int end = (Integer) endValue;
        float a1 = (start >> 24 & 0xFF) / 255f;
        float r1 = (float) Math.pow((start >> 16 & 0xFF) / 255f, 2.2);
        float g1 = (float) Math.pow((start >> 8 & 0xFF) / 255f, 2.2);
        float b1 = (float) Math.pow((start & 0xFF) / 255f, 2.2);
        float r2 = (float) Math.pow((end >> 16 & 0xFF) / 255f, 2.2);
        float g2 = (float) Math.pow((end >> 8 & 0xFF) / 255f, 2.2);
        float b2 = (float) Math.pow((end & 0xFF) / 255f, 2.2);
        a1 = Helpers.mapRange((end >> 24 & 0xFF) / 255f, a1, fraction, a1);
        r1 = Helpers.mapRange(r2, r1, fraction, r1);
        g1 = Helpers.mapRange(g2, g1, fraction, g1);
        b1 = Helpers.mapRange(b2, b1, fraction, b1);
        r1 = (float) Math.pow(r1, 1.0 / 2.2) * 255;
        g1 = (float) Math.pow(g1, 1.0 / 2.2) * 255;
        b1 = (float) Math.pow(b1, 1.0 / 2.2) * 255;
        // Alpha goes back into bits 24–31, then red, green and blue fill the lower bytes.
        return Math.round(a1 * 255f) << 24 |
                Math.round(r1) << 16 |
                Math.round(g1) << 8 |
                Math.round(b1);
    }

}
