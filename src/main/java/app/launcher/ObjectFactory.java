/*
 * Implements one two-argument callback whose behaviour is fixed by an integer given at
 * construction, so one class can serve as many small factory and click-handler functions. Most
 * branches treat the first argument as an Injector and request each constructor dependency through
 * ProviderKeys.of(type). They then return a newly built object, and the second argument is cast to
 * Args but never read. Three branches treat the arguments as a receiver and a View and return
 * Unit.INSTANCE, and three more return single fields of a SettingsBundle. Every other index falls
 * into the default branch, which checks the default JSON options and builds a JsonFormat from
 * them.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import dralalio.launcher.savesystem.Database;
import kotlin.Unit;

/**
 * Creates the injected components and view actions selected by {@link #factoryIndex}.
 */
public final class ObjectFactory implements ScopedAction {
    /**
     * Selects the branch of invoke. It is final and set only in the constructor, so an instance
     * always performs the same action. Values 0 to 28 pick a named case, and any other value,
     * negative ones included, reaches the default JSON branch.
     */
    public final int factoryIndex;

    /**
     * No range check is made, so an index with no matching case is not rejected here but later
     * selects the default branch.
     */
    public ObjectFactory(int index) {
        factoryIndex = index;
    }

    /**
     * The runtime types of target and argument depend on the branch: (Injector, Args) for built
     * objects and settings fields, and (ThemeState, View) or (ActionEvent, View) for view actions.
     * A wrong target type throws ClassCastException at the first cast, before any lookup. A null
     * argument passes its cast, since casting null always succeeds in Java. Inside a branch,
     * dependencies are requested in the written order, so if one lookup throws, the later ones are
     * never requested and nothing is constructed.
     */
    @Override
    public final Object invoke(Object target, Object argument) {
        switch (factoryIndex) {
            // Resolves a single Defaults instance and returns a new ClientRef built from it. Like
            // every injection branch, it builds a new object on each call, because this factory
            // keeps no cache of its own.
            case 0:
                {
                    Injector injector = (Injector) target;
                    Args args = (Args) argument;
                    Defaults defaults = (Defaults) injector.get(ProviderKeys.of(Defaults.class),
                            null, null);
                    return new ClientRef(defaults);
                }
            case 1:
                {
                    Injector injector = (Injector) target;
                    Args args = (Args) argument;
                    Body body = (Body) injector.get(ProviderKeys.of(Body.class),
                            null, null);
                    SearchHandler searchHandler = (SearchHandler) injector.get(ProviderKeys.of(SearchHandler.class),
                            null, null);
                    LegacyTarget legacyTarget = (LegacyTarget) injector.get(ProviderKeys.of(LegacyTarget.class),
                            null, null);
                    // Engine is built from Body, SearchHandler and LegacyTarget, in that order.
                    // Engine is also one of the types that case 15 requests from the injector.
                    return new Engine(body, searchHandler, legacyTarget);
                }
            case 2:
                {
                    Injector injector = (Injector) target;
                    Args args = (Args) argument;
                    ConnectionFlow connectionFlow = (ConnectionFlow) injector.get(ProviderKeys.of(ConnectionFlow.class),
                            null, null);
                    WidgetPicker widgetPicker = (WidgetPicker) injector.get(ProviderKeys.of(WidgetPicker.class),
                            null, null);
                    SearchHandler searchHandler = (SearchHandler) injector.get(ProviderKeys.of(SearchHandler.class),
                            null, null);
                    // SearchHandler and WidgetPicker are also requested by other branches. Each
                    // request goes back to the injector, so the injector's bindings decide whether
                    // branches share one instance, not this code.
                    return new PanelController(connectionFlow, widgetPicker, searchHandler);
                }
            case 3:
                {
                    Injector injector = (Injector) target;
                    Args args = (Args) argument;
                    // The DockState key is requested, but the result is cast to Payload. This
                    // branch therefore needs the object bound under DockState to also be a
                    // Payload; otherwise the cast throws before UserProfileManager is looked up.
                    // Case 17 relies on the same double role.
                    Payload dockState = (Payload) injector.get(ProviderKeys.of(DockState.class),
                            null, null);
                    UserProfileManager userProfileManager = (UserProfileManager) injector.get(ProviderKeys.of(UserProfileManager.class),
                            null, null);
                    Client client = (Client) injector.get(ProviderKeys.of(Client.class),
                            null, null);
                    DrawerItemFactory drawerItemFactory = (DrawerItemFactory) injector.get(ProviderKeys.of(DrawerItemFactory.class),
                            null, null);
                    return new LayoutHolder(dockState, userProfileManager, client, drawerItemFactory);
                }
            case 4:
                {
                    Injector injector = (Injector) target;
                    Args args = (Args) argument;
                    Body body = (Body) injector.get(ProviderKeys.of(Body.class),
                            null, null);
                    DetailsRef detailsRef = (DetailsRef) injector.get(ProviderKeys.of(DetailsRef.class),
                            null, null);
                    // Body and DetailsRef, the same pair that case 9 resolves, are passed to
                    // GestureHandler in lookup order.
                    return new GestureHandler(body, detailsRef);
                }
            case 5:
                {
                    Injector injector = (Injector) target;
                    Args args = (Args) argument;
                    DetailsRef detailsRef = (DetailsRef) injector.get(ProviderKeys.of(DetailsRef.class),
                            null, null);
                    // TaskQueue depends only on DetailsRef, the key that more branches here
                    // request than any other.
                    return new TaskQueue(detailsRef);
                }
            case 6:
                {
                    Injector injector = (Injector) target;
                    Args args = (Args) argument;
                    DetailsRef detailsRef = (DetailsRef) injector.get(ProviderKeys.of(DetailsRef.class),
                            null, null);
                    injector.get(ProviderKeys.of(BindingResolver.class),
                            null, null);
                    // Always fails once the dependencies have been resolved.
                    throw new ClassCastException();
                }
            case 7:
                {
                    Injector injector = (Injector) target;
                    Args args = (Args) argument;
                    DetailsRef detailsRef = (DetailsRef) injector.get(ProviderKeys.of(DetailsRef.class),
                            null, null);
                    return new TemplateRef();
                }
            case 8:
                {
                    Injector injector = (Injector) target;
                    Args args = (Args) argument;
                    DetailsRef detailsRef = (DetailsRef) injector.get(ProviderKeys.of(DetailsRef.class),
                            null, null);
                    TextSource textSource = (TextSource) injector.get(ProviderKeys.of(TextSource.class),
                            null, null);
                    ResourceCallback resourceCallback = (ResourceCallback) injector.get(ProviderKeys.of(ResourceCallback.class),
                            null, null);
                    // The ActionContext built here is also a type that case 21 requests from the
                    // injector for HomeScreenModel.
                    return new ActionContext(detailsRef, textSource, resourceCallback);
                }
            case 9:
                {
                    Injector injector = (Injector) target;
                    Args args = (Args) argument;
                    Body body = (Body) injector.get(ProviderKeys.of(Body.class),
                            null, null);
                    DetailsRef detailsRef = (DetailsRef) injector.get(ProviderKeys.of(DetailsRef.class),
                            null, null);
                    // The usage breaker's leisure apps screen parts (SessionState, also bound as Pings)
                    return new SessionState(body, detailsRef);
                }
            case 10:
                {
                    Injector injector = (Injector) target;
                    Args args = (Args) argument;
                    DetailsRef detailsRef = (DetailsRef) injector.get(ProviderKeys.of(DetailsRef.class),
                            null, null);
                    return new PermissionDetails(detailsRef);
                }
            case 11:
                {
                    Injector injector = (Injector) target;
                    Args args = (Args) argument;
                    // Resolves 21 dependencies and passes them to MulticastTransport in the same
                    // order. The Android Context is fetched from the injector like any other
                    // dependency, keyed by its framework class rather than taken from a receiver.
                    Context context = (Context) injector.get(ProviderKeys.of(Context.class),
                            null, null);
                    Database database = (Database) injector.get(ProviderKeys.of(Database.class),
                            null, null);
                    Body body = (Body) injector.get(ProviderKeys.of(Body.class),
                            null, null);
                    EmptyMarker emptyMarker = (EmptyMarker) injector.get(ProviderKeys.of(EmptyMarker.class),
                            null, null);
                    UserProfileManager userProfileManager = (UserProfileManager) injector.get(ProviderKeys.of(UserProfileManager.class),
                            null, null);
                    PermissionChecker permissionChecker = (PermissionChecker) injector.get(ProviderKeys.of(PermissionChecker.class),
                            null, null);
                    ContactSearcher contactSearcher = (ContactSearcher) injector.get(ProviderKeys.of(ContactSearcher.class),
                            null, null);
                    Defaults defaults = (Defaults) injector.get(ProviderKeys.of(Defaults.class),
                            null, null);
                    AlarmScheduler alarmScheduler = (AlarmScheduler) injector.get(ProviderKeys.of(AlarmScheduler.class),
                            null, null);
                    Wrapper wrapper = (Wrapper) injector.get(ProviderKeys.of(Wrapper.class),
                            null, null);
                    SettingsBase settingsBase = (SettingsBase) injector.get(ProviderKeys.of(SettingsBase.class),
                            null, null);
                    WidgetMarker widgetMarker = (WidgetMarker) injector.get(ProviderKeys.of(WidgetMarker.class),
                            null, null);
                    ActionErrorSink actionErrorSink = (ActionErrorSink) injector.get(ProviderKeys.of(ActionErrorSink.class),
                            null, null);
                    WebSearchSuggestions webSearchSuggestions = (WebSearchSuggestions) injector.get(ProviderKeys.of(WebSearchSuggestions.class),
                            null, null);
                    AppContextHolder appContextHolder = (AppContextHolder) injector.get(ProviderKeys.of(AppContextHolder.class),
                            null, null);
                    Drawer drawer = (Drawer) injector.get(ProviderKeys.of(Drawer.class),
                            null, null);
                    Client client = (Client) injector.get(ProviderKeys.of(Client.class),
                            null, null);
                    AppItemPair appItemPair = (AppItemPair) injector.get(ProviderKeys.of(AppItemPair.class),
                            null, null);
                    RequestFactory requestFactory = (RequestFactory) injector.get(ProviderKeys.of(RequestFactory.class),
                            null, null);
                    DrawerItemFactory drawerItemFactory = (DrawerItemFactory) injector.get(ProviderKeys.of(DrawerItemFactory.class),
                            null, null);
                    ContextCacheProvider contextCacheProvider = (ContextCacheProvider) injector.get(ProviderKeys.of(ContextCacheProvider.class),
                            null, null);
                    // The argument list must stay aligned with the MulticastTransport constructor.
                    // Neighbouring parameters of compatible types could be swapped without a
                    // compile error. MulticastTransport is also the type that case 22 requests for
                    // AppDrawerModel.
                    return new MulticastTransport(context, database, body, emptyMarker, userProfileManager,
                            permissionChecker, contactSearcher, defaults, alarmScheduler, wrapper, settingsBase,
                            widgetMarker, actionErrorSink, webSearchSuggestions, appContextHolder, drawer, client,
                            appItemPair, requestFactory, drawerItemFactory, contextCacheProvider);
                }
            case 12:
                {
                    Injector injector = (Injector) target;
                    Args args = (Args) argument;
                    DrawerItemFactory drawerItemFactory = (DrawerItemFactory) injector.get(ProviderKeys.of(DrawerItemFactory.class),
                            null, null);
                    AccountSession accountSession = (AccountSession) injector.get(ProviderKeys.of(AccountSession.class),
                            null, null);
                    DetailsRef detailsRef = (DetailsRef) injector.get(ProviderKeys.of(DetailsRef.class),
                            null, null);
                    // DrawerSession takes its three inputs in lookup order. AccountSession is
                    // requested only in this branch.
                    return new DrawerSession(drawerItemFactory, accountSession, detailsRef);
                }
            case 13:
                {
                    Injector injector = (Injector) target;
                    Args args = (Args) argument;
                    EmptyMarker emptyMarker = (EmptyMarker) injector.get(ProviderKeys.of(EmptyMarker.class),
                            null, null);
                    // The lambda captures the EmptyMarker already resolved above. Every later call
                    // of the supplier returns that same instance and never goes back to the
                    // injector. Resolution happens eagerly when this branch runs, not when
                    // ItemHolder first reads the value.
                    return new ItemHolder(() -> emptyMarker);
                }
            case 14:
                {
                    Injector injector = (Injector) target;
                    Args args = (Args) argument;
                    DetailsRef detailsRef = (DetailsRef) injector.get(ProviderKeys.of(DetailsRef.class),
                            null, null);
                    TextSource textSource = (TextSource) injector.get(ProviderKeys.of(TextSource.class),
                            null, null);
                    ResourceCallback resourceCallback = (ResourceCallback) injector.get(ProviderKeys.of(ResourceCallback.class),
                            null, null);
                    ProfileCoordinator profileCoordinator = (ProfileCoordinator) injector.get(ProviderKeys.of(ProfileCoordinator.class),
                            null, null);
                    SearchHandler searchHandler = (SearchHandler) injector.get(ProviderKeys.of(SearchHandler.class),
                            null, null);
                    BackgroundScope backgroundScope = (BackgroundScope) injector.get(ProviderKeys.of(BackgroundScope.class),
                            null, null);
                    SettingsBase settingsBase = (SettingsBase) injector.get(ProviderKeys.of(SettingsBase.class),
                            null, null);
                    // Seven dependencies, among them BackgroundScope and SettingsBase, are passed
                    // straight into WidgetController in the order they were resolved.
                    return new WidgetController(detailsRef, textSource, resourceCallback, profileCoordinator,
                            searchHandler, backgroundScope, settingsBase);
                }
            case 15:
                {
                    Injector injector = (Injector) target;
                    Args args = (Args) argument;
                    // DockState is used here under its own type, unlike cases 3 and 17, which cast
                    // the same lookup to Payload.
                    DockState dockState = (DockState) injector.get(ProviderKeys.of(DockState.class),
                            null, null);
                    Engine engine = (Engine) injector.get(ProviderKeys.of(Engine.class),
                            null, null);
                    ActionErrorSink actionErrorSink = (ActionErrorSink) injector.get(ProviderKeys.of(ActionErrorSink.class),
                            null, null);
                    RequestFactory requestFactory = (RequestFactory) injector.get(ProviderKeys.of(RequestFactory.class),
                            null, null);
                    return new DefaultThemeStore(dockState, engine, actionErrorSink, requestFactory);
                }
            case 16:
                {
                    Injector injector = (Injector) target;
                    Args args = (Args) argument;
                    DetailsRef detailsRef = (DetailsRef) injector.get(ProviderKeys.of(DetailsRef.class),
                            null, null);
                    return new MessageView();
                }
            case 17:
                {
                    Injector injector = (Injector) target;
                    Args args = (Args) argument;
                    DockState dockState = (DockState) injector.get(ProviderKeys.of(DockState.class),
                            null, null);
                    // The explicit Payload cast needs the DockState binding to implement Payload.
                    // The ValueHolder2 produced here is the type that case 21 requests and stores
                    // as dockController.
                    return new ValueHolder2((Payload) dockState);
                }
            case 18:
                {
                    Injector injector = (Injector) target;
                    Args args = (Args) argument;
                    AlertTimeSource alertTimeSource = (AlertTimeSource) injector.get(ProviderKeys.of(AlertTimeSource.class),
                            null, null);
                    UserProfileManager userProfileManager = (UserProfileManager) injector.get(ProviderKeys.of(UserProfileManager.class),
                            null, null);
                    // Tagged is the third lookup but is passed first to AlertDependencies, under
                    // the local name menuFactory. Lookup order only decides which failure surfaces
                    // first, while the constructor order is fixed by AlertDependencies.
                    Tagged menuFactory = (Tagged) injector.get(ProviderKeys.of(Tagged.class),
                            null, null);
                    IconSource iconSource = (IconSource) injector.get(ProviderKeys.of(IconSource.class),
                            null, null);
                    return new AlertDependencies(menuFactory, iconSource, alertTimeSource, userProfileManager);
                }
            case 19:
                {
                    Injector injector = (Injector) target;
                    Args args = (Args) argument;
                    Body body = (Body) injector.get(ProviderKeys.of(Body.class),
                            null, null);
                    SearchHandler searchHandler = (SearchHandler) injector.get(ProviderKeys.of(SearchHandler.class),
                            null, null);
                    // AppIconSize needs only Body and SearchHandler, a pair that case 1 also
                    // resolves.
                    return new AppIconSize(body, searchHandler);
                }
            case 20:
                {
                    Injector injector = (Injector) target;
                    Args args = (Args) argument;
                    // Resolves 19 dependencies and passes them to WidgetProvider in the same
                    // order. The local names do not describe their declared types, so go by the
                    // class given to ProviderKeys.of when adding, removing or moving a parameter.
                    Payload2 balancer = (Payload2) injector.get(ProviderKeys.of(Payload2.class),
                            null, null);
                    AppContext2 appScope = (AppContext2) injector.get(ProviderKeys.of(AppContext2.class),
                            null, null);
                    Overlay messageView = (Overlay) injector.get(ProviderKeys.of(Overlay.class),
                            null, null);
                    Sizer templateRef = (Sizer) injector.get(ProviderKeys.of(Sizer.class),
                            null, null);
                    Tagged alertTimeSource = (Tagged) injector.get(ProviderKeys.of(Tagged.class),
                            null, null);
                    TouchListener defaultScope = (TouchListener) injector.get(ProviderKeys.of(TouchListener.class),
                            null, null);
                    ScreenController widgetPicker = (ScreenController) injector.get(ProviderKeys.of(ScreenController.class),
                            null, null);
                    ConnectionFlow connectionFlow = (ConnectionFlow) injector.get(ProviderKeys.of(ConnectionFlow.class),
                            null, null);
                    Images nonFatalErrorSink = (Images) injector.get(ProviderKeys.of(Images.class),
                            null, null);
                    HomeScrollViewModel logging = (HomeScrollViewModel) injector.get(ProviderKeys.of(HomeScrollViewModel.class),
                            null, null);
                    Body body = (Body) injector.get(ProviderKeys.of(Body.class),
                            null, null);
                    ScrollPosition developmentUtils = (ScrollPosition) injector.get(ProviderKeys.of(ScrollPosition.class),
                            null, null);
                    ActionRegistry changeListener = (ActionRegistry) injector.get(ProviderKeys.of(ActionRegistry.class),
                            null, null);
                    HomeController themeManager = (HomeController) injector.get(ProviderKeys.of(HomeController.class),
                            null, null);
                    MorningModeToggler fontProvider = (MorningModeToggler) injector.get(ProviderKeys.of(MorningModeToggler.class),
                            null, null);
                    MorningModeScheduler notificationListener = (MorningModeScheduler) injector.get(ProviderKeys.of(MorningModeScheduler.class),
                            null, null);
                    SelectorModule usageTracker = (SelectorModule) injector.get(ProviderKeys.of(SelectorModule.class),
                            null, null);
                    Tagged2 legacyTarget = (Tagged2) injector.get(ProviderKeys.of(Tagged2.class),
                            null, null);
                    SizeFactorModule shortcutStore = (SizeFactorModule) injector.get(ProviderKeys.of(SizeFactorModule.class),
                            null, null);
                    return new WidgetProvider(balancer, appScope, messageView, templateRef, alertTimeSource,
                            defaultScope, widgetPicker, connectionFlow, nonFatalErrorSink, logging, body,
                            developmentUtils, changeListener, themeManager, fontProvider, notificationListener,
                            usageTracker, legacyTarget, shortcutStore);
                }
            case 21:
                {
                    Injector injector = (Injector) target;
                    Args args = (Args) argument;
                    // HomeScreenModel takes 15 dependencies. ActionContext and ValueHolder2 among
                    // them are types that cases 8 and 17 construct. SharedPreferences is fetched
                    // from the injector by its Android interface rather than opened from a Context
                    // here.
                    SearchHandler searchHandler = (SearchHandler) injector.get(ProviderKeys.of(SearchHandler.class),
                            null, null);
                    SharedPreferences preferences = (SharedPreferences) injector.get(ProviderKeys.of(SharedPreferences.class),
                            null, null);
                    IconPackManager iconPackManager = (IconPackManager) injector.get(ProviderKeys.of(IconPackManager.class),
                            null, null);
                    AppListSource appListSource = (AppListSource) injector.get(ProviderKeys.of(AppListSource.class),
                            null, null);
                    Body body = (Body) injector.get(ProviderKeys.of(Body.class),
                            null, null);
                    EmptyMarker emptyMarker = (EmptyMarker) injector.get(ProviderKeys.of(EmptyMarker.class),
                            null, null);
                    BadgeCounter badgeCounter = (BadgeCounter) injector.get(ProviderKeys.of(BadgeCounter.class),
                            null, null);
                    HiddenAppsStore hiddenAppsStore = (HiddenAppsStore) injector.get(ProviderKeys.of(HiddenAppsStore.class),
                            null, null);
                    ActionContext actionContext = (ActionContext) injector.get(ProviderKeys.of(ActionContext.class),
                            null, null);
                    SearchIndex searchIndex = (SearchIndex) injector.get(ProviderKeys.of(SearchIndex.class),
                            null, null);
                    WidgetPicker widgetPicker = (WidgetPicker) injector.get(ProviderKeys.of(WidgetPicker.class),
                            null, null);
                    ClockSource clockSource = (ClockSource) injector.get(ProviderKeys.of(ClockSource.class),
                            null, null);
                    WidgetMarker widgetMarker = (WidgetMarker) injector.get(ProviderKeys.of(WidgetMarker.class),
                            null, null);
                    HapticFeedback hapticFeedback = (HapticFeedback) injector.get(ProviderKeys.of(HapticFeedback.class),
                            null, null);
                    ValueHolder2 dockController = (ValueHolder2) injector.get(ProviderKeys.of(ValueHolder2.class),
                            null, null);
                    return new HomeScreenModel(searchHandler, preferences, iconPackManager, appListSource, body,
                            emptyMarker, badgeCounter, hiddenAppsStore, actionContext, searchIndex, widgetPicker,
                            clockSource, widgetMarker, hapticFeedback, dockController);
                }
            case 22:
                {
                    Injector injector = (Injector) target;
                    Args args = (Args) argument;
                    DockState dockState = (DockState) injector.get(ProviderKeys.of(DockState.class),
                            null, null);
                    AppListSource appListSource = (AppListSource) injector.get(ProviderKeys.of(AppListSource.class),
                            null, null);
                    NonFatalErrorSink nonFatalErrorSink = (NonFatalErrorSink) injector.get(ProviderKeys.of(NonFatalErrorSink.class),
                            null, null);
                    MulticastTransport multicastTransport = (MulticastTransport) injector.get(ProviderKeys.of(MulticastTransport.class),
                            null, null);
                    SettingsBase settingsBase = (SettingsBase) injector.get(ProviderKeys.of(SettingsBase.class),
                            null, null);
                    Client client = (Client) injector.get(ProviderKeys.of(Client.class),
                            null, null);
                    UsageTracker usageTracker = (UsageTracker) injector.get(ProviderKeys.of(UsageTracker.class),
                            null, null);
                    // AppDrawerModel receives the seven resolved values in lookup order, including
                    // the MulticastTransport that case 11 constructs.
                    return new AppDrawerModel(dockState, appListSource, nonFatalErrorSink, multicastTransport,
                            settingsBase, client, usageTracker);
                }
            case 23:
                {
                    ThemeState sheetView = (ThemeState) target;
                    View view = (View) argument;
                    // The View argument is cast but not read. A fixed help page is opened through
                    // the Context held by the ThemeState target.
                    ResultKt.openUrl(sheetView.context,
                            "https://help.app.example/article/102-launcher-not-staying-as-default");
                    // Returning Unit.INSTANCE rather than null lets this branch satisfy a Kotlin
                    // function type that returns Unit.
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    ThemeState sheetView = (ThemeState) target;
                    View view = (View) argument;
                    // Has the same shape as case 23, with a different fixed help page opened
                    // through the same ThemeState context.
                    ResultKt.openUrl(sheetView.context,
                            "https://help.app.example/article/136-severe-issues");
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    ActionEvent event = (ActionEvent) target;
                    View view = (View) argument;
                    // Both casts still run, so a wrong target type throws even though the branch
                    // otherwise just returns Unit.
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    Injector injector = (Injector) target;
                    Args args = (Args) argument;
                    // Cases 26 to 28 each resolve SettingsBundle again and return one of its
                    // fields: preferences, settings or scope. Whether the three calls see the same
                    // bundle depends on how the injector scopes that binding.
                    return ((SettingsBundle) injector.get(ProviderKeys.of(SettingsBundle.class),
                            null, null)).preferences;
                }
            case 27:
                {
                    Injector injector = (Injector) target;
                    Args args = (Args) argument;
                    return ((SettingsBundle) injector.get(ProviderKeys.of(SettingsBundle.class),
                            null, null)).settings;
                }
            case 28:
                {
                    Injector injector = (Injector) target;
                    Args args = (Args) argument;
                    return ((SettingsBundle) injector.get(ProviderKeys.of(SettingsBundle.class),
                            null, null)).scope;
                }
            default:
                {
                    // Reached for index 29 and for any value outside 0 to 28. It reads the shared
                    // DefaultJson options and checks the preconditions that the error messages tie
                    // to array polymorphism. It then copies the options into a new JsonFormat, and
                    // because it only reads fields, DefaultJson itself is left unchanged.
                    Injector injector = (Injector) target;
                    Args args = (Args) argument;
                    JsonFormatOptions base = DefaultJson.INSTANCE.options;
                    String classDiscriminator = base.classDiscriminator;
                    // Only the discriminator name "type" is accepted. Any other name, for example
                    // "kind", throws before the mode is checked.
                    if (!Checks.areEqual(classDiscriminator, "type")) {
                        throw new IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified");
                    }
                    int classDiscriminatorMode = base.classDiscriminatorMode;
                    // 3 is the default polymorphic discriminator mode
                    if (classDiscriminatorMode != 3) {
                        throw new IllegalArgumentException("useArrayPolymorphism option can only be used if classDiscriminatorMode in a default POLYMORPHIC state.");
                    }
                    boolean prettyPrint = base.prettyPrint;
                    String prettyPrintIndent = base.prettyPrintIndent;
                    // With pretty printing off, the indent must be exactly four spaces, so an
                    // indent of two spaces throws here. With it on, four spaces skip the scan and
                    // any other indent is checked character by character. For example, "\t"
                    // passes, while "--" fails at its first '-', and the message ends with the
                    // whole offending indent.
                    if (!prettyPrint) {
                        if (!Checks.areEqual(prettyPrintIndent, "    ")) {
                            throw new IllegalArgumentException("Indent should not be specified when default printing mode is used");
                        }
                    } else if (!Checks.areEqual(prettyPrintIndent, "    ")) {
                        for (int i = 0; i < prettyPrintIndent.length(); i++) {
                            char charAt = prettyPrintIndent.charAt(i);
                            if (charAt != ' ' && charAt != '\t' && charAt != '\r' && charAt != '\n') {
                                String message = "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had "
                                        .concat(prettyPrintIndent).toString();
                                throw new IllegalArgumentException(message);
                            }
                        }
                    }
                    // These flags are carried over unchanged. They are read into locals only to be
                    // passed by position into the new options.
                    boolean useAlternativeNames = base.useAlternativeNames;
                    boolean decodeEnumsCaseInsensitive = base.decodeEnumsCaseInsensitive;
                    boolean encodeDefaults = base.encodeDefaults;
                    boolean allowStructuredMapKeys = base.allowStructuredMapKeys;
                    boolean explicitNulls = base.explicitNulls;
                    boolean coerceInputValues = base.coerceInputValues;
                    boolean allowTrailingComma = base.allowTrailingComma;
                    boolean allowComments = base.allowComments;
                    // The new options copy every field read from the base but pass four literal
                    // true values in fixed positions, whatever the base held there. The positional
                    // order must match the JsonFormatOptions constructor exactly, because many
                    // neighbouring parameters are booleans and a swap would still compile.
                    JsonFormatOptions options = new JsonFormatOptions(encodeDefaults, true, true,
                            allowStructuredMapKeys, prettyPrint, explicitNulls, prettyPrintIndent, coerceInputValues, true,
                            classDiscriminator, true, useAlternativeNames, decodeEnumsCaseInsensitive,
                            allowTrailingComma, allowComments, classDiscriminatorMode);
                    // A new JsonFormat is built on every call, so callers reaching this branch
                    // never share an instance through it.
                    return new JsonFormat(options);
                }
        }
    }
}
