/*
 * Each flag compares the device's API level, read once when the class loads, with the first level
 * that has the feature, so every flag is fixed for the life of the process.
 */
package app.launcher;

import android.os.Build;

/** More platform feature gates: whether the running Android version has the API behind each flag. */
public final class AudioFlags {
    /**
     * This must stay above the flags: static fields initialize in textual order, and SDK_INT is
     * not a compile-time constant, so a flag placed before it would read 0.
     */
    public static final int SDK = Build.VERSION.SDK_INT;

    public static final boolean useImmutableFlag = SDK >= 23;
    public static final boolean rationaleEnabled = SDK >= 23;
    public static final boolean localeListSupported = SDK >= 24;
    public static final boolean supportsWallpaperId = SDK >= 24;
    public static final boolean showWorkSection = SDK >= 24;
    public static final boolean shortcutsSupported = SDK >= 25;
    public static final boolean supportsAdaptiveIcons = SDK >= 26;
    public static final boolean supportsChannels = SDK >= 26;
    public static final boolean usageBreakerEnabled = SDK >= 26;
    public static final boolean isSupported = SDK >= 26;
    public static final boolean isEnabled = SDK >= 26;
    /**
     * On a level-28 device, showLocationChoice and enabled are true, while every flag gated at 29
     * or higher is false.
     */
    public static final boolean showLocationChoice = SDK >= 28;
    public static final boolean enabled = SDK >= 28;
    public static final boolean gestureNavigationSupported = SDK >= 29;
    public static final boolean gestureNavigationHidden = SDK >= 30;
    public static final boolean roleRequestSupported = SDK >= 29;
    public static final boolean systemModeAvailable = SDK >= 29;
    public static final boolean hybridModePreferred = SDK >= 29;
    public static final boolean supportsPredefined = SDK >= 29;
    public static final boolean supportsPrimitives = SDK >= 30;
    public static final boolean atLeastAndroid12 = SDK >= 31;
    public static final boolean supportsDynamicColors = SDK >= 31;

    private AudioFlags() {
    }
}
