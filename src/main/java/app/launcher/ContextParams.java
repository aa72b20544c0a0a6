/*
 * Holds one static helper that matches the system's three Material You accents against a wallpaper
 * palette.
 */
package app.launcher;

import android.content.Context;
import android.graphics.Color;

import dralalio.launcher.theming.WallpaperColorPalette;

/** Material You helpers (Android 12 and later). */
public final class ContextParams {

    private ContextParams() {
    }

    /** The system accent color nearest (in RGB) to the wallpaper's primary color. */
    public static int bestMaterialYouColor(Context context, WallpaperColorPalette palette) {
        int[] accents = {AccentColors.accent1(context), AccentColors.accent2(context), AccentColors.accent3(context)};
        int best = accents[0];
        // Only a strictly smaller distance replaces best, so on a tie the earlier accent is kept,
        // and accent1 wins if all three tie.
        int bestDistance = Integer.MAX_VALUE;
        for (int accent : accents) {
            int dr = Color.red(accent) - Color.red(palette.primary);
            int dg = Color.green(accent) - Color.green(palette.primary);
            int db = Color.blue(accent) - Color.blue(palette.primary);
            // This is the squared RGB distance, at most 3 × 255² = 195075, so it fits an int. For
            // example, an accent of (255,0,0) against a primary of (200,0,0) gives 3025.
            int distance = dr * dr + dg * dg + db * db;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = accent;
            }
        }
        return best;
    }
}
