package app.launcher;

import dralalio.launcher.text.ClockStyle;

/** The CLOCK_STYLE preference value used when none is stored. */
public final class ClockDefaults {
    public static final int defaultStyle = ClockStyle.DEFAULT.getSerialized();

    private ClockDefaults() {
    }
}
