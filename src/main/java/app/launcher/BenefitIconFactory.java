package app.launcher;

import android.content.Context;

import androidx.core.graphics.ColorUtils;

import dralalio.launcher.R;

/**
 * Colours for {@code count} items (benefit icons, confetti, shape choices), spread evenly along
 * the launcher's gradient ocean, river, spring, sunset.
 */
public final class BenefitIconFactory implements IconShapeCallback {
    private static final int[] GRADIENT = {
            R.color.niagara_ocean, R.color.niagara_river, R.color.niagara_spring, R.color.niagara_sunset
    };

    public final int count;

    public BenefitIconFactory(int count) {
        this.count = count;
    }

    public final int colorAt(Context context, int index) {
        float position = this.count <= 1 ? 0f : (float) index / (this.count - 1);
        position = Math.max(0f, Math.min(1f, position)) * (GRADIENT.length - 1);
        int from = (int) Math.floor(position);
        int to = Math.min(from + 1, GRADIENT.length - 1);
        int start = ColorResolver.resolveColor(context, GRADIENT[from]);
        int end = ColorResolver.resolveColor(context, GRADIENT[to]);
        return ColorUtils.blendARGB(start, end, position - from);
    }

    public final PaletteColor create(Context context, int index) {
        return new PaletteColor(colorAt(context, index));
    }

    /** The shape filled with the item's colour, the glyph on it in white. */
    public final ColorFill resolveTint(Context context, int index) {
        return new ColorFill(colorAt(context, index), ColorResolver.resolveColor(context, R.color.white));
    }

    public final ColorFill createColorFill(Context context, int index) {
        return resolveTint(context, index);
    }

    public final ColorFill build(Context context, int index) {
        return resolveTint(context, index);
    }

    /** The fill of item {@code index}'s text icon (a font choice's "Aa"). */
    public final ColorFill loadDrawable(Context context, int index) {
        return resolveTint(context, index);
    }

    /** The shape choices' fill: the gradient colour of item {@code index}. */
    @Override
    public final ColorFill createFill(Context context, int index) {
        return resolveTint(context, index);
    }

    /** An icon of any size gets the gradient's first colour. */
    @Override
    public final ColorFill getFill(Context context, int size) {
        return resolveTint(context, 0);
    }

    /** The colours of all count items, in order. */
    @Override
    public final Object loadColors(Context context, int colorsId) {
        int[] colors = new int[this.count];
        for (int i = 0; i < this.count; i++) {
            colors[i] = colorAt(context, i);
        }
        return colors;
    }
}
