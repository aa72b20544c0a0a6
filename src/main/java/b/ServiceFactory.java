/*
 * Builds launcher components on demand. Each instance is bound to one integer selector when it is
 * constructed. Its invoke method casts the first argument to Injector, pulls every constructor
 * dependency out of it by class key, and returns a newly constructed object. The selector picks
 * one branch of a switch, so this one class serves as many separate factories that differ only in
 * the number passed in. Several branches ask the injector for types that other branches construct,
 * such as Controller, Pipeline, Badge, HomeCursor, Allocator, Reporter and ServiceComponents, so
 * those objects reach their consumers only through what the injector returns for those keys.
 */
package b;

import android.content.Context;
// the factory builds many app.launcher services
import app.launcher.*;
import android.content.SharedPreferences;

import app.launcher.AppCoroutineScope;
import app.launcher.LazyValue;
import app.launcher.Builder;

import dralalio.launcher.savesystem.Database;
import app.launcher.Crypto;
import app.launcher.Hasher;
import app.launcher.Args;
import app.launcher.Injector;
import app.launcher.PurchaseIssueReporter;
import app.launcher.PackProvider;
import app.launcher.ProviderKeys;
import app.launcher.ScopedAction;

/**
 * Creates one component per {@code kind}, resolving each of its dependencies through the injector.
 */
public final class ServiceFactory implements ScopedAction {
    /**
     * Selects which branch of invoke runs. It is final, so it cannot change for the life of the
     * instance, and it is public, so callers can read it. Values 0 through 28 each have their own
     * branch. Every other int, negative values included, takes the default branch. For example,
     * both 29 and -1 produce a PurchaseDispatcher, so a mistyped selector yields a valid but
     * unintended component instead of an error.
     */
    public final int kind;

    /**
     * No range check is made here. An out-of-range kind is not reported at construction time, and
     * nothing signals it later either, because invoke simply falls through to the default branch.
     */
    public ServiceFactory(int kind) {
        this.kind = kind;
    }

    /**
     * The injector must be the first argument and the scope arguments the second. Every branch
     * casts the first argument to Injector, so passing anything else throws ClassCastException
     * before any dependency is looked up. The result is typed Object, so the caller must cast it
     * to the component type that matches kind. A new instance is constructed on every call and
     * nothing is cached here, so any reuse must come from the caller or the injector.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch has the same shape: cast both arguments, resolve the dependencies one at a
        // time in the listed order, then call a single constructor. All lookups finish before the
        // constructor runs. If any get call throws, no component is built and the remaining
        // lookups in that branch are never made.
        switch (this.kind) {
            case 0:
                {
                    // Each lookup key is built from the class literal, not from the local
                    // variable's name, so the type on the right-hand side decides what is fetched.
                    // Each get result is then cast to that same type. A null result passes the
                    // cast unchanged and reaches the constructor as null. An object of any other
                    // type throws ClassCastException at that line.
                    Injector injector = (Injector) obj;
                    Args scope = (Args) obj2;
                    SharedPreferences preferences = (SharedPreferences) injector.get(ProviderKeys.keyOf(SharedPreferences.class), null, null);
                    AppRepository appRepository = (AppRepository) injector.get(ProviderKeys.keyOf(AppRepository.class), null, null);
                    Initializer initializer = (Initializer) injector.get(ProviderKeys.keyOf(Initializer.class), null, null);
                    ShortcutRepository shortcutRepository = (ShortcutRepository) injector.get(ProviderKeys.keyOf(ShortcutRepository.class), null, null);
                    LifecycleTracker lifecycleTracker = (LifecycleTracker) injector.get(ProviderKeys.keyOf(LifecycleTracker.class), null, null);
                    IconProvider iconProvider = (IconProvider) injector.get(ProviderKeys.keyOf(IconProvider.class), null, null);
                    ManagedProfileController workProfileManager = (ManagedProfileController) injector.get(ProviderKeys.keyOf(ManagedProfileController.class), null, null);
                    DimensionsManager dimensionsManager = (DimensionsManager) injector.get(ProviderKeys.keyOf(DimensionsManager.class), null, null);
                    UsageTracker usageTracker = (UsageTracker) injector.get(ProviderKeys.keyOf(UsageTracker.class), null, null);
                    // The nine dependencies are passed in exactly the order they were resolved.
                    // Because all nine types differ, the AppListManager constructor signature
                    // fixes that order. Adding a dependency means adding both a get call and a
                    // matching constructor parameter.
                    return new AppListManager(preferences, appRepository, initializer, shortcutRepository, lifecycleTracker, iconProvider, workProfileManager, dimensionsManager, usageTracker);
                }
            case 1:
                {
                    Injector injector = (Injector) obj;
                    Args scope = (Args) obj2;
                    // This branch resolves nineteen dependencies, more than any other branch.
                    // Client is the first lookup, but the constructor below receives it only as
                    // its third argument.
                    Client client = (Client) injector.get(ProviderKeys.keyOf(Client.class), null, null);
                    IconPack iconPack = (IconPack) injector.get(ProviderKeys.keyOf(IconPack.class), null, null);
                    Images images = (Images) injector.get(ProviderKeys.keyOf(Images.class), null, null);
                    Analytics analytics = (Analytics) injector.get(ProviderKeys.keyOf(Analytics.class), null, null);
                    Encoder2 encoder = (Encoder2) injector.get(ProviderKeys.keyOf(Encoder2.class), null, null);
                    Marker7 marker = (Marker7) injector.get(ProviderKeys.keyOf(Marker7.class), null, null);
                    WidgetPrefsController widgetPrefs = (WidgetPrefsController) injector.get(ProviderKeys.keyOf(WidgetPrefsController.class), null, null);
                    Bootstrap bootstrap = (Bootstrap) injector.get(ProviderKeys.keyOf(Bootstrap.class), null, null);
                    // Local names in this branch and in later ones do not always match the
                    // resolved type. Here the EventBus instance is what gets passed in the
                    // resourceCache position, and the ConnectionProvider is held as animationPool.
                    EventBus resourceCache = (EventBus) injector.get(ProviderKeys.keyOf(EventBus.class), null, null);
                    Adapter adapter = (Adapter) injector.get(ProviderKeys.keyOf(Adapter.class), null, null);
                    ConnectionProvider animationPool = (ConnectionProvider) injector.get(ProviderKeys.keyOf(ConnectionProvider.class), null, null);
                    // ServiceComponents and Reporter are the types constructed by branches 12 and
                    // 27. The Controller fetched below is the type branch 13 constructs. This
                    // component therefore depends on whatever the injector holds under those three
                    // keys.
                    ServiceComponents services = (ServiceComponents) injector.get(ProviderKeys.keyOf(ServiceComponents.class), null, null);
                    Reporter reporter = (Reporter) injector.get(ProviderKeys.keyOf(Reporter.class), null, null);
                    CalendarEvents calendarEvents = (CalendarEvents) injector.get(ProviderKeys.keyOf(CalendarEvents.class), null, null);
                    FeedDependencies feedDeps = (FeedDependencies) injector.get(ProviderKeys.keyOf(FeedDependencies.class), null, null);
                    Tagged tagged = (Tagged) injector.get(ProviderKeys.keyOf(Tagged.class), null, null);
                    ProjectionHolder eventProjection = (ProjectionHolder) injector.get(ProviderKeys.keyOf(ProjectionHolder.class), null, null);
                    Provider4 provider = (Provider4) injector.get(ProviderKeys.keyOf(Provider4.class), null, null);
                    Controller controller = (Controller) injector.get(ProviderKeys.keyOf(Controller.class), null, null);
                    // Resolution order and argument order differ here. Controller is resolved last
                    // and tagged comes late in the lookups, yet both are passed first. Only the
                    // argument list has to line up with the ScreenParts constructor, so editing
                    // this branch means checking argument positions rather than lookup positions.
                    return new ScreenParts(controller, tagged, client, iconPack, images, analytics, encoder, marker, widgetPrefs, bootstrap, resourceCache, adapter,
                            animationPool, services, reporter, calendarEvents, feedDeps, eventProjection, provider);
                }
            case 2:
                {
                    Injector injector = (Injector) obj;
                    Args scope = (Args) obj2;
                    SimilarAppsRepository similarApps = (SimilarAppsRepository) injector.get(ProviderKeys.keyOf(SimilarAppsRepository.class), null, null);
                    Defaults defaults = (Defaults) injector.get(ProviderKeys.keyOf(Defaults.class), null, null);
                    // Context is taken from the injector by its class key, like any other
                    // dependency. It is not obtained from an Android component. Branches 12, 13,
                    // 15, 18, 21, 23, 25 and 27 use the same key.
                    Context context = (Context) injector.get(ProviderKeys.keyOf(Context.class), null, null);
                    LauncherIconDatabase iconDatabase = (LauncherIconDatabase) injector.get(ProviderKeys.keyOf(LauncherIconDatabase.class), null, null);
                    // The four dependencies go to ComposeEntry in the order they were resolved.
                    return new ComposeEntry(similarApps, defaults, context, iconDatabase);
                }
            case 3:
                {
                    Injector injector = (Injector) obj;
                    Args scope = (Args) obj2;
                    LauncherSettings appSettings = (LauncherSettings) injector.get(ProviderKeys.keyOf(LauncherSettings.class), null, null);
                    // Database is the one dependency in this file that comes from a package other
                    // than app.launcher, which is why it has its own import. Branch 7 resolves the
                    // same Database key.
                    Database database = (Database) injector.get(ProviderKeys.keyOf(Database.class), null, null);
                    Analytics analytics = (Analytics) injector.get(ProviderKeys.keyOf(Analytics.class), null, null);
                    // The Navigator lookup is held in a local named coroutineScope. The class
                    // literal, not that name, decides what is fetched, and it is a separate key
                    // from the AppCoroutineScope that other branches request.
                    Navigator coroutineScope = (Navigator) injector.get(ProviderKeys.keyOf(Navigator.class), null, null);
                    EventLogger eventLogger = (EventLogger) injector.get(ProviderKeys.keyOf(EventLogger.class), null, null);
                    // The fully qualified name ties this constructor call to the app.launcher
                    // class, whatever other type named AppDependencies may be visible from package
                    // b.
                    return new app.launcher.AppDependencies(appSettings, database, analytics, coroutineScope, eventLogger);
                }
            case 4:
                {
                    Injector injector = (Injector) obj;
                    Args scope = (Args) obj2;
                    PurchaseScreenConfig purchaseScreenConfig = (PurchaseScreenConfig) injector.get(ProviderKeys.keyOf(PurchaseScreenConfig.class), null, null);
                    WidgetMarker widgetMarker = (WidgetMarker) injector.get(ProviderKeys.keyOf(WidgetMarker.class), null, null);
                    // Only two lookups feed this branch. PurchaseScreenConfig is also requested by
                    // branches 19 and 28 and by the default branch, and each of those builds a
                    // different object from it.
                    return new PurchaseMatcher(purchaseScreenConfig, widgetMarker);
                }
            case 5:
                {
                    Injector injector = (Injector) obj;
                    Args scope = (Args) obj2;
                    // AppComponent here, together with ActionMarker and ActionRegistry below, is
                    // also requested by branch 9. Branch 9 resolves them independently instead of
                    // taking them from the ActionHost built here.
                    AppComponent appComponent = (AppComponent) injector.get(ProviderKeys.keyOf(AppComponent.class), null, null);
                    PackProvider packProvider = (PackProvider) injector.get(ProviderKeys.keyOf(PackProvider.class), null, null);
                    IconSource iconSource = (IconSource) injector.get(ProviderKeys.keyOf(IconSource.class), null, null);
                    ActionMarker actionMarker = (ActionMarker) injector.get(ProviderKeys.keyOf(ActionMarker.class), null, null);
                    ActionErrorSink actionErrorSink = (ActionErrorSink) injector.get(ProviderKeys.keyOf(ActionErrorSink.class), null, null);
                    ActionRegistry actionRegistry = (ActionRegistry) injector.get(ProviderKeys.keyOf(ActionRegistry.class), null, null);
                    ActionStore actionStore = (ActionStore) injector.get(ProviderKeys.keyOf(ActionStore.class), null, null);
                    // The seven arguments reach ActionHost in the same order they were resolved.
                    return new ActionHost(appComponent, packProvider, iconSource, actionMarker, actionErrorSink, actionRegistry, actionStore);
                }
            case 6:
                {
                    Injector injector = (Injector) obj;
                    Args scope = (Args) obj2;
                    Builder builder = (Builder) injector.get(ProviderKeys.keyOf(Builder.class), null, null);
                    return new Counter(0);
                }
            case 7:
                {
                    Injector injector = (Injector) obj;
                    Args scope = (Args) obj2;
                    // Five lookups feed Journal. UserProfileManager is shared with branch 21.
                    // AppSettings is a different key from the AppSettings2 used in branch 8, so
                    // the two branches may receive unrelated objects.
                    JournalSource journalSource = (JournalSource) injector.get(ProviderKeys.keyOf(JournalSource.class), null, null);
                    Database database = (Database) injector.get(ProviderKeys.keyOf(Database.class), null, null);
                    ItemDao itemDao = (ItemDao) injector.get(ProviderKeys.keyOf(ItemDao.class), null, null);
                    UserProfileManager userProfileManager = (UserProfileManager) injector.get(ProviderKeys.keyOf(UserProfileManager.class), null, null);
                    AppSettings appSettings = (AppSettings) injector.get(ProviderKeys.keyOf(AppSettings.class), null, null);
                    // Arguments are passed in the order they were resolved, with the JournalSource
                    // first and the AppSettings last.
                    return new Journal(journalSource, database, itemDao, userProfileManager, appSettings);
                }
            case 8:
                {
                    Injector injector = (Injector) obj;
                    Args scope = (Args) obj2;
                    SharedPreferences preferences = (SharedPreferences) injector.get(ProviderKeys.keyOf(SharedPreferences.class), null, null);
                    // EmptyMarker13 and EmptyMarker below are separate keys, each supplied by the
                    // injector on its own. The locals named itemDao and actionMarker hold those
                    // types, not ItemDao or ActionMarker, so their values are unrelated to the
                    // objects those names suggest in other branches.
                    EmptyMarker13 itemDao = (EmptyMarker13) injector.get(ProviderKeys.keyOf(EmptyMarker13.class), null, null);
                    AlertTimeSource alertManager = (AlertTimeSource) injector.get(ProviderKeys.keyOf(AlertTimeSource.class), null, null);
                    IconSource iconSource = (IconSource) injector.get(ProviderKeys.keyOf(IconSource.class), null, null);
                    EmptyMarker actionMarker = (EmptyMarker) injector.get(ProviderKeys.keyOf(EmptyMarker.class), null, null);
                    AppSettings2 appSettings = (AppSettings2) injector.get(ProviderKeys.keyOf(AppSettings2.class), null, null);
                    AppComponent appComponent = (AppComponent) injector.get(ProviderKeys.keyOf(AppComponent.class), null, null);
                    // The result is a Pipeline, the same type branch 9 requests from the injector.
                    return new Pipeline(preferences, itemDao, alertManager, iconSource, actionMarker, appSettings, appComponent);
                }
            case 9:
                {
                    Injector injector = (Injector) obj;
                    Args scope = (Args) obj2;
                    // Twelve lookups feed Workflow, among them the Pipeline type built by branch
                    // 8. This branch does not call branch 8 directly, so the Pipeline it receives
                    // is whatever the injector returns for that key.
                    Builder builder = (Builder) injector.get(ProviderKeys.keyOf(Builder.class), null, null);
                    AlertManager alertManager = (AlertManager) injector.get(ProviderKeys.keyOf(AlertManager.class), null, null);
                    AppRepository appRepository = (AppRepository) injector.get(ProviderKeys.keyOf(AppRepository.class), null, null);
                    IconProvider iconProvider = (IconProvider) injector.get(ProviderKeys.keyOf(IconProvider.class), null, null);
                    ActionMarker actionMarker = (ActionMarker) injector.get(ProviderKeys.keyOf(ActionMarker.class), null, null);
                    AppComponent appComponent = (AppComponent) injector.get(ProviderKeys.keyOf(AppComponent.class), null, null);
                    LifecycleTracker lifecycleTracker = (LifecycleTracker) injector.get(ProviderKeys.keyOf(LifecycleTracker.class), null, null);
                    ActionRegistry actionRegistry = (ActionRegistry) injector.get(ProviderKeys.keyOf(ActionRegistry.class), null, null);
                    Pipeline pipeline = (Pipeline) injector.get(ProviderKeys.keyOf(Pipeline.class), null, null);
                    SyncScheduler syncScheduler = (SyncScheduler) injector.get(ProviderKeys.keyOf(SyncScheduler.class), null, null);
                    Cancellation cancellation = (Cancellation) injector.get(ProviderKeys.keyOf(Cancellation.class), null, null);
                    StatusReporter statusReporter = (StatusReporter) injector.get(ProviderKeys.keyOf(StatusReporter.class), null, null);
                    // The constructor receives the twelve dependencies in lookup order, starting
                    // with the Builder and ending with the StatusReporter.
                    return new Workflow(builder, alertManager, appRepository, iconProvider, actionMarker, appComponent, lifecycleTracker, actionRegistry, pipeline, syncScheduler, cancellation, statusReporter);
                }
            case 10:
                {
                    Injector injector = (Injector) obj;
                    Args scope = (Args) obj2;
                    // SharedPreferences is fetched by its class key, so every branch that uses it
                    // gets whatever the injector returns for that one key. Branches 0, 8, 10, 14,
                    // 15, 18, 21 and 23 request it.
                    SharedPreferences preferences = (SharedPreferences) injector.get(ProviderKeys.keyOf(SharedPreferences.class), null, null);
                    RequestConfig requestConfig = (RequestConfig) injector.get(ProviderKeys.keyOf(RequestConfig.class), null, null);
                    PreferenceStorage preferenceStorage = (PreferenceStorage) injector.get(ProviderKeys.keyOf(PreferenceStorage.class), null, null);
                    UpdateTipManager updateTipManager = (UpdateTipManager) injector.get(ProviderKeys.keyOf(UpdateTipManager.class), null, null);
                    Hasher hasher = (Hasher) injector.get(ProviderKeys.keyOf(Hasher.class), null, null);
                    Animations animations = (Animations) injector.get(ProviderKeys.keyOf(Animations.class), null, null);
                    // Router takes six dependencies in resolution order, with SharedPreferences
                    // first and Animations last. Hasher is passed through unchanged as the fifth
                    // argument.
                    return new Router(preferences, requestConfig, preferenceStorage, updateTipManager, hasher, animations);
                }
            case 11:
                {
                    Injector injector = (Injector) obj;
                    Args scope = (Args) obj2;
                    // For example, new ServiceFactory(11).invoke(injector, args) resolves
                    // FolderRepository, then FolderStyle, and returns new
                    // FolderManager(repository, style). Branch 20 resolves the same
                    // FolderRepository key for a different component.
                    FolderRepository folderRepository = (FolderRepository) injector.get(ProviderKeys.keyOf(FolderRepository.class), null, null);
                    FolderStyle folderStyle = (FolderStyle) injector.get(ProviderKeys.keyOf(FolderStyle.class), null, null);
                    return new FolderManager(folderRepository, folderStyle);
                }
            case 12:
                {
                    Injector injector = (Injector) obj;
                    Args scope = (Args) obj2;
                    Context context = (Context) injector.get(ProviderKeys.keyOf(Context.class), null, null);
                    Tagged tagged = (Tagged) injector.get(ProviderKeys.keyOf(Tagged.class), null, null);
                    AppComponent appComponent = (AppComponent) injector.get(ProviderKeys.keyOf(AppComponent.class), null, null);
                    // The locals named coroutineScope and alertFilter hold an AppPreferences and a
                    // TaskExecutor. Only the class literals decide which keys are looked up.
                    AppPreferences coroutineScope = (AppPreferences) injector.get(ProviderKeys.keyOf(AppPreferences.class), null, null);
                    TaskExecutor alertFilter = (TaskExecutor) injector.get(ProviderKeys.keyOf(TaskExecutor.class), null, null);
                    // The object returned here has the type that branch 1 looks up as
                    // ServiceComponents.
                    return new ServiceComponents(context, tagged, appComponent, coroutineScope, alertFilter);
                }
            case 13:
                {
                    Injector injector = (Injector) obj;
                    Args scope = (Args) obj2;
                    // In this branch and in branches 14, 18, 21 and 24, a local named apiClient
                    // holds a ConnectivityHolder. The key is the same ConnectivityHolder class
                    // literal every time.
                    ConnectivityHolder apiClient = (ConnectivityHolder) injector.get(ProviderKeys.keyOf(ConnectivityHolder.class), null, null);
                    AppCoroutineScope coroutineScope = (AppCoroutineScope) injector.get(ProviderKeys.keyOf(AppCoroutineScope.class), null, null);
                    Context context = (Context) injector.get(ProviderKeys.keyOf(Context.class), null, null);
                    Initializer initializer = (Initializer) injector.get(ProviderKeys.keyOf(Initializer.class), null, null);
                    Engine engine = (Engine) injector.get(ProviderKeys.keyOf(Engine.class), null, null);
                    DeviceStateService deviceState = (DeviceStateService) injector.get(ProviderKeys.keyOf(DeviceStateService.class), null, null);
                    Logger logger = (Logger) injector.get(ProviderKeys.keyOf(Logger.class), null, null);
                    AppRepository appRepository = (AppRepository) injector.get(ProviderKeys.keyOf(AppRepository.class), null, null);
                    EventDispatcher eventDispatcher = (EventDispatcher) injector.get(ProviderKeys.keyOf(EventDispatcher.class), null, null);
                    MediaBuffer mediaBuffer = (MediaBuffer) injector.get(ProviderKeys.keyOf(MediaBuffer.class), null, null);
                    RepositoryController repositoryController = (RepositoryController) injector.get(ProviderKeys.keyOf(RepositoryController.class), null, null);
                    PermissionsManager permissionsManager = (PermissionsManager) injector.get(ProviderKeys.keyOf(PermissionsManager.class), null, null);
                    // This Controller is the type branch 1 resolves last and passes first to
                    // ScreenParts. Its twelve arguments follow the lookup order exactly.
                    return new Controller(apiClient, coroutineScope, context, initializer, engine, deviceState, logger, appRepository, eventDispatcher, mediaBuffer, repositoryController, permissionsManager);
                }
            case 14:
                {
                    Injector injector = (Injector) obj;
                    Args scope = (Args) obj2;
                    AppCoroutineScope coroutineScope = (AppCoroutineScope) injector.get(ProviderKeys.keyOf(AppCoroutineScope.class), null, null);
                    SharedPreferences preferences = (SharedPreferences) injector.get(ProviderKeys.keyOf(SharedPreferences.class), null, null);
                    ConnectivityHolder apiClient = (ConnectivityHolder) injector.get(ProviderKeys.keyOf(ConnectivityHolder.class), null, null);
                    // PreferenceProvider receives the coroutine scope first, then
                    // SharedPreferences, then the ConnectivityHolder, which matches the lookup
                    // order.
                    return new PreferenceProvider(coroutineScope, preferences, apiClient);
                }
            case 15:
                {
                    Injector injector = (Injector) obj;
                    Args scope = (Args) obj2;
                    SharedPreferences preferences = (SharedPreferences) injector.get(ProviderKeys.keyOf(SharedPreferences.class), null, null);
                    Context context = (Context) injector.get(ProviderKeys.keyOf(Context.class), null, null);
                    CheckpointStore checkpointStore = (CheckpointStore) injector.get(ProviderKeys.keyOf(CheckpointStore.class), null, null);
                    // Checkpoint is built from SharedPreferences, the Context and a
                    // CheckpointStore, passed in the order they were resolved.
                    return new Checkpoint(preferences, context, checkpointStore);
                }
            case 16:
                {
                    Injector injector = (Injector) obj;
                    Args scope = (Args) obj2;
                    // Seven lookups feed IconUpdater. AppCoroutineScope is resolved last and
                    // passed as the last constructor argument, matching its lookup position.
                    IconPackDrawableLoader iconPackDrawableLoader = (IconPackDrawableLoader) injector.get(ProviderKeys.keyOf(IconPackDrawableLoader.class), null, null);
                    Dock dock = (Dock) injector.get(ProviderKeys.keyOf(Dock.class), null, null);
                    ActionHost actionHost = (ActionHost) injector.get(ProviderKeys.keyOf(Geofences.class), null, null);
                    PackProvider packProvider = (PackProvider) injector.get(ProviderKeys.keyOf(PackProvider.class), null, null);
                    ActionMarker actionMarker = (ActionMarker) injector.get(ProviderKeys.keyOf(ActionMarker.class), null, null);
                    IconCache iconCache = (IconCache) injector.get(ProviderKeys.keyOf(IconCache.class), null, null);
                    AppCoroutineScope coroutineScope = (AppCoroutineScope) injector.get(ProviderKeys.keyOf(AppCoroutineScope.class), null, null);
                    return new IconUpdater(iconPackDrawableLoader, dock, actionHost, packProvider, actionMarker, iconCache, coroutineScope);
                }
            case 17:
                {
                    Injector injector = (Injector) obj;
                    Args scope = (Args) obj2;
                    ConnectionHolder connectionHolder = (ConnectionHolder) injector.get(ProviderKeys.keyOf(ConnectionHolder.class), null, null);
                    // This branch has a single dependency: the ConnectionHolder is passed straight
                    // to ConnectionAdapter.
                    return new ConnectionAdapter(connectionHolder);
                }
            case 18:
                {
                    Injector injector = (Injector) obj;
                    Args scope = (Args) obj2;
                    AppCoroutineScope coroutineScope = (AppCoroutineScope) injector.get(ProviderKeys.keyOf(AppCoroutineScope.class), null, null);
                    Initializer initializer = (Initializer) injector.get(ProviderKeys.keyOf(Initializer.class), null, null);
                    AppComponent appComponent = (AppComponent) injector.get(ProviderKeys.keyOf(AppComponent.class), null, null);
                    AlertManager alertManager = (AlertManager) injector.get(ProviderKeys.keyOf(AlertManager.class), null, null);
                    // ImportSource and ImportValidator are requested only by this branch. The
                    // remaining keys here are shared with other branches in this file.
                    ImportSource importSource = (ImportSource) injector.get(ProviderKeys.keyOf(ImportSource.class), null, null);
                    ActionRegistry actionRegistry = (ActionRegistry) injector.get(ProviderKeys.keyOf(ActionRegistry.class), null, null);
                    Context context = (Context) injector.get(ProviderKeys.keyOf(Context.class), null, null);
                    SharedPreferences preferences = (SharedPreferences) injector.get(ProviderKeys.keyOf(SharedPreferences.class), null, null);
                    Crypto crypto = (Crypto) injector.get(ProviderKeys.keyOf(Crypto.class), null, null);
                    ConnectivityHolder apiClient = (ConnectivityHolder) injector.get(ProviderKeys.keyOf(ConnectivityHolder.class), null, null);
                    Engine engine = (Engine) injector.get(ProviderKeys.keyOf(Engine.class), null, null);
                    DeviceStateService deviceState = (DeviceStateService) injector.get(ProviderKeys.keyOf(DeviceStateService.class), null, null);
                    CollectionConfiguration collectionConfiguration = (CollectionConfiguration) injector.get(ProviderKeys.keyOf(CollectionConfiguration.class), null, null);
                    HomeController homeController = (HomeController) injector.get(ProviderKeys.keyOf(HomeController.class), null, null);
                    AppRepository appRepository = (AppRepository) injector.get(ProviderKeys.keyOf(AppRepository.class), null, null);
                    Analytics analytics = (Analytics) injector.get(ProviderKeys.keyOf(Analytics.class), null, null);
                    ImportValidator importValidator = (ImportValidator) injector.get(ProviderKeys.keyOf(ImportValidator.class), null, null);
                    Mux mux = (Mux) injector.get(ProviderKeys.keyOf(Mux.class), null, null);
                    // This branch resolves eighteen dependencies, the largest set after branch 1.
                    // The argument list mirrors the lookup order one to one, so when a lookup is
                    // inserted in the middle, the argument belongs at the same position to keep
                    // both lists easy to compare.
                    return new Importer(coroutineScope, initializer, appComponent, alertManager, importSource, actionRegistry, context, preferences, crypto, apiClient, engine, deviceState, collectionConfiguration,
                            homeController, appRepository, analytics, importValidator, mux);
                }
            case 19:
                {
                    Injector injector = (Injector) obj;
                    Args scope = (Args) obj2;
                    PurchaseScreenConfig purchaseScreenConfig = (PurchaseScreenConfig) injector.get(ProviderKeys.keyOf(PurchaseScreenConfig.class), null, null);
                    AppContextHolder appContextHolder = (AppContextHolder) injector.get(ProviderKeys.keyOf(AppContextHolder.class), null, null);
                    // NetworkErrorState is built from the shared PurchaseScreenConfig and an
                    // AppContextHolder, in that order.
                    return new NetworkErrorState(purchaseScreenConfig, appContextHolder);
                }
            case 20:
                {
                    Injector injector = (Injector) obj;
                    Args scope = (Args) obj2;
                    FolderRepository folderRepository = (FolderRepository) injector.get(ProviderKeys.keyOf(FolderRepository.class), null, null);
                    IconLoader2 iconLoader = (IconLoader2) injector.get(ProviderKeys.keyOf(IconLoader2.class), null, null);
                    FolderCategoryItem folderCategoryItem = (FolderCategoryItem) injector.get(ProviderKeys.keyOf(FolderCategoryItem.class), null, null);
                    // FolderCategoryBinder receives the FolderRepository, the IconLoader2 result
                    // and the FolderCategoryItem, in the order they were looked up.
                    return new FolderCategoryBinder(folderRepository, iconLoader, folderCategoryItem);
                }
            case 21:
                {
                    Injector injector = (Injector) obj;
                    Args scope = (Args) obj2;
                    SharedPreferences preferences = (SharedPreferences) injector.get(ProviderKeys.keyOf(SharedPreferences.class), null, null);
                    AppCoroutineScope coroutineScope = (AppCoroutineScope) injector.get(ProviderKeys.keyOf(AppCoroutineScope.class), null, null);
                    ConnectivityHolder apiClient = (ConnectivityHolder) injector.get(ProviderKeys.keyOf(ConnectivityHolder.class), null, null);
                    UserProfileManager userProfileManager = (UserProfileManager) injector.get(ProviderKeys.keyOf(UserProfileManager.class), null, null);
                    WeatherRepository weatherRepository = (WeatherRepository) injector.get(ProviderKeys.keyOf(WeatherRepository.class), null, null);
                    ScanCache scanCache = (ScanCache) injector.get(ProviderKeys.keyOf(ScanCache.class), null, null);
                    EventDispatcher eventDispatcher = (EventDispatcher) injector.get(ProviderKeys.keyOf(EventDispatcher.class), null, null);
                    Initializer initializer = (Initializer) injector.get(ProviderKeys.keyOf(Initializer.class), null, null);
                    Context context = (Context) injector.get(ProviderKeys.keyOf(Context.class), null, null);
                    ExceptionHandler exceptionHandler = (ExceptionHandler) injector.get(ProviderKeys.keyOf(ExceptionHandler.class), null, null);
                    ScanReporter scanReporter = (ScanReporter) injector.get(ProviderKeys.keyOf(ScanReporter.class), null, null);
                    // Eleven dependencies are passed to Scanner in the order they were resolved,
                    // from SharedPreferences through ScanReporter.
                    return new Scanner(preferences, coroutineScope, apiClient, userProfileManager, weatherRepository, scanCache, eventDispatcher, initializer, context, exceptionHandler, scanReporter);
                }
            case 22:
                {
                    Injector injector = (Injector) obj;
                    Args scope = (Args) obj2;
                    Dock dock = (Dock) injector.get(ProviderKeys.keyOf(Dock.class), null, null);
                    AppRepository appRepository = (AppRepository) injector.get(ProviderKeys.keyOf(AppRepository.class), null, null);
                    Analytics analytics = (Analytics) injector.get(ProviderKeys.keyOf(Analytics.class), null, null);
                    Tagged tagged = (Tagged) injector.get(ProviderKeys.keyOf(Tagged.class), null, null);
                    DockController dockController = (DockController) injector.get(ProviderKeys.keyOf(DockController.class), null, null);
                    // The Allocator built here is the type branch 24 requests from the injector.
                    return new Allocator(dock, appRepository, analytics, tagged, dockController);
                }
            case 23:
                {
                    Injector injector = (Injector) obj;
                    Args scope = (Args) obj2;
                    Context context = (Context) injector.get(ProviderKeys.keyOf(Context.class), null, null);
                    SharedPreferences preferences = (SharedPreferences) injector.get(ProviderKeys.keyOf(SharedPreferences.class), null, null);
                    FontManager fontManager = (FontManager) injector.get(ProviderKeys.keyOf(FontManager.class), null, null);
                    IconProvider iconProvider = (IconProvider) injector.get(ProviderKeys.keyOf(IconProvider.class), null, null);
                    AgentConfig agentConfig = (AgentConfig) injector.get(ProviderKeys.keyOf(AgentConfig.class), null, null);
                    Sentinel sentinel = (Sentinel) injector.get(ProviderKeys.keyOf(Sentinel.class), null, null);
                    Initializer initializer = (Initializer) injector.get(ProviderKeys.keyOf(Initializer.class), null, null);
                    DeviceStateService deviceState = (DeviceStateService) injector.get(ProviderKeys.keyOf(DeviceStateService.class), null, null);
                    TaskScheduler taskScheduler = (TaskScheduler) injector.get(ProviderKeys.keyOf(TaskScheduler.class), null, null);
                    RateLimiter rateLimiter = (RateLimiter) injector.get(ProviderKeys.keyOf(RateLimiter.class), null, null);
                    ValueProvider valueProvider = (ValueProvider) injector.get(ProviderKeys.keyOf(ValueProvider.class), null, null);
                    SessionStore sessionStore = (SessionStore) injector.get(ProviderKeys.keyOf(SessionStore.class), null, null);
                    AuthLoginManager authLoginManager = (AuthLoginManager) injector.get(ProviderKeys.keyOf(AuthLoginManager.class), null, null);
                    // Thirteen dependencies reach Agent in lookup order. Sentinel is also
                    // requested by the default branch, so both components receive what the
                    // injector returns for that key.
                    return new Agent(context, preferences, fontManager, iconProvider, agentConfig, sentinel, initializer, deviceState, taskScheduler, rateLimiter, valueProvider, sessionStore,
                            authLoginManager);
                }
            case 24:
                {
                    Injector injector = (Injector) obj;
                    Args scope = (Args) obj2;
                    NotificationStore notificationStore = (NotificationStore) injector.get(ProviderKeys.keyOf(NotificationStore.class), null, null);
                    Tagged tagged = (Tagged) injector.get(ProviderKeys.keyOf(Tagged.class), null, null);
                    ExchangeConfig exchangeConfig = (ExchangeConfig) injector.get(ProviderKeys.keyOf(ExchangeConfig.class), null, null);
                    ExchangeQueue exchangeQueue = (ExchangeQueue) injector.get(ProviderKeys.keyOf(ExchangeQueue.class), null, null);
                    HomeCursor homeCursor = (HomeCursor) injector.get(ProviderKeys.keyOf(HomeCursor.class), null, null);
                    // Allocator, HomeCursor and the Badge fetched below are the types constructed
                    // by branches 22, 26 and 25. This branch receives them only through the
                    // injector's answer for those keys.
                    Allocator allocator = (Allocator) injector.get(ProviderKeys.keyOf(Allocator.class), null, null);
                    HomeController homeController = (HomeController) injector.get(ProviderKeys.keyOf(HomeController.class), null, null);
                    ConnectivityHolder apiClient = (ConnectivityHolder) injector.get(ProviderKeys.keyOf(ConnectivityHolder.class), null, null);
                    AppCoroutineScope coroutineScope = (AppCoroutineScope) injector.get(ProviderKeys.keyOf(AppCoroutineScope.class), null, null);
                    BadgeStyle badgeStyle = (BadgeStyle) injector.get(ProviderKeys.keyOf(BadgeStyle.class), null, null);
                    Badge badge = (Badge) injector.get(ProviderKeys.keyOf(Badge.class), null, null);
                    // Exchange receives its eleven dependencies in lookup order, ending with the
                    // Badge.
                    return new Exchange(notificationStore, tagged, exchangeConfig, exchangeQueue, homeCursor, allocator, homeController, apiClient, coroutineScope, badgeStyle, badge);
                }
            case 25:
                {
                    Injector injector = (Injector) obj;
                    Args scope = (Args) obj2;
                    Context context = (Context) injector.get(ProviderKeys.keyOf(Context.class), null, null);
                    Tagged tagged = (Tagged) injector.get(ProviderKeys.keyOf(Tagged.class), null, null);
                    // The Badge built from the Context and the Tagged instance is the type branch
                    // 24 requests.
                    return new Badge(context, tagged);
                }
            case 26:
                {
                    Injector injector = (Injector) obj;
                    Args scope = (Args) obj2;
                    HomeController homeController = (HomeController) injector.get(ProviderKeys.keyOf(HomeController.class), null, null);
                    Tagged tagged = (Tagged) injector.get(ProviderKeys.keyOf(Tagged.class), null, null);
                    // The HomeCursor built here, from a HomeController and the Tagged instance, is
                    // the type branch 24 requests.
                    return new HomeCursor(homeController, tagged);
                }
            case 27:
                {
                    Injector injector = (Injector) obj;
                    Args scope = (Args) obj2;
                    Context context = (Context) injector.get(ProviderKeys.keyOf(Context.class), null, null);
                    DimensionsManager dimensionsManager = (DimensionsManager) injector.get(ProviderKeys.keyOf(DimensionsManager.class), null, null);
                    WeatherRepository weatherRepository = (WeatherRepository) injector.get(ProviderKeys.keyOf(WeatherRepository.class), null, null);
                    FontManager fontManager = (FontManager) injector.get(ProviderKeys.keyOf(FontManager.class), null, null);
                    LazyValue lazyValue = (LazyValue) injector.get(ProviderKeys.keyOf(LazyValue.class), null, null);
                    AlertFilter alertFilter = (AlertFilter) injector.get(ProviderKeys.keyOf(AlertFilter.class), null, null);
                    ClockSettings clockSettings = (ClockSettings) injector.get(ProviderKeys.keyOf(ClockSettings.class), null, null);
                    // The Reporter built here is the type branch 1 resolves and passes into
                    // ScreenParts. Its seven arguments follow lookup order.
                    return new Reporter(context, dimensionsManager, weatherRepository, fontManager, lazyValue, alertFilter, clockSettings);
                }
            case 28:
                {
                    Injector injector = (Injector) obj;
                    Args scope = (Args) obj2;
                    PurchaseScreenConfig purchaseScreenConfig = (PurchaseScreenConfig) injector.get(ProviderKeys.keyOf(PurchaseScreenConfig.class), null, null);
                    // PurchaseState needs only the PurchaseScreenConfig.
                    return new PurchaseState(purchaseScreenConfig);
                }
            // This branch is reached for every kind outside 0 to 28, not only 29, so any new
            // selector value needs its own case above it. Otherwise that value will silently
            // produce a PurchaseDispatcher.
            default:
                {
                    Injector injector = (Injector) obj;
                    Args scope = (Args) obj2;
                    Analytics analytics = (Analytics) injector.get(ProviderKeys.keyOf(Analytics.class), null, null);
                    PurchaseScreenConfig purchaseScreenConfig = (PurchaseScreenConfig) injector.get(ProviderKeys.keyOf(PurchaseScreenConfig.class), null, null);
                    Sentinel sentinel = (Sentinel) injector.get(ProviderKeys.keyOf(Sentinel.class), null, null);
                    ActionErrorSink actionErrorSink = (ActionErrorSink) injector.get(ProviderKeys.keyOf(ActionErrorSink.class), null, null);
                    PurchaseIssueReporter purchaseIssueReporter = (PurchaseIssueReporter) injector.get(ProviderKeys.keyOf(PurchaseIssueReporter.class), null, null);
                    // PurchaseDispatcher receives Analytics, PurchaseScreenConfig, Sentinel,
                    // ActionErrorSink and PurchaseIssueReporter in lookup order. ActionErrorSink
                    // is the same key branch 5 resolves.
                    return new PurchaseDispatcher(analytics, purchaseScreenConfig, sentinel, actionErrorSink, purchaseIssueReporter);
                }
        }
    }
}
