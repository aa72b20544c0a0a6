package app.launcher;

import android.os.Build;

/** What the device and this build support, as the purchase screen asks. */
public final class Features {
    /** Light navigation bars (with dark buttons) exist from Android 8.1. */
    public static final boolean supportsLightNavigationBar = Build.VERSION.SDK_INT >= 27;
    /** The system's internet connectivity panel, which the "no network" banner opens, exists from Android 10. */
    public static final boolean showNetworkSettingsButton = Build.VERSION.SDK_INT >= 29;
    /** Debug details in error banners: off in this build. */
    public static final boolean debug = false;

    private Features() {
    }
}
