/*
 * Runs one numbered save-data upgrade step per instance, chosen by classId, against the
 * SharedPreferences and Context held by a SaveDataMigrator. invoke takes a Continuation, builds a
 * fresh instance with the same classId and at once calls invokeSuspend on it, which switches on
 * classId to apply that step. A step removes obsolete keys, rewrites boolean or int values,
 * deletes files, or fetches services from the root scope of DelayHelper.getKoin() to set flags,
 * clear data or schedule work. No branch suspends, so every step returns Unit directly. Any id of
 * 26 or above, or below zero, reaches the default step.
 */
package b;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import java.io.File;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.launcher.ResultKt;
import app.launcher.Logger2;
import app.launcher.SuspendLambda;
import app.launcher.Injector;
import app.launcher.ProviderKeys;
import app.launcher.AppList;
import app.launcher.FontSet;
import app.launcher.Body;
import app.launcher.AnalyticsController;
import app.launcher.AlertManager;
import app.launcher.Balancer;
import app.launcher.CommonHelpers;
import app.launcher.Crashlytics;
import app.launcher.DefaultLauncherChecker;
import app.launcher.DelayHelper;
import app.launcher.EventTracker;
import app.launcher.FeatureFlags;
import app.launcher.FolderPreview;
import app.launcher.FontManager;
import app.launcher.OnboardingManager;
import app.launcher.SaveDataMigrator;
import app.launcher.SettingsStore;
import app.launcher.UsageTracker;
import app.launcher.UserData;
import app.launcher.WeatherDataSource;
import app.launcher.WeatherLocationStore;

/**
 * Used as a one-argument suspend function: the caller supplies only a Continuation, and the step
 * logic lives in invokeSuspend, keyed by classId.
 */
public final class MigrationStep extends SuspendLambda implements Function1 {

    // Selects which migration step this instance runs.
    public final int classId;
    /**
     * Source of the preferences and context every step reads; invoke passes the same migrator on
     * to each fresh copy it creates.
     */
    public final SaveDataMigrator migrator;

    /**
     * The int argument becomes classId, so a single class can stand for any of the 27 step bodies
     * in invokeSuspend.
     */
    public MigrationStep(SaveDataMigrator saveDataMigrator, Continuation continuation, int i) {
        // Arity 1 matches the single Continuation argument that invoke accepts.
        super(1, continuation);
        this.classId = i;
        this.migrator = saveDataMigrator;
    }

    /**
     * Builds a new instance bound to the given continuation and runs its step with Unit as the
     * resumed value, so this instance's own continuation is never reused.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.classId;
        Continuation continuation = (Continuation) obj;
        // Each case copies its own id, so classId 7 yields a new step 7; the default case uses 26,
        // so classId 40 or -1 both become step 26, whose invokeSuspend also lands in the default
        // branch.
        switch (i) {
            case 0:
                return new MigrationStep(this.migrator, continuation, 0).invokeSuspend(Unit.INSTANCE);
            case 1:
                return new MigrationStep(this.migrator, continuation, 1).invokeSuspend(Unit.INSTANCE);
            case 2:
                return new MigrationStep(this.migrator, continuation, 2).invokeSuspend(Unit.INSTANCE);
            case 3:
                return new MigrationStep(this.migrator, continuation, 3).invokeSuspend(Unit.INSTANCE);
            case 4:
                return new MigrationStep(this.migrator, continuation, 4).invokeSuspend(Unit.INSTANCE);
            case 5:
                return new MigrationStep(this.migrator, continuation, 5).invokeSuspend(Unit.INSTANCE);
            case 6:
                return new MigrationStep(this.migrator, continuation, 6).invokeSuspend(Unit.INSTANCE);
            case 7:
                return new MigrationStep(this.migrator, continuation, 7).invokeSuspend(Unit.INSTANCE);
            case 8:
                return new MigrationStep(this.migrator, continuation, 8).invokeSuspend(Unit.INSTANCE);
            case 9:
                return new MigrationStep(this.migrator, continuation, 9).invokeSuspend(Unit.INSTANCE);
            case 10:
                return new MigrationStep(this.migrator, continuation, 10).invokeSuspend(Unit.INSTANCE);
            case 11:
                return new MigrationStep(this.migrator, continuation, 11).invokeSuspend(Unit.INSTANCE);
            case 12:
                return new MigrationStep(this.migrator, continuation, 12).invokeSuspend(Unit.INSTANCE);
            case 13:
                return new MigrationStep(this.migrator, continuation, 13).invokeSuspend(Unit.INSTANCE);
            case 14:
                return new MigrationStep(this.migrator, continuation, 14).invokeSuspend(Unit.INSTANCE);
            case 15:
                return new MigrationStep(this.migrator, continuation, 15).invokeSuspend(Unit.INSTANCE);
            case 16:
                return new MigrationStep(this.migrator, continuation, 16).invokeSuspend(Unit.INSTANCE);
            case 17:
                return new MigrationStep(this.migrator, continuation, 17).invokeSuspend(Unit.INSTANCE);
            case 18:
                return new MigrationStep(this.migrator, continuation, 18).invokeSuspend(Unit.INSTANCE);
            case 19:
                return new MigrationStep(this.migrator, continuation, 19).invokeSuspend(Unit.INSTANCE);
            case 20:
                return new MigrationStep(this.migrator, continuation, 20).invokeSuspend(Unit.INSTANCE);
            case 21:
                return new MigrationStep(this.migrator, continuation, 21).invokeSuspend(Unit.INSTANCE);
            case 22:
                return new MigrationStep(this.migrator, continuation, 22).invokeSuspend(Unit.INSTANCE);
            case 23:
                return new MigrationStep(this.migrator, continuation, 23).invokeSuspend(Unit.INSTANCE);
            case 24:
                return new MigrationStep(this.migrator, continuation, 24).invokeSuspend(Unit.INSTANCE);
            case 25:
                return new MigrationStep(this.migrator, continuation, 25).invokeSuspend(Unit.INSTANCE);
            default:
                return new MigrationStep(this.migrator, continuation, 26).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Runs the step selected by classId; each branch first passes obj to ResultKt.throwOnFailure
     * and then does plain, non-suspending work before returning Unit.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            // Drops a weather key; apply() updates the in-memory preferences at once and writes to
            // disk afterwards.
            case 0:
                ResultKt.throwOnFailure(obj);
                SharedPreferences.Editor edit = this.migrator.preferences.edit();
                edit.remove("dralalio.launcher.key.WEATHER_ALLOW_LEGACY");
                edit.apply();
                return unit;
            case 1:
                ResultKt.throwOnFailure(obj);
                SaveDataMigrator saveDataMigrator = this.migrator;
                // Writes only when the stored value is true, so an absent key stays absent instead
                // of being created as false.
                if (saveDataMigrator.preferences.getBoolean("dralalio.launcher.key.SWAP_CLOCK_WITH_WIDGET", false)) {
                    CommonHelpers.putBooleanPref(saveDataMigrator.preferences, "dralalio.launcher.key.SWAP_CLOCK_WITH_WIDGET", false);
                }
                return unit;
            case 2:
                ResultKt.throwOnFailure(obj);
                SaveDataMigrator saveDataMigrator2 = this.migrator;
                // Here the value is reset only when it is true and the pinned feed holds no items;
                // a non-empty pinned feed keeps the current setting.
                if (saveDataMigrator2.preferences.getBoolean("dralalio.launcher.key.SWAP_CLOCK_WITH_WIDGET", false)) {
                    AppList feedManager = (AppList) ((Injector) DelayHelper.getKoin().scopeRegistry.rootScope)
                            .get(ProviderKeys.keyOf(Body.class), null, null);
                    if (feedManager.pinnedFeed.items.isEmpty()) {
                        CommonHelpers.putBooleanPref(saveDataMigrator2.preferences, "dralalio.launcher.key.SWAP_CLOCK_WITH_WIDGET", false);
                    }
                }
                return unit;
            // Removes two wallpaper color keys, records a first-start time and then sets a series
            // of flags on the onboarding manager.
            case 3:
                ResultKt.throwOnFailure(obj);
                SaveDataMigrator saveDataMigrator3 = this.migrator;
                SharedPreferences.Editor edit2 = saveDataMigrator3.preferences.edit();
                edit2.remove("dralalio.launcher.key.WALLPAPER_PRIMARY_COLOR_UNDERNEATH_WHITE_TEXT");
                edit2.remove("dralalio.launcher.key.WALLPAPER_IS_PRIMARY_TEXT_COLOR_LIGHT");
                edit2.apply();
                FolderPreview firstStartTracker = (FolderPreview) ((Injector) DelayHelper.getKoin().scopeRegistry.rootScope)
                        .get(ProviderKeys.keyOf(FolderPreview.class), null, null);
                // The package info may be null, so the next line falls back to the current clock;
                // an install time is kept when available, otherwise the time of this migration is
                // stored.
                PackageInfo packageInfo = DelayHelper.getPackageInfo(saveDataMigrator3.context.getPackageManager(), "dralalio.launcher");
                long firstStartTime = packageInfo != null ? packageInfo.firstInstallTime : System.currentTimeMillis();
                // The time goes into the preferences owned by the first-start tracker, not into
                // the migrator's own preferences.
                SharedPreferences.Editor startTimeEdit = ((DefaultLauncherChecker) firstStartTracker).getPrefs().edit();
                startTimeEdit.putLong("dralalio.launcher.key.FIRST_START_TIME", firstStartTime);
                startTimeEdit.apply();
                OnboardingManager balancer = (OnboardingManager) (Balancer) ((Injector) DelayHelper.getKoin().scopeRegistry.rootScope)
                        .get(ProviderKeys.keyOf(Balancer.class), null, null);
                // Flag 128 is set when the home-search preference is false and cleared when it is
                // true, and an absent key counts as true, so the flag ends up cleared.
                balancer.setFlag(!balancer.prefs.getBoolean("dralalio.launcher.key.HOME_SEARCH", true), 128L);
                AppList feedManager2 = (AppList) ((Injector) DelayHelper.getKoin().scopeRegistry.rootScope)
                        .get(ProviderKeys.keyOf(Body.class), null, null);
                // Flag 8 follows whether the hidden feed has any items; the calls after it set
                // fixed values, clearing 32 and setting 64, 16, 512 and 256.
                balancer.setFlag(!feedManager2.hiddenFeed.items.isEmpty(), 8L);
                balancer.setFlag(false, 32L);
                balancer.setFlag(true, 64L);
                balancer.setFlag(true, 16L);
                balancer.setFlag(true, 512L);
                balancer.setFlag(true, 256L);
                return unit;
            // Removes one obsolete key unconditionally; removing a key that is absent leaves the
            // preferences unchanged.
            case 4:
                ResultKt.throwOnFailure(obj);
                SharedPreferences.Editor edit3 = this.migrator.preferences.edit();
                edit3.remove("dralalio.launcher.key.KEY_ATLEAST_NOUGAT_MR1_v2");
                edit3.apply();
                return unit;
            case 5:
                ResultKt.throwOnFailure(obj);
                SaveDataMigrator saveDataMigrator4 = this.migrator;
                // The getClass call on the migrator has no effect on state; the step only enables
                // the settings store fetched from the root scope.
                saveDataMigrator4.getClass();
                ((SettingsStore) ((Injector) DelayHelper.getKoin().scopeRegistry.rootScope)
                        .get(ProviderKeys.keyOf(SettingsStore.class), null, null)).setEnabled(true);
                return unit;
            case 6:
                ResultKt.throwOnFailure(obj);
                SaveDataMigrator saveDataMigrator5 = this.migrator;
                saveDataMigrator5.getClass();
                OnboardingManager balancer2 = (OnboardingManager) (Balancer) ((Injector) DelayHelper.getKoin().scopeRegistry.rootScope)
                        .get(ProviderKeys.keyOf(Balancer.class), null, null);
                // Flag 1024 is set only when weather is enabled; it is never cleared here.
                if (((WeatherLocationStore) (WeatherDataSource) ((Injector) DelayHelper.getKoin().scopeRegistry.rootScope)
                        .get(ProviderKeys.keyOf(WeatherDataSource.class), null, null)).isWeatherEnabled()) {
                    balancer2.setFlag(true, 1024L);
                }
                WeatherLocationStore weatherDataSourceImpl = (WeatherLocationStore) (WeatherDataSource) ((Injector) DelayHelper.getKoin().scopeRegistry.rootScope)
                        .get(ProviderKeys.keyOf(WeatherDataSource.class), null, null);
                // A stored location is cleared only when it exists and the dynamic-location key is
                // false or missing.
                if (weatherDataSourceImpl.loadLocation() != null && !weatherDataSourceImpl.preferences.getBoolean("dralalio.launcher.key.WEATHER_LOCATION_IS_DYNAMIC", false)) {
                    weatherDataSourceImpl.clearLocation();
                }
                return unit;
            // Both keys are removed in one editor so they disappear in a single apply.
            case 7:
                ResultKt.throwOnFailure(obj);
                SharedPreferences.Editor edit4 = this.migrator.preferences.edit();
                edit4.remove("dralalio.launcher.key.USE_ROUND_ICONS");
                edit4.remove("dralalio.launcher.key.BP_APP_SHORTCUTS_INITIALIZED");
                edit4.apply();
                return unit;
            case 8:
                ResultKt.throwOnFailure(obj);
                SaveDataMigrator saveDataMigrator6 = this.migrator;
                saveDataMigrator6.getClass();
                // Flag 2048 is set only when the analytics preference reads false.
                if (!((AnalyticsController) (EventTracker) ((Injector) DelayHelper.getKoin().scopeRegistry.rootScope)
                        .get(ProviderKeys.keyOf(EventTracker.class), null, null)).readAnalyticsPreference()) {
                    ((OnboardingManager) (Balancer) ((Injector) DelayHelper.getKoin().scopeRegistry.rootScope)
                            .get(ProviderKeys.keyOf(Balancer.class), null, null)).setFlag(true, 2048L);
                }
                return unit;
            case 9:
                ResultKt.throwOnFailure(obj);
                SaveDataMigrator saveDataMigrator7 = this.migrator;
                // The contains check skips creating an editor when the key is already gone; steps
                // 9 and 10 follow the same pattern.
                if (saveDataMigrator7.preferences.contains("dralalio.launcher.key.SHOW_AM_PM")) {
                    SharedPreferences.Editor edit5 = saveDataMigrator7.preferences.edit();
                    edit5.remove("dralalio.launcher.key.SHOW_AM_PM");
                    edit5.apply();
                }
                return unit;
            case 10:
                ResultKt.throwOnFailure(obj);
                SaveDataMigrator saveDataMigrator8 = this.migrator;
                if (saveDataMigrator8.preferences.contains("dralalio.launcher.key.ICON_SIZE_TYPE")) {
                    SharedPreferences.Editor edit6 = saveDataMigrator8.preferences.edit();
                    edit6.remove("dralalio.launcher.key.ICON_SIZE_TYPE");
                    edit6.apply();
                }
                return unit;
            // Removes a cache entry named weather; a SecurityException is logged rather than
            // thrown, so the step still returns Unit.
            case 11:
                ResultKt.throwOnFailure(obj);
                File file = new File(this.migrator.context.getCacheDir(), "weather");
                try {
                    if (file.exists()) {
                        file.delete();
                    }
                } catch (SecurityException e) {
                    Logger2.logError(e);
                }
                return unit;
            case 12:
                ResultKt.throwOnFailure(obj);
                SaveDataMigrator saveDataMigrator9 = this.migrator;
                if (saveDataMigrator9.preferences.contains("dralalio.launcher.key.CUSTOM_FONT_NAME")) {
                    // Deleting the stored font file is guarded separately, so a failure there is
                    // logged and the name key below is still removed.
                    try {
                        File file2 = new File(saveDataMigrator9.context.getFilesDir(), "launcher_font.ttf");
                        if (file2.exists()) {
                            file2.delete();
                        }
                    } catch (Exception e2) {
                        Logger2.logException(e2);
                    }
                    SharedPreferences.Editor edit7 = saveDataMigrator9.preferences.edit();
                    edit7.remove("dralalio.launcher.key.CUSTOM_FONT_NAME");
                    edit7.apply();
                }
                // After the custom font cleanup, the font manager is checked regardless of whether
                // that key existed.
                FontManager fontsPrefs = (FontManager) (AlertManager) ((Injector) DelayHelper.getKoin().scopeRegistry.rootScope)
                        .get(ProviderKeys.keyOf(AlertManager.class), null, null);
                // Only font type 1 is handled: its regular typeface is resolved with the arguments
                // true and false and passed to updateFontScale.
                if (fontsPrefs.getFontType() == 1) {
                    FontSet fontSet = fontsPrefs.fonts;
                    // The app restarts only when updateFontScale reports true; a false result
                    // leaves the running process as it is.
                    if (fontsPrefs.updateFontScale(fontSet.resolveRegularFont(true, false).typeface)) {
                        fontsPrefs.restartApp();
                    }
                }
                return unit;
            case 13:
                ResultKt.throwOnFailure(obj);
                SaveDataMigrator saveDataMigrator10 = this.migrator;
                saveDataMigrator10.getClass();
                AnalyticsController analyticsPrefs = (AnalyticsController) (EventTracker) ((Injector) DelayHelper.getKoin().scopeRegistry.rootScope)
                        .get(ProviderKeys.keyOf(EventTracker.class), null, null);
                // The user id is reset through the Crashlytics instance only when the analytics
                // preference is true.
                if (analyticsPrefs.readAnalyticsPreference()) {
                    analyticsPrefs.resetUserId(Crashlytics.getInstance());
                }
                return unit;
            // Steps 14 and 15 each drop a single cached value with no checks.
            case 14:
                ResultKt.throwOnFailure(obj);
                SharedPreferences.Editor edit8 = this.migrator.preferences.edit();
                edit8.remove("dralalio.launcher.key.CACHED_MAX_FREE_TRIAL_DURATION");
                edit8.apply();
                return unit;
            case 15:
                ResultKt.throwOnFailure(obj);
                SharedPreferences.Editor edit9 = this.migrator.preferences.edit();
                edit9.remove("dralalio.launcher.key.HIGH_USAGE_COUNT");
                edit9.apply();
                return unit;
            case 16:
                ResultKt.throwOnFailure(obj);
                SaveDataMigrator saveDataMigrator11 = this.migrator;
                saveDataMigrator11.getClass();
                OnboardingManager balancer3 = (OnboardingManager) (Balancer) ((Injector) DelayHelper.getKoin().scopeRegistry.rootScope)
                        .get(ProviderKeys.keyOf(Balancer.class), null, null);
                // Flag 65536 is set only when a current user exists and its userId is non-null; a
                // null user or a null id leaves the flag untouched.
                UserData currentUser = ((dralalio.launcher.niagarald.SessionManager) balancer3.promoFlags).getCurrentUser();
                if ((currentUser != null ? currentUser.userId : null) != null) {
                    balancer3.setFlag(true, 65536L);
                }
                // The two wallpaper keys are removed whether or not the flag was set.
                SharedPreferences.Editor edit10 = saveDataMigrator11.preferences.edit();
                edit10.remove("dralalio.launcher.key.WALLPAPER_PRIMARY_BODY_TEXT_COLOR");
                edit10.remove("dralalio.launcher.key.WALLPAPER_COLOR_PRIMARY_BACKGROUND");
                edit10.apply();
                return unit;
            case 17:
                ResultKt.throwOnFailure(obj);
                SaveDataMigrator saveDataMigrator12 = this.migrator;
                saveDataMigrator12.getClass();
                // Emptiness of the hidden feed is read before the preference check that depends on
                // it.
                boolean isEmpty = ((AppList) ((Injector) DelayHelper.getKoin().scopeRegistry.rootScope)
                        .get(ProviderKeys.keyOf(Body.class), null, null)).hiddenFeed.items.isEmpty();
                SharedPreferences sharedPreferences = saveDataMigrator12.preferences;
                // The usage-breaker key is written only when the hidden feed has items and the
                // stored value is already true.
                if (!isEmpty) {
                    if (sharedPreferences.getBoolean("dralalio.launcher.key.ENABLE_USAGE_BREAKER", false)) {
                        CommonHelpers.putBooleanPref(sharedPreferences, "dralalio.launcher.key.ENABLE_USAGE_BREAKER", true);
                    }
                }
                // The icon-shape key is removed in every case, independent of the branch above.
                SharedPreferences.Editor edit11 = sharedPreferences.edit();
                edit11.remove("dralalio.launcher.key.SHOW_ICON_SHAPE_PREF_MOVED");
                edit11.apply();
                return unit;
            case 18:
                ResultKt.throwOnFailure(obj);
                SaveDataMigrator saveDataMigrator13 = this.migrator;
                boolean z = saveDataMigrator13.preferences.getBoolean("dralalio.launcher.key.ADVANCED_USAGE_ANALYTICS_ENABLED", false);
                SharedPreferences.Editor edit12 = saveDataMigrator13.preferences.edit();
                // Example: when the advanced analytics key is true, the opt-in version is set to 1
                // and the old key removed in the same apply; when it is false or absent, only the
                // removal happens.
                if (z) {
                    edit12.putInt("dralalio.launcher.key.WELLBEING_INITIATIVE_OPT_IN_VERSION", 1);
                }
                edit12.remove("dralalio.launcher.key.ADVANCED_USAGE_ANALYTICS_ENABLED");
                edit12.apply();
                return unit;
            case 19:
                ResultKt.throwOnFailure(obj);
                SaveDataMigrator saveDataMigrator14 = this.migrator;
                // Asks the usage tracker to schedule a refresh and writes no preferences.
                saveDataMigrator14.getClass();
                ((UsageTracker) ((Injector) DelayHelper.getKoin().scopeRegistry.rootScope)
                        .get(ProviderKeys.keyOf(UsageTracker.class), null, null)).scheduleRefresh();
                return unit;
            // Sets flag 131072 unconditionally on the onboarding manager.
            case 20:
                ResultKt.throwOnFailure(obj);
                SaveDataMigrator saveDataMigrator15 = this.migrator;
                saveDataMigrator15.getClass();
                ((OnboardingManager) (Balancer) ((Injector) DelayHelper.getKoin().scopeRegistry.rootScope)
                        .get(ProviderKeys.keyOf(Balancer.class), null, null)).setFlag(true, 131072L);
                return unit;
            case 21:
                ResultKt.throwOnFailure(obj);
                // Runs only while FeatureFlags.enabled is false, and even then writes only when
                // the shortcut key is currently true.
                if (!FeatureFlags.enabled) {
                    SaveDataMigrator saveDataMigrator16 = this.migrator;
                    if (saveDataMigrator16.preferences.getBoolean("dralalio.launcher.key.N_SHORTCUTS_INITIALIZED", false)) {
                        CommonHelpers.putBooleanPref(saveDataMigrator16.preferences, "dralalio.launcher.key.N_SHORTCUTS_INITIALIZED", false);
                    }
                }
                return unit;
            // Unlike step 21, this writes false without checking the flag or the current value, so
            // a missing key is created as false; step 23 does the same.
            case 22:
                ResultKt.throwOnFailure(obj);
                CommonHelpers.putBooleanPref(this.migrator.preferences, "dralalio.launcher.key.N_SHORTCUTS_INITIALIZED", false);
                return unit;
            case 23:
                ResultKt.throwOnFailure(obj);
                CommonHelpers.putBooleanPref(this.migrator.preferences, "dralalio.launcher.key.N_SHORTCUTS_INITIALIZED", false);
                return unit;
            // Remove and put target the same key in one editor; the put wins, so the stored value
            // after apply is 156.
            case 24:
                ResultKt.throwOnFailure(obj);
                SharedPreferences.Editor edit13 = this.migrator.preferences.edit();
                edit13.remove("dralalio.launcher.key.CHANGELOG_VERSION_CODE");
                edit13.putInt("dralalio.launcher.key.CHANGELOG_VERSION_CODE", 156);
                edit13.apply();
                return unit;
            // Writes true unconditionally, creating the key if it was absent.
            case 25:
                ResultKt.throwOnFailure(obj);
                CommonHelpers.putBooleanPref(this.migrator.preferences, "dralalio.launcher.key.NEW_YEAR_SPECIAL", true);
                return unit;
            // Covers classId 26 and any id outside 0 through 25.
            default:
                ResultKt.throwOnFailure(obj);
                SaveDataMigrator saveDataMigrator17 = this.migrator;
                SharedPreferences.Editor edit14 = saveDataMigrator17.preferences.edit();
                // When the limit key is true, most-used apps are switched off; in every case the
                // limit key is then removed in the same apply.
                if (saveDataMigrator17.preferences.getBoolean("dralalio.launcher.key.LIMIT_MOST_USED_APPS", false)) {
                    edit14.putBoolean("dralalio.launcher.key.SHOW_MOST_USED_APPS", false);
                }
                edit14.remove("dralalio.launcher.key.LIMIT_MOST_USED_APPS");
                edit14.apply();
                return unit;
        }
    }
}
