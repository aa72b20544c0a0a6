/*
 * Builds one launcher object per call from dependencies fetched out of an injector, with the
 * object type chosen by the integer fixed when the factory is made. invoke casts its receiver to
 * Injector and its argument to Args, then the case for that integer looks up each needed type by
 * its class key, in a fixed order, and passes the results to one constructor. The factory holds no
 * state beyond that integer. Several cases ask the injector for types that other cases build, so
 * what each factory can return depends on what that injector can already supply.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import app.launcher.TaskScope;
import app.launcher.EventBus;
import dralalio.launcher.savesystem.Database;
import kotlinx.coroutines.CoroutineScope;

/**
 * Every instance differs only in kind, so one factory object per kind is enough, and each instance
 * always builds the same type. invoke is the only behaviour, so the class can be passed anywhere a
 * ScopedAction is expected.
 */
public final class ServiceFactory3 implements ScopedAction {

    /**
     * Any int is accepted without a check. Values 0 through 28 and 30 have their own case in
     * invoke. Every other value, including 29 and negative numbers, reaches the default branch.
     */
    public ServiceFactory3(int kind) {
        // kind is final and set only here, so it can't change after construction, and repeated
        // invoke calls on one instance always take the same branch.
        this.kind = kind;
    }

    /**
     * Each branch ends in a new expression, so every call returns a freshly constructed object
     * rather than a cached one, though the injected dependencies handed to it may be shared. The
     * declared result is Object, so callers must cast it to the type that matches kind. A receiver
     * that isn't an Injector, or a non-null arg that isn't an Args, throws ClassCastException
     * before any lookup.
     */
    @Override
    public final Object invoke(Object receiver, Object arg) {
        // The switch matches on the field alone, so the receiver and arg never affect which type
        // is built. They only supply, or fail to supply, its dependencies.
        switch (kind) {
            // Six lookups, then a HomeController. For example, new
            // ServiceFactory3(0).invoke(injector, args) asks for ActionJobQueue, Client,
            // AccountSession, Footer, AppList and Context in that order.
            case 0: {
                // A null receiver passes this cast but fails on the first get call below, and this
                // holds in every case that does a lookup.
                Injector injector = (Injector) receiver;
                // The Args cast runs in every branch, default included, so a wrong argument type
                // always fails here even though the value is not read again.
                Args argsHolder = (Args) arg;
                // Every lookup in this class passes a class key built by ProviderKeys.of plus two
                // nulls. The result comes back as Object and is cast only when handed to the
                // constructor.
                Object jobQueue = ((Injector) injector).get(ProviderKeys.of(ActionJobQueue.class), null, null);
                Object client = ((Injector) injector).get(ProviderKeys.of(Client.class), null, null);
                Object accountSession = ((Injector) injector).get(ProviderKeys.of(AccountSession.class), null, null);
                Object footer = ((Injector) injector).get(ProviderKeys.of(Footer.class), null, null);
                // The variable named body holds the AppList lookup. The key class, not the
                // variable name, decides what is fetched.
                Object body = ((Injector) injector).get(ProviderKeys.of(AppList.class), null, null);
                Object context = ((Injector) injector).get(ProviderKeys.of(Context.class), null, null);

                // The argument order must match the HomeController constructor's parameter order.
                // Lookups all finish before any cast, so a wrong type surfaces only as a
                // ClassCastException at this point.
                return new HomeController(
                        (ActionJobQueue) ((ActionJobQueue) jobQueue),
                        (Client) ((Client) client),
                        (AccountSession) ((AccountSession) accountSession),
                        (Footer) ((Footer) footer),
                        (AppList) ((AppList) body),
                        (Context) ((Context) context)
                );
            }
            // Three lookups, SharedPreferences, AppContextHolder and SettingsStore, feed a
            // WebSearchSuggestions.
            case 1: {
                Injector injector = (Injector) receiver;
                Args argsHolder = (Args) arg;
                Object preferences = ((Injector) injector).get(ProviderKeys.of(SharedPreferences.class), null, null);
                Object contextHolder = ((Injector) injector).get(ProviderKeys.of(AppContextHolder.class), null, null);
                Object settingsStore = ((Injector) injector).get(ProviderKeys.of(SettingsStore.class), null, null);

                return new WebSearchSuggestions(
                        (SharedPreferences) ((SharedPreferences) preferences),
                        (AppContextHolder) ((AppContextHolder) contextHolder),
                        (SettingsStore) ((SettingsStore) settingsStore)
                );
            }
            // The widest branch alongside kind 17: fifteen lookups, all done before CalendarEvents
            // is constructed. The CalendarEvents type built here is what kinds 8 and 30 request by
            // key.
            case 2: {
                Injector injector = (Injector) receiver;
                Args argsHolder = (Args) arg;
                Object context = ((Injector) injector).get(ProviderKeys.of(Context.class), null, null);
                Object scope = ((Injector) injector).get(ProviderKeys.of(TaskScope.class), null, null);
                Object preferences = ((Injector) injector).get(ProviderKeys.of(SharedPreferences.class), null, null);
                Object client = ((Injector) injector).get(ProviderKeys.of(Client.class), null, null);
                Object accountSession = ((Injector) injector).get(ProviderKeys.of(AccountSession.class), null, null);
                Object searchIndex = ((Injector) injector).get(ProviderKeys.of(SearchIndex.class), null, null);
                Object profileManager = ((Injector) injector).get(ProviderKeys.of(UserProfileManager.class), null, null);
                Object balancer = ((Injector) injector).get(ProviderKeys.of(Balancer.class), null, null);
                Object dispatchers = ((Injector) injector).get(ProviderKeys.of(CoroutineDispatchers.class), null, null);
                Object jobQueue = ((Injector) injector).get(ProviderKeys.of(ActionJobQueue.class), null, null);
                Object scheduler = ((Injector) injector).get(ProviderKeys.of(Scheduler.class), null, null);
                // Marker2 and the other numbered-name keys are used exactly as written. Changing
                // the key to a similarly named class would fetch a different binding.
                Object marker = ((Injector) injector).get(ProviderKeys.of(Marker2.class), null, null);
                // The variable named notificationHub holds the AlertTimeSource lookup, and the
                // same naming recurs in kinds 4, 6 and 15.
                Object notificationHub = ((Injector) injector).get(ProviderKeys.of(AlertTimeSource.class), null, null);
                Object iconSource = ((Injector) injector).get(ProviderKeys.of(IconSource.class), null, null);
                Object clockSettings = ((Injector) injector).get(ProviderKeys.of(ClockSettings.class), null, null);

                // Fifteen positional arguments of mostly distinct types. Swapping two of the same
                // declared type would compile silently, so keep the order aligned with the
                // constructor.
                return new CalendarEvents(
                        (Context) ((Context) context),
                        (TaskScope) ((TaskScope) scope),
                        (SharedPreferences) ((SharedPreferences) preferences),
                        (Client) ((Client) client),
                        (AccountSession) ((AccountSession) accountSession),
                        (SearchIndex) ((SearchIndex) searchIndex),
                        (UserProfileManager) ((UserProfileManager) profileManager),
                        (Balancer) ((Balancer) balancer),
                        (CoroutineDispatchers) ((CoroutineDispatchers) dispatchers),
                        (ActionJobQueue) ((ActionJobQueue) jobQueue),
                        (Scheduler) ((Scheduler) scheduler),
                        (Marker2) ((Marker2) marker),
                        (AlertTimeSource) ((AlertTimeSource) notificationHub),
                        (IconSource) ((IconSource) iconSource),
                        (ClockSettings) ((ClockSettings) clockSettings)
                );
            }
            // Builds a ManagedProfileController, the type that kinds 6, 15 and 17 later request
            // from the injector by its class key.
            case 3: {
                Injector injector = (Injector) receiver;
                Args argsHolder = (Args) arg;
                Object scope = ((Injector) injector).get(ProviderKeys.of(TaskScope.class), null, null);
                Object context = ((Injector) injector).get(ProviderKeys.of(Context.class), null, null);
                // The key is IconQueryHelper even though the variable is named appDao, and the
                // next line fetches Identity into a variable named emptyMarker.
                Object appDao = ((Injector) injector).get(ProviderKeys.of(IconQueryHelper.class), null, null);
                Object emptyMarker = ((Injector) injector).get(ProviderKeys.of(Identity.class), null, null);
                Object appSettings = ((Injector) injector).get(ProviderKeys.of(LauncherSettings.class), null, null);
                Object itemLoader = ((Injector) injector).get(ProviderKeys.of(ItemLoader.class), null, null);
                Object account = ((Injector) injector).get(ProviderKeys.of(Account2.class), null, null);
                // The FolderPreview lookup is stored in a variable named marker. Only its class
                // key decides what the constructor receives.
                Object marker = ((Injector) injector).get(ProviderKeys.of(FolderPreview.class), null, null);

                return new ManagedProfileController(
                        (TaskScope) ((TaskScope) scope),
                        (Context) ((Context) context),
                        (IconQueryHelper) ((IconQueryHelper) appDao),
                        (Identity) ((Identity) emptyMarker),
                        (LauncherSettings) ((LauncherSettings) appSettings),
                        (ItemLoader) ((ItemLoader) itemLoader),
                        (Account2) ((Account2) account),
                        (FolderPreview) ((FolderPreview) marker)
                );
            }
            // Two lookups, AlertTimeSource and IconSource, produce a NotificationChannels.
            case 4: {
                Injector injector = (Injector) receiver;
                Args argsHolder = (Args) arg;
                Object notificationHub = ((Injector) injector).get(ProviderKeys.of(AlertTimeSource.class), null, null);
                Object iconSource = ((Injector) injector).get(ProviderKeys.of(IconSource.class), null, null);

                return new NotificationChannels(
                        (AlertTimeSource) ((AlertTimeSource) notificationHub),
                        (IconSource) ((IconSource) iconSource)
                );
            }
            // Context, Database and UserProfileManager are fetched in that order for a
            // ShortcutIconLoader3. Database comes from the dralalio.launcher.savesystem import
            // rather than this package.
            case 5: {
                Injector injector = (Injector) receiver;
                Args argsHolder = (Args) arg;
                Object context = ((Injector) injector).get(ProviderKeys.of(Context.class), null, null);
                Object database = ((Injector) injector).get(ProviderKeys.of(Database.class), null, null);
                Object profileManager = ((Injector) injector).get(ProviderKeys.of(UserProfileManager.class), null, null);

                return new ShortcutIconLoader3(
                        (Context) ((Context) context),
                        (Database) ((Database) database),
                        (UserProfileManager) ((UserProfileManager) profileManager)
                );
            }
            // Nine lookups feed PhoneUsageSummary. This branch depends on a
            // ManagedProfileController being obtainable from the injector, the same type kind 3
            // constructs.
            case 6: {
                Injector injector = (Injector) receiver;
                Args argsHolder = (Args) arg;
                Object profileManager = ((Injector) injector).get(ProviderKeys.of(UserProfileManager.class), null, null);
                Object database = ((Injector) injector).get(ProviderKeys.of(Database.class), null, null);
                Object jobQueue = ((Injector) injector).get(ProviderKeys.of(ActionJobQueue.class), null, null);
                Object context = ((Injector) injector).get(ProviderKeys.of(Context.class), null, null);
                Object notificationHub = ((Injector) injector).get(ProviderKeys.of(AlertTimeSource.class), null, null);
                Object body = ((Injector) injector).get(ProviderKeys.of(Body.class), null, null);
                // This branch uses the EmptyMarker key, while kind 22 uses EmptyMarker13. These
                // are distinct class keys and are not interchangeable.
                Object emptyMarker = ((Injector) injector).get(ProviderKeys.of(EmptyMarker.class), null, null);
                Object managedProfiles = ((Injector) injector).get(ProviderKeys.of(ManagedProfileController.class), null, null);
                // IoDispatcher2 is requested here, while kinds 2, 15, 16 and 30 request
                // CoroutineDispatchers, so the two keys are separate bindings.
                Object ioDispatcher = ((Injector) injector).get(ProviderKeys.of(IoDispatcher2.class), null, null);

                return new PhoneUsageSummary(
                        (UserProfileManager) ((UserProfileManager) profileManager),
                        (Database) ((Database) database),
                        (ActionJobQueue) ((ActionJobQueue) jobQueue),
                        (Context) ((Context) context),
                        (AlertTimeSource) ((AlertTimeSource) notificationHub),
                        (Body) ((Body) body),
                        (EmptyMarker) ((EmptyMarker) emptyMarker),
                        (ManagedProfileController) ((ManagedProfileController) managedProfiles),
                        (IoDispatcher2) ((IoDispatcher2) ioDispatcher)
                );
            }
            // A single Context lookup builds the NotificationSender that kinds 13, 14 and 15
            // request by key.
            case 7: {
                Injector injector = (Injector) receiver;
                Args argsHolder = (Args) arg;
                Object context = ((Injector) injector).get(ProviderKeys.of(Context.class), null, null);

                return new NotificationSender(
                        (Context) ((Context) context)
                );
            }
            // Six lookups end in a WidgetPrefsController. Both CalendarDeps (built by kind 30) and
            // CalendarEvents (built by kind 2) must be obtainable, and CalendarDeps itself
            // requires CalendarEvents too.
            case 8: {
                Injector injector = (Injector) receiver;
                Args argsHolder = (Args) arg;
                Object preferences = ((Injector) injector).get(ProviderKeys.of(SharedPreferences.class), null, null);
                Object client = ((Injector) injector).get(ProviderKeys.of(Client.class), null, null);
                Object settingsPresenter = ((Injector) injector).get(ProviderKeys.of(SettingsPresenter.class), null, null);
                Object calendarDeps = ((Injector) injector).get(ProviderKeys.of(CalendarDeps.class), null, null);
                Object calendarEvents = ((Injector) injector).get(ProviderKeys.of(CalendarEvents.class), null, null);
                Object clockSettings = ((Injector) injector).get(ProviderKeys.of(ClockSettings.class), null, null);

                return new WidgetPrefsController(
                        (SharedPreferences) ((SharedPreferences) preferences),
                        (Client) ((Client) client),
                        (SettingsPresenter) ((SettingsPresenter) settingsPresenter),
                        (CalendarDeps) ((CalendarDeps) calendarDeps),
                        (CalendarEvents) ((CalendarEvents) calendarEvents),
                        (ClockSettings) ((ClockSettings) clockSettings)
                );
            }
            // Builds Crypto from a single AppComponent lookup. Kind 10 later asks the injector for
            // Crypto by key.
            case 9: {
                Injector injector = (Injector) receiver;
                Args argsHolder = (Args) arg;
                Object appComponent = ((Injector) injector).get(ProviderKeys.of(AppComponent.class), null, null);

                return new Crypto(
                        (AppComponent) ((AppComponent) appComponent)
                );
            }
            // Five lookups for a HomeScrollViewModel, one of which is the Crypto type that kind 9
            // constructs.
            case 10: {
                Injector injector = (Injector) receiver;
                Args argsHolder = (Args) arg;
                Object preferences = ((Injector) injector).get(ProviderKeys.of(SharedPreferences.class), null, null);
                Object marker = ((Injector) injector).get(ProviderKeys.of(Marker20.class), null, null);
                Object screenController = ((Injector) injector).get(ProviderKeys.of(ScreenController.class), null, null);
                Object crypto = ((Injector) injector).get(ProviderKeys.of(Crypto.class), null, null);
                // The variable named scope holds the ScrollCallbacks lookup, not a scope type. The
                // constructor's last parameter takes ScrollCallbacks.
                Object scope = ((Injector) injector).get(ProviderKeys.of(ScrollCallbacks.class), null, null);

                return new HomeScrollViewModel(
                        (SharedPreferences) ((SharedPreferences) preferences),
                        (Marker20) ((Marker20) marker),
                        (ScreenController) ((ScreenController) screenController),
                        (Crypto) ((Crypto) crypto),
                        (ScrollCallbacks) ((ScrollCallbacks) scope)
                );
            }
            // Nine lookups, then a PopupWidgetPresenter. The Images lookup is held in a variable
            // named marker.
            case 11: {
                Injector injector = (Injector) receiver;
                Args argsHolder = (Args) arg;
                Object body = ((Injector) injector).get(ProviderKeys.of(Body.class), null, null);
                Object scope = ((Injector) injector).get(ProviderKeys.of(TaskScope.class), null, null);
                Object jobQueue = ((Injector) injector).get(ProviderKeys.of(ActionJobQueue.class), null, null);
                Object footer = ((Injector) injector).get(ProviderKeys.of(Footer.class), null, null);
                Object analytics = ((Injector) injector).get(ProviderKeys.of(Analytics.class), null, null);
                Object marker = ((Injector) injector).get(ProviderKeys.of(Images.class), null, null);
                Object client = ((Injector) injector).get(ProviderKeys.of(Client.class), null, null);
                Object alertFilter = ((Injector) injector).get(ProviderKeys.of(AlertFilter.class), null, null);
                Object exchange = ((Injector) injector).get(ProviderKeys.of(Exchange.class), null, null);

                return new PopupWidgetPresenter(
                        (Body) ((Body) body),
                        (TaskScope) ((TaskScope) scope),
                        (ActionJobQueue) ((ActionJobQueue) jobQueue),
                        (Footer) ((Footer) footer),
                        (Analytics) ((Analytics) analytics),
                        (Images) ((Images) marker),
                        (Client) ((Client) client),
                        (AlertFilter) ((AlertFilter) alertFilter),
                        (Exchange) ((Exchange) exchange)
                );
            }
            // Thirteen lookups produce an IconThemeController. Several variable names differ from
            // their keys here, so when editing, match each cast to its key class rather than to
            // the variable name.
            case 12: {
                Injector injector = (Injector) receiver;
                Args argsHolder = (Args) arg;
                Object context = ((Injector) injector).get(ProviderKeys.of(Context.class), null, null);
                // The key here is Events, although the variable is named iconSource. Kinds 4, 5,
                // 15 and 22 use the IconSource key instead.
                Object iconSource = ((Injector) injector).get(ProviderKeys.of(Events.class), null, null);
                Object mailer = ((Injector) injector).get(ProviderKeys.of(Mailer.class), null, null);
                Object appSettings = ((Injector) injector).get(ProviderKeys.of(AppSettings.class), null, null);
                // The Profile key is stored as componentContainer, DatabaseManager as
                // appComponents and Appearance as appComponent. Kind 18 also fetches Profile under
                // the same variable name.
                Object componentContainer = ((Injector) injector).get(ProviderKeys.of(Profile.class), null, null);
                Object preferences = ((Injector) injector).get(ProviderKeys.of(SharedPreferences.class), null, null);
                Object settingsStore = ((Injector) injector).get(ProviderKeys.of(SettingsStore.class), null, null);
                Object client = ((Injector) injector).get(ProviderKeys.of(Client.class), null, null);
                Object appComponents = ((Injector) injector).get(ProviderKeys.of(DatabaseManager.class), null, null);
                Object iconCache = ((Injector) injector).get(ProviderKeys.of(IconCache.class), null, null);
                Object scope = ((Injector) injector).get(ProviderKeys.of(TaskScope.class), null, null);
                Object appComponent = ((Injector) injector).get(ProviderKeys.of(Appearance.class), null, null);
                Object body = ((Injector) injector).get(ProviderKeys.of(AppList.class), null, null);

                return new IconThemeController(
                        (Context) ((Context) context),
                        (Events) ((Events) iconSource),
                        (Mailer) ((Mailer) mailer),
                        (AppSettings) ((AppSettings) appSettings),
                        (Profile) ((Profile) componentContainer),
                        (SharedPreferences) ((SharedPreferences) preferences),
                        (SettingsStore) ((SettingsStore) settingsStore),
                        (Client) ((Client) client),
                        (DatabaseManager) ((DatabaseManager) appComponents),
                        (IconCache) ((IconCache) iconCache),
                        (TaskScope) ((TaskScope) scope),
                        (Appearance) ((Appearance) appComponent),
                        (AppList) ((AppList) body)
                );
            }
            // LocationHelper needs both NotificationSender from kind 7 and NotificationSettings
            // from kind 14, each requested by its class key.
            case 13: {
                Injector injector = (Injector) receiver;
                Args argsHolder = (Args) arg;
                Object context = ((Injector) injector).get(ProviderKeys.of(Context.class), null, null);
                Object notificationSender = ((Injector) injector).get(ProviderKeys.of(NotificationSender.class), null, null);
                Object notificationSettings = ((Injector) injector).get(ProviderKeys.of(NotificationSettings.class), null, null);

                return new LocationHelper(
                        (Context) ((Context) context),
                        (NotificationSender) ((NotificationSender) notificationSender),
                        (NotificationSettings) ((NotificationSettings) notificationSettings)
                );
            }
            // Six lookups build NotificationSettings. The scope comes from the AppScope key rather
            // than the TaskScope key most branches use, so the two are resolved independently.
            case 14: {
                Injector injector = (Injector) receiver;
                Args argsHolder = (Args) arg;
                Object searchIndex = ((Injector) injector).get(ProviderKeys.of(SearchIndex.class), null, null);
                Object notificationSender = ((Injector) injector).get(ProviderKeys.of(NotificationSender.class), null, null);
                Object jobQueue = ((Injector) injector).get(ProviderKeys.of(ActionJobQueue.class), null, null);
                Object connectionProvider = ((Injector) injector).get(ProviderKeys.of(ConnectionProvider.class), null, null);
                Object scope = ((Injector) injector).get(ProviderKeys.of(AppScope.class), null, null);
                Object events = ((Injector) injector).get(ProviderKeys.of(EventBus.class), null, null);

                return new NotificationSettings(
                        (SearchIndex) ((SearchIndex) searchIndex),
                        (NotificationSender) ((NotificationSender) notificationSender),
                        (ActionJobQueue) ((ActionJobQueue) jobQueue),
                        (ConnectionProvider) ((ConnectionProvider) connectionProvider),
                        (AppScope) ((AppScope) scope),
                        (EventBus) ((EventBus) events)
                );
            }
            // Nine lookups for UsageBreakerNotifier, including the NotificationSender,
            // NotificationSettings and ManagedProfileController types that kinds 7, 14 and 3
            // build.
            case 15: {
                Injector injector = (Injector) receiver;
                Args argsHolder = (Args) arg;
                Object context = ((Injector) injector).get(ProviderKeys.of(Context.class), null, null);
                Object notificationSender = ((Injector) injector).get(ProviderKeys.of(NotificationSender.class), null, null);
                Object notificationHub = ((Injector) injector).get(ProviderKeys.of(AlertTimeSource.class), null, null);
                Object dispatchers = ((Injector) injector).get(ProviderKeys.of(CoroutineDispatchers.class), null, null);
                Object notificationSettings = ((Injector) injector).get(ProviderKeys.of(NotificationSettings.class), null, null);
                Object managedProfiles = ((Injector) injector).get(ProviderKeys.of(ManagedProfileController.class), null, null);
                Object profileManager = ((Injector) injector).get(ProviderKeys.of(UserProfileManager.class), null, null);
                Object iconSource = ((Injector) injector).get(ProviderKeys.of(IconSource.class), null, null);
                Object iconCache = ((Injector) injector).get(ProviderKeys.of(IconCache.class), null, null);

                return new UsageBreakerNotifier(
                        (Context) ((Context) context),
                        (NotificationSender) ((NotificationSender) notificationSender),
                        (AlertTimeSource) ((AlertTimeSource) notificationHub),
                        (CoroutineDispatchers) ((CoroutineDispatchers) dispatchers),
                        (NotificationSettings) ((NotificationSettings) notificationSettings),
                        (ManagedProfileController) ((ManagedProfileController) managedProfiles),
                        (UserProfileManager) ((UserProfileManager) profileManager),
                        (IconSource) ((IconSource) iconSource),
                        (IconCache) ((IconCache) iconCache)
                );
            }
            // Builds SurveyQuestionHandler, the type kind 17 asks for by key.
            case 16: {
                Injector injector = (Injector) receiver;
                Args argsHolder = (Args) arg;
                Object jobQueue = ((Injector) injector).get(ProviderKeys.of(ActionJobQueue.class), null, null);
                // The ContextualProfileDao lookup sits in a variable named surveyConfig. Four
                // lines down, the ModuleP lookup sits in declineHandler.
                Object surveyConfig = ((Injector) injector).get(ProviderKeys.of(ContextualProfileDao.class), null, null);
                Object dispatchers = ((Injector) injector).get(ProviderKeys.of(CoroutineDispatchers.class), null, null);
                Object context = ((Injector) injector).get(ProviderKeys.of(Context.class), null, null);
                Object clientConfig = ((Injector) injector).get(ProviderKeys.of(ClientConfig.class), null, null);
                Object declineHandler = ((Injector) injector).get(ProviderKeys.of(ModuleP.class), null, null);

                return new SurveyQuestionHandler(
                        (ActionJobQueue) ((ActionJobQueue) jobQueue),
                        (ContextualProfileDao) ((ContextualProfileDao) surveyConfig),
                        (CoroutineDispatchers) ((CoroutineDispatchers) dispatchers),
                        (Context) ((Context) context),
                        (ClientConfig) ((ClientConfig) clientConfig),
                        (ModuleP) ((ModuleP) declineHandler)
                );
            }
            // The second fifteen-lookup branch. It builds SurveyCoordinator, which kind 27 fetches
            // in turn, forming the chain kind 16, then kind 17, then kind 27 through the injector.
            case 17: {
                Injector injector = (Injector) receiver;
                Args argsHolder = (Args) arg;
                Object settingsStore = ((Injector) injector).get(ProviderKeys.of(SettingsStore.class), null, null);
                Object events = ((Injector) injector).get(ProviderKeys.of(EventBus.class), null, null);
                Object hasher = ((Injector) injector).get(ProviderKeys.of(Hasher.class), null, null);
                Object connectionProvider = ((Injector) injector).get(ProviderKeys.of(ConnectionProvider.class), null, null);
                Object body = ((Injector) injector).get(ProviderKeys.of(Body.class), null, null);
                Object scope = ((Injector) injector).get(ProviderKeys.of(TaskScope.class), null, null);
                Object preferences = ((Injector) injector).get(ProviderKeys.of(SharedPreferences.class), null, null);
                Object surveyQuestionHandler = ((Injector) injector).get(ProviderKeys.of(SurveyQuestionHandler.class), null, null);
                Object searchIndex = ((Injector) injector).get(ProviderKeys.of(SearchIndex.class), null, null);
                Object emptyMarker = ((Injector) injector).get(ProviderKeys.of(EmptyMarker.class), null, null);
                Object managedProfiles = ((Injector) injector).get(ProviderKeys.of(ManagedProfileController.class), null, null);
                Object profileManager = ((Injector) injector).get(ProviderKeys.of(UserProfileManager.class), null, null);
                // Handler2 is a key used only in this branch.
                Object handler = ((Injector) injector).get(ProviderKeys.of(Handler2.class), null, null);
                Object jobQueue = ((Injector) injector).get(ProviderKeys.of(ActionJobQueue.class), null, null);
                Object databaseHelper = ((Injector) injector).get(ProviderKeys.of(DatabaseHelper.class), null, null);

                return new SurveyCoordinator(
                        (SettingsStore) ((SettingsStore) settingsStore),
                        (EventBus) ((EventBus) events),
                        (Hasher) ((Hasher) hasher),
                        (ConnectionProvider) ((ConnectionProvider) connectionProvider),
                        (Body) ((Body) body),
                        (TaskScope) ((TaskScope) scope),
                        (SharedPreferences) ((SharedPreferences) preferences),
                        (SurveyQuestionHandler) ((SurveyQuestionHandler) surveyQuestionHandler),
                        (SearchIndex) ((SearchIndex) searchIndex),
                        (EmptyMarker) ((EmptyMarker) emptyMarker),
                        (ManagedProfileController) ((ManagedProfileController) managedProfiles),
                        (UserProfileManager) ((UserProfileManager) profileManager),
                        (Handler2) ((Handler2) handler),
                        (ActionJobQueue) ((ActionJobQueue) jobQueue),
                        (DatabaseHelper) ((DatabaseHelper) databaseHelper)
                );
            }
            // Three lookups, Profile, AppListSource and AppListOrder, feed an AppListBuilder.
            case 18: {
                Injector injector = (Injector) receiver;
                Args argsHolder = (Args) arg;
                Object componentContainer = ((Injector) injector).get(ProviderKeys.of(Profile.class), null, null);
                Object appListSource = ((Injector) injector).get(ProviderKeys.of(AppListSource.class), null, null);
                Object appListOrder = ((Injector) injector).get(ProviderKeys.of(AppListOrder.class), null, null);

                return new AppListBuilder(
                        (Profile) ((Profile) componentContainer),
                        (AppListSource) ((AppListSource) appListSource),
                        (AppListOrder) ((AppListOrder) appListOrder)
                );
            }
            // Five lookups run in order with their results discarded and never cast, so a wrong
            // type from the injector goes unnoticed here. Any exception thrown by a lookup still
            // stops construction.
            case 19: {
                Injector injector = (Injector) receiver;
                Args argsHolder = (Args) arg;
                // These dependencies are resolved first, but the state itself is built without them.
                ((Injector) injector).get(ProviderKeys.of(AppContextHolder.class), null, null);
                ((Injector) injector).get(ProviderKeys.of(ConfigStore.class), null, null);
                ((Injector) injector).get(ProviderKeys.of(ConfigObserver.class), null, null);
                ((Injector) injector).get(ProviderKeys.of(ClientConfig.class), null, null);
                ((Injector) injector).get(ProviderKeys.of(SharedPreferences.class), null, null);

                // ClientState takes no arguments, so the object returned doesn't depend on the
                // injector's contents, only on the lookups above completing.
                return new ClientState();
            }
            // Nine lookups build an AccountSyncController, with SyncPolicy fetched only in this
            // branch.
            case 20: {
                Injector injector = (Injector) receiver;
                Args argsHolder = (Args) arg;
                Object context = ((Injector) injector).get(ProviderKeys.of(Context.class), null, null);
                Object preferences = ((Injector) injector).get(ProviderKeys.of(SharedPreferences.class), null, null);
                Object client = ((Injector) injector).get(ProviderKeys.of(Client.class), null, null);
                Object accountSession = ((Injector) injector).get(ProviderKeys.of(AccountSession.class), null, null);
                Object settingsStore = ((Injector) injector).get(ProviderKeys.of(SettingsStore.class), null, null);
                Object syncPolicy = ((Injector) injector).get(ProviderKeys.of(SyncPolicy.class), null, null);
                Object jobQueue = ((Injector) injector).get(ProviderKeys.of(ActionJobQueue.class), null, null);
                Object analytics = ((Injector) injector).get(ProviderKeys.of(Analytics.class), null, null);
                Object scope = ((Injector) injector).get(ProviderKeys.of(TaskScope.class), null, null);

                return new AccountSyncController(
                        (Context) ((Context) context),
                        (SharedPreferences) ((SharedPreferences) preferences),
                        (Client) ((Client) client),
                        (AccountSession) ((AccountSession) accountSession),
                        (SettingsStore) ((SettingsStore) settingsStore),
                        (SyncPolicy) ((SyncPolicy) syncPolicy),
                        (ActionJobQueue) ((ActionJobQueue) jobQueue),
                        (Analytics) ((Analytics) analytics),
                        (TaskScope) ((TaskScope) scope)
                );
            }
            // SessionService is built from four lookups. SessionSource, SessionStorage and
            // SessionPolicy keys appear only here, while AccountSession is shared with kinds 0, 2,
            // 20 and 23.
            case 21: {
                Injector injector = (Injector) receiver;
                Args argsHolder = (Args) arg;
                Object sessionSource = ((Injector) injector).get(ProviderKeys.of(SessionSource.class), null, null);
                Object sessionStorage = ((Injector) injector).get(ProviderKeys.of(SessionStorage.class), null, null);
                Object accountSession = ((Injector) injector).get(ProviderKeys.of(AccountSession.class), null, null);
                Object sessionPolicy = ((Injector) injector).get(ProviderKeys.of(SessionPolicy.class), null, null);

                return new SessionService(
                        (SessionSource) ((SessionSource) sessionSource),
                        (SessionStorage) ((SessionStorage) sessionStorage),
                        (AccountSession) ((AccountSession) accountSession),
                        (SessionPolicy) ((SessionPolicy) sessionPolicy)
                );
            }
            // Eight lookups produce a LauncherItemRepository. The Builder2 key is held as
            // itemFactory and EmptyMarker13 as itemMapper.
            case 22: {
                Injector injector = (Injector) receiver;
                Args argsHolder = (Args) arg;
                Object context = ((Injector) injector).get(ProviderKeys.of(Context.class), null, null);
                Object itemFactory = ((Injector) injector).get(ProviderKeys.of(Builder2.class), null, null);
                Object itemMapper = ((Injector) injector).get(ProviderKeys.of(EmptyMarker13.class), null, null);
                Object database = ((Injector) injector).get(ProviderKeys.of(Database.class), null, null);
                Object iconSource = ((Injector) injector).get(ProviderKeys.of(IconSource.class), null, null);
                Object mailer = ((Injector) injector).get(ProviderKeys.of(Mailer.class), null, null);
                Object appSettings = ((Injector) injector).get(ProviderKeys.of(AppSettings.class), null, null);
                Object profileManager = ((Injector) injector).get(ProviderKeys.of(UserProfileManager.class), null, null);

                return new LauncherItemRepository(
                        (Context) ((Context) context),
                        (Builder2) ((Builder2) itemFactory),
                        (EmptyMarker13) ((EmptyMarker13) itemMapper),
                        (Database) ((Database) database),
                        (IconSource) ((IconSource) iconSource),
                        (Mailer) ((Mailer) mailer),
                        (AppSettings) ((AppSettings) appSettings),
                        (UserProfileManager) ((UserProfileManager) profileManager)
                );
            }
            // Three lookups build a SessionJobRunner: ActionJobQueue, AccountSession and Body.
            case 23: {
                Injector injector = (Injector) receiver;
                Args argsHolder = (Args) arg;
                Object jobQueue = ((Injector) injector).get(ProviderKeys.of(ActionJobQueue.class), null, null);
                Object accountSession = ((Injector) injector).get(ProviderKeys.of(AccountSession.class), null, null);
                Object body = ((Injector) injector).get(ProviderKeys.of(Body.class), null, null);

                return new SessionJobRunner(
                        (ActionJobQueue) ((ActionJobQueue) jobQueue),
                        (AccountSession) ((AccountSession) accountSession),
                        (Body) ((Body) body)
                );
            }
            // SettingsSyncService takes five settings-named dependencies plus AppSettings2.
            case 24: {
                Injector injector = (Injector) receiver;
                Args argsHolder = (Args) arg;
                Object settingsReader = ((Injector) injector).get(ProviderKeys.of(SettingsReader.class), null, null);
                Object settingsWriter = ((Injector) injector).get(ProviderKeys.of(SettingsWriter.class), null, null);
                Object settingsValidator = ((Injector) injector).get(ProviderKeys.of(SettingsValidator.class), null, null);
                Object settingsExporter = ((Injector) injector).get(ProviderKeys.of(SettingsExporter.class), null, null);
                Object settingsImporter = ((Injector) injector).get(ProviderKeys.of(SettingsImporter.class), null, null);
                // This branch uses the AppSettings2 key while kinds 12 and 22 use AppSettings. The
                // two keys are distinct and resolve separately.
                Object appSettings = ((Injector) injector).get(ProviderKeys.of(AppSettings2.class), null, null);

                return new SettingsSyncService(
                        (SettingsReader) ((SettingsReader) settingsReader),
                        (SettingsWriter) ((SettingsWriter) settingsWriter),
                        (SettingsValidator) ((SettingsValidator) settingsValidator),
                        (SettingsExporter) ((SettingsExporter) settingsExporter),
                        (SettingsImporter) ((SettingsImporter) settingsImporter),
                        (AppSettings2) ((AppSettings2) appSettings)
                );
            }
            // PreferenceSync receives SettingsStore, SharedPreferences, EventBus and
            // PreferenceObserver in that order.
            case 25: {
                Injector injector = (Injector) receiver;
                Args argsHolder = (Args) arg;
                Object settingsStore = ((Injector) injector).get(ProviderKeys.of(SettingsStore.class), null, null);
                Object preferences = ((Injector) injector).get(ProviderKeys.of(SharedPreferences.class), null, null);
                Object events = ((Injector) injector).get(ProviderKeys.of(EventBus.class), null, null);
                Object preferenceObserver = ((Injector) injector).get(ProviderKeys.of(PreferenceObserver.class), null, null);

                return new PreferenceSync(
                        (SettingsStore) ((SettingsStore) settingsStore),
                        (SharedPreferences) ((SharedPreferences) preferences),
                        (EventBus) ((EventBus) events),
                        (PreferenceObserver) ((PreferenceObserver) preferenceObserver)
                );
            }
            // AnalyticsRecorder gets ActionJobQueue, AnalyticsBuffer and Analytics.
            // AnalyticsBuffer is requested nowhere else in this class.
            case 26: {
                Injector injector = (Injector) receiver;
                Args argsHolder = (Args) arg;
                Object jobQueue = ((Injector) injector).get(ProviderKeys.of(ActionJobQueue.class), null, null);
                Object analyticsBuffer = ((Injector) injector).get(ProviderKeys.of(AnalyticsBuffer.class), null, null);
                Object analytics = ((Injector) injector).get(ProviderKeys.of(Analytics.class), null, null);

                return new AnalyticsRecorder(
                        (ActionJobQueue) ((ActionJobQueue) jobQueue),
                        (AnalyticsBuffer) ((AnalyticsBuffer) analyticsBuffer),
                        (Analytics) ((Analytics) analytics)
                );
            }
            // Seven lookups for SurveyPromptController. This branch depends on SurveyCoordinator,
            // the type kind 17 returns.
            case 27: {
                Injector injector = (Injector) receiver;
                Args argsHolder = (Args) arg;
                Object preferences = ((Injector) injector).get(ProviderKeys.of(SharedPreferences.class), null, null);
                Object surveyCoordinator = ((Injector) injector).get(ProviderKeys.of(SurveyCoordinator.class), null, null);
                Object settingsStore = ((Injector) injector).get(ProviderKeys.of(SettingsStore.class), null, null);
                Object body = ((Injector) injector).get(ProviderKeys.of(Body.class), null, null);
                Object hasher = ((Injector) injector).get(ProviderKeys.of(Hasher.class), null, null);
                Object searchIndex = ((Injector) injector).get(ProviderKeys.of(SearchIndex.class), null, null);
                Object promptScheduler = ((Injector) injector).get(ProviderKeys.of(PromptScheduler.class), null, null);

                return new SurveyPromptController(
                        (SharedPreferences) ((SharedPreferences) preferences),
                        (SurveyCoordinator) ((SurveyCoordinator) surveyCoordinator),
                        (SettingsStore) ((SettingsStore) settingsStore),
                        (Body) ((Body) body),
                        (Hasher) ((Hasher) hasher),
                        (SearchIndex) ((SearchIndex) searchIndex),
                        (PromptScheduler) ((PromptScheduler) promptScheduler)
                );
            }
            // A single Context lookup is enough for FolderCategoryItem.
            case 28: {
                Injector injector = (Injector) receiver;
                Args argsHolder = (Args) arg;
                Object context = ((Injector) injector).get(ProviderKeys.of(Context.class), null, null);

                return new FolderCategoryItem(
                        (Context) ((Context) context)
                );
            }
            // Unlike the other branches, each lookup here is cast as an argument expression. Java
            // evaluates arguments left to right, so a type mismatch throws at that argument and
            // the lookups after it never run, whereas other branches finish every lookup before
            // casting.
            case 30: {
                Injector injector = (Injector) receiver;
                Args argsHolder = (Args) arg;
                // Builds the CalendarDeps that kind 8 requests. The scope comes from the kotlinx
                // CoroutineScope key, not from TaskScope or AppScope, and CalendarEvents from kind
                // 2 must already be obtainable.
                return new CalendarDeps(
                        (CoroutineScope) injector.get(ProviderKeys.of(CoroutineScope.class), null, null),
                        (Context) injector.get(ProviderKeys.of(Context.class), null, null),
                        (SharedPreferences) injector.get(ProviderKeys.of(SharedPreferences.class), null, null),
                        (EventBus) injector.get(ProviderKeys.of(EventBus.class), null, null),
                        (CoroutineDispatchers) injector.get(ProviderKeys.of(CoroutineDispatchers.class), null, null),
                        (CalendarEvents) injector.get(ProviderKeys.of(CalendarEvents.class), null, null),
                        (ClockProvider) injector.get(ProviderKeys.of(ClockProvider.class), null, null),
                        (PermissionManager) injector.get(ProviderKeys.of(PermissionManager.class), null, null),
                        (ClockWidget) injector.get(ProviderKeys.of(ClockWidget.class), null, null)
                );
            }
            // Reached for 29 and for every kind without its own case. The receiver and arg are
            // still cast here, so a wrongly typed argument fails even though no lookup follows.
            default: {
                Injector injector = (Injector) receiver;
                Args argsHolder = (Args) arg;

                // No lookups run, so this result is built even if the injector can provide
                // nothing.
                return new SubscriptionState();
            }
        }
    }

    // Selects which dependency invoke builds.
    public final int kind;
}
