package app.launcher;

/** The colors the wallpaper collection draws with, resolved from the theme. */
public final class WallpaperColors2 {
    public final int white;
    public final int ripple;
    public final int scrim;
    public final int backgroundSecondary;
    public final int onBackground;

    public WallpaperColors2(int white, int ripple, int scrim, int backgroundSecondary, int onBackground) {
        this.white = white;
        this.ripple = ripple;
        this.scrim = scrim;
        this.backgroundSecondary = backgroundSecondary;
        this.onBackground = onBackground;
    }
}
