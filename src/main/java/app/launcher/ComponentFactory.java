/*
 * Turns one two-argument invoke call into one of many small behaviours, picked by the classId
 * fixed at construction. Cases 0 to 15 and the default treat the first argument as an Injector:
 * they resolve dependencies by class key and build one service object. Cases 16 to 18 and 20 to 25
 * take a view or a holder plus an item and run a click or check. Cases 19 and 26 to 28 are fold
 * steps over CoroutineContext elements, with the first argument as the accumulator. The class
 * keeps no mutable state of its own, so the caller must pass argument types that match the
 * selected case, or the casts throw ClassCastException.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import dralalio.launcher.R;
import dralalio.launcher.niagarald.SessionManager;

import com.google.firebase.messaging.FirebaseMessaging;

// One callback type for many small actions: dependency factories, view click handlers and
// context-element folds. classId selects which one runs.
public final class ComponentFactory implements ScopedAction {
    /**
     * Never changes after construction, so each instance always runs the same branch; any value
     * outside 0 to 28 falls through to the default branch.
     */
    public final int classId;

    /**
     * The number is not checked here. For example, 29 or -1 both select the default branch, which
     * builds an IconPack.
     */
    public ComponentFactory(int i) {
        this.classId = i;
    }

    /**
     * Every branch casts its arguments before using them, so a wrong pairing of classId and
     * arguments fails with ClassCastException. Handler branches return Unit.INSTANCE, and factory
     * branches return the newly built object.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.classId) {
            case 0: {
                Injector injector = (Injector) first;
                Args it = (Args) second;
                // Returns only the db field of the resolved SettingsBundle, not the bundle itself.
                // Case 5 reads the same bundle's payload field instead.
                return ((SettingsBundle) injector.resolve(ProviderKeys.keyOf(SettingsBundle.class), null, null)).db;
            }
            case 1: {
                Injector injector = (Injector) first;
                Args it = (Args) second;
                // Needs nothing but a Context and hands back that context's PackageManager.
                return ((Context) injector.resolve(ProviderKeys.keyOf(Context.class), null, null)).getPackageManager();
            }
            case 2: {
                Injector injector = (Injector) first;
                Args it = (Args) second;
                SharedPreferences sharedPreferences = (SharedPreferences) injector.resolve(ProviderKeys.keyOf(SharedPreferences.class), null, null);
                // SharedPreferences is resolved before ActionJobQueue, and both are passed
                // straight into the store's constructor in that order.
                return new CategoryPermissionStore(sharedPreferences, (ActionJobQueue) injector.resolve(ProviderKeys.keyOf(ActionJobQueue.class), null, null));
            }
            case 3: {
                Injector injector = (Injector) first;
                Args it = (Args) second;
                // The object bound under the EventHub key is cast to DefaultEventHub to reach its
                // pendingEvents. Binding any other EventHub there makes this branch throw.
                return new EventBus(((DefaultEventHub) injector.resolve(ProviderKeys.keyOf(EventHub.class), null, null)).pendingEvents);
            }
            case 4: {
                Injector injector = (Injector) first;
                Args it = (Args) second;
                Context context = (Context) injector.resolve(ProviderKeys.keyOf(Context.class), null, null);
                // The IconFlow gets a ServiceProvider over the same injector with selector 0.
                // Cases 7, 10, 13, 14, 15 and the default pass selectors 6, 3, 4 and 5, 1 and 2,
                // 7, and 11.
                return new UserProfileManager(context, (AccountStore) injector.resolve(ProviderKeys.keyOf(AccountStore.class), null, null), new IconFlow(new ServiceProvider(injector, 0)));
            }
            case 5: {
                Injector injector = (Injector) first;
                Args it = (Args) second;
                SessionManager.Companion companion = SessionManager.Companion;
                SettingsBundle settingsBundle = (SettingsBundle) injector.resolve(ProviderKeys.keyOf(SettingsBundle.class), null, null);
                AccountStore accountStore = (AccountStore) injector.resolve(ProviderKeys.keyOf(AccountStore.class), null, null);
                AppScope appScope = (AppScope) injector.resolve(ProviderKeys.keyOf(AppScope.class), null, null);
                ClientConfig clientConfig = (ClientConfig) injector.resolve(ProviderKeys.keyOf(ClientConfig.class), null, null);
                SettingsStore settingsStore = (SettingsStore) injector.resolve(ProviderKeys.keyOf(SettingsStore.class), null, null);
                Context context = (Context) injector.resolve(ProviderKeys.keyOf(Context.class), null, null);
                SharedPreferences sharedPreferences = (SharedPreferences) injector.resolve(ProviderKeys.keyOf(SharedPreferences.class), null, null);
                AppContextHolder appContextHolder = (AppContextHolder) injector.resolve(ProviderKeys.keyOf(AppContextHolder.class), null, null);
                Badges badges = (Badges) injector.resolve(ProviderKeys.keyOf(Badges.class), null, null);
                Analytics analytics = (Analytics) injector.resolve(ProviderKeys.keyOf(Analytics.class), null, null);
                // Eleven constructor arguments in a fixed order: the bundle's payload first, then
                // ten resolved services, with Animations resolved inline as the last. Reordering
                // the locals has no effect, but the argument order must match SessionManager's
                // constructor.
                return new SessionManager(settingsBundle.payload, accountStore, appScope, clientConfig, settingsStore, context, sharedPreferences, appContextHolder, badges, analytics, (Animations) injector.resolve(ProviderKeys.keyOf(Animations.class), null, null));
            }
            case 6: {
                Injector injector = (Injector) first;
                Args it = (Args) second;
                AppScope appScope = (AppScope) injector.resolve(ProviderKeys.keyOf(AppScope.class), null, null);
                Images eventHub = (Images) injector.resolve(ProviderKeys.keyOf(Images.class), null, null);
                FolderPreview folderPreview = (FolderPreview) injector.resolve(ProviderKeys.keyOf(FolderPreview.class), null, null);
                UserProfileManager userProfileManager = (UserProfileManager) injector.resolve(ProviderKeys.keyOf(UserProfileManager.class), null, null);
                ItemRegistry body = (ItemRegistry) injector.resolve(ProviderKeys.keyOf(ItemRegistry.class), null, null);
                SharedPreferences sharedPreferences = (SharedPreferences) injector.resolve(ProviderKeys.keyOf(SharedPreferences.class), null, null);
                LauncherSettings launcherSettings = (LauncherSettings) injector.resolve(ProviderKeys.keyOf(LauncherSettings.class), null, null);
                TransactionRunner emptyMarker = (TransactionRunner) injector.resolve(ProviderKeys.keyOf(TransactionRunner.class), null, null);
                ShortcutDao shortcutDao = (ShortcutDao) injector.resolve(ProviderKeys.keyOf(ShortcutDao.class), null, null);
                SettingsBase settingsBase = (SettingsBase) injector.resolve(ProviderKeys.keyOf(SettingsBase.class), null, null);
                DatabaseHelper client = (DatabaseHelper) injector.resolve(ProviderKeys.keyOf(DatabaseHelper.class), null, null);
                Grid grid = (Grid) injector.resolve(ProviderKeys.keyOf(Grid.class), null, null);
                // The Builder key is resolved here and again for the later builder local, and the
                // result fills two separate constructor positions.
                Builder taskRunner = (Builder) injector.resolve(ProviderKeys.keyOf(Builder.class), null, null);
                Auth layoutHolder = (Auth) injector.resolve(ProviderKeys.keyOf(Auth.class), null, null);
                LauncherItemRepository launcher = (LauncherItemRepository) injector.resolve(ProviderKeys.keyOf(LauncherItemRepository.class), null, null);
                AppSettings2 cache = (AppSettings2) injector.resolve(ProviderKeys.keyOf(AppSettings2.class), null, null);
                ItemLoader journal = (ItemLoader) injector.resolve(ProviderKeys.keyOf(ItemLoader.class), null, null);
                ShortcutSyncDependencies databaseMigrator = (ShortcutSyncDependencies) injector.resolve(ProviderKeys.keyOf(ShortcutSyncDependencies.class), null, null);
                Builder builder = (Builder) injector.resolve(ProviderKeys.keyOf(Builder.class), null, null);
                ShortcutLookup packProvider = (ShortcutLookup) injector.resolve(ProviderKeys.keyOf(ShortcutLookup.class), null, null);
                ShortcutMerger iconCache = (ShortcutMerger) injector.resolve(ProviderKeys.keyOf(ShortcutMerger.class), null, null);
                ShortcutEvents shortcutPolicy = (ShortcutEvents) injector.resolve(ProviderKeys.keyOf(ShortcutEvents.class), null, null);
                ItemObserverHub accountStore = (ItemObserverHub) injector.resolve(ProviderKeys.keyOf(ItemObserverHub.class), null, null);
                // Passes 24 dependencies positionally. ThrottleFactory is resolved inline as the
                // final argument, so adding a dependency means keeping this list in the same order
                // as ShortcutCreator's parameters.
                return new ShortcutCreator(appScope, eventHub, folderPreview, userProfileManager, body, sharedPreferences, launcherSettings, emptyMarker, shortcutDao, settingsBase, client, grid, taskRunner, layoutHolder, launcher, cache, journal, databaseMigrator, builder, packProvider, iconCache, shortcutPolicy, accountStore, (ThrottleFactory) injector.resolve(ProviderKeys.keyOf(ThrottleFactory.class), null, null));
            }
            case 7: {
                Injector injector = (Injector) first;
                Args it = (Args) second;
                Body body = (Body) injector.resolve(ProviderKeys.keyOf(Body.class), null, null);
                ActionJobQueue actionJobQueue = (ActionJobQueue) injector.resolve(ProviderKeys.keyOf(ActionJobQueue.class), null, null);
                // The listener registry: the first-commit ProviderFactory casts what it fetches under this name to it
                ListenerRegistry registry = (ListenerRegistry) injector.resolve(ProviderKeys.keyOf(ListenerRegistry.class), null, null);
                Balancer balancer = (Balancer) injector.resolve(ProviderKeys.keyOf(Balancer.class), null, null);
                EventHub eventHub = (EventHub) injector.resolve(ProviderKeys.keyOf(EventHub.class), null, null);
                // The IconFlow is built fresh on each call of this branch, not resolved, so each
                // SettingsState gets its own wrapper over selector 6.
                IconFlow iconFlow = new IconFlow(new ServiceProvider(injector, 6));
                Analytics analytics = (Analytics) injector.resolve(ProviderKeys.keyOf(Analytics.class), null, null);
                return new SettingsState(body, actionJobQueue, registry, balancer, eventHub, iconFlow, analytics, (SettingsValues) injector.resolve(ProviderKeys.keyOf(SettingsValues.class), null, null));
            }
            case 8: {
                Injector injector = (Injector) first;
                Args it = (Args) second;
                // The Context lookup sits inside the try as well, so a failure while resolving it
                // is also caught and logged.
                try {
                    return new CalculatorResultFormatter((Context) injector.resolve(ProviderKeys.keyOf(Context.class), null, null));
                } catch (Exception e) {
                    ErrorLogger.log(e, "Failed to initialize calculator");
                    // Any Exception during construction yields this fallback instead of
                    // propagating, so the caller always gets an object back. Errors that are not
                    // Exceptions still escape.
                    return new FallbackCalculator();
                }
            }
            case 9: {
                Injector injector = (Injector) first;
                Args it = (Args) second;
                // The messaging instance of the default app
                return FirebaseMessaging.getInstance();
            }
            case 10: {
                Injector injector = (Injector) first;
                Args it = (Args) second;
                // The only branch whose whole product is an IconFlow; it wraps selector 3 and
                // resolves nothing else.
                return new IconFlow(new ServiceProvider(injector, 3));
            }
            case 11: {
                Injector injector = (Injector) first;
                Args it = (Args) second;
                ActionJobQueue actionJobQueue = (ActionJobQueue) injector.resolve(ProviderKeys.keyOf(ActionJobQueue.class), null, null);
                LauncherBridge launcherBridge = (LauncherBridge) injector.resolve(ProviderKeys.keyOf(LauncherBridge.class), null, null);
                return new Dock(actionJobQueue, launcherBridge, (ActionRegistry) injector.resolve(ProviderKeys.keyOf(ActionRegistry.class), null, null));
            }
            case 12: {
                Injector injector = (Injector) first;
                Args it = (Args) second;
                // Takes an already bound Dock from the injector rather than building a new one, so
                // it shares whatever Dock instance that binding yields.
                Dock dock = (Dock) injector.resolve(ProviderKeys.keyOf(Dock.class), null, null);
                return new DockItems(dock, (Client) injector.resolve(ProviderKeys.keyOf(Client.class), null, null));
            }
            case 13: {
                Injector injector = (Injector) first;
                Args it = (Args) second;
                Context context = (Context) injector.resolve(ProviderKeys.keyOf(Context.class), null, null);
                SharedPreferences sharedPreferences = (SharedPreferences) injector.resolve(ProviderKeys.keyOf(SharedPreferences.class), null, null);
                // Two separate flows with selectors 4 and 5 fill the third and fourth constructor
                // slots. Case 14 builds the same shape of pair from selectors 1 and 2.
                IconFlow firstIconFlow = new IconFlow(new ServiceProvider(injector, 4));
                IconFlow secondIconFlow = new IconFlow(new ServiceProvider(injector, 5));
                WidgetSizer widgetSizer = (WidgetSizer) injector.resolve(ProviderKeys.keyOf(WidgetSizer.class), null, null);
                Body body = (Body) injector.resolve(ProviderKeys.keyOf(Body.class), null, null);
                LauncherBridge launcherBridge = (LauncherBridge) injector.resolve(ProviderKeys.keyOf(LauncherBridge.class), null, null);
                Marker10 screenConfig = (Marker10) injector.resolve(ProviderKeys.keyOf(Marker10.class), null, null);
                // The keys after Marker10 as the edit-list screens (AppScope3) read them: this file's Footer stands where
                // IconPack takes the Ads, its ItemRepository where IconPack takes the ShortcutController.
                Ads ads = (Ads) injector.resolve(ProviderKeys.keyOf(Ads.class), null, null);
                Client client = (Client) injector.resolve(ProviderKeys.keyOf(Client.class), null, null);
                ItemStyle itemStyle = (ItemStyle) injector.resolve(ProviderKeys.keyOf(ItemStyle.class), null, null);
                AppState appState = (AppState) injector.resolve(ProviderKeys.keyOf(AppState.class), null, null);
                EmptyMarker emptyMarker = (EmptyMarker) injector.resolve(ProviderKeys.keyOf(EmptyMarker.class), null, null);
                ActionJobQueue actionJobQueue = (ActionJobQueue) injector.resolve(ProviderKeys.keyOf(ActionJobQueue.class), null, null);
                ContextRegistry contextRegistry = (ContextRegistry) injector.resolve(ProviderKeys.keyOf(ContextRegistry.class), null, null);
                RequestFactory requestFactory = (RequestFactory) injector.resolve(ProviderKeys.keyOf(RequestFactory.class), null, null);
                ShortcutController shortcutController = (ShortcutController) injector.resolve(ProviderKeys.keyOf(ShortcutController.class), null, null);
                HomeController homeController = (HomeController) injector.resolve(ProviderKeys.keyOf(HomeController.class), null, null);
                AppScope appScope = (AppScope) injector.resolve(ProviderKeys.keyOf(AppScope.class), null, null);
                // Twenty positional arguments. UserProfileManager is resolved inline as the last
                // one, after AppScope.
                return new DetailsRef(context, sharedPreferences, firstIconFlow, secondIconFlow, widgetSizer, body, launcherBridge, screenConfig, ads, client, itemStyle, appState, emptyMarker, actionJobQueue, contextRegistry, requestFactory, shortcutController, homeController, appScope, (UserProfileManager) injector.resolve(ProviderKeys.keyOf(UserProfileManager.class), null, null));
            }
            case 14: {
                Injector injector = (Injector) first;
                Args it = (Args) second;
                Context context = (Context) injector.resolve(ProviderKeys.keyOf(Context.class), null, null);
                SharedPreferences sharedPreferences = (SharedPreferences) injector.resolve(ProviderKeys.keyOf(SharedPreferences.class), null, null);
                // Follows the same first eight dependencies as case 13, in the same order, but
                // builds a Payload with only nine arguments.
                IconFlow firstIconFlow = new IconFlow(new ServiceProvider(injector, 1));
                IconFlow secondIconFlow = new IconFlow(new ServiceProvider(injector, 2));
                WidgetSizer widgetSizer = (WidgetSizer) injector.resolve(ProviderKeys.keyOf(WidgetSizer.class), null, null);
                Body body = (Body) injector.resolve(ProviderKeys.keyOf(Body.class), null, null);
                LauncherBridge launcherBridge = (LauncherBridge) injector.resolve(ProviderKeys.keyOf(LauncherBridge.class), null, null);
                Marker10 screenConfig = (Marker10) injector.resolve(ProviderKeys.keyOf(Marker10.class), null, null);
                return new Payload(context, sharedPreferences, firstIconFlow, secondIconFlow, widgetSizer, (AppList) body, launcherBridge, screenConfig, (TaskScope) injector.resolve(ProviderKeys.keyOf(AppScope.class), null, null));
            }
            case 15: {
                Injector injector = (Injector) first;
                Args it = (Args) second;
                Context context = (Context) injector.resolve(ProviderKeys.keyOf(Context.class), null, null);
                SharedPreferences sharedPreferences = (SharedPreferences) injector.resolve(ProviderKeys.keyOf(SharedPreferences.class), null, null);
                // Body is resolved inline between the preferences and the IconFlow, which uses
                // selector 7.
                return new HomeLayoutManager(context, sharedPreferences, (Body) injector.resolve(ProviderKeys.keyOf(Body.class), null, null), new IconFlow(new ServiceProvider(injector, 7)));
            }
            case 16: {
                PurchaseViewHolder viewTagHolder = (PurchaseViewHolder) first;
                View view = (View) second;
                // The controller comes from the holder's purchaseViewModel field. The clicked view
                // is not used.
                ProPurchaseController proPurchaseController = viewTagHolder.purchaseViewModel;
                proPurchaseController.isBlocked = false;
                // Runs only after isBlocked has been cleared, so the restarted observation starts
                // with the block already lifted.
                proPurchaseController.restartObserving();
                return Unit.INSTANCE;
            }
            case 17: {
                // Here the view comes first and the item second, the reverse of cases 16, 20, 24
                // and 25. The item's action is cast to ActionClickListener2 before it runs with
                // the view.
                View view = (View) first;
                ((ActionClickListener2) ((ButtonItem) second).action).run(view);
                return Unit.INSTANCE;
            }
            case 18: {
                View view = (View) first;
                ((PurchaseTileFooter) second).action.run(view);
                return Unit.INSTANCE;
            }
            case 19: {
                // A counting fold: the element is ignored and each step adds one. Starting from 0
                // over three elements gives 3.
                int count = (Integer) first;
                CoroutineContext.Element step = (CoroutineContext.Element) second;
                return count + 1;
            }
            case 20: {
                ThemeState themeState = (ThemeState) first;
                View view = (View) second;
                // Opens a fixed help article through the context held by ThemeState. Case 24 does
                // the same with the holder's hostActivity.
                LinkOpener.openUrl(themeState.context, "https://help.app.example/article/173-integrated-calculator");
                return Unit.INSTANCE;
            }
            case 21: {
                View view = (View) first;
                ((ItemViewBinder) second).refresh();
                return Unit.INSTANCE;
            }
            case 22: {
                View view = (View) first;
                // Unlike case 21, which returns Unit, this returns whatever bind produces, so the
                // caller receives the binder's result.
                return ((ItemViewBinder) second).bind(view);
            }
            case 23: {
                View view = (View) first;
                Callback8 viewPredicate = ((CompoundItem) second).mode;
                // A null mode gives false rather than throwing. Otherwise the predicate's result
                // is unboxed and boxed again, so it must return a Boolean.
                return Boolean.valueOf(viewPredicate != null ? ((Boolean) viewPredicate.invoke(view)).booleanValue() : false);
            }
            case 24: {
                PurchaseViewHolder viewTagHolder = (PurchaseViewHolder) first;
                View view = (View) second;
                // The view argument is ignored, and the link opens in the holder's host activity.
                LinkOpener.openUrl(viewTagHolder.hostActivity, "https://help.app.example/article/144-server-not-reachable");
                return Unit.INSTANCE;
            }
            case 25: {
                ThemeState themeState = (ThemeState) first;
                View view = (View) second;
                // The duration 0 is Toast.LENGTH_SHORT. The message is a fixed string resource
                // shown in the ThemeState's context.
                Toast.makeText(themeState.context, R.string.pref_show_clock_summary_disabled_by_widget, 0).show();
                return Unit.INSTANCE;
            }
            case 26: {
                CoroutineContext.Element step = (CoroutineContext.Element) second;
                // Elements that are not Rule pass the accumulator through untouched, so only Rule
                // elements affect the result.
                if (!(step instanceof Rule)) {
                    return first;
                }
                // A start value that is not a number counts as one
                Integer num = first instanceof Integer ? (Integer) first : null;
                int count = num != null ? num : 1;
                // Folding from 0 gives the lone Rule itself when there is exactly one, and a count
                // for more. For example, after the first Rule the accumulator is that Rule, which
                // is not an Integer, so the second Rule yields 1 + 1 = 2 and the third yields 3.
                return count == 0 ? step : Integer.valueOf(count + 1);
            }
            case 27: {
                Rule rule = (Rule) first;
                CoroutineContext.Element step = (CoroutineContext.Element) second;
                // Keeps the first Rule seen: once the accumulator is non-null it is returned
                // unchanged. Folding from null over non-Rule elements stays null.
                return rule != null ? rule : step instanceof Rule ? (Rule) step : null;
            }
            case 28: {
                Collector collector = (Collector) first;
                CoroutineContext.Element step = (CoroutineContext.Element) second;
                if (step instanceof Rule) {
                    Rule rule = (Rule) step;
                    // Each Rule is applied to the collector's shared input in fold order.
                    Object value = rule.apply(collector.input);
                    int index = collector.count;
                    // values and rules are parallel arrays indexed by the same count, so slot i
                    // holds the ith Rule's result and that Rule. Both arrays need a slot for every
                    // Rule element, or the write throws ArrayIndexOutOfBoundsException.
                    collector.values[index] = value;
                    collector.count = 1 + index;
                    collector.rules[index] = rule;
                }
                return collector;
            }
            // Runs for every classId not matched above, including out-of-range numbers, so it must
            // remain a factory that expects an Injector.
            default: {
                Injector injector = (Injector) first;
                Args it = (Args) second;
                Context context = (Context) injector.resolve(ProviderKeys.keyOf(Context.class), null, null);
                AppScope appScope = (AppScope) injector.resolve(ProviderKeys.keyOf(AppScope.class), null, null);
                AppScope actionJobQueue = (AppScope) injector.resolve(ProviderKeys.keyOf(ActionJobQueue.class), null, null);
                ManagedProfileController appCatalog = (ManagedProfileController) injector.resolve(ProviderKeys.keyOf(ManagedProfileController.class), null, null);
                ItemDialogHost searchProvider = (ItemDialogHost) injector.resolve(ProviderKeys.keyOf(ItemDialogHost.class), null, null);
                OpenTracker themeProvider = (OpenTracker) injector.resolve(ProviderKeys.keyOf(OpenTracker.class), null, null);
                ShortcutController itemRepository = (ShortcutController) injector.resolve(ProviderKeys.keyOf(ShortcutController.class), null, null);
                Ads footer = (Ads) injector.resolve(ProviderKeys.keyOf(Ads.class), null, null);
                ErrorReporter gestureHandler = (ErrorReporter) injector.resolve(ProviderKeys.keyOf(ErrorReporter.class), null, null);
                SettingsBase settingsBase = (SettingsBase) injector.resolve(ProviderKeys.keyOf(SettingsBase.class), null, null);
                WidgetPrefsController widgetController = (WidgetPrefsController) injector.resolve(ProviderKeys.keyOf(WidgetPrefsController.class), null, null);
                UserProfileManager userProfileManager = (UserProfileManager) injector.resolve(ProviderKeys.keyOf(UserProfileManager.class), null, null);
                LauncherSettings launcherSettings = (LauncherSettings) injector.resolve(ProviderKeys.keyOf(LauncherSettings.class), null, null);
                OverlayController notificationTracker = (OverlayController) injector.resolve(ProviderKeys.keyOf(OverlayController.class), null, null);
                RatingTracker syncManager = (RatingTracker) injector.resolve(ProviderKeys.keyOf(RatingTracker.class), null, null);
                ConnectionFlow permissionHelper = (ConnectionFlow) injector.resolve(ProviderKeys.keyOf(ConnectionFlow.class), null, null);
                BackupController onboardingState = (BackupController) injector.resolve(ProviderKeys.keyOf(BackupController.class), null, null);
                SearchIndex usageTracker = (SearchIndex) injector.resolve(ProviderKeys.keyOf(SearchIndex.class), null, null);
                MorningModeScheduler hapticsController = (MorningModeScheduler) injector.resolve(ProviderKeys.keyOf(MorningModeScheduler.class), null, null);
                ItemHolder backupStore = (ItemHolder) injector.resolve(ProviderKeys.keyOf(ItemHolder.class), null, null);
                // The items' click registry: the first-commit items read it back as the ModuleR (IconPack's cache.callbacks)
                ModuleR layoutPrefs = (ModuleR) injector.resolve(ProviderKeys.keyOf(ModuleR.class), null, null);
                // Like case 7, a fresh IconFlow is made per call, here over selector 11. It is the
                // last of the 22 IconPack arguments.
                IconFlow iconFlow = new IconFlow(new ServiceProvider(injector, 11));
                // The argument order must match IconPack's constructor. The locals were resolved
                // in the same order they are passed, from Context first to the ModuleR layoutPrefs
                // last before the flow.
                return new IconPack(context, appScope, actionJobQueue, appCatalog, searchProvider, themeProvider, itemRepository, footer, gestureHandler, settingsBase, widgetController, userProfileManager, launcherSettings, notificationTracker, syncManager, permissionHelper, onboardingState, usageTracker, hapticsController, backupStore, layoutPrefs, iconFlow);
            }
        }
    }
}
