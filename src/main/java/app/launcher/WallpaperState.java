/*
 * Reads the current wallpaper's colors and compares what it finds with values saved in
 * SharedPreferences. The constructor captures the saved wallpaper id and palette reference color
 * along with the live id and accent color. Each of these falls back to -1 or 0 when the AudioFlags
 * platform checks rule it out. invoke then builds the palette, derives the two change flags and
 * writes the live values back.
 */
package app.launcher;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import dralalio.launcher.theming.WallpaperColorPalette;

import kotlin.jvm.functions.Function0;

public final class WallpaperState implements Function0<WallpaperState.Result> {
    public static final StateCompanion Companion = new StateCompanion();
    public final int accentColor;
    public final WallpaperColors colors;
    public final Context context;
    public final boolean isLight;
    public final WallpaperManager manager;
    public final int paletteReferenceColor;
    public final SharedPreferences prefs;
    public final int resolvedId;
    public final int wallpaperId;

    public WallpaperState(WallpaperManager wallpaperManager, boolean z, WallpaperColors wallpaperColors, SharedPreferences sharedPreferences, Context context) {
        this.manager = wallpaperManager;
        this.isLight = z;
        this.colors = wallpaperColors;
        this.prefs = sharedPreferences;
        this.context = context;
        int i = -1;
        this.wallpaperId = sharedPreferences.getInt("dralalio.launcher.key.WALLPAPER_ID", -1);
        if (AudioFlags.supportsWallpaperId) {
            try {
                // A NullPointerException from the resolver is logged and leaves the id at -1,
                // meaning unknown.
                i = WallpaperIdResolver.resolve(wallpaperManager);
            } catch (NullPointerException e) {
                Logger2.log(e);
            }
        }
        this.resolvedId = i;
        // Both values stay 0 without dynamic color support, so forceUpdate can then never be true.
        this.paletteReferenceColor = AudioFlags.supportsDynamicColors ? this.prefs.getInt("dralalio.launcher.key.MATERIAL_YOU_PALETTE_REFERENCE_COLOR", 0) : 0;
        this.accentColor = AudioFlags.supportsDynamicColors ? PaletteResolver.resolve(this.context) : 0;
    }

    /**
     * Reads the wallpaper's colors (run on the IO dispatcher): its palette, whether the wallpaper changed
     * since the last read, and whether the system's dynamic palette changed (the theme is then made again
     * even when the wallpaper palette stayed the same). Null when the wallpaper has no colors to read.
     */
    @Override
    public Result invoke() {
        WallpaperColors wallpaperColors = this.colors;
        // Colors handed to the constructor take precedence; otherwise they are fetched for the
        // system wallpaper, which needs API 27.
        if (wallpaperColors == null && Build.VERSION.SDK_INT >= 27) {
            wallpaperColors = this.manager.getWallpaperColors(WallpaperManager.FLAG_SYSTEM);
        }
        if (wallpaperColors == null) {
            // Returning here skips the preference writes below, so nothing is saved when no colors
            // are found.
            return null;
        }
        // Bit 1: the wallpaper supports dark text, bit 2: it supports a dark theme (WallpaperColors' hints).
        int flags = Build.VERSION.SDK_INT >= 31 ? wallpaperColors.getColorHints() & 3 : 0;
        WallpaperColorPalette palette = new WallpaperColorPalette(
                wallpaperColors.getPrimaryColor().toArgb(),
                wallpaperColors.getSecondaryColor() != null ? wallpaperColors.getSecondaryColor().toArgb() : null,
                wallpaperColors.getTertiaryColor() != null ? wallpaperColors.getTertiaryColor().toArgb() : null,
                flags);

        // isLight alone forces true; otherwise an unknown live id (-1) never counts as a change.
        // With saved 5 and live 7 the result is true and 7 is stored; with saved 5 and live 5 it
        // is false.
        boolean changed = this.isLight || (this.resolvedId != -1 && this.resolvedId != this.wallpaperId);
        // On the first run the saved reference is 0, so a nonzero accent gives true once and is
        // then stored, making the next read false unless the accent changes.
        boolean forceUpdate = this.accentColor != this.paletteReferenceColor;
        SharedPreferences.Editor editor = this.prefs.edit();
        if (this.resolvedId != -1) {
            editor.putInt("dralalio.launcher.key.WALLPAPER_ID", this.resolvedId);
        }
        if (forceUpdate) {
            editor.putInt("dralalio.launcher.key.MATERIAL_YOU_PALETTE_REFERENCE_COLOR", this.accentColor);
        }
        // apply commits the edits in memory at once and writes them to disk asynchronously.
        editor.apply();
        return new Result(changed, palette, forceUpdate);
    }

    /** What a read of the wallpaper found. */
    public static final class Result {
        public final boolean changed;
        public final WallpaperColorPalette palette;
        public final boolean forceUpdate;

        public Result(boolean changed, WallpaperColorPalette palette, boolean forceUpdate) {
            this.changed = changed;
            this.palette = palette;
            this.forceUpdate = forceUpdate;
        }
    }
}
