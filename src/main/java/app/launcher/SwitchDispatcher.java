/*
 * Bundles many small two-argument functions into one ScopedAction, and the integer code fixed in
 * the constructor picks which one runs. Each call of invoke casts its two Object arguments to the
 * types the chosen branch needs and returns that branch's value, so every code must be paired with
 * arguments of matching types. A few branches act on views or links and return Unit.INSTANCE, and
 * a few compare, join or combine values. Most treat the first argument as an Injector, resolve
 * collaborators by class key through ProviderKeys.forClass, and build or return one component. The
 * code is the only state an instance holds, so one instance can be invoked any number of times.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;
import dralalio.launcher.savesystem.Database;
import kotlin.Unit;

public final class SwitchDispatcher implements ScopedAction {
    /**
     * Branch selector read by invoke on every call. Because it is final, an instance never changes
     * which function it performs.
     */
    public final int action;

    /**
     * Stores the code as given with no range check, so an unknown code only shows up in invoke,
     * where it lands in the default branch.
     */
    public SwitchDispatcher(int action2) {
        this.action = action2;
    }

    @Override // app.launcher.ScopedAction
    public final Object invoke(Object obj, Object obj2) {
        // Local aliases for the two arguments; each branch casts them to its own types.
        Object obj3 = obj;
        Object obj4 = obj2;
        // Cases appear out of numeric order: 180 and 181 sit between 34 and 100, and 35 comes
        // after 220. Java matches a case by its value, so where a case sits in the text has no
        // effect on which one runs.
        switch (this.action) {
            case 0:
                // Action 0 reads the context field from the first argument and hands it, with a
                // fixed article URL, to LinkOpener.openUrl. The second argument is unused and the
                // result is Unit.INSTANCE.
                CoroutineScope2 imageSheetView = (ThemeState) obj3;
                LinkOpener.openUrl(imageSheetView.context, "https://help.homescreen.example/article/178-digital-wellbeing-results");
                return Unit.INSTANCE;
            case 1:
                // Action 1 works like action 0 but with a different fixed URL.
                CoroutineScope2 imageSheetView2 = (ThemeState) obj3;
                LinkOpener.openUrl(imageSheetView2.context, "https://help.homescreen.example/article/121-digital-wellbeing-initiative-data");
                return Unit.INSTANCE;
            case 2:
                // Actions 2 and 3 each cast both arguments to IconTarget and return whatever
                // IconTarget.HIGH_PRIORITY.compare gives for the pair, in argument order.
                IconTarget iconTarget = (IconTarget) obj3;
                IconTarget iconTarget2 = (IconTarget) obj4;
                IconTarget.Companion.getClass();
                return IconTarget.HIGH_PRIORITY.compare(iconTarget, iconTarget2);
            case 3:
                IconTarget iconTarget3 = (IconTarget) obj3;
                IconTarget iconTarget4 = (IconTarget) obj4;
                IconTarget.Companion.getClass();
                return IconTarget.HIGH_PRIORITY.compare(iconTarget3, iconTarget4);
            case 4:
                // Actions 4 and 5 forward a click. The first argument is the clicked View, the
                // second is the item whose listener receives it, and Unit.INSTANCE is returned.
                View view = (View) obj3;
                CalendarTileItem calendarTileItem = (CalendarTileItem) obj4;
                calendarTileItem.listener.onClick(view);
                return Unit.INSTANCE;
            case 5:
                View view2 = (View) obj3;
                CustomTileItem customTileItem = (CustomTileItem) obj4;
                customTileItem.listener.onClick(view2);
                return Unit.INSTANCE;
            case 6:
                // Action 6 appends one element's text to a running string. An empty accumulator
                // yields the element's toString() alone; otherwise the two are joined with a comma
                // and a space. Starting from an empty string with elements A then B gives "A" and
                // then "A, B". A null accumulator would throw at length().
                String str = (String) obj3;
                TransformerElement element = (TransformerElement) obj4;
                return str.length() == 0 ? element.toString() : str + ", " + element;
            case 7:
                Transformer transformer = (Transformer) obj3;
                TransformerElement element2 = (TransformerElement) obj4;
                // result starts as element2, which is what comes back when the lookup below leaves
                // nothing.
                Transformer result = element2;
                // remaining is the first transformer mapped by element2's key, and its outcome
                // decides how the two are merged.
                Transformer remaining = transformer.map(element2.getKey());
                EmptyTransformer empty = EmptyTransformer.INSTANCE;
                // This test compares references, so only the EmptyTransformer.INSTANCE object
                // itself counts as empty. In that case element2 is returned alone.
                if (remaining != empty) {
                    // The blender entry, if present, is moved to the end of the combined chain
                    ColorBlender colorBlender = ColorBlender.INSTANCE;
                    // A null here means remaining has no ColorBlender entry, so remaining and
                    // element2 are combined in that order with nothing moved.
                    Blender blender = (Blender) remaining.toState(colorBlender);
                    if (blender == null) {
                        return new CombinedTransformer(remaining, element2);
                    }
                    Transformer map = remaining.map(colorBlender);
                    // If mapping remaining by the ColorBlender key gives the empty singleton, the
                    // result is CombinedTransformer(element2, blender). Otherwise it nests as
                    // CombinedTransformer(CombinedTransformer(map, element2), blender), so the
                    // blender is always the outer right-hand part.
                    return map == empty ? new CombinedTransformer(result, blender) : new CombinedTransformer(new CombinedTransformer(map, element2), blender);
                }
                return result;
            case 8:
                // Action 8 returns its first argument unchanged. The booleanValue() call unboxes
                // it, so a null argument throws NullPointerException instead of being returned.
                Boolean bool = (Boolean) obj3;
                bool.booleanValue();
                return bool;
            case 9:
                // Actions 9 and 10 each return the first argument's compose with the second, cast
                // to TransformerElement.
                return ((Transformer) obj3).compose((TransformerElement) obj4);
            case 10:
                return ((Transformer) obj3).compose((TransformerElement) obj4);
            case 11:
                CoroutineScope2 imageSheetView3 = (ThemeState) obj3;
                LinkOpener.openUrl(imageSheetView3.context, "https://help.homescreen.example/article/147-app-categorization");
                return Unit.INSTANCE;
            case 12:
                // Actions 12 to 23 resolve Database from the injector and return one accessor from
                // it. In code order these are the app, purchase, feed, widget, notification,
                // shortcut, activity, survey response, app-use session, database DAOs, similar app
                // and contextual profile accessors. The Database lookup is repeated on every call.
                return ((Database) ((Injector) obj3).get(ProviderKeys.forClass(Database.class), null, null)).getAppDao();
            case 13:
                return ((Database) ((Injector) obj3).get(ProviderKeys.forClass(Database.class), null, null)).getPurchaseDao();
            case 14:
                return ((Database) ((Injector) obj3).get(ProviderKeys.forClass(Database.class), null, null)).getFeedDao();
            case 15:
                return ((Database) ((Injector) obj3).get(ProviderKeys.forClass(Database.class), null, null)).getWidgetDao();
            case 16:
                return ((Database) ((Injector) obj3).get(ProviderKeys.forClass(Database.class), null, null)).getNotificationDao();
            case 17:
                return ((Database) ((Injector) obj3).get(ProviderKeys.forClass(Database.class), null, null)).getShortcutDao();
            case 18:
                return ((Database) ((Injector) obj3).get(ProviderKeys.forClass(Database.class), null, null)).getActivityDao();
            case 19:
                return ((Database) ((Injector) obj3).get(ProviderKeys.forClass(Database.class), null, null)).getSurveyResponseDao();
            case 20:
                return ((Database) ((Injector) obj3).get(ProviderKeys.forClass(Database.class), null, null)).getAppUseSessionDao();
            case 21:
                return ((Database) ((Injector) obj3).get(ProviderKeys.forClass(Database.class), null, null)).getDatabaseDaos();
            case 22:
                return ((Database) ((Injector) obj3).get(ProviderKeys.forClass(Database.class), null, null)).getSimilarAppDao();
            case 23:
                return ((Database) ((Injector) obj3).get(ProviderKeys.forClass(Database.class), null, null)).getContextualProfileDao();
            case 24:
                // Action 24 fills a header view passed as the second argument. It builds a
                // LayeredIconDrawable from a solid color background and the ic_launcher_foreground
                // drawable, shows it in icon_image_view, sets the text of header_text_view, then
                // launches DelayedSwitchEnabler on the first argument's scope. Both ids must exist
                // in the view: findViewById returns null for a missing id, and the method call
                // that follows would then throw NullPointerException.
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) obj3;
                View view3 = (View) obj4;
                // Color and drawable are resolved through the view's own context, not through one
                // taken from the injector.
                Context context = view3.getContext();
                LayeredIconDrawable iconDrawable = new LayeredIconDrawable(new ColorDrawable(ColorResolver.getColor(context, R.color.niagara_ocean)), DrawableLoader2.getDrawable(context, R.drawable.ic_launcher_foreground), true, 8);
                ((ImageView) view3.findViewById(R.id.icon_image_view)).setImageDrawable(iconDrawable);
                ((TextView) view3.findViewById(R.id.header_text_view)).setText(R.string.niagara_launcher);
                // The coroutine is launched only after the icon and text are set, and it receives
                // the same view.
                CoroutineLauncher.launch(coroutineScope2.scope, null, 0, new DelayedSwitchEnabler(view3, null), 3);
                return Unit.INSTANCE;
            case 25:
                // Action 25 builds AppRepository from nine dependencies. Each one is resolved
                // separately through Injector.get with its class key and two null arguments, then
                // cast to the constructor's parameter type, so a binding of the wrong type fails
                // with ClassCastException.
                return new AppRepository((Marker15) ((Injector) obj3).get(ProviderKeys.forClass(Marker15.class), null, null), (Balancer) ((Injector) obj3).get(ProviderKeys.forClass(Balancer.class), null, null), (AppScope) ((Injector) obj3).get(ProviderKeys.forClass(AppScope.class), null, null), (EmptyMarker) ((Injector) obj3).get(ProviderKeys.forClass(EmptyMarker.class), null, null), (Database) ((Injector) obj3).get(ProviderKeys.forClass(Database.class), null, null), (AppSettings2) ((Injector) obj3).get(ProviderKeys.forClass(AppSettings2.class), null, null), (Body) ((Injector) obj3).get(ProviderKeys.forClass(Body.class), null, null), (AppCatalog) ((Injector) obj3).get(ProviderKeys.forClass(AppCatalog.class), null, null), (PackageManager) ((Injector) obj3).get(ProviderKeys.forClass(PackageManager.class), null, null));
            case 26:
                // Action 26 builds Sounds. SharedPreferences is resolved by the platform class key
                // that many other branches use too.
                return new Sounds((Marker20) ((Injector) obj3).get(ProviderKeys.forClass(Marker20.class), null, null), (ScreenController) ((Injector) obj3).get(ProviderKeys.forClass(ScreenController.class), null, null), (SharedPreferences) ((Injector) obj3).get(ProviderKeys.forClass(SharedPreferences.class), null, null), (ActionRegistry) ((Injector) obj3).get(ProviderKeys.forClass(ActionRegistry.class), null, null));
            case 27:
                // Action 27 needs only the LauncherItemRepository.
                return new DrawerItemFactory((LauncherItemRepository) ((Injector) obj3).get(ProviderKeys.forClass(LauncherItemRepository.class), null, null));
            case 28:
                // Action 28 pairs a Payload2 with a ValueProvider. Payload2 is also the type that
                // action 160 constructs.
                return new ValuePair((Payload2) ((Injector) obj3).get(ProviderKeys.forClass(Payload2.class), null, null), (ValueProvider) ((Injector) obj3).get(ProviderKeys.forClass(ValueProvider.class), null, null));
            // There is no case 29, so code 29 builds an AppCatalog through the default branch.
            case 30:
                // Actions 30, 31 and 32 build a dependency chain. HeaderControllerImpl takes a
                // Source, Source takes a SessionHandler, and SessionHandler takes no arguments,
                // which ends the chain.
                return new core.HeaderControllerImpl((core.HeaderControllerImpl.Source) ((Injector) obj3).get(ProviderKeys.forClass(core.HeaderControllerImpl.Source.class), null, null));
            case 31:
                return new core.HeaderControllerImpl.Source((core.HeaderControllerImpl.SessionHandler) ((Injector) obj3).get(ProviderKeys.forClass(core.HeaderControllerImpl.SessionHandler.class), null, null));
            case 32:
                return new core.HeaderControllerImpl.SessionHandler();
            case 33:
                // Actions 33 and 34 take no dependencies and create a new object on every call.
                return new NotificationStore();
            case 34:
                return new DefaultEventHub();
            case 180:
                // Action 180 builds ItemOpenTracker from Analytics, a kotlinx CoroutineScope
                // resolved by that interface's class key, and Database.
                return new ItemOpenTracker((Analytics) ((Injector) obj3).get(ProviderKeys.forClass(Analytics.class), null, null), (kotlinx.coroutines.CoroutineScope) ((Injector) obj3).get(ProviderKeys.forClass(kotlinx.coroutines.CoroutineScope.class), null, null), (Database) ((Injector) obj3).get(ProviderKeys.forClass(Database.class), null, null));
            case 181:
                return new TipHolder();
            case 100:
                return new RateLimitTrackerImpl();
            case 101:
                // FileStorageImpl receives the binding for Sentinel. Action 104, by contrast,
                // resolves storage by the FileStorage key.
                return new FileStorageImpl((Sentinel) ((Injector) obj3).get(ProviderKeys.forClass(Sentinel.class), null, null));
            case 102:
                return new WidgetIdGeneratorImpl((Context) ((Injector) obj3).get(ProviderKeys.forClass(Context.class), null, null));
            case 103:
                return new LauncherAppsWrapperImpl();
            case 104:
                return new WelcomeOfferUseCaseImpl((SharedPreferences) ((Injector) obj3).get(ProviderKeys.forClass(SharedPreferences.class), null, null), (FileStorage) ((Injector) obj3).get(ProviderKeys.forClass(FileStorage.class), null, null));
            case 105:
                return new GrowthEventTrackerImpl();
            case 106:
                return new dralalio.launcher.niagarald.FileCacheRepositoryImpl();
            case 107:
                return new OfferingLoaderImpl();
            case 108:
                // Action 108 assembles BillingManager from eight dependencies resolved one by one,
                // in constructor order.
                return new BillingManager((Context) ((Injector) obj3).get(ProviderKeys.forClass(Context.class), null, null), (SharedPreferences) ((Injector) obj3).get(ProviderKeys.forClass(SharedPreferences.class), null, null), (SettingsStore) ((Injector) obj3).get(ProviderKeys.forClass(SettingsStore.class), null, null), (WelcomeOfferUseCase) ((Injector) obj3).get(ProviderKeys.forClass(WelcomeOfferUseCase.class), null, null), (FileStorage) ((Injector) obj3).get(ProviderKeys.forClass(FileStorage.class), null, null), (WidgetIdGenerator) ((Injector) obj3).get(ProviderKeys.forClass(WidgetIdGenerator.class), null, null), (IconPackRepository) ((Injector) obj3).get(ProviderKeys.forClass(IconPackRepository.class), null, null), (EventTracker) ((Injector) obj3).get(ProviderKeys.forClass(EventTracker.class), null, null));
            case 109:
                // Action 109 gets its object from the ServerClient.of factory instead of a
                // constructor.
                return ServerClient.of((ConnectivityHolder) ((Injector) obj3).get(ProviderKeys.forClass(ConnectivityHolder.class), null, null));
            case 240:
                // Actions 240 to 242 each take a single dependency, Context or SharedPreferences.
                // Actions 243 to 246 take none.
                return new core.DisplayStateMonitorImpl((Context) ((Injector) obj3).get(ProviderKeys.forClass(Context.class), null, null));
            case 241:
                return new core.StartupPromptManagerImpl((SharedPreferences) ((Injector) obj3).get(ProviderKeys.forClass(SharedPreferences.class), null, null));
            case 242:
                return new core.AnimationSettings((SharedPreferences) ((Injector) obj3).get(ProviderKeys.forClass(SharedPreferences.class), null, null));
            case 243:
                return new OverlayController();
            case 244:
                return new core.OverlayStack();
            case 245:
                return new core.AppsRepository();
            case 246:
                return new core.FavoritesStore();
            case 247:
                // Action 247 returns the value held in the static TABLET_POLICY field instead of
                // creating an object.
                return core.HomeListController.TABLET_POLICY;
            case 248:
                // Action 248 gathers nine collaborators into HomeButtonDependencies, among them
                // the OverlayStack and OverlayController types that actions 244 and 243 construct.
                return new core.HomeButtonDependencies((ScreenController) ((Injector) obj3).get(ProviderKeys.forClass(ScreenController.class), null, null), (PopupWidgetPresenter) ((Injector) obj3).get(ProviderKeys.forClass(PopupWidgetPresenter.class), null, null), (SharedPreferences) ((Injector) obj3).get(ProviderKeys.forClass(SharedPreferences.class), null, null), (Images) ((Injector) obj3).get(ProviderKeys.forClass(Images.class), null, null), (core.OverlayStack) ((Injector) obj3).get(ProviderKeys.forClass(core.OverlayStack.class), null, null), (Marker15) ((Injector) obj3).get(ProviderKeys.forClass(Marker15.class), null, null), (OverlayController) ((Injector) obj3).get(ProviderKeys.forClass(OverlayController.class), null, null), (DimensionsManager) ((Injector) obj3).get(ProviderKeys.forClass(DimensionsManager.class), null, null), (ActiveTouchState) ((Injector) obj3).get(ProviderKeys.forClass(ActiveTouchState.class), null, null));
            case 249:
                // The links post their notices to the dialog navigator (an AppScope), as DeepLinkHandler does with it
                return new core.DeepLinkDependencies((Context) ((Injector) obj3).get(ProviderKeys.forClass(Context.class), null, null), (SharedPreferences) ((Injector) obj3).get(ProviderKeys.forClass(SharedPreferences.class), null, null), (WidgetPrefsController) ((Injector) obj3).get(ProviderKeys.forClass(WidgetPrefsController.class), null, null), (ScreenController) ((Injector) obj3).get(ProviderKeys.forClass(ScreenController.class), null, null), (PurchaseRepository) ((Injector) obj3).get(ProviderKeys.forClass(PurchaseRepository.class), null, null), (AppClock) ((Injector) obj3).get(ProviderKeys.forClass(AppClock.class), null, null), (AppScope) ((Injector) obj3).get(ProviderKeys.forClass(ActionJobQueue.class), null, null), (PurchaseManager) ((Injector) obj3).get(ProviderKeys.forClass(PurchaseManager.class), null, null), (WellbeingMigrationTipHelper) ((Injector) obj3).get(ProviderKeys.forClass(WellbeingMigrationTipHelper.class), null, null), (PhoneUsageSummary) ((Injector) obj3).get(ProviderKeys.forClass(PhoneUsageSummary.class), null, null), null, (MorningModeToggler) ((Injector) obj3).get(ProviderKeys.forClass(MorningModeToggler.class), null, null), null);
            case 250:
                return new core.SearchBarDependencies((OverlayController) ((Injector) obj3).get(ProviderKeys.forClass(OverlayController.class), null, null), (AnalyticsTracker) ((Injector) obj3).get(ProviderKeys.forClass(AnalyticsTracker.class), null, null), (core.OverlayStack) ((Injector) obj3).get(ProviderKeys.forClass(core.OverlayStack.class), null, null), (core.ThemeColors) ((Injector) obj3).get(ProviderKeys.forClass(core.ThemeColors.class), null, null), (DimensionsManager) ((Injector) obj3).get(ProviderKeys.forClass(DimensionsManager.class), null, null), (ScreenController) ((Injector) obj3).get(ProviderKeys.forClass(ScreenController.class), null, null));
            case 251:
                // Action 251 passes null as the first and fifth constructor arguments and resolves
                // the other four. Those include AppsRepository and FavoritesStore, the types that
                // actions 245 and 246 construct.
                return new core.HomeListDependencies(null, (core.AppsRepository) ((Injector) obj3).get(ProviderKeys.forClass(core.AppsRepository.class), null, null), (core.FavoritesStore) ((Injector) obj3).get(ProviderKeys.forClass(core.FavoritesStore.class), null, null), (ScreenController) ((Injector) obj3).get(ProviderKeys.forClass(ScreenController.class), null, null), null, (core.HomeListController.GridMarginPolicy) ((Injector) obj3).get(ProviderKeys.forClass(core.HomeListController.GridMarginPolicy.class), null, null));
            case 252:
                // Action 252 passes null as its last constructor argument.
                return new core.GestureAreaDependencies((ScreenController) ((Injector) obj3).get(ProviderKeys.forClass(ScreenController.class), null, null), (DimensionsManager) ((Injector) obj3).get(ProviderKeys.forClass(DimensionsManager.class), null, null), null);
            case 160:
                // Action 160 builds Payload2 from nine dependencies. Context and SharedPreferences
                // are written with fully qualified names, but they are the same android.content
                // classes imported above, so the keys match those used in other branches.
                return new Payload2((android.content.Context) ((Injector) obj3).get(ProviderKeys.forClass(android.content.Context.class), null, null), (android.content.SharedPreferences) ((Injector) obj3).get(ProviderKeys.forClass(android.content.SharedPreferences.class), null, null), (Client) ((Injector) obj3).get(ProviderKeys.forClass(Client.class), null, null), (AccountSession) ((Injector) obj3).get(ProviderKeys.forClass(AccountSession.class), null, null), (SettingsStore) ((Injector) obj3).get(ProviderKeys.forClass(SettingsStore.class), null, null), (ToggleState) ((Injector) obj3).get(ProviderKeys.forClass(ToggleState.class), null, null), (ActionJobQueue) ((Injector) obj3).get(ProviderKeys.forClass(ActionJobQueue.class), null, null), (Analytics) ((Injector) obj3).get(ProviderKeys.forClass(Analytics.class), null, null), (kotlinx.coroutines.CoroutineScope) ((Injector) obj3).get(ProviderKeys.forClass(kotlinx.coroutines.CoroutineScope.class), null, null));
            case 220:
                // Actions 220 and 356 return an INSTANCE field and action 285 returns
                // Logger.getSharedInstance(). These three hand out an existing object instead of
                // building one.
                return IoDispatcher.INSTANCE;
            case 35:
                return new CacheImpl((BillingRepository) ((Injector) obj3).get(ProviderKeys.forClass(ContinuationOwner.class), null, null));
            case 36:
                // Actions 36, 37, 253 to 284, 286 to 288, 290 to 292, 322, 323, 329 to 332, 334
                // and 357 each return a new instance built with no arguments.
                return new ItemObserverHub();
            case 37:
                return new ThrottleFactory();
            case 253:
                return new ProjectionHolder();
            case 254:
                return new AbVariantStore();
            case 256:
                return new ArchiveDownloadManager();
            case 257:
                return new BadgeStyle();
            case 258:
                return new CollectionConfiguration();
            case 259:
                return new EventDispatcher();
            case 260:
                return new FlavorPreferences();
            case 261:
                return new ImportSource();
            case 262:
                return new ImportValidator();
            case 263:
                return new LegacyTarget();
            case 264:
                return new MediaBuffer();
            case 265:
                return new Mux();
            case 266:
                return new PermissionsManager();
            case 267:
                return new PurchaseSettings();
            case 268:
                return new RatingTracker();
            case 269:
                return new RepositoryController();
            case 270:
                return new SettingsExporter();
            case 271:
                return new SettingsImporter();
            case 272:
                return new SettingsReader();
            case 273:
                return new SettingsValidator();
            case 274:
                return new SettingsWriter();
            case 275:
                return new ShortcutEvents();
            case 276:
                return new ThemeSettings();
            case 277:
                return new WidgetSettings();
            case 255:
                return new Uploader();
            case 278:
                return new ActivityStateHolder();
            case 279:
                return new NuLog();
            case 280:
                return new TimeProvider();
            case 281:
                return new PopupDataSource();
            case 282:
                return new ValueHolder();
            case 283:
                return new AnalyticsEvents();
            case 284:
                return new IconSource3();
            case 285:
                return Logger.getSharedInstance();
            case 286:
                return new BackgroundExecutor();
            case 287:
                return new dralalio.launcher.core.startup.KoinInitializer();
            case 288:
                return new core.PopupStyle();
            case 289:
                // Action 289 resolves EventBus twice: once for TextHelperCompanion and once for
                // the new NewYearStatisticsNotice handed to it. That notice also gets Context and
                // SharedPreferences.
                return new TextHelperCompanion((EventBus) ((Injector) obj3).get(ProviderKeys.forClass(EventBus.class), null, null), new NewYearStatisticsNotice((Context) ((Injector) obj3).get(ProviderKeys.forClass(Context.class), null, null), (SharedPreferences) ((Injector) obj3).get(ProviderKeys.forClass(SharedPreferences.class), null, null), (EventBus) ((Injector) obj3).get(ProviderKeys.forClass(EventBus.class), null, null)));
            case 290:
                return new DeviceStateService();
            case 320:
                // Action 320 builds PageState from seven dependencies, resolved in constructor
                // order.
                return new PageState((Client) ((Injector) obj3).get(ProviderKeys.forClass(Client.class), null, null), (MulticastTransport) ((Injector) obj3).get(ProviderKeys.forClass(MulticastTransport.class), null, null), (SettingsBase) ((Injector) obj3).get(ProviderKeys.forClass(SettingsBase.class), null, null), (Payload) ((Injector) obj3).get(ProviderKeys.forClass(Payload.class), null, null), (Analytics) ((Injector) obj3).get(ProviderKeys.forClass(Analytics.class), null, null), (ToolbarHost) ((Injector) obj3).get(ProviderKeys.forClass(ToolbarHost.class), null, null), (SettingsStore) ((Injector) obj3).get(ProviderKeys.forClass(SettingsStore.class), null, null));
            case 321:
                return new Navigator((ChangeListener2) ((Injector) obj3).get(ProviderKeys.forClass(ChangeListener2.class), null, null), (WidgetCreator) ((Injector) obj3).get(ProviderKeys.forClass(WidgetCreator.class), null, null), (DetailsRef) ((Injector) obj3).get(ProviderKeys.forClass(DetailsRef.class), null, null));
            case 322:
                return new ItemStyle();
            case 323:
                return new ContextRegistry();
            case 324:
                return new SettingsValues((Context) ((Injector) obj3).get(ProviderKeys.forClass(Context.class), null, null), (AppClock) ((Injector) obj3).get(ProviderKeys.forClass(AppClock.class), null, null));
            case 325:
                // Action 325 builds DialogHostImpl from four dependencies, one of them the
                // PriceFormatter type. Action 326 constructs DefaultPriceFormatter from Context.
                return new DialogHostImpl((PurchaseScreenConfig) ((Injector) obj3).get(ProviderKeys.forClass(PurchaseScreenConfig.class), null, null), (PriceFormatter) ((Injector) obj3).get(ProviderKeys.forClass(PriceFormatter.class), null, null), (PurchaseSource) ((Injector) obj3).get(ProviderKeys.forClass(PurchaseSource.class), null, null), (UsageRepository) ((Injector) obj3).get(ProviderKeys.forClass(UsageRepository.class), null, null));
            case 326:
                return new DefaultPriceFormatter((Context) ((Injector) obj3).get(ProviderKeys.forClass(Context.class), null, null));
            case 327:
                // Action 327 depends on DrawerItemFactory, the type that action 27 constructs.
                return new AppOptionsState((DrawerItemFactory) ((Injector) obj3).get(ProviderKeys.forClass(DrawerItemFactory.class), null, null), (AccountSession) ((Injector) obj3).get(ProviderKeys.forClass(AccountSession.class), null, null), (DetailsRef) ((Injector) obj3).get(ProviderKeys.forClass(DetailsRef.class), null, null));
            case 328:
                return new ParentState((Dock) ((Injector) obj3).get(ProviderKeys.forClass(Dock.class), null, null), (Marker20) ((Injector) obj3).get(ProviderKeys.forClass(Marker20.class), null, null), (ChangeListener2) ((Injector) obj3).get(ProviderKeys.forClass(ChangeListener2.class), null, null), (Body) ((Injector) obj3).get(ProviderKeys.forClass(Body.class), null, null));
            case 329:
                return new PackageHelper();
            case 330:
                return new PackTarget();
            case 331:
                return new WidgetSource();
            case 332:
                return new ConfigProvider();
            case 333:
                // Action 333 resolves SessionManager and builds a UserDataLoader. The loader's
                // DataRepository receives SharedPreferences wrapped in a CompletableDeferred that
                // is already completed with that value, so anything awaiting it resumes at once.
                return new dralalio.launcher.niagarald.NiagaraldClientImpl((dralalio.launcher.niagarald.SessionManager) ((Injector) obj3).get(ProviderKeys.forClass(dralalio.launcher.niagarald.SessionManager.class), null, null), new UserDataLoader((Context) ((Injector) obj3).get(ProviderKeys.forClass(Context.class), null, null), new DataRepository(kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred((SharedPreferences) ((Injector) obj3).get(ProviderKeys.forClass(SharedPreferences.class), null, null)))));
            case 334:
                return new CustomIconUploadTask();
            case 335:
                // Action 335 gets the WorkManager instance for the injected Context and an
                // immutable Map.of that maps key 3 to the UsageReportUploadWorker class.
                return new JobsDispatcherImpl(androidx.work.WorkManager.getInstance((Context) ((Injector) obj3).get(ProviderKeys.forClass(Context.class), null, null)),
                        java.util.Map.<Integer, Class<? extends androidx.work.ListenableWorker>>of(3, dralalio.launcher.usage.report.UsageReportUploadWorker.class));
            case 356:
                return Metrics.INSTANCE;
            case 357:
                return new InviteSource();
            case 358:
                // Action 358 combines PurchaseScreenConfig with ActionJobQueue.
                return new NetworkStateModel((PurchaseScreenConfig) ((Injector) obj3).get(ProviderKeys.forClass(PurchaseScreenConfig.class), null, null),
                        (ActionJobQueue) ((Injector) obj3).get(ProviderKeys.forClass(ActionJobQueue.class), null, null));
            case 291:
                return new AppHost();
            case 292:
                return new WidgetBinderConfig();
            case 293:
                // Action 293 builds ShortcutDuplicates from ShortcutDao and Grid. Here ShortcutDao
                // comes from its own class key, not from the Database accessor that action 17
                // returns.
                return new ShortcutDuplicates((ShortcutDao) ((Injector) obj3).get(ProviderKeys.forClass(ShortcutDao.class), null, null), (Grid) ((Injector) obj3).get(ProviderKeys.forClass(Grid.class), null, null));
            case 294:
                // Action 294 uses the PackageChangeHandlers.of factory with nine resolved
                // dependencies.
                return PackageChangeHandlers.of((LauncherAppsMonitor) ((Injector) obj3).get(ProviderKeys.forClass(LauncherSettings.class), null, null), (AppScope) ((Injector) obj3).get(ProviderKeys.forClass(AppScope.class), null, null), (EmptyMarker) ((Injector) obj3).get(ProviderKeys.forClass(EmptyMarker.class), null, null), (dralalio.launcher.savesystem.Database) ((Injector) obj3).get(ProviderKeys.forClass(dralalio.launcher.savesystem.Database.class), null, null), (UserProfileManager) ((Injector) obj3).get(ProviderKeys.forClass(UserProfileManager.class), null, null), (Builder) ((Injector) obj3).get(ProviderKeys.forClass(Builder.class), null, null), (PackageManager) ((Injector) obj3).get(ProviderKeys.forClass(PackageManager.class), null, null), (SharedPreferences) ((Injector) obj3).get(ProviderKeys.forClass(SharedPreferences.class), null, null), (Formatter) ((Injector) obj3).get(ProviderKeys.forClass(Formatter.class), null, null));
            default:
                // Every code without its own case, 29 included, builds AppCatalog from Context,
                // UserProfileManager, Defaults, AppResolver and Client. AppCatalog is itself one
                // of the dependencies that action 25 resolves.
                return new AppCatalog((Context) ((Injector) obj3).get(ProviderKeys.forClass(Context.class), null, null), (UserProfileManager) ((Injector) obj3).get(ProviderKeys.forClass(UserProfileManager.class), null, null), (Defaults) ((Injector) obj3).get(ProviderKeys.forClass(Defaults.class), null, null), (AppResolver) ((Injector) obj3).get(ProviderKeys.forClass(AppResolver.class), null, null), (Client) ((Injector) obj3).get(ProviderKeys.forClass(Client.class), null, null));
        }
    }
}
