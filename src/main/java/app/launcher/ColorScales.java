/*
 * Bundles four scale objects (lightness, axis A, axis B, alpha) into one immutable holder.
 */
package app.launcher;

public final class ColorScales {
    public final AppDependencies axisAScale;
    public final IconPackLoader axisBScale;
    public final AlphaScale alphaScale;
    public final Dock lightnessScale;

    /**
     * The constructor takes the lightness scale first, before the axis and alpha scales.
     */
    public ColorScales(Dock lightnessScale, AppDependencies axisAScale, IconPackLoader axisBScale, AlphaScale alphaScale) {
        this.lightnessScale = lightnessScale;
        this.axisAScale = axisAScale;
        this.axisBScale = axisBScale;
        this.alphaScale = alphaScale;
    }
}
