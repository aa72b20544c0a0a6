package app.launcher;

import android.widget.TextView;

public abstract class TextViewAutoSizeHelper {

    /**
     * sets both minimum and maximum text sizes and the granularity at
     * which they will be consider to form the auto-size text grid
     *
     * @param minSize         minimum text size.
     * @param maxSize         maximum text size.
     * @param granularity     granularity for text to be filled in grid.
     * @param unit            unit for sizes.
     */
    public static void setAutoSizeSame(final TextView view,
            final int minSize,
            final int maxSize,
            final int granularity, final int unit) {
        view.setAutoSizeTextTypeUniformWithConfiguration(minSize, maxSize, granularity, unit);
    }

    /**
     * Returns the auto-size step granularity of the view.
     */
    public static int getAutoSizeStepGranularity(final TextView view) {
        return view.getAutoSizeStepGranularity();
    }

    public static boolean setFontVariationSettings(final TextView view,
            final String fontVariationSettings) {
        return view.setFontVariationSettings(fontVariationSettings);
    }

    public static void setAutoSizeTextTypeUniformWithPresetSizes(final TextView view,
            final int[] presetSizes,
            final int unit) {
        view.setAutoSizeTextTypeUniformWithPresetSizes(presetSizes, unit);
    }
}
