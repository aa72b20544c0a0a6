package app.launcher;

import android.os.Build;

/**
 * Whether the device runs at least a given Android release: the one table of SDK checks, which
 * {@link FeatureFlags} and the other flag holders (common.Sdk, core.SdkFlags) read.
 */
public final class AndroidVersion {
    public static final boolean atLeast5 = Build.VERSION.SDK_INT >= 21;
    public static final boolean atLeast6 = Build.VERSION.SDK_INT >= 23;
    public static final boolean atLeast7 = Build.VERSION.SDK_INT >= 24;
    public static final boolean atLeast7_1 = Build.VERSION.SDK_INT >= 25;
    public static final boolean atLeast8 = Build.VERSION.SDK_INT >= 26;
    public static final boolean atLeast8_1 = Build.VERSION.SDK_INT >= 27;
    public static final boolean atLeast9 = Build.VERSION.SDK_INT >= 28;
    public static final boolean atLeast10 = Build.VERSION.SDK_INT >= 29;
    public static final boolean atLeast11 = Build.VERSION.SDK_INT >= 30;
    public static final boolean atLeast12 = Build.VERSION.SDK_INT >= 31;
    public static final boolean atLeast13 = Build.VERSION.SDK_INT >= 33;
    public static final boolean atLeast14 = Build.VERSION.SDK_INT >= 34;
    public static final boolean atLeast15 = Build.VERSION.SDK_INT >= 35;

    private AndroidVersion() {
    }
}
