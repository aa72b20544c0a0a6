package app.launcher;

/** Paints the background of something with a palette's colors. */
public interface BackgroundPainter {
    void drawBackground(ColorPalette2 palette, DrawContext drawContext);
}
