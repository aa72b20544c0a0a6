package app.launcher;

import dralalio.launcher.R;

/** BackgroundRoundedTopView's styleable: index 1 is its background colour (0 takes the theme's backgroundColor). */
public final class BackgroundStyleable {
    public static final int[] RoundedTopAttrs = {android.R.attr.elevation, R.attr.backgroundColor};

    private BackgroundStyleable() {
    }
}
