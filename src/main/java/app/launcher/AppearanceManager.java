package app.launcher;

/** Manages the launcher's appearance: style, wallpaper, fonts, colors and shapes. */
public final class AppearanceManager {
    public final StyleSource styleSource;
    public final WallpaperSource wallpaperSource;
    public final FontSource fontSource;
    public final Colors colors;
    public final ShapeSource shapeSource;

    public AppearanceManager(
            StyleSource styleSource,
            WallpaperSource wallpaperSource,
            FontSource fontSource,
            Colors colors,
            ShapeSource shapeSource) {
        this.styleSource = styleSource;
        this.wallpaperSource = wallpaperSource;
        this.fontSource = fontSource;
        this.colors = colors;
        this.shapeSource = shapeSource;
    }
}
