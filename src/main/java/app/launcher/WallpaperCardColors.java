/*
 * Immutable triple of int colours for a wallpaper card. Equality, hash and the readable form all
 * use the same three fields.
 */
package app.launcher;

public final class WallpaperCardColors {
    public final int titleColor;
    public final int rippleColor;
    public final int scrimColor;

    public WallpaperCardColors(int titleColor, int rippleColor, int scrimColor) {
        this.titleColor = titleColor;
        this.rippleColor = rippleColor;
        this.scrimColor = scrimColor;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WallpaperCardColors)) {
            return false;
        }
        WallpaperCardColors wallpaperCardColors = (WallpaperCardColors) obj;
        // Fields are compared one by one with early exit, and all three must match.
        if (this.titleColor != wallpaperCardColors.titleColor) {
            return false;
        }
        if (this.rippleColor != wallpaperCardColors.rippleColor) {
            return false;
        }
        if (this.scrimColor != wallpaperCardColors.scrimColor) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold. For colours 1, 2 and 3 the hash is (1*31+2)*31+3 = 1026,
        // and larger values simply wrap on int overflow.
        return (((this.titleColor * 31) + this.rippleColor) * 31) + this.scrimColor;
    }

    @Override
    public String toString() {
        // Produces text such as WallpaperCardColors(titleColor=1, rippleColor=2, scrimColor=3).
        return "WallpaperCardColors(titleColor=" + this.titleColor + ", rippleColor=" + this.rippleColor + ", scrimColor=" + this.scrimColor + ")";
    }
}
