package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import dralalio.launcher.savesystem.Database;

// Creates the dependency chosen by index, resolving each constructor argument from the given scope.
public final class ProviderFactory2 implements ScopedAction {
    public final int index;

    public ProviderFactory2(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object receiver, Object it) {
        DependencyScope scope = (DependencyScope) receiver;
        switch (this.index) {
            case 0:
                return new SessionHandler((ActionItem) scope.get(Providers.keyFor(ActionItem.class), null, null), (Analytics) scope.get(Providers.keyFor(Analytics.class), null, null));
            case 1:
                return new ActionItem((PurchaseScreenConfig) scope.get(Providers.keyFor(PurchaseScreenConfig.class), null, null), (AccountSession) scope.get(Providers.keyFor(AccountSession.class), null, null), (AlertTimeSource) scope.get(Providers.keyFor(AlertTimeSource.class), null, null), (WidgetMarker) scope.get(Providers.keyFor(WidgetMarker.class), null, null));
            case 2:
                return new SettingsViewModel((AccountSession) scope.get(Providers.keyFor(AccountSession.class), null, null), (Sentinel) scope.get(Providers.keyFor(Sentinel.class), null, null), (ActionRegistry) scope.get(Providers.keyFor(ActionRegistry.class), null, null));
            case 3:
                return new SettingsStore((Context) scope.get(Providers.keyFor(Context.class), null, null), (SharedPreferences) scope.get(Providers.keyFor(SharedPreferences.class), null, null), (InviteSource) scope.get(Providers.keyFor(InviteSource.class), null, null), (Client) scope.get(Providers.keyFor(Client.class), null, null), (Sentinel) scope.get(Providers.keyFor(Sentinel.class), null, null), (Events) scope.get(Providers.keyFor(Events.class), null, null), (Gestures) scope.get(Providers.keyFor(Gestures.class), null, null), (InviteAcceptor) scope.get(Providers.keyFor(InviteAcceptor.class), null, null));
            case 4:
                return new PurchaseDependencies((Client) scope.get(Providers.keyFor(Client.class), null, null), (AccountSession) scope.get(Providers.keyFor(AccountSession.class), null, null), (BillingCoordinator) scope.get(Providers.keyFor(BillingCoordinator.class), null, null), (Sentinel) scope.get(Providers.keyFor(Sentinel.class), null, null), (AppContextHolder) scope.get(Providers.keyFor(AppContextHolder.class), null, null), (PurchaseScreenConfig) scope.get(Providers.keyFor(PurchaseScreenConfig.class), null, null), (Analytics) scope.get(Providers.keyFor(Analytics.class), null, null), (ActionErrorSink) scope.get(Providers.keyFor(ActionErrorSink.class), null, null), (ActionRegistry) scope.get(Providers.keyFor(ActionRegistry.class), null, null), (Events) scope.get(Providers.keyFor(Events.class), null, null), (AnalyticsTracker) scope.get(Providers.keyFor(AnalyticsTracker.class), null, null), (ConfigStore) scope.get(Providers.keyFor(ConfigStore.class), null, null), (ActionJobQueue) scope.get(Providers.keyFor(ActionJobQueue.class), null, null), (Marker15) scope.get(Providers.keyFor(Marker15.class), null, null), (PurchaseSource) scope.get(Providers.keyFor(PurchaseSource.class), null, null), (ManagedProfileController) scope.get(Providers.keyFor(ManagedProfileController.class), null, null), (SharedPreferences) scope.get(Providers.keyFor(SharedPreferences.class), null, null), (AppScope) scope.get(Providers.keyFor(AppScope.class), null, null), (ActivityBillingState) scope.get(Providers.keyFor(ActivityBillingState.class), null, null));
            case 5:
                return new AppComponents((IconCache) scope.get(Providers.keyFor(IconCache.class), null, null), (Database) scope.get(Providers.keyFor(Database.class), null, null), (Formatter) scope.get(Providers.keyFor(Formatter.class), null, null), (EmptyMarker) scope.get(Providers.keyFor(EmptyMarker.class), null, null), (Indexer) scope.get(Providers.keyFor(Indexer.class), null, null), (EmptyMarker13) scope.get(Providers.keyFor(EmptyMarker13.class), null, null), (PackProvider) scope.get(Providers.keyFor(PackProvider.class), null, null), (SharedPreferences) scope.get(Providers.keyFor(SharedPreferences.class), null, null));
            case 6:
                return new WeatherHolder((DialogHost) scope.get(Providers.keyFor(DialogHost.class), null, null));
            case 7:
                return new Gate((AppScope) scope.get(Providers.keyFor(AppScope.class), null, null), (EmptyMarker) scope.get(Providers.keyFor(EmptyMarker.class), null, null), (Database) scope.get(Providers.keyFor(Database.class), null, null), (UserProfileManager) scope.get(Providers.keyFor(UserProfileManager.class), null, null), (Formatter) scope.get(Providers.keyFor(Formatter.class), null, null), (Indexer) scope.get(Providers.keyFor(Indexer.class), null, null));
            case 8:
                return new Store((IconSource) scope.get(Providers.keyFor(IconSource.class), null, null));
            case 9:
                return new Loader((Assets) scope.get(Providers.keyFor(Assets.class), null, null), (SearchIconCache) scope.get(Providers.keyFor(SearchIconCache.class), null, null), (Batcher) scope.get(Providers.keyFor(Batcher.class), null, null), (ModuleI) scope.get(Providers.keyFor(ModuleI.class), null, null), (Sounds) scope.get(Providers.keyFor(Sounds.class), null, null), (Marker20) scope.get(Providers.keyFor(Marker20.class), null, null));
            case 10:
                return new AppComponentContainer((AppScope) scope.get(Providers.keyFor(AppScope.class), null, null), (SharedPreferences) scope.get(Providers.keyFor(SharedPreferences.class), null, null), (Database) scope.get(Providers.keyFor(Database.class), null, null), (ErrorReporter) scope.get(Providers.keyFor(ErrorReporter.class), null, null), (Formatter) scope.get(Providers.keyFor(Formatter.class), null, null), (UserProfileManager) scope.get(Providers.keyFor(UserProfileManager.class), null, null), (EmptyMarker) scope.get(Providers.keyFor(EmptyMarker.class), null, null), (AppSettings2) scope.get(Providers.keyFor(AppSettings2.class), null, null), (Indexer) scope.get(Providers.keyFor(Indexer.class), null, null), (PackageManager) scope.get(Providers.keyFor(PackageManager.class), null, null));
            case 11:
                return new UpdatePromptState((PurchaseScreenConfig) scope.get(Providers.keyFor(PurchaseScreenConfig.class), null, null), (Analytics) scope.get(Providers.keyFor(Analytics.class), null, null), (AnalyticsTracker) scope.get(Providers.keyFor(AnalyticsTracker.class), null, null), (Sentinel) scope.get(Providers.keyFor(Sentinel.class), null, null), (ActionErrorSink) scope.get(Providers.keyFor(ActionErrorSink.class), null, null), (PurchaseIssueReporter) scope.get(Providers.keyFor(PurchaseIssueReporter.class), null, null));
            case 12:
                return new Bookmarks((AppScope) scope.get(Providers.keyFor(AppScope.class), null, null), (EmptyMarker) scope.get(Providers.keyFor(EmptyMarker.class), null, null), (Database) scope.get(Providers.keyFor(Database.class), null, null));
            case 13:
                return new LauncherRepository((AppScope) scope.get(Providers.keyFor(AppScope.class), null, null), (EmptyMarker) scope.get(Providers.keyFor(EmptyMarker.class), null, null), (Database) scope.get(Providers.keyFor(Database.class), null, null), (Formatter) scope.get(Providers.keyFor(Formatter.class), null, null));
            case 14:
                return new History((AppScope) scope.get(Providers.keyFor(AppScope.class), null, null), (EmptyMarker) scope.get(Providers.keyFor(EmptyMarker.class), null, null), (Database) scope.get(Providers.keyFor(Database.class), null, null), (Formatter) scope.get(Providers.keyFor(Formatter.class), null, null));
            case 15:
                return new RequestConfig((AppScope) scope.get(Providers.keyFor(AppScope.class), null, null), (EmptyMarker) scope.get(Providers.keyFor(EmptyMarker.class), null, null), (Body) scope.get(Providers.keyFor(Body.class), null, null), (Footer) scope.get(Providers.keyFor(Footer.class), null, null), (ChangeListener2) scope.get(Providers.keyFor(ChangeListener2.class), null, null));
            case 16:
                return new Logger((AppScope) scope.get(Providers.keyFor(AppScope.class), null, null), (EmptyMarker) scope.get(Providers.keyFor(EmptyMarker.class), null, null), (Database) scope.get(Providers.keyFor(Database.class), null, null), (AppSettings2) scope.get(Providers.keyFor(AppSettings2.class), null, null), (Formatter) scope.get(Providers.keyFor(Formatter.class), null, null), (Indexer) scope.get(Providers.keyFor(Indexer.class), null, null));
            case 17:
                return new ActivityDependencies((Context) scope.get(Providers.keyFor(Context.class), null, null), (AppScope) scope.get(Providers.keyFor(AppScope.class), null, null), (ActionJobQueue) scope.get(Providers.keyFor(ActionJobQueue.class), null, null), (Dock) scope.get(Providers.keyFor(Dock.class), null, null), (ActionRegistry) scope.get(Providers.keyFor(ActionRegistry.class), null, null), (SharedPreferences) scope.get(Providers.keyFor(SharedPreferences.class), null, null), (Analytics) scope.get(Providers.keyFor(Analytics.class), null, null), (AlertTimeSource) scope.get(Providers.keyFor(AlertTimeSource.class), null, null));
            case 18:
                return new TransportComponents((AppEnvironment) scope.get(Providers.keyFor(AppEnvironment.class), null, null), (Marker20) scope.get(Providers.keyFor(Marker20.class), null, null), (IconSource) scope.get(Providers.keyFor(IconSource.class), null, null), (IconCache) scope.get(Providers.keyFor(IconCache.class), null, null), (TaskDispatcher) scope.get(Providers.keyFor(TaskDispatcher.class), null, null), (Uploader) scope.get(Providers.keyFor(Uploader.class), null, null), (AppScope) scope.get(Providers.keyFor(AppScope.class), null, null), (ActionJobQueue) scope.get(Providers.keyFor(ActionJobQueue.class), null, null));
            case 19:
                return new BatteryMonitor((PurchaseScreenConfig) scope.get(Providers.keyFor(PurchaseScreenConfig.class), null, null));
            case 20:
                return new Launcher((ItemStore) scope.get(Providers.keyFor(ItemStore.class), null, null), (ShortcutIconLoader3) scope.get(Providers.keyFor(ShortcutIconLoader3.class), null, null));
            case 21:
                return new Folders((ItemStore) scope.get(Providers.keyFor(ItemStore.class), null, null), (ShortcutIconLoader3) scope.get(Providers.keyFor(ShortcutIconLoader3.class), null, null));
            case 22:
                return new Drawer((Context) scope.get(Providers.keyFor(Context.class), null, null), (SettingsBase) scope.get(Providers.keyFor(SettingsBase.class), null, null), (AppScope) scope.get(Providers.keyFor(AppScope.class), null, null));
            case 23:
                return new Scheduler((ItemStore) scope.get(Providers.keyFor(ItemStore.class), null, null));
            case 24:
                return new Sensors((AppScope) scope.get(Providers.keyFor(AppScope.class), null, null), (IoDispatcher2) scope.get(Providers.keyFor(IoDispatcher2.class), null, null), (Haptics) scope.get(Providers.keyFor(Haptics.class), null, null), (LocationHelper) scope.get(Providers.keyFor(LocationHelper.class), null, null), (CoroutineDispatchers) scope.get(Providers.keyFor(CoroutineDispatchers.class), null, null), (SharedPreferences) scope.get(Providers.keyFor(SharedPreferences.class), null, null));
            case 25:
                return new Hints((ItemStore) scope.get(Providers.keyFor(ItemStore.class), null, null));
            case 26:
                return new Indexer((Context) scope.get(Providers.keyFor(Context.class), null, null), (SharedPreferences) scope.get(Providers.keyFor(SharedPreferences.class), null, null), (Database) scope.get(Providers.keyFor(Database.class), null, null), (UserProfileManager) scope.get(Providers.keyFor(UserProfileManager.class), null, null), (IconSource) scope.get(Providers.keyFor(IconSource.class), null, null), (ErrorReporter) scope.get(Providers.keyFor(ErrorReporter.class), null, null));
            case 27:
                return new Grid((ItemStore) scope.get(Providers.keyFor(ItemStore.class), null, null), (IconLoader2) scope.get(Providers.keyFor(IconLoader2.class), null, null), (FolderCategoryItem) scope.get(Providers.keyFor(FolderCategoryItem.class), null, null));
            case 28:
                return new Icons((AppComponent) scope.get(Providers.keyFor(AppComponent.class), null, null));
            default:
                return new UsageTracker((Context) scope.get(Providers.keyFor(Context.class), null, null));
        }
    }
}
