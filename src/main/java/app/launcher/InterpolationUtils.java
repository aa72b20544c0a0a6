/*
 * Maps a value to a 0–1 position within a range, and builds an alpha from fade-in and fade-out
 * positions.
 */
package app.launcher;

public final class InterpolationUtils {

    public static float inverseLerp(float f, float f2, float f3) {
        if (f == f2) {
            return f3 > f ? 1.0f : 0.0f;
        }
        float min = Math.min(f, f2);
        float max = Math.max(f, f2);
        // f3 is clamped first: (0,10,15) gives 1, and (10,0,2.5) gives 0.75.
        return (Math.min(Math.max(f3, min), max) - f) / (f2 - f);
    }

    public static final float windowAlpha(InterpolationUtils interpolationUtils, AlphaWindow alphaWindow, float f) {
        return Math.min(inverseLerp(0f, alphaWindow.fadeInEnd, f), 1f - inverseLerp(alphaWindow.fadeOutStart, alphaWindow.fadeOutEnd, f));
    }
}
