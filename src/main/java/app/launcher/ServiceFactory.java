/*
 * Maps an integer kind to a construction recipe. invoke treats its receiver as an Injector and
 * asks it for each constructor argument with ProviderKeys.keyOf on the wanted class plus two null
 * arguments. It casts each result to the expected type and returns a new object of the type that
 * kind selects. The kind is fixed when the factory is built, so one instance always follows the
 * same recipe. Kinds 0 through 28 each have their own branch, and any other value goes to the
 * default branch. Many branches read the same keys, such as Body, CoroutineScope,
 * SharedPreferences and UserProfileManager, and each gets whatever the scope returns for that key.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import dralalio.launcher.savesystem.Database;
import kotlinx.coroutines.CoroutineScope;

/**
 * Implements ScopedAction through invoke, whose receiver is used as the Injector scope and whose
 * params is cast to Args. Apart from kind the instance keeps no state, so calls to invoke do not
 * affect each other, and one instance can be called any number of times.
 */
public final class ServiceFactory implements ScopedAction {
    /**
     * Selector read by the switch in invoke. Values 0 to 28 pick a specific type, and every other
     * int, negative values included, selects the FallbackHandler branch. Because it is final, it
     * cannot change after construction.
     */
    public final int kind;

    /**
     * No range check is made here. An out-of-range kind is accepted without complaint and only
     * takes effect when invoke reaches the default branch.
     */
    public ServiceFactory(int kind) {
        this.kind = kind;
    }

    // Builds the dependency selected by kind, resolving each constructor argument from the scope.
    @Override
    public final Object invoke(Object receiver, Object params) {
        // Every branch, default included, first casts receiver to Injector and params to Args. So
        // receiver must be an Injector and params must be null or an Args, or a ClassCastException
        // is thrown before any lookup. Each branch ends in a return, so no case falls through into
        // the next.
        switch (this.kind) {
            // Kind 0 builds an AppState from six lookups. Each lookup result is cast at once, so
            // if the scope holds an object of another class under a key, the failure happens at
            // that lookup line rather than inside the constructor.
            case 0: {
                Injector scope = (Injector) receiver;
                Args args = (Args) params;
                // The same call shape, the class key followed by two nulls, is repeated for every
                // lookup in every branch. Changing how arguments are resolved therefore means
                // editing each lookup line.
                AppHost appHost = (AppHost) scope.get(ProviderKeys.keyOf(AppHost.class), null, null);
                IconSource iconSource = (IconSource) scope.get(ProviderKeys.keyOf(IconSource.class), null, null);
                Footer footer = (Footer) scope.get(ProviderKeys.keyOf(Footer.class), null, null);
                ManagedProfileController managedProfileController = (ManagedProfileController) scope.get(ProviderKeys.keyOf(ManagedProfileController.class), null, null);
                ActionErrorSink actionErrorSink = (ActionErrorSink) scope.get(ProviderKeys.keyOf(ActionErrorSink.class), null, null);
                AppStateReporter appStateReporter = (AppStateReporter) scope.get(ProviderKeys.keyOf(AppStateReporter.class), null, null);
                // All lookups run before the constructor. If any get call throws, no AppState is
                // created and the exception propagates out of invoke, since nothing here catches
                // it.
                return new AppState(appHost, iconSource, footer, managedProfileController, actionErrorSink, appStateReporter);
            }
            // Kind 1 builds an AppLauncher. It reads ActionErrorSink, which kinds 0, 14 and 15
            // also read, and PurchaseScreenConfig, which kinds 15 and 17 also read. Each of these
            // branches gets whatever the scope returns for that shared key.
            case 1: {
                Injector scope = (Injector) receiver;
                Args args = (Args) params;
                PurchaseScreenConfig purchaseScreenConfig = (PurchaseScreenConfig) scope.get(ProviderKeys.keyOf(PurchaseScreenConfig.class), null, null);
                Channel channel = (Channel) scope.get(ProviderKeys.keyOf(Channel.class), null, null);
                Analytics analytics = (Analytics) scope.get(ProviderKeys.keyOf(Analytics.class), null, null);
                Sentinel sentinel = (Sentinel) scope.get(ProviderKeys.keyOf(Sentinel.class), null, null);
                ActionErrorSink actionErrorSink = (ActionErrorSink) scope.get(ProviderKeys.keyOf(ActionErrorSink.class), null, null);
                PurchaseIssueReporter purchaseIssueReporter = (PurchaseIssueReporter) scope.get(ProviderKeys.keyOf(PurchaseIssueReporter.class), null, null);
                return new AppLauncher(purchaseScreenConfig, channel, analytics, sentinel, actionErrorSink, purchaseIssueReporter);
            }
            // Kind 2 is the largest recipe, with twenty-two lookups feeding HomeDependencies. The
            // values are passed in exactly the order they are fetched, so keep the lookup sequence
            // and the constructor's parameter list in step when either changes.
            case 2: {
                Injector scope = (Injector) receiver;
                Args args = (Args) params;
                // CoroutineScope is the kotlinx.coroutines type imported above. It is fetched by
                // class key like the others, so this branch depends on the scope holding one under
                // that key.
                CoroutineScope coroutineScope = (CoroutineScope) scope.get(ProviderKeys.keyOf(CoroutineScope.class), null, null);
                SharedPreferences preferences = (SharedPreferences) scope.get(ProviderKeys.keyOf(SharedPreferences.class), null, null);
                Body body = (Body) scope.get(ProviderKeys.keyOf(Body.class), null, null);
                ActionJobQueue actionJobQueue = (ActionJobQueue) scope.get(ProviderKeys.keyOf(ActionJobQueue.class), null, null);
                Client client = (Client) scope.get(ProviderKeys.keyOf(Client.class), null, null);
                AccountSession accountSession = (AccountSession) scope.get(ProviderKeys.keyOf(AccountSession.class), null, null);
                Marker2 marker2 = (Marker2) scope.get(ProviderKeys.keyOf(Marker2.class), null, null);
                GestureHandler gestureHandler = (GestureHandler) scope.get(ProviderKeys.keyOf(GestureHandler.class), null, null);
                Tagged tagged = (Tagged) scope.get(ProviderKeys.keyOf(Tagged.class), null, null);
                ListenerHolder listenerHolder = (ListenerHolder) scope.get(ProviderKeys.keyOf(ListenerHolder.class), null, null);
                DimensionsManager dimensionsManager = (DimensionsManager) scope.get(ProviderKeys.keyOf(DimensionsManager.class), null, null);
                CalendarEvents calendarEvents = (CalendarEvents) scope.get(ProviderKeys.keyOf(CalendarEvents.class), null, null);
                CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) scope.get(ProviderKeys.keyOf(CoroutineDispatchers.class), null, null);
                AlertTimeSource alertTimeSource = (AlertTimeSource) scope.get(ProviderKeys.keyOf(AlertTimeSource.class), null, null);
                Marker20 marker20 = (Marker20) scope.get(ProviderKeys.keyOf(Marker20.class), null, null);
                WidgetHost widgetHost = (WidgetHost) scope.get(ProviderKeys.keyOf(WidgetHost.class), null, null);
                // ParentState is resolved from the scope here, while kind 5 of this same switch is
                // a recipe that constructs a ParentState. HomeDependencies receives whatever the
                // scope holds under the ParentState key.
                ParentState parentState = (ParentState) scope.get(ProviderKeys.keyOf(ParentState.class), null, null);
                PermissionChecker permissionChecker = (PermissionChecker) scope.get(ProviderKeys.keyOf(PermissionChecker.class), null, null);
                IconPack iconPack = (IconPack) scope.get(ProviderKeys.keyOf(IconPack.class), null, null);
                Analytics analytics = (Analytics) scope.get(ProviderKeys.keyOf(Analytics.class), null, null);
                UserProfileManager userProfileManager = (UserProfileManager) scope.get(ProviderKeys.keyOf(UserProfileManager.class), null, null);
                PurchaseIssueReporter purchaseIssueReporter = (PurchaseIssueReporter) scope.get(ProviderKeys.keyOf(PurchaseIssueReporter.class), null, null);
                return new HomeDependencies(coroutineScope, preferences, body, actionJobQueue, client, accountSession, marker2, gestureHandler, tagged, listenerHolder, dimensionsManager,
                        calendarEvents, coroutineDispatchers, alertTimeSource, marker20, widgetHost, parentState, permissionChecker, iconPack, analytics, userProfileManager, purchaseIssueReporter);
            }
            // Kind 3 needs three lookups. AppComponent is requested by key like any other
            // dependency, so the scope must be able to supply it before a LauncherEnvironment can
            // be built.
            case 3: {
                Injector scope = (Injector) receiver;
                Args args = (Args) params;
                ActionJobQueue actionJobQueue = (ActionJobQueue) scope.get(ProviderKeys.keyOf(ActionJobQueue.class), null, null);
                AppComponent appComponent = (AppComponent) scope.get(ProviderKeys.keyOf(AppComponent.class), null, null);
                SharedPreferences preferences = (SharedPreferences) scope.get(ProviderKeys.keyOf(SharedPreferences.class), null, null);
                return new LauncherEnvironment(actionJobQueue, appComponent, preferences);
            }
            // Kind 4 is the smallest recipe. With kind = 4, invoke does the two casts, makes one
            // lookup for Colors and returns new ThemeHolder(colors). Colors is also read by kinds
            // 12, 14 and 18.
            case 4: {
                Injector scope = (Injector) receiver;
                Args args = (Args) params;
                Colors colors = (Colors) scope.get(ProviderKeys.keyOf(Colors.class), null, null);
                return new ThemeHolder(colors);
            }
            // Kind 5 builds a ParentState from Dock, Marker20, ChangeListener2 and Body. The four
            // are passed in fetch order.
            case 5: {
                Injector scope = (Injector) receiver;
                Args args = (Args) params;
                Dock dock = (Dock) scope.get(ProviderKeys.keyOf(Dock.class), null, null);
                Marker20 marker20 = (Marker20) scope.get(ProviderKeys.keyOf(Marker20.class), null, null);
                ChangeListener2 changeListener = (ChangeListener2) scope.get(ProviderKeys.keyOf(ChangeListener2.class), null, null);
                Body body = (Body) scope.get(ProviderKeys.keyOf(Body.class), null, null);
                return new ParentState(dock, marker20, changeListener, body);
            }
            // Kind 6 builds a PageAnimator from six lookups. If either the HomeScrollViewModel or
            // the AnalyticsTracker lookup fails, the branch stops before the constructor runs,
            // because every lookup comes first.
            case 6: {
                Injector scope = (Injector) receiver;
                Args args = (Args) params;
                ActionJobQueue actionJobQueue = (ActionJobQueue) scope.get(ProviderKeys.keyOf(ActionJobQueue.class), null, null);
                Crypto crypto = (Crypto) scope.get(ProviderKeys.keyOf(Crypto.class), null, null);
                DimensionsManager dimensionsManager = (DimensionsManager) scope.get(ProviderKeys.keyOf(DimensionsManager.class), null, null);
                ScreenController screenController = (ScreenController) scope.get(ProviderKeys.keyOf(ScreenController.class), null, null);
                HomeScrollViewModel homeScrollViewModel = (HomeScrollViewModel) scope.get(ProviderKeys.keyOf(HomeScrollViewModel.class), null, null);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(ProviderKeys.keyOf(AnalyticsTracker.class), null, null);
                return new PageAnimator(actionJobQueue, crypto, dimensionsManager, screenController, homeScrollViewModel, analyticsTracker);
            }
            // Kind 7 reads LauncherItemRepository into a local named itemStore. Kinds 10 and 25
            // and the default branch read the same key. It also reads ErrorReporter, which kind 24
            // reads too.
            case 7: {
                Injector scope = (Injector) receiver;
                Args args = (Args) params;
                LauncherItemRepository itemStore = (LauncherItemRepository) scope.get(ProviderKeys.keyOf(LauncherItemRepository.class), null, null);
                ErrorReporter errorReporter = (ErrorReporter) scope.get(ProviderKeys.keyOf(ErrorReporter.class), null, null);
                return new ItemLoader(itemStore, errorReporter);
            }
            // Kind 8 uses the Database type from dralalio.launcher.savesystem, which is imported
            // explicitly because it lives outside app.launcher. Kinds 9, 11 and 13 look up the
            // same Database key.
            case 8: {
                Injector scope = (Injector) receiver;
                Args args = (Args) params;
                Database database = (Database) scope.get(ProviderKeys.keyOf(Database.class), null, null);
                CoroutineScope coroutineScope = (CoroutineScope) scope.get(ProviderKeys.keyOf(CoroutineScope.class), null, null);
                Builder builder = (Builder) scope.get(ProviderKeys.keyOf(Builder.class), null, null);
                LauncherSettings launcherSettings = (LauncherSettings) scope.get(ProviderKeys.keyOf(LauncherSettings.class), null, null);
                UserProfileManager userProfileManager = (UserProfileManager) scope.get(ProviderKeys.keyOf(UserProfileManager.class), null, null);
                EmptyMarker emptyMarker = (EmptyMarker) scope.get(ProviderKeys.keyOf(EmptyMarker.class), null, null);
                return new ShortcutSyncDependencies(database, coroutineScope, builder, launcherSettings, userProfileManager, emptyMarker);
            }
            // Kind 9 constructs a Haptics from five lookups. These mix the CoroutineScope,
            // EmptyMarker, Database, SharedPreferences and Body keys, and are passed in fetch
            // order.
            case 9: {
                Injector scope = (Injector) receiver;
                Args args = (Args) params;
                CoroutineScope coroutineScope = (CoroutineScope) scope.get(ProviderKeys.keyOf(CoroutineScope.class), null, null);
                EmptyMarker emptyMarker = (EmptyMarker) scope.get(ProviderKeys.keyOf(EmptyMarker.class), null, null);
                Database database = (Database) scope.get(ProviderKeys.keyOf(Database.class), null, null);
                SharedPreferences preferences = (SharedPreferences) scope.get(ProviderKeys.keyOf(SharedPreferences.class), null, null);
                Body body = (Body) scope.get(ProviderKeys.keyOf(Body.class), null, null);
                return new Haptics(coroutineScope, emptyMarker, database, preferences, body);
            }
            // Kind 10 fetches IconLoader2 before LauncherItemRepository but passes them to
            // TaskRunner the other way round, with itemStore first. Lookup order and argument
            // order differ here, so edit both with care.
            case 10: {
                Injector scope = (Injector) receiver;
                Args args = (Args) params;
                IconLoader2 iconLoader = (IconLoader2) scope.get(ProviderKeys.keyOf(IconLoader2.class), null, null);
                LauncherItemRepository itemStore = (LauncherItemRepository) scope.get(ProviderKeys.keyOf(LauncherItemRepository.class), null, null);
                FolderCategoryItem folderCategoryItem = (FolderCategoryItem) scope.get(ProviderKeys.keyOf(FolderCategoryItem.class), null, null);
                return new TaskRunner(itemStore, iconLoader, folderCategoryItem);
            }
            // Kind 11 resolves PackageManager as its own scope entry rather than deriving it from
            // a Context. DrawerPresenter gets whatever instance is held under the PackageManager
            // class key, and kind 24 reads the same key.
            case 11: {
                Injector scope = (Injector) receiver;
                Args args = (Args) params;
                LauncherSettings launcherSettings = (LauncherSettings) scope.get(ProviderKeys.keyOf(LauncherSettings.class), null, null);
                CoroutineScope coroutineScope = (CoroutineScope) scope.get(ProviderKeys.keyOf(CoroutineScope.class), null, null);
                EmptyMarker emptyMarker = (EmptyMarker) scope.get(ProviderKeys.keyOf(EmptyMarker.class), null, null);
                Database database = (Database) scope.get(ProviderKeys.keyOf(Database.class), null, null);
                UserProfileManager userProfileManager = (UserProfileManager) scope.get(ProviderKeys.keyOf(UserProfileManager.class), null, null);
                Formatter formatter = (Formatter) scope.get(ProviderKeys.keyOf(Formatter.class), null, null);
                Builder builder = (Builder) scope.get(ProviderKeys.keyOf(Builder.class), null, null);
                PackageManager packageManager = (PackageManager) scope.get(ProviderKeys.keyOf(PackageManager.class), null, null);
                SharedPreferences preferences = (SharedPreferences) scope.get(ProviderKeys.keyOf(SharedPreferences.class), null, null);
                return new DrawerPresenter(launcherSettings, coroutineScope, emptyMarker, database, userProfileManager, formatter, builder, packageManager, preferences);
            }
            // Kind 12 draws both IoDispatcher2 and CoroutineScope. They are separate keys and are
            // resolved independently, so the two values need not be related.
            case 12: {
                Injector scope = (Injector) receiver;
                Args args = (Args) params;
                IoDispatcher2 ioDispatcher = (IoDispatcher2) scope.get(ProviderKeys.keyOf(IoDispatcher2.class), null, null);
                CoroutineScope coroutineScope = (CoroutineScope) scope.get(ProviderKeys.keyOf(CoroutineScope.class), null, null);
                Body body = (Body) scope.get(ProviderKeys.keyOf(Body.class), null, null);
                FolderIndex folderIndex = (FolderIndex) scope.get(ProviderKeys.keyOf(FolderIndex.class), null, null);
                Colors colors = (Colors) scope.get(ProviderKeys.keyOf(Colors.class), null, null);
                ModuleR moduleR = (ModuleR) scope.get(ProviderKeys.keyOf(ModuleR.class), null, null);
                Tagged tagged = (Tagged) scope.get(ProviderKeys.keyOf(Tagged.class), null, null);
                return new SearchPresenter(ioDispatcher, coroutineScope, body, folderIndex, colors, moduleR, tagged);
            }
            // Kind 13 requests the Android Context by its class key. Kinds 23, 24 and 26 do the
            // same, so all four receive the Context the scope returns for Context.class.
            case 13: {
                Injector scope = (Injector) receiver;
                Args args = (Args) params;
                UserProfileManager userProfileManager = (UserProfileManager) scope.get(ProviderKeys.keyOf(UserProfileManager.class), null, null);
                Database database = (Database) scope.get(ProviderKeys.keyOf(Database.class), null, null);
                ActionJobQueue actionJobQueue = (ActionJobQueue) scope.get(ProviderKeys.keyOf(ActionJobQueue.class), null, null);
                Context context = (Context) scope.get(ProviderKeys.keyOf(Context.class), null, null);
                AlertTimeSource alertTimeSource = (AlertTimeSource) scope.get(ProviderKeys.keyOf(AlertTimeSource.class), null, null);
                Body body = (Body) scope.get(ProviderKeys.keyOf(Body.class), null, null);
                EmptyMarker emptyMarker = (EmptyMarker) scope.get(ProviderKeys.keyOf(EmptyMarker.class), null, null);
                ManagedProfileController managedProfileController = (ManagedProfileController) scope.get(ProviderKeys.keyOf(ManagedProfileController.class), null, null);
                IoDispatcher2 ioDispatcher = (IoDispatcher2) scope.get(ProviderKeys.keyOf(IoDispatcher2.class), null, null);
                return new PhoneUsageSummary(userProfileManager, database, actionJobQueue, context, alertTimeSource, body, emptyMarker, managedProfileController, ioDispatcher);
            }
            // Kind 14 builds a LayoutManager from fifteen lookups. The ConnectionProvider value is
            // held in a local named animationPool and passed in the sixth position, between
            // marker20 and eventBus.
            case 14: {
                Injector scope = (Injector) receiver;
                Args args = (Args) params;
                SurveyQuestionHandler surveyQuestionHandler = (SurveyQuestionHandler) scope.get(ProviderKeys.keyOf(SurveyQuestionHandler.class), null, null);
                SettingsStore settingsStore = (SettingsStore) scope.get(ProviderKeys.keyOf(SettingsStore.class), null, null);
                SharedPreferences preferences = (SharedPreferences) scope.get(ProviderKeys.keyOf(SharedPreferences.class), null, null);
                Handler2 handler = (Handler2) scope.get(ProviderKeys.keyOf(Handler2.class), null, null);
                Marker20 marker20 = (Marker20) scope.get(ProviderKeys.keyOf(Marker20.class), null, null);
                ConnectionProvider animationPool = (ConnectionProvider) scope.get(ProviderKeys.keyOf(ConnectionProvider.class), null, null);
                EventBus eventBus = (EventBus) scope.get(ProviderKeys.keyOf(EventBus.class), null, null);
                Body body = (Body) scope.get(ProviderKeys.keyOf(Body.class), null, null);
                ManagedProfileController managedProfileController = (ManagedProfileController) scope.get(ProviderKeys.keyOf(ManagedProfileController.class), null, null);
                CoroutineScope coroutineScope = (CoroutineScope) scope.get(ProviderKeys.keyOf(CoroutineScope.class), null, null);
                UserProfileManager userProfileManager = (UserProfileManager) scope.get(ProviderKeys.keyOf(UserProfileManager.class), null, null);
                Colors colors = (Colors) scope.get(ProviderKeys.keyOf(Colors.class), null, null);
                IoDispatcher2 ioDispatcher = (IoDispatcher2) scope.get(ProviderKeys.keyOf(IoDispatcher2.class), null, null);
                ActionErrorSink actionErrorSink = (ActionErrorSink) scope.get(ProviderKeys.keyOf(ActionErrorSink.class), null, null);
                ClientConfig clientConfig = (ClientConfig) scope.get(ProviderKeys.keyOf(ClientConfig.class), null, null);
                return new LayoutManager(surveyQuestionHandler, settingsStore, preferences, handler, marker20, animationPool, eventBus, body, managedProfileController, coroutineScope,
                        userProfileManager, colors, ioDispatcher, actionErrorSink, clientConfig);
            }
            // Kind 15 builds a PurchasePresenter. It requests both Analytics and AnalyticsTracker,
            // which are separate keys and so may resolve to unrelated objects.
            case 15: {
                Injector scope = (Injector) receiver;
                Args args = (Args) params;
                PurchaseScreenConfig purchaseScreenConfig = (PurchaseScreenConfig) scope.get(ProviderKeys.keyOf(PurchaseScreenConfig.class), null, null);
                Sentinel sentinel = (Sentinel) scope.get(ProviderKeys.keyOf(Sentinel.class), null, null);
                PurchaseCatalog purchaseCatalog = (PurchaseCatalog) scope.get(ProviderKeys.keyOf(PurchaseCatalog.class), null, null);
                Analytics analytics = (Analytics) scope.get(ProviderKeys.keyOf(Analytics.class), null, null);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(ProviderKeys.keyOf(AnalyticsTracker.class), null, null);
                ActionErrorSink actionErrorSink = (ActionErrorSink) scope.get(ProviderKeys.keyOf(ActionErrorSink.class), null, null);
                PurchaseIssueReporter purchaseIssueReporter = (PurchaseIssueReporter) scope.get(ProviderKeys.keyOf(PurchaseIssueReporter.class), null, null);
                return new PurchasePresenter(purchaseScreenConfig, sentinel, purchaseCatalog, analytics, analyticsTracker, actionErrorSink, purchaseIssueReporter);
            }
            // Kinds 16, 19, 20 and 21 each read only PageHost and hand it to a one-argument
            // constructor. Each invoke creates a new instance, so two calls give two distinct
            // objects even when both wrap the same PageHost.
            case 16: {
                Injector scope = (Injector) receiver;
                Args args = (Args) params;
                PageHost pageHost = (PageHost) scope.get(ProviderKeys.keyOf(PageHost.class), null, null);
                return new PageModel(pageHost);
            }
            // Kind 17 wraps the value under the PurchaseScreenConfig key, the same one kinds 1 and
            // 15 read, in a new PurchaseScreenState.
            case 17: {
                Injector scope = (Injector) receiver;
                Args args = (Args) params;
                PurchaseScreenConfig purchaseScreenConfig = (PurchaseScreenConfig) scope.get(ProviderKeys.keyOf(PurchaseScreenConfig.class), null, null);
                return new PurchaseScreenState(purchaseScreenConfig);
            }
            // Kind 18 fetches values under the StyleSource, WallpaperSource, FontSource and
            // ShapeSource keys, but ReportBundle's constructor takes other types. The objects
            // returned must also be a DownloadIndexProvider, AppContextHolder, ActionRegistry and
            // Marker15 respectively, or this branch throws ClassCastException.
            case 18: {
                Injector scope = (Injector) receiver;
                Args args = (Args) params;
                StyleSource styleSource = (StyleSource) scope.get(ProviderKeys.keyOf(StyleSource.class), null, null);
                WallpaperSource wallpaperSource = (WallpaperSource) scope.get(ProviderKeys.keyOf(WallpaperSource.class), null, null);
                FontSource fontSource = (FontSource) scope.get(ProviderKeys.keyOf(FontSource.class), null, null);
                Colors colors = (Colors) scope.get(ProviderKeys.keyOf(Colors.class), null, null);
                ShapeSource shapeSource = (ShapeSource) scope.get(ProviderKeys.keyOf(ShapeSource.class), null, null);
                // Only colors goes to the constructor under the type it was fetched as. The other
                // four arguments pass through a second cast, which is why ReportBundle is built
                // from these lookups at all.
                return new ReportBundle((DownloadIndexProvider) styleSource, (AppContextHolder) wallpaperSource, (ActionRegistry) fontSource, colors, (Marker15) shapeSource);
            }
            // Same shape as kind 16, reading PageHost, but the result is a PageController.
            case 19: {
                Injector scope = (Injector) receiver;
                Args args = (Args) params;
                PageHost pageHost = (PageHost) scope.get(ProviderKeys.keyOf(PageHost.class), null, null);
                return new PageController(pageHost);
            }
            // Same shape as kind 16, producing a PageViewModel from the PageHost entry.
            case 20: {
                Injector scope = (Injector) receiver;
                Args args = (Args) params;
                PageHost pageHost = (PageHost) scope.get(ProviderKeys.keyOf(PageHost.class), null, null);
                return new PageViewModel(pageHost);
            }
            // Same shape as kind 16, producing a PagePresenter from the PageHost entry.
            case 21: {
                Injector scope = (Injector) receiver;
                Args args = (Args) params;
                PageHost pageHost = (PageHost) scope.get(ProviderKeys.keyOf(PageHost.class), null, null);
                return new PagePresenter(pageHost);
            }
            // Kind 22 fetches under the EntryRepository key, then casts the value to
            // AlertDependencies before building an OrientationHandler. The object held by the
            // scope must therefore implement both types.
            case 22: {
                Injector scope = (Injector) receiver;
                Args args = (Args) params;
                EntryRepository entryRepository = (EntryRepository) scope.get(ProviderKeys.keyOf(EntryRepository.class), null, null);
                return new OrientationHandler((AlertDependencies) entryRepository);
            }
            // Kind 23 builds a SettingsPresenter from fourteen lookups. Locals such as
            // sessionTracker, updateChecker and startupGate hold the values fetched under the
            // WeatherDataSource, Marker6 and Badges keys. The constructor takes all fourteen in
            // fetch order.
            case 23: {
                Injector scope = (Injector) receiver;
                Args args = (Args) params;
                Context context = (Context) scope.get(ProviderKeys.keyOf(Context.class), null, null);
                CoroutineScope coroutineScope = (CoroutineScope) scope.get(ProviderKeys.keyOf(CoroutineScope.class), null, null);
                SharedPreferences preferences = (SharedPreferences) scope.get(ProviderKeys.keyOf(SharedPreferences.class), null, null);
                CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) scope.get(ProviderKeys.keyOf(CoroutineDispatchers.class), null, null);
                WeatherDataSource sessionTracker = (WeatherDataSource) scope.get(ProviderKeys.keyOf(WeatherDataSource.class), null, null);
                EventBus eventBus = (EventBus) scope.get(ProviderKeys.keyOf(EventBus.class), null, null);
                Marker2 marker2 = (Marker2) scope.get(ProviderKeys.keyOf(Marker2.class), null, null);
                PermissionChecker permissionChecker = (PermissionChecker) scope.get(ProviderKeys.keyOf(PermissionChecker.class), null, null);
                ClientConfig clientConfig = (ClientConfig) scope.get(ProviderKeys.keyOf(ClientConfig.class), null, null);
                // Here AppContextHolder is requested under its own key, while kind 18 reaches an
                // AppContextHolder by recasting the WallpaperSource entry. The two branches may
                // therefore end up with different objects.
                AppContextHolder wallpaperSource = (AppContextHolder) scope.get(ProviderKeys.keyOf(AppContextHolder.class), null, null);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(ProviderKeys.keyOf(AnalyticsTracker.class), null, null);
                Marker6 updateChecker = (Marker6) scope.get(ProviderKeys.keyOf(Marker6.class), null, null);
                Badges startupGate = (Badges) scope.get(ProviderKeys.keyOf(Badges.class), null, null);
                SettingsStore settingsStore = (SettingsStore) scope.get(ProviderKeys.keyOf(SettingsStore.class), null, null);
                return new SettingsPresenter(context, coroutineScope, preferences, coroutineDispatchers, sessionTracker, eventBus, marker2, permissionChecker, clientConfig,
                        wallpaperSource, analyticsTracker, updateChecker, startupGate, settingsStore);
            }
            // Kind 24 passes ErrorReporter, shared with kind 7, and DimensionsManager, shared with
            // kinds 2, 6 and 28, to AppInfoLoader. It also passes the PackageManager and Context
            // entries.
            case 24: {
                Injector scope = (Injector) receiver;
                Args args = (Args) params;
                UserProfileManager userProfileManager = (UserProfileManager) scope.get(ProviderKeys.keyOf(UserProfileManager.class), null, null);
                DimensionsManager dimensionsManager = (DimensionsManager) scope.get(ProviderKeys.keyOf(DimensionsManager.class), null, null);
                ErrorReporter errorReporter = (ErrorReporter) scope.get(ProviderKeys.keyOf(ErrorReporter.class), null, null);
                PackageManager packageManager = (PackageManager) scope.get(ProviderKeys.keyOf(PackageManager.class), null, null);
                Context context = (Context) scope.get(ProviderKeys.keyOf(Context.class), null, null);
                return new AppInfoLoader(userProfileManager, dimensionsManager, errorReporter, packageManager, context);
            }
            // Kind 25 gives ItemObserver the LauncherItemRepository entry and nothing else.
            case 25: {
                Injector scope = (Injector) receiver;
                Args args = (Args) params;
                LauncherItemRepository itemStore = (LauncherItemRepository) scope.get(ProviderKeys.keyOf(LauncherItemRepository.class), null, null);
                return new ItemObserver(itemStore);
            }
            // Kind 26 pairs the Context with the constant 1. Every ContextHolder built by this
            // branch gets that same second argument, whatever params holds.
            case 26: {
                Injector scope = (Injector) receiver;
                Args args = (Args) params;
                Context context = (Context) scope.get(ProviderKeys.keyOf(Context.class), null, null);
                return new ContextHolder(context, 1);
            }
            // Kind 27 builds a FeedRepository from eight lookups, all passed in the order they are
            // fetched.
            case 27: {
                Injector scope = (Injector) receiver;
                Args args = (Args) params;
                FeedSource feedSource = (FeedSource) scope.get(ProviderKeys.keyOf(FeedSource.class), null, null);
                FeedCache feedCache = (FeedCache) scope.get(ProviderKeys.keyOf(FeedCache.class), null, null);
                FeedParser feedParser = (FeedParser) scope.get(ProviderKeys.keyOf(FeedParser.class), null, null);
                FeedFilter feedFilter = (FeedFilter) scope.get(ProviderKeys.keyOf(FeedFilter.class), null, null);
                FeedScheduler feedScheduler = (FeedScheduler) scope.get(ProviderKeys.keyOf(FeedScheduler.class), null, null);
                FeedRenderer feedRenderer = (FeedRenderer) scope.get(ProviderKeys.keyOf(FeedRenderer.class), null, null);
                FeedStorage feedStorage = (FeedStorage) scope.get(ProviderKeys.keyOf(FeedStorage.class), null, null);
                FeedSettings feedSettings = (FeedSettings) scope.get(ProviderKeys.keyOf(FeedSettings.class), null, null);
                return new FeedRepository(feedSource, feedCache, feedParser, feedFilter, feedScheduler, feedRenderer, feedStorage, feedSettings);
            }
            // Kind 28 wraps DimensionsManager, which kinds 2, 6 and 24 also read, in a new
            // GridCalculator.
            case 28: {
                Injector scope = (Injector) receiver;
                Args args = (Args) params;
                DimensionsManager dimensionsManager = (DimensionsManager) scope.get(ProviderKeys.keyOf(DimensionsManager.class), null, null);
                return new GridCalculator(dimensionsManager);
            }
            // Reached for any kind other than 0 to 28, for example 29 or -1. It still performs the
            // receiver and params casts, then builds a FallbackHandler from
            // LauncherItemRepository. An unknown kind therefore returns an object instead of
            // throwing.
            default: {
                Injector scope = (Injector) receiver;
                Args args = (Args) params;
                LauncherItemRepository itemStore = (LauncherItemRepository) scope.get(ProviderKeys.keyOf(LauncherItemRepository.class), null, null);
                return new FallbackHandler(itemStore);
            }
        }
    }
}
