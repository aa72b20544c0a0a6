package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;

public final class ComponentFactory3 implements BinaryFunction {
    public final int kind;

    public ComponentFactory3(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 28: {
                final ServiceLocator scope = (ServiceLocator)o;
                return new ScreenBinding((ColorTransform)scope.get(ClassResolver.key(ColorTransform.class), null, null), (GestureSettings)scope.get(ClassResolver.key(GestureSettings.class), null, null), (Identity)scope.get(ClassResolver.key(Identity.class), null, null), (DragStateHolder)scope.get(ClassResolver.key(DragStateHolder.class), null, null));
            }
            case 27: {
                final ServiceLocator scope = (ServiceLocator)o;
                return new ColorTransform((IconPack)scope.get(ClassResolver.key(IconPack.class), null, null), (ColorPalette)scope.get(ClassResolver.key(ColorPalette.class), null, null), (AnimationState)scope.get(ClassResolver.key(AnimationState.class), null, null), (AlphaScale)scope.get(ClassResolver.key(AlphaScale.class), null, null));
            }
            case 26: {
                final ServiceLocator scope = (ServiceLocator)o;
                // The dependencies are resolved but the holder takes none of them
                scope.get(ClassResolver.key(AppEnvironment.class), null, null);
                scope.get(ClassResolver.key(Wrapper.class), null, null);
                scope.get(ClassResolver.key(DatabaseHelper.class), null, null);
                scope.get(ClassResolver.key(AppItemPair.class), null, null);
                scope.get(ClassResolver.key(LifecycleTracker.class), null, null);
                return new EmptyHolder();
            }
            case 25: {
                final ServiceLocator scope = (ServiceLocator)o;
                return new SearchItemFactory((ManagedProfileController)scope.get(ClassResolver.key(ManagedProfileController.class), null, null), (UserProfileManager)scope.get(ClassResolver.key(UserProfileManager.class), null, null), (Mailer)scope.get(ClassResolver.key(Mailer.class), null, null), (Events)scope.get(ClassResolver.key(Events.class), null, null), (Identity)scope.get(ClassResolver.key(Identity.class), null, null), (SharedPreferences)scope.get(ClassResolver.key(SharedPreferences.class), null, null));
            }
            case 24: {
                final ServiceLocator scope = (ServiceLocator)o;
                return new PreferenceStorage((Database)scope.get(ClassResolver.key(Database.class), null, null), (SharedPreferences)scope.get(ClassResolver.key(SharedPreferences.class), null, null));
            }
            case 23: {
                final ServiceLocator scope = (ServiceLocator)o;
                return new TaskDispatcher((Events)scope.get(ClassResolver.key(Events.class), null, null));
            }
            case 22: {
                final ServiceLocator scope = (ServiceLocator)o;
                return new PanelController((AppEnvironment)scope.get(ClassResolver.key(AppEnvironment.class), null, null), (InviteSource)scope.get(ClassResolver.key(InviteSource.class), null, null), (IconLoader)scope.get(ClassResolver.key(IconLoader.class), null, null), (PinManager)scope.get(ClassResolver.key(PinManager.class), null, null));
            }
            case 21: {
                final ServiceLocator scope = (ServiceLocator)o;
                return new SystemBridge((LifecycleHub)scope.get(ClassResolver.key(LifecycleHub.class), null, null), (Compressor)scope.get(ClassResolver.key(Compressor.class), null, null), (Analytics2)scope.get(ClassResolver.key(Analytics2.class), null, null), (MigrationHelper)scope.get(ClassResolver.key(MigrationHelper.class), null, null), (WellbeingMigrationTipHelper)scope.get(ClassResolver.key(WellbeingMigrationTipHelper.class), null, null), (SystemModule)scope.get(ClassResolver.key(SystemModule.class), null, null));
            }
            case 20: {
                final ServiceLocator scope = (ServiceLocator)o;
                return new LayoutAnimator((LifecycleHub)scope.get(ClassResolver.key(LifecycleHub.class), null, null), (PanelController)scope.get(ClassResolver.key(PanelController.class), null, null), (Analytics2)scope.get(ClassResolver.key(Analytics2.class), null, null), (GestureSettings)scope.get(ClassResolver.key(GestureSettings.class), null, null), (Tracker)scope.get(ClassResolver.key(Tracker.class), null, null), (Feed)scope.get(ClassResolver.key(Feed.class), null, null));
            }
            case 19: {
                final ServiceLocator scope = (ServiceLocator)o;
                return new ConfigBundle((GestureSettings)scope.get(ClassResolver.key(GestureSettings.class), null, null), (LauncherBridge)scope.get(ClassResolver.key(LauncherBridge.class), null, null), (SubscriptionState)scope.get(ClassResolver.key(SubscriptionState.class), null, null));
            }
            case 18: {
                final ServiceLocator scope = (ServiceLocator)o;
                return new Wrapper2((Images)scope.get(ClassResolver.key(Images.class), null, null), (Appearance)scope.get(ClassResolver.key(Appearance.class), null, null));
            }
            case 17: {
                final ServiceLocator scope = (ServiceLocator)o;
                final SharedPreferences preferences = (SharedPreferences)scope.get(ClassResolver.key(SharedPreferences.class), null, null);
                final Context context = (Context)scope.get(ClassResolver.key(Context.class), null, null);
                return new Hints(context, preferences);
            }
            case 16: {
                final ServiceLocator scope = (ServiceLocator)o;
                return new AppDaoHolder((ShortcutDao)scope.get(ClassResolver.key(ShortcutDao.class), null, null), (LauncherSettings)scope.get(ClassResolver.key(LauncherSettings.class), null, null));
            }
            case 15: {
                final ServiceLocator scope = (ServiceLocator)o;
                return new PreferenceStore((Context)scope.get(ClassResolver.key(Context.class), null, null), (SharedPreferences)scope.get(ClassResolver.key(SharedPreferences.class), null, null), (IconQueryHelper)scope.get(ClassResolver.key(IconQueryHelper.class), null, null), (UserProfileManager)scope.get(ClassResolver.key(UserProfileManager.class), null, null));
            }
            case 14: {
                final ServiceLocator scope = (ServiceLocator)o;
                return new RestoreState((Crypto)scope.get(ClassResolver.key(Crypto.class), null, null));
            }
            case 13: {
                final ServiceLocator scope = (ServiceLocator)o;
                return new SettingsHolder((AppScope)scope.get(ClassResolver.key(AppScope.class), null, null), (Context)scope.get(ClassResolver.key(Context.class), null, null), (SharedPreferences)scope.get(ClassResolver.key(SharedPreferences.class), null, null), (SearchIndex)scope.get(ClassResolver.key(SearchIndex.class), null, null), (Bootstrap)scope.get(ClassResolver.key(Bootstrap.class), null, null), (ThemeEngine)scope.get(ClassResolver.key(ThemeEngine.class), null, null), (ResourceCache)scope.get(ClassResolver.key(ResourceCache.class), null, null), (DatabaseHelper)scope.get(ClassResolver.key(DatabaseHelper.class), null, null), (Account2)scope.get(ClassResolver.key(Account2.class), null, null));
            }
            case 12: {
                final ServiceLocator scope = (ServiceLocator)o;
                return new ShortcutPair((IconPack)scope.get(ClassResolver.key(IconPack.class), null, null), (DatabaseHelper)scope.get(ClassResolver.key(DatabaseHelper.class), null, null), (Bootstrap)scope.get(ClassResolver.key(Bootstrap.class), null, null), (ShortcutSet)scope.get(ClassResolver.key(ShortcutSet.class), null, null));
            }
            case 11: {
                final ServiceLocator scope = (ServiceLocator)o;
                return new ShortcutSet((Bootstrap)scope.get(ClassResolver.key(Bootstrap.class), null, null), (AppScope)scope.get(ClassResolver.key(AppScope.class), null, null), (DatabaseHelper)scope.get(ClassResolver.key(DatabaseHelper.class), null, null), (Images)scope.get(ClassResolver.key(Images.class), null, null), (SearchIndex)scope.get(ClassResolver.key(SearchIndex.class), null, null), (IconTheme)scope.get(ClassResolver.key(IconTheme.class), null, null), (ErrorReporter2)scope.get(ClassResolver.key(ErrorReporter2.class), null, null), (WallpaperManager2)scope.get(ClassResolver.key(WallpaperManager2.class), null, null), (BackupController)scope.get(ClassResolver.key(BackupController.class), null, null), (PinManager)scope.get(ClassResolver.key(PinManager.class), null, null));
            }
            case 10: {
                final ServiceLocator scope = (ServiceLocator)o;
                return new ItemSet((AnimationState)scope.get(ClassResolver.key(AnimationState.class), null, null), (Auth)scope.get(ClassResolver.key(Auth.class), null, null), (IconDatabaseDao)scope.get(ClassResolver.key(IconDatabaseDao.class), null, null), (Appearance)scope.get(ClassResolver.key(Appearance.class), null, null), (LifecycleTracker)scope.get(ClassResolver.key(LifecycleTracker.class), null, null), (Analytics)scope.get(ClassResolver.key(Analytics.class), null, null), (AppEnvironment)scope.get(ClassResolver.key(AppEnvironment.class), null, null));
            }
            case 9: {
                final ServiceLocator scope = (ServiceLocator)o;
                return new LauncherState((AppScope)scope.get(ClassResolver.key(AppScope.class), null, null), (Identity)scope.get(ClassResolver.key(Identity.class), null, null), (AppListStore)scope.get(ClassResolver.key(AppListStore.class), null, null), (HomeController)scope.get(ClassResolver.key(HomeController.class), null, null), (ItemRegistry)scope.get(ClassResolver.key(ItemRegistry.class), null, null), (Tagged2)scope.get(ClassResolver.key(Tagged2.class), null, null), (DatabaseHelper)scope.get(ClassResolver.key(DatabaseHelper.class), null, null), (BackupController)scope.get(ClassResolver.key(BackupController.class), null, null), (AppListProvider)scope.get(ClassResolver.key(AppListProvider.class), null, null), (SearchState)scope.get(ClassResolver.key(SearchState.class), null, null));
            }
            case 8: {
                final ServiceLocator scope = (ServiceLocator)o;
                return new Assets((DragStateHolder)scope.get(ClassResolver.key(DragStateHolder.class), null, null), (LauncherBridge)scope.get(ClassResolver.key(LauncherBridge.class), null, null), (AlertTimeSource)scope.get(ClassResolver.key(AlertTimeSource.class), null, null), (PinManager)scope.get(ClassResolver.key(PinManager.class), null, null), (ClockSettings)scope.get(ClassResolver.key(ClockSettings.class), null, null), (ContextInfo)scope.get(ClassResolver.key(ContextInfo.class), null, null));
            }
            case 7: {
                final ServiceLocator scope = (ServiceLocator)o;
                return new WidgetSet((AnimationState)scope.get(ClassResolver.key(AnimationState.class), null, null), (Item)scope.get(ClassResolver.key(Item.class), null, null), (IconDatabaseDao)scope.get(ClassResolver.key(IconDatabaseDao.class), null, null), (Appearance)scope.get(ClassResolver.key(Appearance.class), null, null), (LifecycleTracker)scope.get(ClassResolver.key(LifecycleTracker.class), null, null), (Analytics)scope.get(ClassResolver.key(Analytics.class), null, null), (AppEnvironment)scope.get(ClassResolver.key(AppEnvironment.class), null, null));
            }
            case 6: {
                final ServiceLocator scope = (ServiceLocator)o;
                return new ItemBinding((AppEnvironment)scope.get(ClassResolver.key(AppEnvironment.class), null, null), (ValueHolder3)scope.get(ClassResolver.key(ValueHolder3.class), null, null));
            }
            case 5: {
                final ServiceLocator scope = (ServiceLocator)o;
                return new ProfileState((Crypto)scope.get(ClassResolver.key(Crypto.class), null, null));
            }
            case 4: {
                final ServiceLocator scope = (ServiceLocator)o;
                return new HomeScreenWrapper((HomeScreenSet)scope.get(ClassResolver.key(HomeScreenSet.class), null, null));
            }
            case 3: {
                final ServiceLocator scope = (ServiceLocator)o;
                return new HomeScreenSet((IconPack)scope.get(ClassResolver.key(IconPack.class), null, null), (OrientationHandler)scope.get(ClassResolver.key(OrientationHandler.class), null, null), (Bootstrap)scope.get(ClassResolver.key(Bootstrap.class), null, null), (Marker7)scope.get(ClassResolver.key(Marker7.class), null, null), (Wrapper2)scope.get(ClassResolver.key(Wrapper2.class), null, null), (WidgetPicker)scope.get(ClassResolver.key(WidgetPicker.class), null, null), (PinManager)scope.get(ClassResolver.key(PinManager.class), null, null));
            }
            case 2: {
                final ServiceLocator scope = (ServiceLocator)o;
                final Events events = (Events)scope.get(ClassResolver.key(Events.class), null, null);
                final AlertTimeSource alertTimeSource = (AlertTimeSource)scope.get(ClassResolver.key(AlertTimeSource.class), null, null);
                final UserProfileManager userProfileManager = (UserProfileManager)scope.get(ClassResolver.key(UserProfileManager.class), null, null);
                final DrawerController drawerController = (DrawerController)scope.get(ClassResolver.key(DrawerController.class), null, null);
                return new OrientationLock(alertTimeSource, events, drawerController, userProfileManager);
            }
            case 1: {
                final ServiceLocator scope = (ServiceLocator)o;
                return new Monitor((AppEnvironment)scope.get(ClassResolver.key(AppEnvironment.class), null, null), (HomeRouter)scope.get(ClassResolver.key(HomeRouter.class), null, null), (GestureDetector2)scope.get(ClassResolver.key(GestureDetector2.class), null, null));
            }
            case 0: {
                final ServiceLocator scope = (ServiceLocator)o;
                return new PageBinding((ContextHolder)scope.get(ClassResolver.key(ContextHolder.class), null, null), (PageController)scope.get(ClassResolver.key(PageController.class), null, null), (AppEnvironment)scope.get(ClassResolver.key(AppEnvironment.class), null, null), (ManagedProfileController)scope.get(ClassResolver.key(ManagedProfileController.class), null, null), (DockController)scope.get(ClassResolver.key(DockController.class), null, null), (ErrorReporter2)scope.get(ClassResolver.key(ErrorReporter2.class), null, null), (Identity)scope.get(ClassResolver.key(Identity.class), null, null));
            }
            default: {
                final ServiceLocator scope = (ServiceLocator)o;
                return new AlphaScale((ManagedProfileController)scope.get(ClassResolver.key(ManagedProfileController.class), null, null),
                        (WorkspaceModel)scope.get(ClassResolver.key(WorkspaceModel.class), null, null),
                        (FolderController)scope.get(ClassResolver.key(FolderController.class), null, null),
                        (DockController)scope.get(ClassResolver.key(DockController.class), null, null),
                        (ScreenMetrics)scope.get(ClassResolver.key(ScreenMetrics.class), null, null),
                        (BadgeProvider)scope.get(ClassResolver.key(BadgeProvider.class), null, null),
                        (DeviceProfile)scope.get(ClassResolver.key(DeviceProfile.class), null, null),
                        (DatabaseHelper)scope.get(ClassResolver.key(DatabaseHelper.class), null, null),
                        (BackupController)scope.get(ClassResolver.key(BackupController.class), null, null),
                        (UserProfileManager)scope.get(ClassResolver.key(UserProfileManager.class), null, null),
                        (Analytics)scope.get(ClassResolver.key(Analytics.class), null, null),
                        (SharedPreferences)scope.get(ClassResolver.key(SharedPreferences.class), null, null),
                        (AppScope)scope.get(ClassResolver.key(AppScope.class), null, null),
                        (Context)scope.get(ClassResolver.key(Context.class), null, null),
                        (AppListStore)scope.get(ClassResolver.key(AppListStore.class), null, null),
                        (LauncherState)scope.get(ClassResolver.key(LauncherState.class), null, null),
                        (SessionState)scope.get(ClassResolver.key(SessionState.class), null, null),
                        (DisplaySettings)scope.get(ClassResolver.key(DisplaySettings.class), null, null),
                        (LayoutRules)scope.get(ClassResolver.key(LayoutRules.class), null, null),
                        (Appearance)scope.get(ClassResolver.key(Appearance.class), null, null),
                        (HomeController)scope.get(ClassResolver.key(HomeController.class), null, null),
                        (ErrorReporter2)scope.get(ClassResolver.key(ErrorReporter2.class), null, null),
                        (WidgetPicker)scope.get(ClassResolver.key(WidgetPicker.class), null, null),
                        (ItemRegistry)scope.get(ClassResolver.key(ItemRegistry.class), null, null),
                        (StatusBarState)scope.get(ClassResolver.key(StatusBarState.class), null, null),
                        (WindowInsetsHolder)scope.get(ClassResolver.key(WindowInsetsHolder.class), null, null));
            }
        }
    }
}
