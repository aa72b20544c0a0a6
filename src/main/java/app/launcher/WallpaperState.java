package app.launcher;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.SharedPreferences;

public final class WallpaperState {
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
                i = WallpaperIdResolver.resolve(wallpaperManager);
            } catch (NullPointerException e) {
                Logger2.log(e);
            }
        }
        this.resolvedId = i;
        this.paletteReferenceColor = AudioFlags.supportsDynamicColors ? this.prefs.getInt("dralalio.launcher.key.MATERIAL_YOU_PALETTE_REFERENCE_COLOR", 0) : 0;
        this.accentColor = AudioFlags.supportsDynamicColors ? PaletteResolver.resolve(this.context) : 0;
    }

}
