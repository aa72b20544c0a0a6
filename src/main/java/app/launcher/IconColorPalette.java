package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

/** The launcher's accent colours for a run of round icons: the icon at index i takes colour i modulo size. */
public final class IconColorPalette {
    private static final int[] COLORS = {
            R.color.niagara_ocean,
            R.color.niagara_river,
            R.color.niagara_spring,
            R.color.niagara_sunset,
            R.color.accent1_0500_indigo,
    };
    public final int size;

    public IconColorPalette(int size) {
        this.size = Math.max(1, Math.min(size, COLORS.length));
    }

    /** The colour of the icon at {@code index}, with white drawn on it. */
    public IconColor colorAt(Context context, int index) {
        int color = context.getColor(COLORS[Math.floorMod(index, size)]);
        return new IconColor(color, 0xFFFFFFFF);
    }
}
