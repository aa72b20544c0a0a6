/*
 * Every field is an implicit public static final constant set once, when the interface is first
 * initialized, from AndroidVersion's answers at that moment. Because those answers are not
 * compile-time constants, callers read the fields at run time rather than having them inlined.
 * Several names share one gate, and two fields are negations. The two static methods answer
 * separately: one is a plain version check, the other reads the settings store.
 */
package app.launcher;

/**
 * Platform feature gates: each flag says whether the running Android version has the API that the
 * code behind it calls, read from {@link AndroidVersion}'s version checks. Remote values are read
 * through {@link #getValue(String)}.
 */
public interface FeatureFlags {
    /**
     * Shares the Android 6 gate with immutable and immutableIntents below; all three read the same
     * value.
     */
    boolean supportsImmutablePendingIntents = AndroidVersion.atLeast6;
    // Usage access for focus mode, as usageBreakerEnabled
    boolean supportsFocusMode = AndroidVersion.atLeast8;
    // Predefined haptic effects (EFFECT_TICK) and the icon shape command
    boolean isModernPlatform = AndroidVersion.atLeast10;

    // Android 7.1 (25)
    boolean SHORTCUTS_ENABLED = AndroidVersion.atLeast7_1;
    /**
     * Same value as SHORTCUTS_ENABLED just above, under a second name.
     */
    boolean supportsShortcuts = AndroidVersion.atLeast7_1;
    /**
     * Gated a step later than the shortcut flags, at Android 8, so on 7.1 shortcuts are supported
     * but this reads false.
     */
    boolean useShortcutHelper = AndroidVersion.atLeast8;

    // Android 8 (26), the lowest version the launcher runs on
    boolean enabled = AndroidVersion.atLeast8;
    /**
     * Gates from Android 5 through 7.1 lie below the Android 8 floor noted above, so on any device
     * meeting that floor they read true.
     */
    boolean artworkEnabled = AndroidVersion.atLeast5;
    boolean largeIconEnabled = AndroidVersion.atLeast6;
    boolean supportsLightStatusBar = AndroidVersion.atLeast6;
    boolean useBasicActivityOptions = AndroidVersion.atLeast6;
    boolean useCapabilities = AndroidVersion.atLeast6;
    boolean immutable = AndroidVersion.atLeast6;
    boolean immutableIntents = AndroidVersion.atLeast6;
    boolean clearTaskOnRestart = AndroidVersion.atLeast6;
    boolean cleartextCheck = AndroidVersion.atLeast6;
    boolean audioEnabled = AndroidVersion.atLeast6;
    /**
     * The three multi-user names share this Android 7 gate, while multiProfileEnabled waits for
     * 7.1.
     */
    boolean checkUserUnlocked = AndroidVersion.atLeast7;
    boolean restrictDataUsage = AndroidVersion.atLeast7;
    boolean discountBadge = AndroidVersion.atLeast7;
    boolean supportsSetWallpaperCheck = AndroidVersion.atLeast7;
    boolean enterpriseContacts = AndroidVersion.atLeast7;
    boolean multiUser = AndroidVersion.atLeast7;
    boolean multiUserEnabled = AndroidVersion.atLeast7;
    boolean workProfilesSupported = AndroidVersion.atLeast7;
    boolean multiProfileEnabled = AndroidVersion.atLeast7_1;
    boolean touchEnabled = AndroidVersion.atLeast7_1;
    boolean autofillEnabled = AndroidVersion.atLeast8;
    boolean batchingEnabled = AndroidVersion.atLeast8;
    boolean categoryEnabled = AndroidVersion.atLeast8;
    boolean contentUriCheck = AndroidVersion.atLeast8;
    boolean focusRequestSupported = AndroidVersion.atLeast8;
    boolean useFocusRequest = AndroidVersion.atLeast8;
    boolean notificationChannels = AndroidVersion.atLeast8;
    boolean snoozedNotificationsSupported = AndroidVersion.atLeast8;
    boolean supportsPinRequests = AndroidVersion.atLeast8;
    boolean useSinglePackageQuery = AndroidVersion.atLeast8;
    boolean usageBreakerEnabled = AndroidVersion.atLeast8;
    boolean useUsageStatsApi = AndroidVersion.atLeast8;
    boolean detailMode = AndroidVersion.atLeast8;
    /**
     * Negated: true only below Android 8, the opposite of notificationChannels.
     */
    boolean notificationsDisabled = !AndroidVersion.atLeast8;

    // Android 8.1 (27)
    boolean supportsWallpaperColors = AndroidVersion.atLeast8_1;

    // Android 9 (28)
    boolean channelBlocking = AndroidVersion.atLeast9;
    /**
     * Android 9 gates; every field from here to failWhenLocked reads the same value except the
     * negated flag below.
     */
    boolean personApiEnabled = AndroidVersion.atLeast9;
    boolean requireWidgetFeature = AndroidVersion.atLeast9;
    boolean widgetEdit = AndroidVersion.atLeast9;
    boolean supportsGlobalLockAction = AndroidVersion.atLeast9;
    boolean quietModeSupported = AndroidVersion.atLeast9;
    boolean monospace = AndroidVersion.atLeast9;
    boolean asyncApply = AndroidVersion.atLeast9;
    /**
     * Negated and tied to Android 10 rather than 9: true on Android 9 and lower, false from 10 on.
     */
    boolean legacyEventType2 = !AndroidVersion.atLeast10;
    boolean hiddenAppsEnabled = AndroidVersion.atLeast9;
    boolean requireUnlockedUser = AndroidVersion.atLeast9;
    boolean failWhenLocked = AndroidVersion.atLeast9;

    // Android 10 (29)
    boolean hasSystemDarkTheme = AndroidVersion.atLeast10;
    /**
     * Same value as hasSystemDarkTheme; the Android 10 names differ only in what their callers use
     * them for.
     */
    boolean canFollowSystemNightMode = AndroidVersion.atLeast10;
    boolean hasScopedStorage = AndroidVersion.atLeast10;
    boolean panelSupported = AndroidVersion.atLeast10;
    boolean useClickConstant = AndroidVersion.atLeast10;
    boolean enterpriseCalendarEnabled = AndroidVersion.atLeast10;
    boolean chromeIcon = AndroidVersion.atLeast10;
    boolean xiaomiGestures = AndroidVersion.atLeast10;

    // Android 11 (30)
    boolean supportsPrimitives = AndroidVersion.atLeast11;

    // Android 12 (31)
    boolean hasDynamicColor = AndroidVersion.atLeast12;
    /**
     * Shares the Android 12 gate with hasDynamicColor; on Android 11 both are false.
     */
    boolean materialYouEnabled = AndroidVersion.atLeast12;
    boolean hasVibratorManager = AndroidVersion.atLeast12;
    boolean bluetoothPermissionRequired = AndroidVersion.atLeast12;
    boolean checkWidgetFeatureFlags = AndroidVersion.atLeast12;
    boolean extraCheck = AndroidVersion.atLeast12;

    // Android 13 (33)
    boolean postNotifications = AndroidVersion.atLeast13;
    /**
     * Shares the Android 13 gate with postNotifications; these names are not tied to
     * notificationsDisabled, which uses the Android 8 gate.
     */
    boolean notificationsEnabled = AndroidVersion.atLeast13;
    boolean SILENT_NOTIFICATIONS = AndroidVersion.atLeast13;
    boolean morningModeEnabled = AndroidVersion.atLeast13;
    boolean compatEnabled = AndroidVersion.atLeast13;
    boolean supportsTypedParcelables = AndroidVersion.atLeast13;
    boolean useResolveInfoFlags = AndroidVersion.atLeast13;

    // Android 15 (35)
    boolean ARCHIVE_COMPATIBILITY = AndroidVersion.atLeast15;
    /**
     * Same Android 15 gate as ARCHIVE_COMPATIBILITY; all five names in this group read one value.
     */
    boolean archivedEnabled = AndroidVersion.atLeast15;
    boolean privateSpaces = AndroidVersion.atLeast15;
    boolean useQueryBuilder = AndroidVersion.atLeast15;
    boolean eventTypeFilter = AndroidVersion.atLeast15;

    /** LocationManager.isLocationEnabled() is there from Android 9 on. */
    static boolean getLocationEnabled() {
        // Answers only whether the API exists; whether location is actually switched on still has
        // to be asked of LocationManager.
        return AndroidVersion.atLeast9;
    }

    /** A remote config value: the one the config store holds for the key, or null. */
    static Object getValue(String key) {
        // The static instance is read once into a local so the null check and the lookup use the
        // same reference.
        SettingsStore store = SettingsStore.instance;
        // When no store has been set yet, every key gives null rather than an error.
        return store == null ? null : store.get(key);
    }
}
