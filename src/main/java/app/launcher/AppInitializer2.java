/*
 * Builds the launcher's startup state when constructed. It starts four async tasks on one scope
 * and the IO dispatcher and hands their deferred results to a SettingsLoader2. It then gets a
 * SettingsBundle from a wrapped coroutine and registers that bundle and this instance as
 * singletons. After that it resolves a series of services and wires the screen controller's home
 * and drawer controllers. It finishes with version and migration checks in SharedPreferences, an
 * optional maintenance launch and four posted change notices. Every step runs in order inside the
 * constructor, so the registrations come before all of the later lookups.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import kotlin.reflect.KClass;
import kotlinx.coroutines.Deferred;

public final class AppInitializer2 implements KoinComponentLike {
    public static final PreferencesCompanion Companion = new PreferencesCompanion();
    /**
     * Lazily built; read only in the migrated branch of the constructor, where its value is cast
     * to a Holder and marked not ready.
     */
    public final Object lazyDelegate = LazyFactory.create(1, new LazyInitializer(this, 4));
    /**
     * Receives the four deferred startup tasks rather than their results, so building it does not
     * wait on them.
     */
    public final SettingsLoader2 store;

    /**
     * Relies on DelayHelper.getInstance() already holding a container with a definition for every
     * type looked up here. Each lookup goes through the same container.
     */
    public AppInitializer2(Context context) {
        LazyFactory.create(1, new LazyInitializer(this, 5));
        ClientConfig config = (ClientConfig) ((Injector) DelayHelper.getInstance().context.injector).get(ProviderKeys.keyOf(ClientConfig.class), null, null);
        CoroutineScopeWrapper scope = CacheFactory.create();
        TaskDispatcher dispatcher = DispatcherDefaults.context;
        IoDispatcher io = IoDispatcher.EVENT_BASIC_PROJECTION;
        // The four tasks share one scope and the IO dispatcher; the integer arguments are passed
        // through unchanged.
        Deferred configTask = CoroutineLauncher.async(scope, io, 0, new ConfigLoadCoroutine(config, null), 2);
        Deferred prefsTask = CoroutineLauncher.async(scope, io, 0, new PreferencesLoader(context, null), 2);
        Deferred dbTask = CoroutineLauncher.async(scope, io, 0, new DatabaseProvider(context, null), 2);
        // Gets prefsTask as an argument, so this task can depend on the preferences task's result.
        Deferred userDataTask = CoroutineLauncher.async(scope, io, 0, new UserDataLoader(context, prefsTask, null), 2);
        this.store = new SettingsLoader2(context, configTask, prefsTask, dbTask, userDataTask);
        DelegatingCoroutine coroutine = new DelegatingCoroutine(this, null);
        // CoroutineLauncher.wrap hands back the SettingsBundle directly, so the bundle exists
        // before the registration below uses it.
        SettingsBundle settings = (SettingsBundle) CoroutineLauncher.wrap(DefaultContext.EVENT_PROJECTION, coroutine);
        // Register the loaded settings and this instance as singletons, under their own type and every bound type
        DefinitionRegistry lazy = DelayHelper.getInstance().lazy;
        ((Injector) ((DependencyContainer) lazy.koin).context.injector).getClass();
        ServiceName serviceName = ScopeNames.serviceName;
        ScopeRunner action1 = new ScopeRunner(1, settings);
        KClass key = ProviderKeys.keyOf(SettingsBundle.class);
        InjectionState injection = new InjectionState(key, action1, 3);
        Binding builder = new Binding(injection);
        // The key is the type name joined to the service name with "::", for example the
        // SettingsBundle name followed by "::" and serviceName.
        DefinitionRegistry.register(lazy, true, TypeName.nameOf(key) + "::" + serviceName, builder);
        // Registers the same Binding under each type listed in the injection entries, so a lookup
        // by any of those types resolves to this one bundle.
        Iterator iterator = ((Iterable) injection.entries).iterator();
        while (iterator.hasNext()) {
            DefinitionRegistry.register(lazy, true, TypeName.nameOf((KClass) iterator.next()) + "::" + serviceName, builder);
        }
        DefinitionRegistry lazy2 = DelayHelper.getInstance().lazy;
        ((Injector) ((DependencyContainer) lazy2.koin).context.injector).getClass();
        // Same registration pattern as above, this time for the instance under construction.
        ScopeRunner action2 = new ScopeRunner(2, this);
        KClass viewKey = ProviderKeys.keyOf(AppInitializer2.class);
        InjectionState injection2 = new InjectionState(viewKey, action2, 3);
        Binding builder2 = new Binding(injection2);
        DefinitionRegistry.register(lazy2, true, TypeName.nameOf(viewKey) + "::" + serviceName, builder2);
        Iterator iterator2 = ((Iterable) injection2.entries).iterator();
        while (iterator2.hasNext()) {
            DefinitionRegistry.register(lazy2, true, TypeName.nameOf((KClass) iterator2.next()) + "::" + serviceName, builder2);
        }
        ((Injector) DelayHelper.getInstance().context.injector).get(ProviderKeys.keyOf(HttpRequestBuilder.class), null, null);
        ((Injector) DelayHelper.getInstance().context.injector).get(ProviderKeys.keyOf(BillingCoordinator.class), null, null);
        ((Injector) DelayHelper.getInstance().context.injector).get(ProviderKeys.keyOf(Fetcher.class), null, null);
        ((Injector) DelayHelper.getInstance().context.injector).get(ProviderKeys.keyOf(SyncCoordinator.class), null, null);
        ((Injector) DelayHelper.getInstance().context.injector).get(ProviderKeys.keyOf(ThemeSettings.class), null, null);
        ((Injector) DelayHelper.getInstance().context.injector).get(ProviderKeys.keyOf(IconThemeController.class), null, null);
        ((Injector) DelayHelper.getInstance().context.injector).get(ProviderKeys.keyOf(IoDispatcher2.class), null, null);
        ((Injector) DelayHelper.getInstance().context.injector).get(ProviderKeys.keyOf(WidgetSettings.class), null, null);
        ((Injector) DelayHelper.getInstance().context.injector).get(ProviderKeys.keyOf(IconSource3.class), null, null);
        // The one service whose result the constructor keeps; its fields supply most of the home
        // and drawer wiring below.
        ScreenController screen = (ScreenController) ((Injector) DelayHelper.getInstance().context.injector).get(ProviderKeys.keyOf(ScreenController.class), null, null);
        ValueHolder2 environmentHolder = screen.environment;
        // The screen starts as Screen.NONE with an empty span array. The layout is stored in
        // currentScreen before pager() is called on it.
        Screen emptyScreen = Screen.NONE;
        int[] spans = new int[0];
        Payload dependencies = environmentHolder.value;
        (screen.currentScreen = new SpanLayout(dependencies, emptyScreen, spans, 8)).pager();
        ScreenParts parts = screen.adapter;
        Controller controller = parts.INSTANCE_PROJECTION;
        Tagged tagged = parts.CALENDAR_PROJECTION;
        Importer importer = screen.columns;
        Client databaseHelper = parts.context;
        IconPack iconPack = parts.iconPack;
        Images images = parts.preferences;
        Analytics analytics = parts.analytics;
        Encoder2 encoder = parts.encoder;
        Marker7 marker = parts.marker;
        WidgetPrefsController widgetPrefs = parts.widgetPrefs;
        Bootstrap bootstrap = parts.bootstrap;
        EventBus resourceCache = parts.resourceCache;
        Adapter adapter = parts.adapter;
        ConnectionProvider animationPool = parts.animationPool;
        ServiceComponents services = parts.services;
        Reporter reporter = parts.reporter;
        CalendarEvents calendarEvents = parts.calendarEvents;
        FeedDependencies feedDeps = parts.feedDeps;
        ProjectionHolder eventProjection = parts.EVENT_PROJECTION;
        Provider4 provider = parts.EVENT_BASIC_PROJECTION;
        DraggableListAdapter state = screen.state;
        // Built from the screen's state and columns plus every dependency read from screen.adapter
        // above.
        HomeFragment home = new HomeFragment(state, importer, databaseHelper, iconPack, images, analytics, encoder, marker, widgetPrefs, bootstrap, resourceCache, adapter, animationPool, services, reporter, calendarEvents, feedDeps, tagged, eventProjection, provider, controller);
        // Set as the listener before the drawer controller is built, and the same instance is
        // passed into that controller.
        screen.listener = home;
        LayoutHolder screenConfig = screen.recyclerView;
        Client client = screenConfig.preferences;
        UserProfileManager userProfiles = screenConfig.userProfiles;
        DrawerItemFactory itemFactory = screenConfig.itemFactory;
        Payload feedContext = screenConfig.context;
        // Gets its profile manager, client, item factory and context from screen.recyclerView.
        screen.loadingView = new AppDrawerController(home, feedContext, userProfiles, client, itemFactory);
        ((ActivityLauncher2) screen.lifecycle).pendingEvents.EVENT_PROJECTION.context(screen);
        ((Injector) DelayHelper.getInstance().context.injector).get(ProviderKeys.keyOf(ModuleB.class), null, null);
        ((Injector) DelayHelper.getInstance().context.injector).get(ProviderKeys.keyOf(MorningModeScheduler.class), null, null);
        // Backs the version check, the migration check and the maintenance timestamp below.
        SharedPreferences preferences = (SharedPreferences) ((Injector) DelayHelper.getInstance().context.injector).get(ProviderKeys.keyOf(SharedPreferences.class), null, null);
        SaveDataMigrator.Companion.getClass();
        // Store the current version on first run, migrate saved data from an older one
        int storedVersion = preferences.getInt("dralalio.launcher.key.VERSION_NAME", 0);
        // getInt returns 0 when the key is absent, so 0 means a first run. For example, a stored
        // 1303 does nothing, while a stored 1200 creates SaveDataMigrator(1200, false).
        if (storedVersion == 0) {
            SharedPreferences.Editor editor = preferences.edit();
            // apply() queues the write asynchronously instead of blocking the constructor.
            editor.putInt("dralalio.launcher.key.VERSION_NAME", 1303);
            editor.apply();
        } else if (storedVersion != 1303) {
            new SaveDataMigrator(storedVersion, false);
        }
        Companion.getClass();
        // On migrated data the lazy holder is only marked not ready. Otherwise a preference sync
        // is launched, the clock host is refreshed and the screen switches to its default.
        if (PreferencesCompanion.isMigrated(preferences)) {
            ((Holder) ((LazyValue) this.lazyDelegate).getValue()).setReady(false);
        } else {
            // The monitor is the callbacks object of the ManagedProfileController. Its appStore
            // scope runs the sync launched below.
            LauncherAppsMonitor monitor = (LauncherAppsMonitor) ((ManagedProfileController) ((Injector) DelayHelper.getInstance().context.injector).get(ProviderKeys.keyOf(ManagedProfileController.class), null, null)).callbacks;
            PreferenceSync sync = new PreferenceSync(monitor, null);
            // Launched rather than awaited, so the constructor continues while the sync runs.
            CoroutineLauncher.launch(monitor.appStore, null, 0, sync, 3);
            ((ClockHost) (ClockHostProvider) ((Injector) DelayHelper.getInstance().context.injector).get(ProviderKeys.keyOf(ClockHostProvider.class), null, null)).refresh();
            screen.switchToDefault();
        }
        ((SettingsStore) ((Injector) DelayHelper.getInstance().context.injector).get(ProviderKeys.keyOf(SettingsStore.class), null, null)).setEnabled(false);
        MaintenanceRunner.Companion.getClass();
        // Maintenance runs at most once a week (604800000 ms)
        if (!ToolbarController.isWithinInterval(preferences.getLong("dralalio.launcher.key.LAST_MAINTENANCE_WORK_TIME", 0L), 604800000L)) {
            // A missing timestamp reads as 0L. The job runs on the injected AppScope, not the
            // local scope used for the startup tasks.
            CoroutineLauncher.launch((AppScope) ((Injector) DelayHelper.getInstance().context.injector).get(ProviderKeys.keyOf(AppScope.class), null, null), null, 0, new SettingsLoadCoroutine2(this, null), 3);
        }
        TextHelperCompanion n = (TextHelperCompanion) ((Injector) DelayHelper.getInstance().context.injector).get(ProviderKeys.keyOf(TextHelperCompanion.class), null, null);
        ChangeType newYearType = ChangeType.NEW_YEAR_STATISTICS;
        NoticeData payload = n.payload;
        // Posts the helper's stored payload, whereas the three notices below post the controller
        // itself.
        n.preferences.post(newYearType, payload);
        VotingTipController voting = (VotingTipController) ((Injector) DelayHelper.getInstance().context.injector).get(ProviderKeys.keyOf(VotingTipController.class), null, null);
        ChangeType votingNoticeType = ChangeType.ANYCON_VOTING_NOTICE;
        // Each notice goes to the bus or dispatcher owned by the object that was looked up.
        voting.eventBus.post(votingNoticeType, voting);
        ModuleG module = (ModuleG) ((Injector) DelayHelper.getInstance().context.injector).get(ProviderKeys.keyOf(ModuleG.class), null, null);
        ChangeType votingResultsType = ChangeType.ANYCON_VOTING_RESULTS;
        module.eventBus.post(votingResultsType, module);
        WellbeingMigrationListener migrationListener = (WellbeingMigrationListener) ((Injector) DelayHelper.getInstance().context.injector).get(ProviderKeys.keyOf(WellbeingMigrationListener.class), null, null);
        ChangeType wellbeingType = ChangeType.WELLBEING_INITIATIVE_V2_MIGRATION;
        // Last step of construction; the change type identifies the notice to the dispatcher.
        migrationListener.dispatcher.post(wellbeingType, migrationListener);
    }

    @Override
    public final DependencyContainer getKoin() {
        // Returns the same container the constructor uses for every lookup and registration.
        return DelayHelper.getInstance();
    }
}
