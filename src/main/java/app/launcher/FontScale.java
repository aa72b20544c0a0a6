package app.launcher;

import dralalio.launcher.R;

import java.util.Arrays;
import java.util.List;

/** The font scales the font sheet offers (FontManager's MAIN_FONT_SCALE), each with its label. */
public enum FontScale {
    SMALL(0.85F, R.string.font_scale_small),
    DEFAULT(1.0F, R.string.option_default),
    LARGE(1.15F, R.string.font_scale_large),
    EXTRA_LARGE(1.3F, R.string.font_scale_extra_large);

    public static final List<FontScale> ALL = Arrays.asList(values());

    public final float scale;
    public final int labelRes;

    FontScale(float scale, int labelRes) {
        this.scale = scale;
        this.labelRes = labelRes;
    }
}
