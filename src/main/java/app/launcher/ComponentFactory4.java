/*
 * Supplies objects to a dependency injector. Each instance is fixed to one numeric id, and invoke
 * uses that id to choose which class to build. For the chosen id, invoke casts its first argument
 * to an Injector and fetches every constructor dependency from it by a class key made with
 * ProviderKeys.of. It then passes those values by position to a new object and returns it. Ids 0
 * to 28 each map to their own type, and every other id falls to the default branch. The second
 * argument is cast to Args in each branch, so callers must pass null or an Args.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;
import dralalio.launcher.theming.WallpaperThemeManager;
import b.SubscriptionGate;

// Builds one dependency per id from the injector's resolved components.
public final class ComponentFactory4 implements ProviderFunction {
   /**
    * Set once at construction and read on every invoke call, so a given factory instance always
    * produces the same kind of object. No value is rejected: anything outside 0 to 28 selects the
    * default branch.
    */
   public final int id;

   /**
    * Nothing checks the range here. An id such as 40 or -3 is accepted and only changes behavior
    * later, when invoke routes it to the default branch.
    */
   public ComponentFactory4(int id) {
      this.id = id;
   }

   /**
    * Each call returns a newly constructed object, because every branch ends in a new expression.
    * The receiver must be an Injector and params must be null or an Args; otherwise the first two
    * casts throw ClassCastException before anything is resolved. Each resolved value is also cast
    * to its declared local type, so a registration of the wrong type fails at that cast. If any
    * resolve call throws, this method builds no object.
    */
   @Override
   public final Object invoke(Object receiver, Object params) {
      // Dispatch is by exact integer match, and the cases never fall through because each one ends
      // in return. For example, new ComponentFactory4(7).invoke(injector, null) resolves only a
      // Context and returns new AppModel(context).
      switch (this.id) {
         case 0: {
            Injector injector = (Injector) receiver;
            Args parameters = (Args) params;
            // Every resolve call in this file passes null for its last two arguments. The lookup
            // is chosen only by the class literal handed to ProviderKeys.of, never by the local
            // variable's name.
            Tagged tagged = (Tagged) injector.resolve(ProviderKeys.of(Tagged.class), null, null);
            Body body = (Body) injector.resolve(ProviderKeys.of(Body.class), null, null);
            PopupWidgetPresenter popupWidgetPresenter = (PopupWidgetPresenter) injector.resolve(ProviderKeys.of(PopupWidgetPresenter.class), null, null);
            // The three values go to the constructor in the same order they were resolved.
            // Reordering the resolve lines is harmless, but reordering these arguments would hand
            // values to the wrong parameters.
            return new RouteResolver(tagged, body, popupWidgetPresenter);
         }
         case 1: {
            Injector injector = (Injector) receiver;
            Args parameters = (Args) params;
            // Tagged is requested under the same key here as in cases 0 and 26. A change to how
            // that key is registered therefore affects all three objects.
            Tagged tagged = (Tagged) injector.resolve(ProviderKeys.of(Tagged.class), null, null);
            AlertDependencies alertDependencies = (AlertDependencies) injector.resolve(ProviderKeys.of(AlertDependencies.class), null, null);
            // Only two dependencies are needed, so AlertSelector can be built as soon as Tagged
            // and AlertDependencies are registered.
            return new AlertSelector(tagged, alertDependencies);
         }
         case 2: {
            Injector injector = (Injector) receiver;
            Args parameters = (Args) params;
            AnalyticsTracker analyticsTracker = (AnalyticsTracker) injector.resolve(ProviderKeys.of(AnalyticsTracker.class), null, null);
            SettingsStore settingsStore = (SettingsStore) injector.resolve(ProviderKeys.of(SettingsStore.class), null, null);
            // Uses the AnalyticsTracker key. Case 3 instead asks for AnalyticsTracker2, which is a
            // separate key with its own registration.
            return new ProBadgeController(analyticsTracker, settingsStore);
         }
         case 3: {
            Injector injector = (Injector) receiver;
            Args parameters = (Args) params;
            Loader loader = (Loader) injector.resolve(ProviderKeys.of(Loader.class), null, null);
            TaskScope taskScope = (TaskScope) injector.resolve(ProviderKeys.of(TaskScope.class), null, null);
            SharedPreferences preferences = (SharedPreferences) injector.resolve(ProviderKeys.of(SharedPreferences.class), null, null);
            Context context = (Context) injector.resolve(ProviderKeys.of(Context.class), null, null);
            AnalyticsTracker2 analyticsTracker = (AnalyticsTracker2) injector.resolve(ProviderKeys.of(AnalyticsTracker2.class), null, null);
            SettingsStore settingsStore = (SettingsStore) injector.resolve(ProviderKeys.of(SettingsStore.class), null, null);
            FeedSnapshot feedSnapshot = (FeedSnapshot) injector.resolve(ProviderKeys.of(FeedSnapshot.class), null, null);
            // The key is built from CacheImpl's class, while the result is cast to the Cache type.
            // This case therefore relies on a registration under the implementation class. Case 5
            // asks for the Cache key instead, and the two lookups need not reach the same
            // registration.
            Cache events = (Cache) injector.resolve(ProviderKeys.of(CacheImpl.class), null, null);
            // SubscriptionGate comes from package b, imported at the top. Its eight arguments are
            // passed in resolution order, with the Cache value last.
            return new SubscriptionGate(loader, taskScope, preferences, context, analyticsTracker, settingsStore, feedSnapshot, events);
         }
         case 4: {
            Injector injector = (Injector) receiver;
            Args parameters = (Args) params;
            TaskScope taskScope = (TaskScope) injector.resolve(ProviderKeys.of(TaskScope.class), null, null);
            Context context = (Context) injector.resolve(ProviderKeys.of(Context.class), null, null);
            Analytics analytics = (Analytics) injector.resolve(ProviderKeys.of(Analytics.class), null, null);
            // BillingRepository takes a task scope, the Android Context and Analytics, in that
            // order.
            return new BillingRepository(taskScope, context, analytics);
         }
         case 5: {
            Injector injector = (Injector) receiver;
            Args parameters = (Args) params;
            TaskScope taskScope = (TaskScope) injector.resolve(ProviderKeys.of(TaskScope.class), null, null);
            AppContextHolder appContextHolder = (AppContextHolder) injector.resolve(ProviderKeys.of(AppContextHolder.class), null, null);
            Cache events = (Cache) injector.resolve(ProviderKeys.of(Cache.class), null, null);
            Sentinel sentinel = (Sentinel) injector.resolve(ProviderKeys.of(Sentinel.class), null, null);
            AnalyticsTracker analyticsTracker = (AnalyticsTracker) injector.resolve(ProviderKeys.of(AnalyticsTracker.class), null, null);
            // The local is named gestures but holds whatever is registered for ConfigHolder. Only
            // the class key decides which object arrives here.
            ConfigHolder gestures = (ConfigHolder) injector.resolve(ProviderKeys.of(ConfigHolder.class), null, null);
            // Six arguments in resolution order. The Cache here comes from the Cache key, unlike
            // the CacheImpl lookup in case 3.
            return new PurchaseVerifier(taskScope, appContextHolder, events, sentinel, analyticsTracker, gestures);
         }
         case 6: {
            Injector injector = (Injector) receiver;
            Args parameters = (Args) params;
            Context context = (Context) injector.resolve(ProviderKeys.of(Context.class), null, null);
            AppContextHolder appContextHolder = (AppContextHolder) injector.resolve(ProviderKeys.of(AppContextHolder.class), null, null);
            AnalyticsTracker analyticsTracker = (AnalyticsTracker) injector.resolve(ProviderKeys.of(AnalyticsTracker.class), null, null);
            Badges badges = (Badges) injector.resolve(ProviderKeys.of(Badges.class), null, null);
            // BadgesBundle receives both the raw Context and the AppContextHolder, each resolved
            // under its own key.
            return new BadgesBundle(context, appContextHolder, analyticsTracker, badges);
         }
         case 7: {
            Injector injector = (Injector) receiver;
            Args parameters = (Args) params;
            Context context = (Context) injector.resolve(ProviderKeys.of(Context.class), null, null);
            // This is the smallest case. Only a Context registration is needed for AppModel to be
            // built.
            return new AppModel(context);
         }
         case 8: {
            Injector injector = (Injector) receiver;
            Args parameters = (Args) params;
            AppContext2 appContext = (AppContext2) injector.resolve(ProviderKeys.of(AppContext2.class), null, null);
            SettingsStore settingsStore = (SettingsStore) injector.resolve(ProviderKeys.of(SettingsStore.class), null, null);
            SharedPreferences preferences = (SharedPreferences) injector.resolve(ProviderKeys.of(SharedPreferences.class), null, null);
            Client client = (Client) injector.resolve(ProviderKeys.of(Client.class), null, null);
            EventBus eventBus = (EventBus) injector.resolve(ProviderKeys.of(EventBus.class), null, null);
            // The ActionJobQueue value is stored in a local called appScope and becomes the sixth
            // constructor argument. It is a different key from AppScope, which cases 9, 22, 23 and
            // 24 resolve.
            ActionJobQueue appScope = (ActionJobQueue) injector.resolve(ProviderKeys.of(ActionJobQueue.class), null, null);
            Analytics analytics = (Analytics) injector.resolve(ProviderKeys.of(Analytics.class), null, null);
            Dock dock = (Dock) injector.resolve(ProviderKeys.of(Dock.class), null, null);
            AnalyticsTracker analyticsTracker = (AnalyticsTracker) injector.resolve(ProviderKeys.of(AnalyticsTracker.class), null, null);
            // Nine arguments in resolution order. Adding a dependency means adding both a resolve
            // line and the matching constructor position.
            return new OnboardingManager(appContext, settingsStore, preferences, client, eventBus, appScope, analytics, dock, analyticsTracker);
         }
         case 9: {
            Injector injector = (Injector) receiver;
            Args parameters = (Args) params;
            // The local is named taskScope, but the key is AppScope, not TaskScope. FontManager
            // therefore receives the AppScope registration as its first argument.
            AppScope taskScope = (AppScope) injector.resolve(ProviderKeys.of(AppScope.class), null, null);
            Context context = (Context) injector.resolve(ProviderKeys.of(Context.class), null, null);
            SharedPreferences preferences = (SharedPreferences) injector.resolve(ProviderKeys.of(SharedPreferences.class), null, null);
            Images images = (Images) injector.resolve(ProviderKeys.of(Images.class), null, null);
            Client client = (Client) injector.resolve(ProviderKeys.of(Client.class), null, null);
            Analytics analytics = (Analytics) injector.resolve(ProviderKeys.of(Analytics.class), null, null);
            // EmptyMarker is also requested by cases 11 and 24. Its lookup always uses the same
            // class key.
            EmptyMarker emptyMarker = (EmptyMarker) injector.resolve(ProviderKeys.of(EmptyMarker.class), null, null);
            return new FontManager(taskScope, context, preferences, images, client, analytics, emptyMarker);
         }
         case 10: {
            Injector injector = (Injector) receiver;
            Args parameters = (Args) params;
            FeedSnapshot feedSnapshot = (FeedSnapshot) injector.resolve(ProviderKeys.of(FeedSnapshot.class), null, null);
            Folder folder = (Folder) injector.resolve(ProviderKeys.of(Folder.class), null, null);
            Grid grid = (Grid) injector.resolve(ProviderKeys.of(Grid.class), null, null);
            // The ItemObserver registration is stored in a local named providerHolder and passed
            // as the fourth argument.
            ItemObserver providerHolder = (ItemObserver) injector.resolve(ProviderKeys.of(ItemObserver.class), null, null);
            DrawerItemFactory drawerItemFactory = (DrawerItemFactory) injector.resolve(ProviderKeys.of(DrawerItemFactory.class), null, null);
            SettingsStore settingsStore = (SettingsStore) injector.resolve(ProviderKeys.of(SettingsStore.class), null, null);
            EventBus eventBus = (EventBus) injector.resolve(ProviderKeys.of(EventBus.class), null, null);
            Database database = (Database) injector.resolve(ProviderKeys.of(Database.class), null, null);
            SharedPreferences preferences = (SharedPreferences) injector.resolve(ProviderKeys.of(SharedPreferences.class), null, null);
            UserProfileManager userProfileManager = (UserProfileManager) injector.resolve(ProviderKeys.of(UserProfileManager.class), null, null);
            ThemeHolder themeHolder = (ThemeHolder) injector.resolve(ProviderKeys.of(ThemeHolder.class), null, null);
            // With eleven values, this is one of the two largest cases, tied with case 26.
            // Database is the type imported from the savesystem package, and cases 15, 16 and 24
            // resolve it the same way.
            return new ItemRepository(feedSnapshot, folder, grid, providerHolder, drawerItemFactory, settingsStore, eventBus, database, preferences, userProfileManager, themeHolder);
         }
         case 11: {
            Injector injector = (Injector) receiver;
            Args parameters = (Args) params;
            TaskScope taskScope = (TaskScope) injector.resolve(ProviderKeys.of(TaskScope.class), null, null);
            FeedItemDao feedItemDao = (FeedItemDao) injector.resolve(ProviderKeys.of(FeedItemDao.class), null, null);
            EmptyMarker emptyMarker = (EmptyMarker) injector.resolve(ProviderKeys.of(EmptyMarker.class), null, null);
            FeedSnapshot feedSnapshot = (FeedSnapshot) injector.resolve(ProviderKeys.of(FeedSnapshot.class), null, null);
            SharedPreferences preferences = (SharedPreferences) injector.resolve(ProviderKeys.of(SharedPreferences.class), null, null);
            // AppList receives five values. Both FeedSnapshot and SharedPreferences come from keys
            // that several other cases share.
            return new AppList(taskScope, feedItemDao, emptyMarker, feedSnapshot, preferences);
         }
         case 12: {
            Injector injector = (Injector) receiver;
            Args parameters = (Args) params;
            TaskScope taskScope = (TaskScope) injector.resolve(ProviderKeys.of(TaskScope.class), null, null);
            Context context = (Context) injector.resolve(ProviderKeys.of(Context.class), null, null);
            SharedPreferences preferences = (SharedPreferences) injector.resolve(ProviderKeys.of(SharedPreferences.class), null, null);
            Images images = (Images) injector.resolve(ProviderKeys.of(Images.class), null, null);
            Hints hints = (Hints) injector.resolve(ProviderKeys.of(Hints.class), null, null);
            ClientConfig clientConfig = (ClientConfig) injector.resolve(ProviderKeys.of(ClientConfig.class), null, null);
            Analytics analytics = (Analytics) injector.resolve(ProviderKeys.of(Analytics.class), null, null);
            Account2 account = (Account2) injector.resolve(ProviderKeys.of(Account2.class), null, null);
            ClockHostProvider clockHostProvider = (ClockHostProvider) injector.resolve(ProviderKeys.of(ClockHostProvider.class), null, null);
            // WallpaperThemeManager is the type imported from the theming package. Its nine
            // arguments follow the resolution order above and are split across two lines.
            return new WallpaperThemeManager(taskScope, context, preferences, images, hints, clientConfig,
                  analytics, account, clockHostProvider);
         }
         case 13: {
            Injector injector = (Injector) receiver;
            Args parameters = (Args) params;
            Context context = (Context) injector.resolve(ProviderKeys.of(Context.class), null, null);
            SharedPreferences preferences = (SharedPreferences) injector.resolve(ProviderKeys.of(SharedPreferences.class), null, null);
            Client client = (Client) injector.resolve(ProviderKeys.of(Client.class), null, null);
            ActionJobQueue appScope = (ActionJobQueue) injector.resolve(ProviderKeys.of(ActionJobQueue.class), null, null);
            SettingsStore settingsStore = (SettingsStore) injector.resolve(ProviderKeys.of(SettingsStore.class), null, null);
            // The ActionJobQueue goes in the fourth position here, after the Client, which differs
            // from its sixth position in case 8.
            return new LockScreenAction(context, preferences, client, appScope, settingsStore);
         }
         case 14: {
            Injector injector = (Injector) receiver;
            Args parameters = (Args) params;
            Context context = (Context) injector.resolve(ProviderKeys.of(Context.class), null, null);
            SettingsStore settingsStore = (SettingsStore) injector.resolve(ProviderKeys.of(SettingsStore.class), null, null);
            SharedPreferences preferences = (SharedPreferences) injector.resolve(ProviderKeys.of(SharedPreferences.class), null, null);
            ActiveTouchState activeTouchState = (ActiveTouchState) injector.resolve(ProviderKeys.of(ActiveTouchState.class), null, null);
            Images images = (Images) injector.resolve(ProviderKeys.of(Images.class), null, null);
            // Case 21 later asks the injector for this same type through the
            // DefaultLauncherChecker key. How that key is registered therefore decides which
            // checker the usage tracker sees.
            return new DefaultLauncherChecker(context, settingsStore, preferences, activeTouchState, images);
         }
         case 15: {
            Injector injector = (Injector) receiver;
            Args parameters = (Args) params;
            Context context = (Context) injector.resolve(ProviderKeys.of(Context.class), null, null);
            SharedPreferences preferences = (SharedPreferences) injector.resolve(ProviderKeys.of(SharedPreferences.class), null, null);
            Database database = (Database) injector.resolve(ProviderKeys.of(Database.class), null, null);
            AlertTimeSource alertTimeSource = (AlertTimeSource) injector.resolve(ProviderKeys.of(AlertTimeSource.class), null, null);
            ClientConfig clientConfig = (ClientConfig) injector.resolve(ProviderKeys.of(ClientConfig.class), null, null);
            // resolved, but not passed to the constructor
            AnalyticsTracker analyticsTracker = (AnalyticsTracker) injector.resolve(ProviderKeys.of(AnalyticsTracker.class), null, null);
            // BackupHelper takes five arguments. Because the tracker lookup above still runs
            // first, any failure or side effect of that lookup happens before this constructor is
            // reached.
            return new BackupHelper(context, preferences, database, alertTimeSource, clientConfig);
         }
         case 16: {
            Injector injector = (Injector) receiver;
            Args parameters = (Args) params;
            Context context = (Context) injector.resolve(ProviderKeys.of(Context.class), null, null);
            CoroutineDispatchers dispatchers = (CoroutineDispatchers) injector.resolve(ProviderKeys.of(CoroutineDispatchers.class), null, null);
            TaskScope taskScope = (TaskScope) injector.resolve(ProviderKeys.of(TaskScope.class), null, null);
            // The Colors registration is stored in a local named activeTouchState. It is a
            // different key from the ActiveTouchState used in case 14.
            Colors activeTouchState = (Colors) injector.resolve(ProviderKeys.of(Colors.class), null, null);
            Database database = (Database) injector.resolve(ProviderKeys.of(Database.class), null, null);
            // The Colors value is passed fourth, between the task scope and the Database.
            return new SessionTracker(context, dispatchers, taskScope, activeTouchState, database);
         }
         case 17: {
            Injector injector = (Injector) receiver;
            Args parameters = (Args) params;
            Context context = (Context) injector.resolve(ProviderKeys.of(Context.class), null, null);
            SharedPreferences preferences = (SharedPreferences) injector.resolve(ProviderKeys.of(SharedPreferences.class), null, null);
            ClockHostProvider clockHostProvider = (ClockHostProvider) injector.resolve(ProviderKeys.of(ClockHostProvider.class), null, null);
            Client client = (Client) injector.resolve(ProviderKeys.of(Client.class), null, null);
            // WeatherLocationStore needs the Android Context, preferences, the ClockHostProvider
            // and the Client, passed in that order.
            return new WeatherLocationStore(context, preferences, clockHostProvider, client);
         }
         case 18: {
            Injector injector = (Injector) receiver;
            Args parameters = (Args) params;
            Context context = (Context) injector.resolve(ProviderKeys.of(Context.class), null, null);
            TaskScope taskScope = (TaskScope) injector.resolve(ProviderKeys.of(TaskScope.class), null, null);
            SharedPreferences preferences = (SharedPreferences) injector.resolve(ProviderKeys.of(SharedPreferences.class), null, null);
            // AlarmClockMonitor is built from three common dependencies, with no project-specific
            // types beyond TaskScope.
            return new AlarmClockMonitor(context, taskScope, preferences);
         }
         case 19: {
            Injector injector = (Injector) receiver;
            Args parameters = (Args) params;
            Context context = (Context) injector.resolve(ProviderKeys.of(Context.class), null, null);
            Images images = (Images) injector.resolve(ProviderKeys.of(Images.class), null, null);
            // LocationFetcher takes only a Context and the Images registration.
            return new LocationFetcher(context, images);
         }
         case 20: {
            Injector injector = (Injector) receiver;
            Args parameters = (Args) params;
            Context context = (Context) injector.resolve(ProviderKeys.of(Context.class), null, null);
            // The DatabaseDaos key is separate from the Database key used by other cases, so the
            // two may come from different registrations.
            DatabaseDaos daos = (DatabaseDaos) injector.resolve(ProviderKeys.of(DatabaseDaos.class), null, null);
            CoroutineDispatchers dispatchers = (CoroutineDispatchers) injector.resolve(ProviderKeys.of(CoroutineDispatchers.class), null, null);
            SearchIndex searchIndex = (SearchIndex) injector.resolve(ProviderKeys.of(SearchIndex.class), null, null);
            UserProfileManager userProfileManager = (UserProfileManager) injector.resolve(ProviderKeys.of(UserProfileManager.class), null, null);
            // Five arguments. The dispatchers come from the same CoroutineDispatchers key that
            // case 16 uses.
            return new IntentsBundle(context, daos, dispatchers, searchIndex, userProfileManager);
         }
         case 21: {
            Injector injector = (Injector) receiver;
            Args parameters = (Args) params;
            // The local is named images but holds the Marker20 registration, which becomes
            // UsageTracker's first argument. It is not the Images key used elsewhere.
            Marker20 images = (Marker20) injector.resolve(ProviderKeys.of(Marker20.class), null, null);
            Body body = (Body) injector.resolve(ProviderKeys.of(Body.class), null, null);
            SharedPreferences preferences = (SharedPreferences) injector.resolve(ProviderKeys.of(SharedPreferences.class), null, null);
            Haptics haptics = (Haptics) injector.resolve(ProviderKeys.of(Haptics.class), null, null);
            DefaultLauncherChecker defaultLauncherChecker = (DefaultLauncherChecker) injector.resolve(ProviderKeys.of(DefaultLauncherChecker.class), null, null);
            Colors activeTouchState = (Colors) injector.resolve(ProviderKeys.of(Colors.class), null, null);
            // The Colors lookup is stored in activeTouchState, as in case 16, and is passed last.
            return new UsageTracker(images, body, preferences, haptics, defaultLauncherChecker, activeTouchState);
         }
         case 22: {
            Injector injector = (Injector) receiver;
            Args parameters = (Args) params;
            Analytics analytics = (Analytics) injector.resolve(ProviderKeys.of(Analytics.class), null, null);
            SharedPreferences preferences = (SharedPreferences) injector.resolve(ProviderKeys.of(SharedPreferences.class), null, null);
            SettingsStore settingsStore = (SettingsStore) injector.resolve(ProviderKeys.of(SettingsStore.class), null, null);
            AppContextHolder appContextHolder = (AppContextHolder) injector.resolve(ProviderKeys.of(AppContextHolder.class), null, null);
            ErrorReporter2 errorReporter = (ErrorReporter2) injector.resolve(ProviderKeys.of(ErrorReporter2.class), null, null);
            // Case 22 is the only one here that resolves both AppScope and TaskScope.
            AppScope appScope = (AppScope) injector.resolve(ProviderKeys.of(AppScope.class), null, null);
            WorkSchedulerApi workScheduler = (WorkSchedulerApi) injector.resolve(ProviderKeys.of(WorkSchedulerApi.class), null, null);
            TaskScope taskScope = (TaskScope) injector.resolve(ProviderKeys.of(TaskScope.class), null, null);
            FolderPreview folderPreview = (FolderPreview) injector.resolve(ProviderKeys.of(FolderPreview.class), null, null);
            // AppScope is passed sixth and TaskScope eighth. Swapping these two argument positions
            // would give the constructor the wrong scopes.
            return new UsageReportManager(analytics, preferences, settingsStore, appContextHolder, errorReporter, appScope, workScheduler, taskScope, folderPreview);
         }
         case 23: {
            Injector injector = (Injector) receiver;
            Args parameters = (Args) params;
            Context context = (Context) injector.resolve(ProviderKeys.of(Context.class), null, null);
            // As in case 9, the local taskScope holds the AppScope registration, not TaskScope.
            AppScope taskScope = (AppScope) injector.resolve(ProviderKeys.of(AppScope.class), null, null);
            UserProfileManager userProfileManager = (UserProfileManager) injector.resolve(ProviderKeys.of(UserProfileManager.class), null, null);
            Scheduler scheduler = (Scheduler) injector.resolve(ProviderKeys.of(Scheduler.class), null, null);
            // The local hintStore holds the Clipboard registration, which is passed as the fifth
            // argument.
            Clipboard hintStore = (Clipboard) injector.resolve(ProviderKeys.of(Clipboard.class), null, null);
            PreferenceStore preferenceStore = (PreferenceStore) injector.resolve(ProviderKeys.of(PreferenceStore.class), null, null);
            // Six arguments in resolution order, with the PreferenceStore last.
            return new LauncherAppsMonitor(context, taskScope, userProfileManager, scheduler, hintStore, preferenceStore);
         }
         case 24: {
            Injector injector = (Injector) receiver;
            Args parameters = (Args) params;
            ManagedProfileController profileController = (ManagedProfileController) injector.resolve(ProviderKeys.of(ManagedProfileController.class), null, null);
            UserProfileManager userProfileManager = (UserProfileManager) injector.resolve(ProviderKeys.of(UserProfileManager.class), null, null);
            AppScope appScope = (AppScope) injector.resolve(ProviderKeys.of(AppScope.class), null, null);
            Database database = (Database) injector.resolve(ProviderKeys.of(Database.class), null, null);
            EmptyMarker emptyMarker = (EmptyMarker) injector.resolve(ProviderKeys.of(EmptyMarker.class), null, null);
            Context context = (Context) injector.resolve(ProviderKeys.of(Context.class), null, null);
            Client client = (Client) injector.resolve(ProviderKeys.of(Client.class), null, null);
            AccountSession accountSession = (AccountSession) injector.resolve(ProviderKeys.of(AccountSession.class), null, null);
            SharedPreferences preferences = (SharedPreferences) injector.resolve(ProviderKeys.of(SharedPreferences.class), null, null);
            Folders folders = (Folders) injector.resolve(ProviderKeys.of(Folders.class), null, null);
            // Ten arguments in resolution order, with folders continuing on the next line.
            return new ShortcutSettings(profileController, userProfileManager, appScope, database, emptyMarker, context, client, accountSession, preferences,
                  folders);
         }
         case 25: {
            Injector injector = (Injector) receiver;
            Args parameters = (Args) params;
            Context context = (Context) injector.resolve(ProviderKeys.of(Context.class), null, null);
            UserProfileManager userProfileManager = (UserProfileManager) injector.resolve(ProviderKeys.of(UserProfileManager.class), null, null);
            Images images = (Images) injector.resolve(ProviderKeys.of(Images.class), null, null);
            TaskScope taskScope = (TaskScope) injector.resolve(ProviderKeys.of(TaskScope.class), null, null);
            // The local emptyMarker holds the Identity registration here. It is not the
            // EmptyMarker key used in cases 9, 11 and 24.
            Identity emptyMarker = (Identity) injector.resolve(ProviderKeys.of(Identity.class), null, null);
            // The local appOpener holds the WidgetHostDeps registration, which becomes the sixth
            // argument.
            WidgetHostDeps appOpener = (WidgetHostDeps) injector.resolve(ProviderKeys.of(WidgetHostDeps.class), null, null);
            ActivityStateHolder activityStateHolder = (ActivityStateHolder) injector.resolve(ProviderKeys.of(ActivityStateHolder.class), null, null);
            // Seven arguments, with ActivityStateHolder last.
            return new WidgetHostManager(context, userProfileManager, images, taskScope, emptyMarker, appOpener, activityStateHolder);
         }
         case 26: {
            Injector injector = (Injector) receiver;
            Args parameters = (Args) params;
            Context context = (Context) injector.resolve(ProviderKeys.of(Context.class), null, null);
            ActionJobQueue appScope = (ActionJobQueue) injector.resolve(ProviderKeys.of(ActionJobQueue.class), null, null);
            ErrorReporter2 errorReporter = (ErrorReporter2) injector.resolve(ProviderKeys.of(ErrorReporter2.class), null, null);
            AnalyticsTracker analyticsTracker = (AnalyticsTracker) injector.resolve(ProviderKeys.of(AnalyticsTracker.class), null, null);
            Sentinel sentinel = (Sentinel) injector.resolve(ProviderKeys.of(Sentinel.class), null, null);
            TaskScope taskScope = (TaskScope) injector.resolve(ProviderKeys.of(TaskScope.class), null, null);
            Tagged tagged = (Tagged) injector.resolve(ProviderKeys.of(Tagged.class), null, null);
            ConfigStore configStore = (ConfigStore) injector.resolve(ProviderKeys.of(ConfigStore.class), null, null);
            Balancer balancer = (Balancer) injector.resolve(ProviderKeys.of(Balancer.class), null, null);
            Analytics analytics = (Analytics) injector.resolve(ProviderKeys.of(Analytics.class), null, null);
            // The local feed holds the PurchaseIssueReporter registration and is passed as the
            // final argument.
            PurchaseIssueReporter feed = (PurchaseIssueReporter) injector.resolve(ProviderKeys.of(PurchaseIssueReporter.class), null, null);
            // Eleven arguments in resolution order. Both the AnalyticsTracker and the Analytics
            // keys are resolved here and passed separately.
            return new PurchaseRepository(context, appScope, errorReporter, analyticsTracker, sentinel, taskScope, tagged, configStore, balancer, analytics, feed);
         }
         case 27: {
            Injector injector = (Injector) receiver;
            Args parameters = (Args) params;
            Analytics analytics = (Analytics) injector.resolve(ProviderKeys.of(Analytics.class), null, null);
            // IconsProvider depends only on Analytics.
            return new IconsProvider(analytics);
         }
         case 28: {
            Injector injector = (Injector) receiver;
            Args parameters = (Args) params;
            ManagedProfileController profileController = (ManagedProfileController) injector.resolve(ProviderKeys.of(ManagedProfileController.class), null, null);
            Context context = (Context) injector.resolve(ProviderKeys.of(Context.class), null, null);
            ScreenController screenController = (ScreenController) injector.resolve(ProviderKeys.of(ScreenController.class), null, null);
            // The AppComponent registration itself is fetched from the injector and handed to
            // ActionsBundle as its last argument.
            AppComponent appComponent = (AppComponent) injector.resolve(ProviderKeys.of(AppComponent.class), null, null);
            return new ActionsBundle(profileController, context, screenController, appComponent);
         }
         // This branch handles every id not matched above, including negative ones and anything
         // past 28. For example, ids 29 and -1 both return an InAppReviewManager.
         default: {
            Injector injector = (Injector) receiver;
            Args parameters = (Args) params;
            Images images = (Images) injector.resolve(ProviderKeys.of(Images.class), null, null);
            Context context = (Context) injector.resolve(ProviderKeys.of(Context.class), null, null);
            SharedPreferences preferences = (SharedPreferences) injector.resolve(ProviderKeys.of(SharedPreferences.class), null, null);
            SettingsStore settingsStore = (SettingsStore) injector.resolve(ProviderKeys.of(SettingsStore.class), null, null);
            FolderPreview folderPreview = (FolderPreview) injector.resolve(ProviderKeys.of(FolderPreview.class), null, null);
            Analytics analytics = (Analytics) injector.resolve(ProviderKeys.of(Analytics.class), null, null);
            // The key here is WorkScope, stored in a local named taskScope. It is a different key
            // from TaskScope.
            WorkScope taskScope = (WorkScope) injector.resolve(ProviderKeys.of(WorkScope.class), null, null);
            // Seven arguments in resolution order, with the WorkScope value last.
            return new InAppReviewManager(images, context, preferences, settingsStore, folderPreview, analytics, taskScope);
         }
      }
   }
}
