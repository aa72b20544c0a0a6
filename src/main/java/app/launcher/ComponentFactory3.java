/*
 * Builds one launcher component per call from dependencies looked up in an Injector, and the
 * integer kind chosen at construction decides which type is built. invoke casts its first argument
 * to Injector and asks it for each constructor dependency, using the key ProviderKeys.keyOf
 * returns for that dependency's class. It casts each result to the expected type and passes it to
 * a new instance; the second argument is never read. Several cases look up types that other cases
 * here construct, such as Wrapper2, HomeScreenSet, ShortcutSet, PanelController, ColorScales and
 * AlphaScale, so the products form chains resolved through the injector rather than by direct
 * calls.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;

/**
 * Implements BinaryFunction so that one class serves as the builder for 29 numbered kinds, 0
 * through 28, plus a fallback. Callers pick the product by the number passed to the constructor.
 */
public final class ComponentFactory3 implements BinaryFunction {
    /**
     * Selects the switch branch in invoke. Because it is final, an instance keeps the same product
     * for its whole life, so new ComponentFactory3(24) always yields PreferenceStorage objects.
     */
    public final int kind;

    /**
     * Any int is accepted. Values outside 0 to 28, including negatives, are not rejected here;
     * they fall to the default branch and build AlphaScale.
     */
    public ComponentFactory3(final int kind) {
        this.kind = kind;
    }

    /**
     * Returns a newly constructed object on every call, since each branch ends in new. The first
     * argument must be an Injector: anything else raises ClassCastException at the cast, and a
     * null one raises NullPointerException at the first get. The second argument is ignored in
     * every branch, so callers may pass anything, including null. A lookup that returns an object
     * of the wrong type also fails with ClassCastException at its own cast.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Branches are listed from 28 down to 0, but a switch does not depend on that order. Every
        // case returns, so no branch falls through into the next.
        switch (this.kind) {
            case 28: {
                // Each case block declares its own scope local, so the cast is repeated per
                // branch. Every lookup passes null for the last two arguments of get.
                final Injector scope = (Injector)o;
                // Needs a ColorScales, the type case 27 constructs, which in turn needs the
                // AlphaScale type built by the default branch. Each link comes from the injector
                // rather than from calling this function directly.
                return new ScreenBinding((ColorScales)scope.get(ProviderKeys.keyOf(ColorScales.class), null, null), (ScreenController)scope.get(ProviderKeys.keyOf(ScreenController.class), null, null), (EmptyMarker)scope.get(ProviderKeys.keyOf(EmptyMarker.class), null, null), (HomeScrollViewModel)scope.get(ProviderKeys.keyOf(HomeScrollViewModel.class), null, null));
            }
            case 27: {
                final Injector scope = (Injector)o;
                return new ColorScales((Dock)scope.get(ProviderKeys.keyOf(Dock.class), null, null), (AppDependencies)scope.get(ProviderKeys.keyOf(AppDependencies.class), null, null), (IconPackLoader)scope.get(ProviderKeys.keyOf(IconPackLoader.class), null, null), (AlphaScale)scope.get(ProviderKeys.keyOf(AlphaScale.class), null, null));
            }
            case 26: {
                final Injector scope = (Injector)o;
                // The dependencies are resolved but the holder takes none of them
                scope.get(ProviderKeys.keyOf(AppEnvironment.class), null, null);
                scope.get(ProviderKeys.keyOf(Wrapper.class), null, null);
                scope.get(ProviderKeys.keyOf(DatabaseHelper.class), null, null);
                scope.get(ProviderKeys.keyOf(AppItemPair.class), null, null);
                scope.get(ProviderKeys.keyOf(LifecycleTracker.class), null, null);
                // EmptyHolder takes no arguments, so the five lookups above do not change what is
                // built. However, any exception one of them raises stops this line from running.
                return new EmptyHolder();
            }
            case 25: {
                final Injector scope = (Injector)o;
                // Shares the UserProfileManager, SharedPreferences and EmptyMarker keys with other
                // branches. Since the keys are identical, the injector alone decides whether those
                // branches receive one shared instance or separate ones.
                return new SearchItemFactory((ManagedProfileController)scope.get(ProviderKeys.keyOf(ManagedProfileController.class), null, null), (UserProfileManager)scope.get(ProviderKeys.keyOf(UserProfileManager.class), null, null), (Mailer)scope.get(ProviderKeys.keyOf(Mailer.class), null, null), (Events)scope.get(ProviderKeys.keyOf(Events.class), null, null), (EmptyMarker)scope.get(ProviderKeys.keyOf(EmptyMarker.class), null, null), (SharedPreferences)scope.get(ProviderKeys.keyOf(SharedPreferences.class), null, null));
            }
            case 24: {
                final Injector scope = (Injector)o;
                // Worked example: kind 24 resolves a Database from the imported savesystem package
                // and a SharedPreferences, then returns a PreferenceStorage built from both in
                // that argument order.
                return new PreferenceStorage((Database)scope.get(ProviderKeys.keyOf(Database.class), null, null), (SharedPreferences)scope.get(ProviderKeys.keyOf(SharedPreferences.class), null, null));
            }
            case 23: {
                final Injector scope = (Injector)o;
                return new TaskDispatcher((kotlinx.coroutines.CoroutineDispatcher)scope.get(ProviderKeys.keyOf(kotlinx.coroutines.CoroutineDispatcher.class), null, null));
            }
            case 22: {
                final Injector scope = (Injector)o;
                // PanelController is also a lookup target in case 20, which passes that type on to
                // LayoutAnimator.
                return new PanelController((AppEnvironment)scope.get(ProviderKeys.keyOf(AppEnvironment.class), null, null), (InviteSource)scope.get(ProviderKeys.keyOf(InviteSource.class), null, null), (IconLoader)scope.get(ProviderKeys.keyOf(IconLoader.class), null, null), (PinManager)scope.get(ProviderKeys.keyOf(PinManager.class), null, null));
            }
            case 21: {
                final Injector scope = (Injector)o;
                return new SystemBridge((LifecycleHub)scope.get(ProviderKeys.keyOf(LifecycleHub.class), null, null), (Compressor)scope.get(ProviderKeys.keyOf(Compressor.class), null, null), (Analytics2)scope.get(ProviderKeys.keyOf(Analytics2.class), null, null), (MigrationHelper)scope.get(ProviderKeys.keyOf(MigrationHelper.class), null, null), (WellbeingMigrationTipHelper)scope.get(ProviderKeys.keyOf(WellbeingMigrationTipHelper.class), null, null), (SystemModule)scope.get(ProviderKeys.keyOf(SystemModule.class), null, null));
            }
            case 20: {
                final Injector scope = (Injector)o;
                // Needs the PanelController type that case 22 constructs. It also requests
                // LifecycleHub and Analytics2, which case 21 requests too.
                return new LayoutAnimator((LifecycleHub)scope.get(ProviderKeys.keyOf(LifecycleHub.class), null, null), (PanelController)scope.get(ProviderKeys.keyOf(PanelController.class), null, null), (Analytics2)scope.get(ProviderKeys.keyOf(Analytics2.class), null, null), (ScreenController)scope.get(ProviderKeys.keyOf(ScreenController.class), null, null), (Tracker)scope.get(ProviderKeys.keyOf(Tracker.class), null, null), (Feed)scope.get(ProviderKeys.keyOf(Feed.class), null, null));
            }
            case 19: {
                final Injector scope = (Injector)o;
                return new ConfigBundle((ScreenController)scope.get(ProviderKeys.keyOf(ScreenController.class), null, null), (DimensionsManager)scope.get(ProviderKeys.keyOf(DimensionsManager.class), null, null), (SubscriptionState)scope.get(ProviderKeys.keyOf(SubscriptionState.class), null, null));
            }
            case 18: {
                final Injector scope = (Injector)o;
                // Wrapper2 is the type case 3 requests when it assembles a HomeScreenSet.
                return new Wrapper2((Images)scope.get(ProviderKeys.keyOf(Images.class), null, null), (Appearance)scope.get(ProviderKeys.keyOf(Appearance.class), null, null));
            }
            case 17: {
                final Injector scope = (Injector)o;
                // SharedPreferences is looked up before Context, but the Hints constructor takes
                // them in the opposite order. The locals keep lookup order separate from argument
                // order, and the compiler rejects a swap because the two types differ.
                final SharedPreferences preferences = (SharedPreferences)scope.get(ProviderKeys.keyOf(SharedPreferences.class), null, null);
                final Context context = (Context)scope.get(ProviderKeys.keyOf(Context.class), null, null);
                return new Hints(context, preferences);
            }
            case 16: {
                final Injector scope = (Injector)o;
                return new AppDaoHolder((ShortcutDao)scope.get(ProviderKeys.keyOf(ShortcutDao.class), null, null), (LauncherSettings)scope.get(ProviderKeys.keyOf(LauncherSettings.class), null, null));
            }
            case 15: {
                final Injector scope = (Injector)o;
                return new PreferenceStore((Context)scope.get(ProviderKeys.keyOf(Context.class), null, null), (SharedPreferences)scope.get(ProviderKeys.keyOf(SharedPreferences.class), null, null), (IconQueryHelper)scope.get(ProviderKeys.keyOf(IconQueryHelper.class), null, null), (UserProfileManager)scope.get(ProviderKeys.keyOf(UserProfileManager.class), null, null));
            }
            case 14: {
                final Injector scope = (Injector)o;
                return new RestoreState((Crypto)scope.get(ProviderKeys.keyOf(Crypto.class), null, null));
            }
            case 13: {
                final Injector scope = (Injector)o;
                // SettingsHolder takes nine dependencies, passed in its constructor's order.
                // DatabaseHelper and Bootstrap here use the same keys that cases 11 and 12
                // resolve.
                return new SettingsHolder((AppScope)scope.get(ProviderKeys.keyOf(AppScope.class), null, null), (Context)scope.get(ProviderKeys.keyOf(Context.class), null, null), (SharedPreferences)scope.get(ProviderKeys.keyOf(SharedPreferences.class), null, null), (SearchIndex)scope.get(ProviderKeys.keyOf(SearchIndex.class), null, null), (Bootstrap)scope.get(ProviderKeys.keyOf(Bootstrap.class), null, null), (ThemeEngine)scope.get(ProviderKeys.keyOf(ThemeEngine.class), null, null), (EventBus)scope.get(ProviderKeys.keyOf(EventBus.class), null, null), (DatabaseHelper)scope.get(ProviderKeys.keyOf(DatabaseHelper.class), null, null), (Account2)scope.get(ProviderKeys.keyOf(Account2.class), null, null));
            }
            case 12: {
                final Injector scope = (Injector)o;
                return new ShortcutPair((IconPack)scope.get(ProviderKeys.keyOf(IconPack.class), null, null), (DatabaseHelper)scope.get(ProviderKeys.keyOf(DatabaseHelper.class), null, null), (Bootstrap)scope.get(ProviderKeys.keyOf(Bootstrap.class), null, null), (ShortcutSet)scope.get(ProviderKeys.keyOf(ShortcutSet.class), null, null));
            }
            case 11: {
                final Injector scope = (Injector)o;
                // ShortcutSet is the type case 12 looks up and passes as the last argument of
                // ShortcutPair. Changing what this branch needs therefore also affects whether
                // case 12 can be satisfied.
                return new ShortcutSet((Bootstrap)scope.get(ProviderKeys.keyOf(Bootstrap.class), null, null), (AppScope)scope.get(ProviderKeys.keyOf(AppScope.class), null, null), (DatabaseHelper)scope.get(ProviderKeys.keyOf(DatabaseHelper.class), null, null), (Images)scope.get(ProviderKeys.keyOf(Images.class), null, null), (SearchIndex)scope.get(ProviderKeys.keyOf(SearchIndex.class), null, null), (IconTheme)scope.get(ProviderKeys.keyOf(IconTheme.class), null, null), (ErrorReporter2)scope.get(ProviderKeys.keyOf(ErrorReporter2.class), null, null), (WallpaperManager2)scope.get(ProviderKeys.keyOf(WallpaperManager2.class), null, null), (BackupController)scope.get(ProviderKeys.keyOf(BackupController.class), null, null), (PinManager)scope.get(ProviderKeys.keyOf(PinManager.class), null, null));
            }
            case 10: {
                final Injector scope = (Injector)o;
                return new ItemSet((AnimationState)scope.get(ProviderKeys.keyOf(AnimationState.class), null, null), (Auth)scope.get(ProviderKeys.keyOf(Auth.class), null, null), (IconDatabaseDao)scope.get(ProviderKeys.keyOf(IconDatabaseDao.class), null, null), (Appearance)scope.get(ProviderKeys.keyOf(Appearance.class), null, null), (LifecycleTracker)scope.get(ProviderKeys.keyOf(LifecycleTracker.class), null, null), (Analytics)scope.get(ProviderKeys.keyOf(Analytics.class), null, null), (AppEnvironment)scope.get(ProviderKeys.keyOf(AppEnvironment.class), null, null));
            }
            case 9: {
                final Injector scope = (Injector)o;
                // LauncherState has ten dependencies, the most of any numbered case. Java
                // evaluates the arguments left to right, so the lookups run in argument order, and
                // the first one that throws stops the rest.
                return new LauncherState((AppScope)scope.get(ProviderKeys.keyOf(AppScope.class), null, null), (Identity)scope.get(ProviderKeys.keyOf(Identity.class), null, null), (AppList)scope.get(ProviderKeys.keyOf(AppList.class), null, null), (HomeController)scope.get(ProviderKeys.keyOf(HomeController.class), null, null), (ItemRegistry)scope.get(ProviderKeys.keyOf(ItemRegistry.class), null, null), (Tagged2)scope.get(ProviderKeys.keyOf(Tagged2.class), null, null), (DatabaseHelper)scope.get(ProviderKeys.keyOf(DatabaseHelper.class), null, null), (BackupController)scope.get(ProviderKeys.keyOf(BackupController.class), null, null), (AppListProvider)scope.get(ProviderKeys.keyOf(AppListProvider.class), null, null), (SearchState)scope.get(ProviderKeys.keyOf(SearchState.class), null, null));
            }
            case 8: {
                final Injector scope = (Injector)o;
                return new Assets((DragStateHolder)scope.get(ProviderKeys.keyOf(DragStateHolder.class), null, null), (LauncherBridge)scope.get(ProviderKeys.keyOf(LauncherBridge.class), null, null), (AlertTimeSource)scope.get(ProviderKeys.keyOf(AlertTimeSource.class), null, null), (PinManager)scope.get(ProviderKeys.keyOf(PinManager.class), null, null), (ClockSettings)scope.get(ProviderKeys.keyOf(ClockSettings.class), null, null), (ContextInfo)scope.get(ProviderKeys.keyOf(ContextInfo.class), null, null));
            }
            case 7: {
                final Injector scope = (Injector)o;
                // Resolves the same keys as case 10 except that it asks for Item where case 10
                // asks for Auth. It returns a WidgetSet instead of an ItemSet.
                return new WidgetSet((AnimationState)scope.get(ProviderKeys.keyOf(AnimationState.class), null, null), (Item)scope.get(ProviderKeys.keyOf(Item.class), null, null), (IconDatabaseDao)scope.get(ProviderKeys.keyOf(IconDatabaseDao.class), null, null), (Appearance)scope.get(ProviderKeys.keyOf(Appearance.class), null, null), (LifecycleTracker)scope.get(ProviderKeys.keyOf(LifecycleTracker.class), null, null), (Analytics)scope.get(ProviderKeys.keyOf(Analytics.class), null, null), (AppEnvironment)scope.get(ProviderKeys.keyOf(AppEnvironment.class), null, null));
            }
            case 6: {
                final Injector scope = (Injector)o;
                return new ItemBinding((AppEnvironment)scope.get(ProviderKeys.keyOf(AppEnvironment.class), null, null), (ValueHolder3)scope.get(ProviderKeys.keyOf(ValueHolder3.class), null, null));
            }
            case 5: {
                final Injector scope = (Injector)o;
                // Like case 14, this branch takes a single Crypto. The two differ only in
                // returning a ProfileState here and a RestoreState there.
                return new ProfileState((Crypto)scope.get(ProviderKeys.keyOf(Crypto.class), null, null));
            }
            case 4: {
                final Injector scope = (Injector)o;
                // Wraps the HomeScreenSet type that case 3 constructs, so it can be built only
                // when the injector can supply one.
                return new HomeScreenWrapper((HomeScreenSet)scope.get(ProviderKeys.keyOf(HomeScreenSet.class), null, null));
            }
            case 3: {
                final Injector scope = (Injector)o;
                // Needs Wrapper2, the type case 18 constructs from Images and Appearance. It also
                // shares the IconPack, Bootstrap and PinManager keys with other branches.
                return new HomeScreenSet((IconPack)scope.get(ProviderKeys.keyOf(IconPack.class), null, null), (OrientationHandler)scope.get(ProviderKeys.keyOf(OrientationHandler.class), null, null), (Bootstrap)scope.get(ProviderKeys.keyOf(Bootstrap.class), null, null), (Marker7)scope.get(ProviderKeys.keyOf(Marker7.class), null, null), (Wrapper2)scope.get(ProviderKeys.keyOf(Wrapper2.class), null, null), (WidgetPicker)scope.get(ProviderKeys.keyOf(WidgetPicker.class), null, null), (PinManager)scope.get(ProviderKeys.keyOf(PinManager.class), null, null));
            }
            case 2: {
                final Injector scope = (Injector)o;
                final Events events = (Events)scope.get(ProviderKeys.keyOf(Events.class), null, null);
                final AlertTimeSource alertTimeSource = (AlertTimeSource)scope.get(ProviderKeys.keyOf(AlertTimeSource.class), null, null);
                final UserProfileManager userProfileManager = (UserProfileManager)scope.get(ProviderKeys.keyOf(UserProfileManager.class), null, null);
                final DrawerController drawerController = (DrawerController)scope.get(ProviderKeys.keyOf(DrawerController.class), null, null);
                // Lookups run in the order Events, AlertTimeSource, UserProfileManager,
                // DrawerController. The constructor, however, receives AlertTimeSource before
                // Events and DrawerController before UserProfileManager, so edits must follow the
                // OrientationLock parameter order, not the lookup order.
                return new OrientationLock(alertTimeSource, events, drawerController, userProfileManager);
            }
            case 1: {
                final Injector scope = (Injector)o;
                return new Monitor((AppEnvironment)scope.get(ProviderKeys.keyOf(AppEnvironment.class), null, null), (PhoneUsageSummary)scope.get(ProviderKeys.keyOf(PhoneUsageSummary.class), null, null), (GestureDetector2)scope.get(ProviderKeys.keyOf(GestureDetector2.class), null, null));
            }
            case 0: {
                final Injector scope = (Injector)o;
                // Builds a PageBinding from seven dependencies. It includes ErrorReporter2, which
                // case 11 also resolves, and Identity, which case 9 also resolves.
                return new PageBinding((ContextHolder)scope.get(ProviderKeys.keyOf(ContextHolder.class), null, null), (PageController)scope.get(ProviderKeys.keyOf(PageController.class), null, null), (AppEnvironment)scope.get(ProviderKeys.keyOf(AppEnvironment.class), null, null), (ManagedProfileController)scope.get(ProviderKeys.keyOf(ManagedProfileController.class), null, null), (DockController)scope.get(ProviderKeys.keyOf(DockController.class), null, null), (ErrorReporter2)scope.get(ProviderKeys.keyOf(ErrorReporter2.class), null, null), (Identity)scope.get(ProviderKeys.keyOf(Identity.class), null, null));
            }
            // Catches every kind not listed, so kinds below 0 or above 28 produce an AlphaScale
            // rather than an error.
            default: {
                final Injector scope = (Injector)o;
                // AlphaScale takes 26 dependencies, resolved left to right at call time. If any
                // lookup throws, the later ones are not attempted and no AlphaScale is created.
                // This is the type case 27 passes into ColorScales.
                return new AlphaScale((IconPack)scope.get(ProviderKeys.keyOf(IconPack.class), null, null),
                        (WidgetSource)scope.get(ProviderKeys.keyOf(WidgetSource.class), null, null),
                        (ManagedProfileController)scope.get(ProviderKeys.keyOf(ManagedProfileController.class), null, null),
                        (Footer)scope.get(ProviderKeys.keyOf(Footer.class), null, null),
                        (ShortcutController)scope.get(ProviderKeys.keyOf(ShortcutController.class), null, null),
                        (ChangeListener2)scope.get(ProviderKeys.keyOf(ChangeListener2.class), null, null),
                        (WidgetAddFlow)scope.get(ProviderKeys.keyOf(WidgetAddFlow.class), null, null),
                        (PopupWidgetPresenter)scope.get(ProviderKeys.keyOf(PopupWidgetPresenter.class), null, null),
                        (ActionJobQueue)scope.get(ProviderKeys.keyOf(ActionJobQueue.class), null, null),
                        (Client)scope.get(ProviderKeys.keyOf(Client.class), null, null),
                        (AccountSession)scope.get(ProviderKeys.keyOf(AccountSession.class), null, null),
                        (UserProfileManager)scope.get(ProviderKeys.keyOf(UserProfileManager.class), null, null),
                        (Analytics)scope.get(ProviderKeys.keyOf(Analytics.class), null, null),
                        (SharedPreferences)scope.get(ProviderKeys.keyOf(SharedPreferences.class), null, null),
                        (WorkScope)scope.get(ProviderKeys.keyOf(WorkScope.class), null, null),
                        (Context)scope.get(ProviderKeys.keyOf(Context.class), null, null),
                        (Body)scope.get(ProviderKeys.keyOf(Body.class), null, null),
                        (PackageHelper)scope.get(ProviderKeys.keyOf(PackageHelper.class), null, null),
                        (History)scope.get(ProviderKeys.keyOf(History.class), null, null),
                        (AppOptionsState)scope.get(ProviderKeys.keyOf(AppOptionsState.class), null, null),
                        (ParentState)scope.get(ProviderKeys.keyOf(ParentState.class), null, null),
                        (Appearance)scope.get(ProviderKeys.keyOf(Appearance.class), null, null),
                        (HomeController)scope.get(ProviderKeys.keyOf(HomeController.class), null, null),
                        (ErrorReporter2)scope.get(ProviderKeys.keyOf(ErrorReporter2.class), null, null),
                        (NoticeFactory)scope.get(ProviderKeys.keyOf(NoticeFactory.class), null, null),
                        (Fonts)scope.get(ProviderKeys.keyOf(Fonts.class), null, null));
            }
        }
    }
}
