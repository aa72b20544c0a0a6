package app.launcher;

import android.os.Build;

/**
 * Platform feature gates: each flag says whether the running Android version has the API that the
 * code behind it calls. Remote values are read through {@link #getValue(String)}.
 */
public interface FeatureFlags {
    int SDK = Build.VERSION.SDK_INT;

    // Plain version checks, as the files name them (also under SdkLevel, SdkVersions, BuildVersions)
    boolean isAtLeastN = SDK >= 24;
    boolean isAtLeastO = SDK >= 26;
    boolean isAtLeastQ = SDK >= 29;
    boolean isAtLeastR = SDK >= 30;
    boolean isAtLeastT = SDK >= 33;
    boolean supportsImmutablePendingIntents = SDK >= 23;
    // Usage access for focus mode, as usageBreakerEnabled
    boolean supportsFocusMode = SDK >= 26;
    // Predefined haptic effects (EFFECT_TICK) and the icon shape command
    boolean isModernPlatform = SDK >= 29;

    // Android 7.1 (25)
    boolean SHORTCUTS_ENABLED = SDK >= 25;
    boolean supportsShortcuts = SDK >= 25;
    boolean useShortcutHelper = SDK >= 26;

    // Android 8 (26), the lowest version the launcher runs on
    boolean enabled = SDK >= 26;
    boolean artworkEnabled = SDK >= 21;
    boolean largeIconEnabled = SDK >= 23;
    boolean supportsLightStatusBar = SDK >= 23;
    boolean useBasicActivityOptions = SDK >= 23;
    boolean useCapabilities = SDK >= 23;
    boolean immutable = SDK >= 23;
    boolean immutableIntents = SDK >= 23;
    boolean clearTaskOnRestart = SDK >= 23;
    boolean cleartextCheck = SDK >= 23;
    boolean audioEnabled = SDK >= 23;
    boolean checkUserUnlocked = SDK >= 24;
    boolean restrictDataUsage = SDK >= 24;
    boolean discountBadge = SDK >= 24;
    boolean supportsSetWallpaperCheck = SDK >= 24;
    boolean enterpriseContacts = SDK >= 24;
    boolean multiUser = SDK >= 24;
    boolean multiUserEnabled = SDK >= 24;
    boolean workProfilesSupported = SDK >= 24;
    boolean multiProfileEnabled = SDK >= 25;
    boolean touchEnabled = SDK >= 25;
    boolean autofillEnabled = SDK >= 26;
    boolean batchingEnabled = SDK >= 26;
    boolean categoryEnabled = SDK >= 26;
    boolean contentUriCheck = SDK >= 26;
    boolean focusRequestSupported = SDK >= 26;
    boolean useFocusRequest = SDK >= 26;
    boolean notificationChannels = SDK >= 26;
    boolean snoozedNotificationsSupported = SDK >= 26;
    boolean supportsPinRequests = SDK >= 26;
    boolean useSinglePackageQuery = SDK >= 26;
    boolean usageBreakerEnabled = SDK >= 26;
    boolean useUsageStatsApi = SDK >= 26;
    boolean detailMode = SDK >= 26;
    boolean notificationsDisabled = SDK < 26;

    // Android 8.1 (27)
    boolean supportsWallpaperColors = SDK >= 27;

    // Android 9 (28)
    boolean channelBlocking = SDK >= 28;
    boolean personApiEnabled = SDK >= 28;
    boolean requireWidgetFeature = SDK >= 28;
    boolean widgetEdit = SDK >= 28;
    boolean supportsGlobalLockAction = SDK >= 28;
    boolean quietModeSupported = SDK >= 28;
    boolean monospace = SDK >= 28;
    boolean asyncApply = SDK >= 28;
    boolean legacyEventType2 = SDK < 29;
    boolean hiddenAppsEnabled = SDK >= 28;
    boolean requireUnlockedUser = SDK >= 28;
    boolean failWhenLocked = SDK >= 28;

    // Android 10 (29)
    boolean hasSystemDarkTheme = SDK >= 29;
    boolean canFollowSystemNightMode = SDK >= 29;
    boolean hasScopedStorage = SDK >= 29;
    boolean panelSupported = SDK >= 29;
    boolean useClickConstant = SDK >= 29;
    boolean enterpriseCalendarEnabled = SDK >= 29;
    boolean chromeIcon = SDK >= 29;
    boolean xiaomiGestures = SDK >= 29;

    // Android 11 (30)
    boolean supportsPrimitives = SDK >= 30;

    // Android 12 (31)
    boolean hasDynamicColor = SDK >= 31;
    boolean materialYouEnabled = SDK >= 31;
    boolean hasVibratorManager = SDK >= 31;
    boolean bluetoothPermissionRequired = SDK >= 31;
    boolean checkWidgetFeatureFlags = SDK >= 31;
    boolean extraCheck = SDK >= 31;

    // Android 13 (33)
    boolean postNotifications = SDK >= 33;
    boolean notificationsEnabled = SDK >= 33;
    boolean SILENT_NOTIFICATIONS = SDK >= 33;
    boolean morningModeEnabled = SDK >= 33;
    boolean compatEnabled = SDK >= 33;
    boolean supportsTypedParcelables = SDK >= 33;
    boolean useResolveInfoFlags = SDK >= 33;

    // Android 15 (35)
    boolean ARCHIVE_COMPATIBILITY = SDK >= 35;
    boolean archivedEnabled = SDK >= 35;
    boolean privateSpaces = SDK >= 35;
    boolean useQueryBuilder = SDK >= 35;
    boolean eventTypeFilter = SDK >= 35;

    /** LocationManager.isLocationEnabled() is there from Android 9 on. */
    static boolean getLocationEnabled() {
        return SDK >= 28;
    }

    /** A remote config value: the one the config store holds for the key, or null. */
    static Object getValue(String key) {
        SettingsStore store = SettingsStore.instance;
        return store == null ? null : store.get(key);
    }
}
