package b;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;

/**
 * Creates one component per {@code kind}, resolving each of its dependencies through the injector.
 */
public final class ServiceFactory implements ScopedAction {
    public final int kind;

    public ServiceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Injector injector = (Injector) obj;
                    Scope scope = (Scope) obj2;
                    SharedPreferences preferences = (SharedPreferences) injector.get(ClassKeys.key(SharedPreferences.class), null, null);
                    AppRepository appRepository = (AppRepository) injector.get(ClassKeys.key(AppRepository.class), null, null);
                    Initializer initializer = (Initializer) injector.get(ClassKeys.key(Initializer.class), null, null);
                    ShortcutRepository shortcutRepository = (ShortcutRepository) injector.get(ClassKeys.key(ShortcutRepository.class), null, null);
                    LifecycleTracker lifecycleTracker = (LifecycleTracker) injector.get(ClassKeys.key(LifecycleTracker.class), null, null);
                    IconProvider iconProvider = (IconProvider) injector.get(ClassKeys.key(IconProvider.class), null, null);
                    WorkProfileManager workProfileManager = (WorkProfileManager) injector.get(ClassKeys.key(WorkProfileManager.class), null, null);
                    DimensionsManager dimensionsManager = (DimensionsManager) injector.get(ClassKeys.key(DimensionsManager.class), null, null);
                    UsageTracker usageTracker = (UsageTracker) injector.get(ClassKeys.key(UsageTracker.class), null, null);
                    return new AppListManager(preferences, appRepository, initializer, shortcutRepository, lifecycleTracker, iconProvider, workProfileManager, dimensionsManager, usageTracker);
                }
            case 1:
                {
                    Injector injector = (Injector) obj;
                    Scope scope = (Scope) obj2;
                    Engine engine = (Engine) injector.get(ClassKeys.key(Engine.class), null, null);
                    ThemeManager themeManager = (ThemeManager) injector.get(ClassKeys.key(ThemeManager.class), null, null);
                    AppRepository appRepository = (AppRepository) injector.get(ClassKeys.key(AppRepository.class), null, null);
                    Analytics analytics = (Analytics) injector.get(ClassKeys.key(Analytics.class), null, null);
                    WallpaperController wallpaperController = (WallpaperController) injector.get(ClassKeys.key(WallpaperController.class), null, null);
                    NotificationStore notificationStore = (NotificationStore) injector.get(ClassKeys.key(NotificationStore.class), null, null);
                    FontManager fontManager = (FontManager) injector.get(ClassKeys.key(FontManager.class), null, null);
                    WeatherRepository weatherRepository = (WeatherRepository) injector.get(ClassKeys.key(WeatherRepository.class), null, null);
                    EventDispatcher eventDispatcher = (EventDispatcher) injector.get(ClassKeys.key(EventDispatcher.class), null, null);
                    ConnectionAdapter connectionAdapter = (ConnectionAdapter) injector.get(ClassKeys.key(ConnectionAdapter.class), null, null);
                    CalendarRepository calendarRepository = (CalendarRepository) injector.get(ClassKeys.key(CalendarRepository.class), null, null);
                    ServiceComponents serviceComponents = (ServiceComponents) injector.get(ClassKeys.key(ServiceComponents.class), null, null);
                    Reporter reporter = (Reporter) injector.get(ClassKeys.key(Reporter.class), null, null);
                    SearchEngine searchEngine = (SearchEngine) injector.get(ClassKeys.key(SearchEngine.class), null, null);
                    ContactsRepository contactsRepository = (ContactsRepository) injector.get(ClassKeys.key(ContactsRepository.class), null, null);
                    Tagged tagged = (Tagged) injector.get(ClassKeys.key(Tagged.class), null, null);
                    GestureHandler gestureHandler = (GestureHandler) injector.get(ClassKeys.key(GestureHandler.class), null, null);
                    PreferenceProvider preferenceProvider = (PreferenceProvider) injector.get(ClassKeys.key(PreferenceProvider.class), null, null);
                    Controller controller = (Controller) injector.get(ClassKeys.key(Controller.class), null, null);
                    BackupManager backupManager = (BackupManager) injector.get(ClassKeys.key(BackupManager.class), null, null);
                    return new HomeScreenModel(engine, themeManager, appRepository, analytics, wallpaperController, notificationStore, fontManager, weatherRepository, eventDispatcher, connectionAdapter, calendarRepository, serviceComponents, reporter, searchEngine, contactsRepository,
                            tagged, gestureHandler, preferenceProvider, controller, backupManager);
                }
            case 2:
                {
                    Injector injector = (Injector) obj;
                    Scope scope = (Scope) obj2;
                    DownloadQueue downloadQueue = (DownloadQueue) injector.get(ClassKeys.key(DownloadQueue.class), null, null);
                    FileStorage fileStorage = (FileStorage) injector.get(ClassKeys.key(FileStorage.class), null, null);
                    Context context = (Context) injector.get(ClassKeys.key(Context.class), null, null);
                    DownloadCallback downloadCallback = (DownloadCallback) injector.get(ClassKeys.key(DownloadCallback.class), null, null);
                    return new Downloader(downloadQueue, fileStorage, context, downloadCallback);
                }
            case 3:
                {
                    Injector injector = (Injector) obj;
                    Scope scope = (Scope) obj2;
                    AppSettings appSettings = (AppSettings) injector.get(ClassKeys.key(AppSettings.class), null, null);
                    Database database = (Database) injector.get(ClassKeys.key(Database.class), null, null);
                    Analytics analytics = (Analytics) injector.get(ClassKeys.key(Analytics.class), null, null);
                    AppCoroutineScope coroutineScope = (AppCoroutineScope) injector.get(ClassKeys.key(AppCoroutineScope.class), null, null);
                    EventLogger eventLogger = (EventLogger) injector.get(ClassKeys.key(EventLogger.class), null, null);
                    return new AppDependencies(appSettings, database, analytics, coroutineScope, eventLogger);
                }
            case 4:
                {
                    Injector injector = (Injector) obj;
                    Scope scope = (Scope) obj2;
                    PurchaseScreenConfig purchaseScreenConfig = (PurchaseScreenConfig) injector.get(ClassKeys.key(PurchaseScreenConfig.class), null, null);
                    WidgetMarker widgetMarker = (WidgetMarker) injector.get(ClassKeys.key(WidgetMarker.class), null, null);
                    return new PurchaseMatcher(purchaseScreenConfig, widgetMarker);
                }
            case 5:
                {
                    Injector injector = (Injector) obj;
                    Scope scope = (Scope) obj2;
                    AppComponent appComponent = (AppComponent) injector.get(ClassKeys.key(AppComponent.class), null, null);
                    PackProvider packProvider = (PackProvider) injector.get(ClassKeys.key(PackProvider.class), null, null);
                    IconSource iconSource = (IconSource) injector.get(ClassKeys.key(IconSource.class), null, null);
                    ActionMarker actionMarker = (ActionMarker) injector.get(ClassKeys.key(ActionMarker.class), null, null);
                    ActionErrorSink actionErrorSink = (ActionErrorSink) injector.get(ClassKeys.key(ActionErrorSink.class), null, null);
                    ActionRegistry actionRegistry = (ActionRegistry) injector.get(ClassKeys.key(ActionRegistry.class), null, null);
                    ActionStore actionStore = (ActionStore) injector.get(ClassKeys.key(ActionStore.class), null, null);
                    return new ActionHost(appComponent, packProvider, iconSource, actionMarker, actionErrorSink, actionRegistry, actionStore);
                }
            case 6:
                {
                    Injector injector = (Injector) obj;
                    Scope scope = (Scope) obj2;
                    Builder builder = (Builder) injector.get(ClassKeys.key(Builder.class), null, null);
                    return new Counter(0);
                }
            case 7:
                {
                    Injector injector = (Injector) obj;
                    Scope scope = (Scope) obj2;
                    JournalSource journalSource = (JournalSource) injector.get(ClassKeys.key(JournalSource.class), null, null);
                    Database database = (Database) injector.get(ClassKeys.key(Database.class), null, null);
                    ItemDao itemDao = (ItemDao) injector.get(ClassKeys.key(ItemDao.class), null, null);
                    UserProfileManager userProfileManager = (UserProfileManager) injector.get(ClassKeys.key(UserProfileManager.class), null, null);
                    AppSettings appSettings = (AppSettings) injector.get(ClassKeys.key(AppSettings.class), null, null);
                    return new Journal(journalSource, database, itemDao, userProfileManager, appSettings);
                }
            case 8:
                {
                    Injector injector = (Injector) obj;
                    Scope scope = (Scope) obj2;
                    SharedPreferences preferences = (SharedPreferences) injector.get(ClassKeys.key(SharedPreferences.class), null, null);
                    ItemDao itemDao = (ItemDao) injector.get(ClassKeys.key(ItemDao.class), null, null);
                    AlertManager alertManager = (AlertManager) injector.get(ClassKeys.key(AlertManager.class), null, null);
                    IconSource iconSource = (IconSource) injector.get(ClassKeys.key(IconSource.class), null, null);
                    ActionMarker actionMarker = (ActionMarker) injector.get(ClassKeys.key(ActionMarker.class), null, null);
                    AppSettings appSettings = (AppSettings) injector.get(ClassKeys.key(AppSettings.class), null, null);
                    AppComponent appComponent = (AppComponent) injector.get(ClassKeys.key(AppComponent.class), null, null);
                    return new Pipeline(preferences, itemDao, alertManager, iconSource, actionMarker, appSettings, appComponent);
                }
            case 9:
                {
                    Injector injector = (Injector) obj;
                    Scope scope = (Scope) obj2;
                    Builder builder = (Builder) injector.get(ClassKeys.key(Builder.class), null, null);
                    AlertManager alertManager = (AlertManager) injector.get(ClassKeys.key(AlertManager.class), null, null);
                    AppRepository appRepository = (AppRepository) injector.get(ClassKeys.key(AppRepository.class), null, null);
                    IconProvider iconProvider = (IconProvider) injector.get(ClassKeys.key(IconProvider.class), null, null);
                    ActionMarker actionMarker = (ActionMarker) injector.get(ClassKeys.key(ActionMarker.class), null, null);
                    AppComponent appComponent = (AppComponent) injector.get(ClassKeys.key(AppComponent.class), null, null);
                    LifecycleTracker lifecycleTracker = (LifecycleTracker) injector.get(ClassKeys.key(LifecycleTracker.class), null, null);
                    ActionRegistry actionRegistry = (ActionRegistry) injector.get(ClassKeys.key(ActionRegistry.class), null, null);
                    Pipeline pipeline = (Pipeline) injector.get(ClassKeys.key(Pipeline.class), null, null);
                    SyncScheduler syncScheduler = (SyncScheduler) injector.get(ClassKeys.key(SyncScheduler.class), null, null);
                    Cancellation cancellation = (Cancellation) injector.get(ClassKeys.key(Cancellation.class), null, null);
                    StatusReporter statusReporter = (StatusReporter) injector.get(ClassKeys.key(StatusReporter.class), null, null);
                    return new Workflow(builder, alertManager, appRepository, iconProvider, actionMarker, appComponent, lifecycleTracker, actionRegistry, pipeline, syncScheduler, cancellation, statusReporter);
                }
            case 10:
                {
                    Injector injector = (Injector) obj;
                    Scope scope = (Scope) obj2;
                    SharedPreferences preferences = (SharedPreferences) injector.get(ClassKeys.key(SharedPreferences.class), null, null);
                    RequestConfig requestConfig = (RequestConfig) injector.get(ClassKeys.key(RequestConfig.class), null, null);
                    PreferenceStorage preferenceStorage = (PreferenceStorage) injector.get(ClassKeys.key(PreferenceStorage.class), null, null);
                    UpdateTipManager updateTipManager = (UpdateTipManager) injector.get(ClassKeys.key(UpdateTipManager.class), null, null);
                    Hasher hasher = (Hasher) injector.get(ClassKeys.key(Hasher.class), null, null);
                    Animations animations = (Animations) injector.get(ClassKeys.key(Animations.class), null, null);
                    return new Router(preferences, requestConfig, preferenceStorage, updateTipManager, hasher, animations);
                }
            case 11:
                {
                    Injector injector = (Injector) obj;
                    Scope scope = (Scope) obj2;
                    FolderRepository folderRepository = (FolderRepository) injector.get(ClassKeys.key(FolderRepository.class), null, null);
                    FolderStyle folderStyle = (FolderStyle) injector.get(ClassKeys.key(FolderStyle.class), null, null);
                    return new FolderManager(folderRepository, folderStyle);
                }
            case 12:
                {
                    Injector injector = (Injector) obj;
                    Scope scope = (Scope) obj2;
                    Context context = (Context) injector.get(ClassKeys.key(Context.class), null, null);
                    Tagged tagged = (Tagged) injector.get(ClassKeys.key(Tagged.class), null, null);
                    AppComponent appComponent = (AppComponent) injector.get(ClassKeys.key(AppComponent.class), null, null);
                    AppCoroutineScope coroutineScope = (AppCoroutineScope) injector.get(ClassKeys.key(AppCoroutineScope.class), null, null);
                    AlertFilter alertFilter = (AlertFilter) injector.get(ClassKeys.key(AlertFilter.class), null, null);
                    return new ServiceComponents(context, tagged, appComponent, coroutineScope, alertFilter);
                }
            case 13:
                {
                    Injector injector = (Injector) obj;
                    Scope scope = (Scope) obj2;
                    ApiClient apiClient = (ApiClient) injector.get(ClassKeys.key(ApiClient.class), null, null);
                    AppCoroutineScope coroutineScope = (AppCoroutineScope) injector.get(ClassKeys.key(AppCoroutineScope.class), null, null);
                    Context context = (Context) injector.get(ClassKeys.key(Context.class), null, null);
                    Initializer initializer = (Initializer) injector.get(ClassKeys.key(Initializer.class), null, null);
                    Engine engine = (Engine) injector.get(ClassKeys.key(Engine.class), null, null);
                    DeviceState deviceState = (DeviceState) injector.get(ClassKeys.key(DeviceState.class), null, null);
                    Logger logger = (Logger) injector.get(ClassKeys.key(Logger.class), null, null);
                    AppRepository appRepository = (AppRepository) injector.get(ClassKeys.key(AppRepository.class), null, null);
                    EventDispatcher eventDispatcher = (EventDispatcher) injector.get(ClassKeys.key(EventDispatcher.class), null, null);
                    MediaBuffer mediaBuffer = (MediaBuffer) injector.get(ClassKeys.key(MediaBuffer.class), null, null);
                    RepositoryController repositoryController = (RepositoryController) injector.get(ClassKeys.key(RepositoryController.class), null, null);
                    PermissionsManager permissionsManager = (PermissionsManager) injector.get(ClassKeys.key(PermissionsManager.class), null, null);
                    return new Controller(apiClient, coroutineScope, context, initializer, engine, deviceState, logger, appRepository, eventDispatcher, mediaBuffer, repositoryController, permissionsManager);
                }
            case 14:
                {
                    Injector injector = (Injector) obj;
                    Scope scope = (Scope) obj2;
                    AppCoroutineScope coroutineScope = (AppCoroutineScope) injector.get(ClassKeys.key(AppCoroutineScope.class), null, null);
                    SharedPreferences preferences = (SharedPreferences) injector.get(ClassKeys.key(SharedPreferences.class), null, null);
                    ApiClient apiClient = (ApiClient) injector.get(ClassKeys.key(ApiClient.class), null, null);
                    return new PreferenceProvider(coroutineScope, preferences, apiClient);
                }
            case 15:
                {
                    Injector injector = (Injector) obj;
                    Scope scope = (Scope) obj2;
                    SharedPreferences preferences = (SharedPreferences) injector.get(ClassKeys.key(SharedPreferences.class), null, null);
                    Context context = (Context) injector.get(ClassKeys.key(Context.class), null, null);
                    CheckpointStore checkpointStore = (CheckpointStore) injector.get(ClassKeys.key(CheckpointStore.class), null, null);
                    return new Checkpoint(preferences, context, checkpointStore);
                }
            case 16:
                {
                    Injector injector = (Injector) obj;
                    Scope scope = (Scope) obj2;
                    IconPackDrawableLoader iconPackDrawableLoader = (IconPackDrawableLoader) injector.get(ClassKeys.key(IconPackDrawableLoader.class), null, null);
                    Dock dock = (Dock) injector.get(ClassKeys.key(Dock.class), null, null);
                    ActionHost actionHost = (ActionHost) injector.get(ClassKeys.key(ActionHost.class), null, null);
                    PackProvider packProvider = (PackProvider) injector.get(ClassKeys.key(PackProvider.class), null, null);
                    ActionMarker actionMarker = (ActionMarker) injector.get(ClassKeys.key(ActionMarker.class), null, null);
                    IconCache iconCache = (IconCache) injector.get(ClassKeys.key(IconCache.class), null, null);
                    AppCoroutineScope coroutineScope = (AppCoroutineScope) injector.get(ClassKeys.key(AppCoroutineScope.class), null, null);
                    return new IconUpdater(iconPackDrawableLoader, dock, actionHost, packProvider, actionMarker, iconCache, coroutineScope);
                }
            case 17:
                {
                    Injector injector = (Injector) obj;
                    Scope scope = (Scope) obj2;
                    ConnectionHolder connectionHolder = (ConnectionHolder) injector.get(ClassKeys.key(ConnectionHolder.class), null, null);
                    return new ConnectionAdapter(connectionHolder);
                }
            case 18:
                {
                    Injector injector = (Injector) obj;
                    Scope scope = (Scope) obj2;
                    AppCoroutineScope coroutineScope = (AppCoroutineScope) injector.get(ClassKeys.key(AppCoroutineScope.class), null, null);
                    Initializer initializer = (Initializer) injector.get(ClassKeys.key(Initializer.class), null, null);
                    AppComponent appComponent = (AppComponent) injector.get(ClassKeys.key(AppComponent.class), null, null);
                    AlertManager alertManager = (AlertManager) injector.get(ClassKeys.key(AlertManager.class), null, null);
                    ImportSource importSource = (ImportSource) injector.get(ClassKeys.key(ImportSource.class), null, null);
                    ActionRegistry actionRegistry = (ActionRegistry) injector.get(ClassKeys.key(ActionRegistry.class), null, null);
                    Context context = (Context) injector.get(ClassKeys.key(Context.class), null, null);
                    SharedPreferences preferences = (SharedPreferences) injector.get(ClassKeys.key(SharedPreferences.class), null, null);
                    Crypto crypto = (Crypto) injector.get(ClassKeys.key(Crypto.class), null, null);
                    ApiClient apiClient = (ApiClient) injector.get(ClassKeys.key(ApiClient.class), null, null);
                    Engine engine = (Engine) injector.get(ClassKeys.key(Engine.class), null, null);
                    DeviceState deviceState = (DeviceState) injector.get(ClassKeys.key(DeviceState.class), null, null);
                    CollectionConfiguration collectionConfiguration = (CollectionConfiguration) injector.get(ClassKeys.key(CollectionConfiguration.class), null, null);
                    HomeController homeController = (HomeController) injector.get(ClassKeys.key(HomeController.class), null, null);
                    AppRepository appRepository = (AppRepository) injector.get(ClassKeys.key(AppRepository.class), null, null);
                    Analytics analytics = (Analytics) injector.get(ClassKeys.key(Analytics.class), null, null);
                    ImportValidator importValidator = (ImportValidator) injector.get(ClassKeys.key(ImportValidator.class), null, null);
                    Mux mux = (Mux) injector.get(ClassKeys.key(Mux.class), null, null);
                    return new Importer(coroutineScope, initializer, appComponent, alertManager, importSource, actionRegistry, context, preferences, crypto, apiClient, engine, deviceState, collectionConfiguration,
                            homeController, appRepository, analytics, importValidator, mux);
                }
            case 19:
                {
                    Injector injector = (Injector) obj;
                    Scope scope = (Scope) obj2;
                    PurchaseScreenConfig purchaseScreenConfig = (PurchaseScreenConfig) injector.get(ClassKeys.key(PurchaseScreenConfig.class), null, null);
                    AppContextHolder appContextHolder = (AppContextHolder) injector.get(ClassKeys.key(AppContextHolder.class), null, null);
                    return new NetworkErrorState(purchaseScreenConfig, appContextHolder);
                }
            case 20:
                {
                    Injector injector = (Injector) obj;
                    Scope scope = (Scope) obj2;
                    FolderRepository folderRepository = (FolderRepository) injector.get(ClassKeys.key(FolderRepository.class), null, null);
                    IconLoader iconLoader = (IconLoader) injector.get(ClassKeys.key(IconLoader.class), null, null);
                    FolderCategoryItem folderCategoryItem = (FolderCategoryItem) injector.get(ClassKeys.key(FolderCategoryItem.class), null, null);
                    return new FolderCategoryBinder(folderRepository, iconLoader, folderCategoryItem);
                }
            case 21:
                {
                    Injector injector = (Injector) obj;
                    Scope scope = (Scope) obj2;
                    SharedPreferences preferences = (SharedPreferences) injector.get(ClassKeys.key(SharedPreferences.class), null, null);
                    AppCoroutineScope coroutineScope = (AppCoroutineScope) injector.get(ClassKeys.key(AppCoroutineScope.class), null, null);
                    ApiClient apiClient = (ApiClient) injector.get(ClassKeys.key(ApiClient.class), null, null);
                    UserProfileManager userProfileManager = (UserProfileManager) injector.get(ClassKeys.key(UserProfileManager.class), null, null);
                    WeatherRepository weatherRepository = (WeatherRepository) injector.get(ClassKeys.key(WeatherRepository.class), null, null);
                    ScanCache scanCache = (ScanCache) injector.get(ClassKeys.key(ScanCache.class), null, null);
                    EventDispatcher eventDispatcher = (EventDispatcher) injector.get(ClassKeys.key(EventDispatcher.class), null, null);
                    Initializer initializer = (Initializer) injector.get(ClassKeys.key(Initializer.class), null, null);
                    Context context = (Context) injector.get(ClassKeys.key(Context.class), null, null);
                    ExceptionHandler exceptionHandler = (ExceptionHandler) injector.get(ClassKeys.key(ExceptionHandler.class), null, null);
                    ScanReporter scanReporter = (ScanReporter) injector.get(ClassKeys.key(ScanReporter.class), null, null);
                    return new Scanner(preferences, coroutineScope, apiClient, userProfileManager, weatherRepository, scanCache, eventDispatcher, initializer, context, exceptionHandler, scanReporter);
                }
            case 22:
                {
                    Injector injector = (Injector) obj;
                    Scope scope = (Scope) obj2;
                    Dock dock = (Dock) injector.get(ClassKeys.key(Dock.class), null, null);
                    AppRepository appRepository = (AppRepository) injector.get(ClassKeys.key(AppRepository.class), null, null);
                    Analytics analytics = (Analytics) injector.get(ClassKeys.key(Analytics.class), null, null);
                    Tagged tagged = (Tagged) injector.get(ClassKeys.key(Tagged.class), null, null);
                    DockController dockController = (DockController) injector.get(ClassKeys.key(DockController.class), null, null);
                    return new Allocator(dock, appRepository, analytics, tagged, dockController);
                }
            case 23:
                {
                    Injector injector = (Injector) obj;
                    Scope scope = (Scope) obj2;
                    Context context = (Context) injector.get(ClassKeys.key(Context.class), null, null);
                    SharedPreferences preferences = (SharedPreferences) injector.get(ClassKeys.key(SharedPreferences.class), null, null);
                    FontManager fontManager = (FontManager) injector.get(ClassKeys.key(FontManager.class), null, null);
                    IconProvider iconProvider = (IconProvider) injector.get(ClassKeys.key(IconProvider.class), null, null);
                    AgentConfig agentConfig = (AgentConfig) injector.get(ClassKeys.key(AgentConfig.class), null, null);
                    Sentinel sentinel = (Sentinel) injector.get(ClassKeys.key(Sentinel.class), null, null);
                    Initializer initializer = (Initializer) injector.get(ClassKeys.key(Initializer.class), null, null);
                    DeviceState deviceState = (DeviceState) injector.get(ClassKeys.key(DeviceState.class), null, null);
                    TaskScheduler taskScheduler = (TaskScheduler) injector.get(ClassKeys.key(TaskScheduler.class), null, null);
                    RateLimiter rateLimiter = (RateLimiter) injector.get(ClassKeys.key(RateLimiter.class), null, null);
                    ValueProvider valueProvider = (ValueProvider) injector.get(ClassKeys.key(ValueProvider.class), null, null);
                    SessionStore sessionStore = (SessionStore) injector.get(ClassKeys.key(SessionStore.class), null, null);
                    AuthLoginManager authLoginManager = (AuthLoginManager) injector.get(ClassKeys.key(AuthLoginManager.class), null, null);
                    return new Agent(context, preferences, fontManager, iconProvider, agentConfig, sentinel, initializer, deviceState, taskScheduler, rateLimiter, valueProvider, sessionStore,
                            authLoginManager);
                }
            case 24:
                {
                    Injector injector = (Injector) obj;
                    Scope scope = (Scope) obj2;
                    NotificationStore notificationStore = (NotificationStore) injector.get(ClassKeys.key(NotificationStore.class), null, null);
                    Tagged tagged = (Tagged) injector.get(ClassKeys.key(Tagged.class), null, null);
                    ExchangeConfig exchangeConfig = (ExchangeConfig) injector.get(ClassKeys.key(ExchangeConfig.class), null, null);
                    ExchangeQueue exchangeQueue = (ExchangeQueue) injector.get(ClassKeys.key(ExchangeQueue.class), null, null);
                    HomeCursor homeCursor = (HomeCursor) injector.get(ClassKeys.key(HomeCursor.class), null, null);
                    Allocator allocator = (Allocator) injector.get(ClassKeys.key(Allocator.class), null, null);
                    HomeController homeController = (HomeController) injector.get(ClassKeys.key(HomeController.class), null, null);
                    ApiClient apiClient = (ApiClient) injector.get(ClassKeys.key(ApiClient.class), null, null);
                    AppCoroutineScope coroutineScope = (AppCoroutineScope) injector.get(ClassKeys.key(AppCoroutineScope.class), null, null);
                    BadgeStyle badgeStyle = (BadgeStyle) injector.get(ClassKeys.key(BadgeStyle.class), null, null);
                    Badge badge = (Badge) injector.get(ClassKeys.key(Badge.class), null, null);
                    return new Exchange(notificationStore, tagged, exchangeConfig, exchangeQueue, homeCursor, allocator, homeController, apiClient, coroutineScope, badgeStyle, badge);
                }
            case 25:
                {
                    Injector injector = (Injector) obj;
                    Scope scope = (Scope) obj2;
                    Context context = (Context) injector.get(ClassKeys.key(Context.class), null, null);
                    Tagged tagged = (Tagged) injector.get(ClassKeys.key(Tagged.class), null, null);
                    return new Badge(context, tagged);
                }
            case 26:
                {
                    Injector injector = (Injector) obj;
                    Scope scope = (Scope) obj2;
                    HomeController homeController = (HomeController) injector.get(ClassKeys.key(HomeController.class), null, null);
                    Tagged tagged = (Tagged) injector.get(ClassKeys.key(Tagged.class), null, null);
                    return new HomeCursor(homeController, tagged);
                }
            case 27:
                {
                    Injector injector = (Injector) obj;
                    Scope scope = (Scope) obj2;
                    Context context = (Context) injector.get(ClassKeys.key(Context.class), null, null);
                    DimensionsManager dimensionsManager = (DimensionsManager) injector.get(ClassKeys.key(DimensionsManager.class), null, null);
                    WeatherRepository weatherRepository = (WeatherRepository) injector.get(ClassKeys.key(WeatherRepository.class), null, null);
                    FontManager fontManager = (FontManager) injector.get(ClassKeys.key(FontManager.class), null, null);
                    LazyValue lazyValue = (LazyValue) injector.get(ClassKeys.key(LazyValue.class), null, null);
                    AlertFilter alertFilter = (AlertFilter) injector.get(ClassKeys.key(AlertFilter.class), null, null);
                    ClockSettings clockSettings = (ClockSettings) injector.get(ClassKeys.key(ClockSettings.class), null, null);
                    return new Reporter(context, dimensionsManager, weatherRepository, fontManager, lazyValue, alertFilter, clockSettings);
                }
            case 28:
                {
                    Injector injector = (Injector) obj;
                    Scope scope = (Scope) obj2;
                    PurchaseScreenConfig purchaseScreenConfig = (PurchaseScreenConfig) injector.get(ClassKeys.key(PurchaseScreenConfig.class), null, null);
                    return new PurchaseState(purchaseScreenConfig);
                }
            default:
                {
                    Injector injector = (Injector) obj;
                    Scope scope = (Scope) obj2;
                    Analytics analytics = (Analytics) injector.get(ClassKeys.key(Analytics.class), null, null);
                    PurchaseScreenConfig purchaseScreenConfig = (PurchaseScreenConfig) injector.get(ClassKeys.key(PurchaseScreenConfig.class), null, null);
                    Sentinel sentinel = (Sentinel) injector.get(ClassKeys.key(Sentinel.class), null, null);
                    ActionErrorSink actionErrorSink = (ActionErrorSink) injector.get(ClassKeys.key(ActionErrorSink.class), null, null);
                    PurchaseIssueReporter purchaseIssueReporter = (PurchaseIssueReporter) injector.get(ClassKeys.key(PurchaseIssueReporter.class), null, null);
                    return new PurchaseDispatcher(analytics, purchaseScreenConfig, sentinel, actionErrorSink, purchaseIssueReporter);
                }
        }
    }
}
