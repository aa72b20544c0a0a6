/*
 * Lists the selectable clock fonts, each pairing a fixed serialized number with an optional font
 * resource, a string resource for its display name and a size scaling factor. The serialized
 * number is exposed through SerializedProvider, and getEntries returns all constants in
 * declaration order.
 */
package dralalio.launcher.text;

import kotlin.enums.EnumEntries;
import app.launcher.SerializedProvider;
import kotlin.enums.EnumEntriesKt;

import dralalio.launcher.R;

public enum ClockStyle implements SerializedProvider {
    /**
     * DEFAULT carries a null font resource, so callers of getFontResId must handle null for this
     * entry.
     */
    DEFAULT(0, null, R.string.default_font_style, 1f),
    ALBERT_SANS_LIGHT(1, R.font.albert_sans_light, R.string.albert_sans_light, 1f),
    PIRATA_ONE_REGULAR(2, R.font.pirata_one_regular, R.string.pirata_one_regular, 1.4f),
    MONOTON_REGULAR(3, R.font.monoton_regular, R.string.monoton_regular, 0.95f),
    /**
     * Scaling factors are relative to 1; this font is drawn at half size.
     */
    PRESS_START_2P(4, R.font.press_start_2p_regular, R.string.press_start_2p_regular, 0.5f),
    RUBIK_GLITCH(5, R.font.rubik_glitch_regular, R.string.rubik_glitch_regular, 0.85f);

    /**
     * Built once from values(), so the order matches the declaration order and the serialized
     * numbers 0 to 5.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    private final int serialized;
    private final Integer fontResId;
    private final int clockTypefaceName;
    private final float scalingFactor;

    ClockStyle(int serialized, Integer fontResId, int clockTypefaceName, float scalingFactor) {
        this.serialized = serialized;
        this.fontResId = fontResId;
        this.clockTypefaceName = clockTypefaceName;
        this.scalingFactor = scalingFactor;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getClockTypefaceName() {
        return clockTypefaceName;
    }

    public final Integer getFontResId() {
        return fontResId;
    }

    public final float getScalingFactor() {
        return scalingFactor;
    }

    @Override
    public Integer getSerialized() {
        return serialized;
    }
}
