/*
 * Runs save-data migrations on upgrade. At construction it pulls shared preferences, a context and
 * a coroutine scope from the root Koin scope and checks the saved version against BOOT_VERSION. It
 * then immediately launches a VersionMigrator coroutine that holds this instance. That coroutine
 * can gate each step through runMigrationStep. Both runMigrationStep and migrate follow the
 * coroutine convention of passing COROUTINE_SUSPENDED through and otherwise returning Unit.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import dralalio.launcher.savesystem.Database;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

/**
 * A class to handle save data migrations on a version upgrade.
 */
public final class SaveDataMigrator implements KoinComponentLike {
    /**
     * The saved-data version being migrated from.
     */
    public final int version;
    public final boolean forceRun;

    public final SharedPreferences preferences;
    public final Context context;

    private static final int BOOT_VERSION = 1303;

    public SaveDataMigrator(int version, boolean forceRun) {
        this.preferences = (SharedPreferences) ((Injector) DelayHelper.getKoinInstance().scopeRegistry.rootScope)
            .get(ProviderKeys.keyOf(SharedPreferences.class), null, null);
        this.context = (Context) ((Injector) DelayHelper.getKoinInstance().scopeRegistry.rootScope)
            .get(ProviderKeys.keyOf(Context.class), null, null);
        this.version = version;
        this.forceRun = forceRun;
        // The version must be below 1303, or exactly 1303 when forceRun is set. For example, 1303
        // unforced throws, and 1400 throws even when forced. The check precedes the launch, so a
        // rejected version never starts a migration.
        if (version >= BOOT_VERSION && !(forceRun && version == BOOT_VERSION)) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        final CoroutineScope scope = (CoroutineScope) ((Injector) DelayHelper.getKoinInstance().scopeRegistry.rootScope)
            .get(ProviderKeys.keyOf(CoroutineScope.class), null, null);
        // Launching from the constructor means migration begins as soon as the object exists, so
        // preferences and context must already be assigned above.
        CoroutineLauncher.launch(scope, null, 0, new VersionMigrator(this, null), 3);
    }

    public final Object runMigrationStep(int since, ActionFunction action, DeferredValue dep) {
        Object result = Unit.INSTANCE;
        // The step runs when the saved version predates it, or when forced
        final int lastVersion = since - 1;
        // For example, with since 1200, lastVersion is 1199. Version 1100 satisfies 1100 <= 1199
        // and runs the step, while 1250 skips it even when forced, since 1199 < 1250. Only the
        // forced branch can reach steps past BOOT_VERSION. For example, since 1304 and version
        // 1303 forced gives 1303 >= 1303.
        if ((lastVersion < BOOT_VERSION && version <= lastVersion) || (forceRun && lastVersion >= version)) {
            Object action_result = action.invoke(dep);
            // Any non-suspended return value from the action is dropped and Unit returned instead.
            if (action_result == CoroutineSingletons.COROUTINE_SUSPENDED)
                result = action_result;
        }

        return result;
    }

    public final Object migrate(SettingsKey settings_key, Continuation continuation) {
        // Profile is looked up from the root scope on every call rather than cached in a field.
        final Profile profile = (Profile) ((Injector) DelayHelper.getKoinInstance().scopeRegistry.rootScope)
            .get(ProviderKeys.keyOf(Profile.class), null, null);
        final Builder notifier = profile.notifier;
        final PackageManager package_manager = profile.packageManager;
        final CoroutineScope host = profile.host;
        final SharedPreferences preferences = profile.preferences;
        final Database database = profile.database;
        final Defaults store = profile.store;
        final Formatter repository = profile.repository;
        final UserProfileManager bus = profile.bus;
        final EmptyMarker helper = profile.helper;
        final LauncherSettings settings = profile.settings;

        // The leading false and the caller's settings key precede the Profile dependencies; these
        // arguments are positional, so their order must match SettingsUpdater's constructor.
        final SettingsUpdater updater = new SettingsUpdater(
            false,
            settings_key,
            host,
            preferences,
            database,
            store,
            repository,
            bus,
            helper,
            settings,
            notifier,
            package_manager
        );

        Object result = updater.execute(continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Koin getKoin() {
        return DelayHelper.getKoinInstance();
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
