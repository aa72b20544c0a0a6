package app.launcher;

/** What the container builds under this name: the services it is handed. */
public final class ColorTransform {
    public final IconPack iconPack;
    public final ColorPalette colorPalette;
    public final AnimationState animationState;
    public final AlphaScale alphaScale;

    public ColorTransform(IconPack iconPack, ColorPalette colorPalette, AnimationState animationState, AlphaScale alphaScale) {
        this.iconPack = iconPack;
        this.colorPalette = colorPalette;
        this.animationState = animationState;
        this.alphaScale = alphaScale;
    }
}
