package app.launcher;

/** Where an alpha ramp fades in (0 to fadeInEnd) and out (fadeOutStart to fadeOutEnd). */
public final class AlphaWindow {
    public final float fadeInEnd;
    public final float fadeOutStart;
    public final float fadeOutEnd;

    public AlphaWindow(float fadeInEnd, float fadeOutStart, float fadeOutEnd) {
        this.fadeInEnd = fadeInEnd;
        this.fadeOutStart = fadeOutStart;
        this.fadeOutEnd = fadeOutEnd;
    }
}
