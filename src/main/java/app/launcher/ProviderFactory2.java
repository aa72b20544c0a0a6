/*
 * Builds one object per call, choosing its class by the integer fixed at construction and fetching
 * every constructor argument from the Injector passed in as the receiver. Each argument is looked
 * up by a key that ProviderKeys.keyFor derives from a class, and the result is cast to the
 * parameter type. Several products take a type another branch builds: SessionHandler takes an
 * ActionItem, Shortcuts takes an AppComponents, and Gate, Profile and Logger2 read the Builder
 * key. Whatever the injector resolves for those keys must therefore be ready when these branches
 * run. The factory keeps no state apart from its index.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import dralalio.launcher.savesystem.Database;

// Creates the dependency chosen by index, resolving each constructor argument from the given scope.
public final class ProviderFactory2 implements ScopedAction {
    /**
     * Selects the branch in invoke; it is final, so one instance always produces the same class,
     * and indices 0 to 28 map to distinct classes while every other value falls to the default.
     */
    public final int index;

    /**
     * Takes the index without range checking; an out-of-range value such as 40 or -1 is accepted
     * here and later builds a UsageTracker through the default branch.
     */
    public ProviderFactory2(int index) {
        this.index = index;
    }

    /**
     * Returns a fresh object on every call, since each branch ends in new, so repeated calls with
     * the same scope never share an instance through this class.
     */
    @Override
    public final Object invoke(Object receiver, Object it) {
        // The receiver must be an Injector; any other object makes this cast throw
        // ClassCastException before any lookup happens.
        Injector scope = (Injector) receiver;
        // Java evaluates constructor arguments left to right, so lookups in a branch run in the
        // order written and an exception from one stops the lookups after it.
        switch (this.index) {
            // Each lookup passes the key plus two null arguments; a null returned by get passes
            // through the following cast unchanged and reaches the constructor as null.
            case 0:
                // The ActionItem argument is the type case 1 constructs, so the scope must be able
                // to resolve an ActionItem before a SessionHandler can be built.
                return new SessionHandler((ActionItem) scope.get(ProviderKeys.keyFor(ActionItem.class), null, null), (Analytics) scope.get(ProviderKeys.keyFor(Analytics.class), null, null));
            case 1:
                // Reads AccountSession and AlertTimeSource, which cases 2, 4 and 17 also read; the
                // injector decides whether these lookups return the same instance.
                return new ActionItem((PurchaseScreenConfig) scope.get(ProviderKeys.keyFor(PurchaseScreenConfig.class), null, null), (AccountSession) scope.get(ProviderKeys.keyFor(AccountSession.class), null, null), (AlertTimeSource) scope.get(ProviderKeys.keyFor(AlertTimeSource.class), null, null), (WidgetMarker) scope.get(ProviderKeys.keyFor(WidgetMarker.class), null, null));
            case 2:
                return new SettingsViewModel((AccountSession) scope.get(ProviderKeys.keyFor(AccountSession.class), null, null), (Sentinel) scope.get(ProviderKeys.keyFor(Sentinel.class), null, null), (ActionRegistry) scope.get(ProviderKeys.keyFor(ActionRegistry.class), null, null));
            case 3:
                // Eight lookups, with both a Context and SharedPreferences taken from the scope
                // rather than derived from one another.
                return new SettingsStore((Context) scope.get(ProviderKeys.keyFor(Context.class), null, null), (SharedPreferences) scope.get(ProviderKeys.keyFor(SharedPreferences.class), null, null), (InviteSource) scope.get(ProviderKeys.keyFor(InviteSource.class), null, null), (Client) scope.get(ProviderKeys.keyFor(Client.class), null, null), (Sentinel) scope.get(ProviderKeys.keyFor(Sentinel.class), null, null), (Events) scope.get(ProviderKeys.keyFor(Events.class), null, null), (Gestures) scope.get(ProviderKeys.keyFor(Gestures.class), null, null), (InviteAcceptor) scope.get(ProviderKeys.keyFor(InviteAcceptor.class), null, null));
            case 4:
                // The longest branch, with nineteen lookups; a missing binding for any of them
                // stops construction of PurchaseDependencies.
                return new PurchaseDependencies((Client) scope.get(ProviderKeys.keyFor(Client.class), null, null), (AccountSession) scope.get(ProviderKeys.keyFor(AccountSession.class), null, null), (BillingCoordinator) scope.get(ProviderKeys.keyFor(BillingCoordinator.class), null, null), (Sentinel) scope.get(ProviderKeys.keyFor(Sentinel.class), null, null), (AppContextHolder) scope.get(ProviderKeys.keyFor(AppContextHolder.class), null, null), (PurchaseScreenConfig) scope.get(ProviderKeys.keyFor(PurchaseScreenConfig.class), null, null), (Analytics) scope.get(ProviderKeys.keyFor(Analytics.class), null, null), (ActionErrorSink) scope.get(ProviderKeys.keyFor(ActionErrorSink.class), null, null), (ActionRegistry) scope.get(ProviderKeys.keyFor(ActionRegistry.class), null, null), (Events) scope.get(ProviderKeys.keyFor(Events.class), null, null), (AnalyticsTracker) scope.get(ProviderKeys.keyFor(AnalyticsTracker.class), null, null), (ConfigStore) scope.get(ProviderKeys.keyFor(ConfigStore.class), null, null), (ActionJobQueue) scope.get(ProviderKeys.keyFor(ActionJobQueue.class), null, null), (Marker15) scope.get(ProviderKeys.keyFor(Marker15.class), null, null), (PurchaseSource) scope.get(ProviderKeys.keyFor(PurchaseSource.class), null, null), (ManagedProfileController) scope.get(ProviderKeys.keyFor(ManagedProfileController.class), null, null), (SharedPreferences) scope.get(ProviderKeys.keyFor(SharedPreferences.class), null, null), (AppScope) scope.get(ProviderKeys.keyFor(AppScope.class), null, null), (ActivityBillingState) scope.get(ProviderKeys.keyFor(ActivityBillingState.class), null, null));
            case 5:
                // Its result is the AppComponents that case 18 requests, so this branch is on the
                // path that Shortcuts depends on.
                return new AppComponents((IconCache) scope.get(ProviderKeys.keyFor(IconCache.class), null, null), (Database) scope.get(ProviderKeys.keyFor(Database.class), null, null), (Formatter) scope.get(ProviderKeys.keyFor(Formatter.class), null, null), (EmptyMarker) scope.get(ProviderKeys.keyFor(EmptyMarker.class), null, null), (Builder) scope.get(ProviderKeys.keyFor(Builder.class), null, null), (EmptyMarker13) scope.get(ProviderKeys.keyFor(EmptyMarker13.class), null, null), (Auth) scope.get(ProviderKeys.keyFor(Auth.class), null, null), (SharedPreferences) scope.get(ProviderKeys.keyFor(SharedPreferences.class), null, null));
            case 6:
                return new WeatherHolder((DialogHost) scope.get(ProviderKeys.keyFor(DialogHost.class), null, null));
            case 7:
                // The last argument is fetched with the Builder key, not an Indexer key, and cast
                // to Indexer, so construction depends on what the scope holds under Builder.
                return new Gate((AppScope) scope.get(ProviderKeys.keyFor(AppScope.class), null, null), (EmptyMarker) scope.get(ProviderKeys.keyFor(EmptyMarker.class), null, null), (Database) scope.get(ProviderKeys.keyFor(Database.class), null, null), (UserProfileManager) scope.get(ProviderKeys.keyFor(UserProfileManager.class), null, null), (Formatter) scope.get(ProviderKeys.keyFor(Formatter.class), null, null), (Indexer) scope.get(ProviderKeys.keyFor(Builder.class), null, null));
            case 8:
                // Needs IconSource, which case 26 also reads when building an Indexer.
                return new Store((IconSource) scope.get(ProviderKeys.keyFor(IconSource.class), null, null));
            case 9:
                // Takes Marker20, which the default branch also requests for UsageTracker.
                return new SearchLoader((Assets) scope.get(ProviderKeys.keyFor(Assets.class), null, null), (SearchIconCache) scope.get(ProviderKeys.keyFor(SearchIconCache.class), null, null), (Batcher) scope.get(ProviderKeys.keyFor(Batcher.class), null, null), (ModuleI) scope.get(ProviderKeys.keyFor(ModuleI.class), null, null), (Sounds) scope.get(ProviderKeys.keyFor(Sounds.class), null, null), (Marker20) scope.get(ProviderKeys.keyFor(Marker20.class), null, null));
            case 10:
                // Ten lookups; like case 7, the Indexer argument is read through the Builder key,
                // and the PackageManager comes from the scope rather than from the Context.
                return new Profile((AppScope) scope.get(ProviderKeys.keyFor(AppScope.class), null, null), (SharedPreferences) scope.get(ProviderKeys.keyFor(SharedPreferences.class), null, null), (Database) scope.get(ProviderKeys.keyFor(Database.class), null, null), (ErrorReporter) scope.get(ProviderKeys.keyFor(ErrorReporter.class), null, null), (Formatter) scope.get(ProviderKeys.keyFor(Formatter.class), null, null), (UserProfileManager) scope.get(ProviderKeys.keyFor(UserProfileManager.class), null, null), (EmptyMarker) scope.get(ProviderKeys.keyFor(EmptyMarker.class), null, null), (LauncherSettings) scope.get(ProviderKeys.keyFor(LauncherSettings.class), null, null), (Indexer) scope.get(ProviderKeys.keyFor(Builder.class), null, null), (PackageManager) scope.get(ProviderKeys.keyFor(PackageManager.class), null, null));
            case 11:
                // Shares PurchaseScreenConfig, Analytics, AnalyticsTracker, Sentinel and
                // ActionErrorSink with case 4, adding only a PurchaseIssueReporter.
                return new UpdatePromptState((PurchaseScreenConfig) scope.get(ProviderKeys.keyFor(PurchaseScreenConfig.class), null, null), (Analytics) scope.get(ProviderKeys.keyFor(Analytics.class), null, null), (AnalyticsTracker) scope.get(ProviderKeys.keyFor(AnalyticsTracker.class), null, null), (Sentinel) scope.get(ProviderKeys.keyFor(Sentinel.class), null, null), (ActionErrorSink) scope.get(ProviderKeys.keyFor(ActionErrorSink.class), null, null), (PurchaseIssueReporter) scope.get(ProviderKeys.keyFor(PurchaseIssueReporter.class), null, null));
            case 12:
                // Cases 12, 13 and 14 begin with the same AppScope, EmptyMarker and Database trio;
                // 13 and 14 also take a Formatter in the same position.
                return new Bookmarks((AppScope) scope.get(ProviderKeys.keyFor(AppScope.class), null, null), (EmptyMarker) scope.get(ProviderKeys.keyFor(EmptyMarker.class), null, null), (Database) scope.get(ProviderKeys.keyFor(Database.class), null, null));
            case 13:
                return new LauncherRepository((AppScope) scope.get(ProviderKeys.keyFor(AppScope.class), null, null), (EmptyMarker) scope.get(ProviderKeys.keyFor(EmptyMarker.class), null, null), (Database) scope.get(ProviderKeys.keyFor(Database.class), null, null), (Formatter) scope.get(ProviderKeys.keyFor(Formatter.class), null, null));
            case 14:
                return new History((AppScope) scope.get(ProviderKeys.keyFor(AppScope.class), null, null), (EmptyMarker) scope.get(ProviderKeys.keyFor(EmptyMarker.class), null, null), (Database) scope.get(ProviderKeys.keyFor(Database.class), null, null), (Formatter) scope.get(ProviderKeys.keyFor(Formatter.class), null, null));
            case 15:
                // Uses TaskScope where most neighbouring branches use AppScope, so it needs that
                // separate binding in the scope.
                return new RequestConfig((TaskScope) scope.get(ProviderKeys.keyFor(TaskScope.class), null, null), (EmptyMarker) scope.get(ProviderKeys.keyFor(EmptyMarker.class), null, null), (Body) scope.get(ProviderKeys.keyFor(Body.class), null, null), (Footer) scope.get(ProviderKeys.keyFor(Footer.class), null, null), (ChangeListener2) scope.get(ProviderKeys.keyFor(ChangeListener2.class), null, null));
            case 16:
                // The final argument is fetched and cast as Builder here, unlike cases 7 and 10,
                // which cast the Builder lookup to Indexer.
                return new Logger2((AppScope) scope.get(ProviderKeys.keyFor(AppScope.class), null, null), (EmptyMarker) scope.get(ProviderKeys.keyFor(EmptyMarker.class), null, null), (Database) scope.get(ProviderKeys.keyFor(Database.class), null, null), (AppSettings2) scope.get(ProviderKeys.keyFor(AppSettings2.class), null, null), (Formatter) scope.get(ProviderKeys.keyFor(Formatter.class), null, null), (Builder) scope.get(ProviderKeys.keyFor(Builder.class), null, null));
            case 17:
                // Eight lookups ending with AlertTimeSource, which case 1 also reads.
                return new ActivityDependencies((Context) scope.get(ProviderKeys.keyFor(Context.class), null, null), (AppScope) scope.get(ProviderKeys.keyFor(AppScope.class), null, null), (ActionJobQueue) scope.get(ProviderKeys.keyFor(ActionJobQueue.class), null, null), (Dock) scope.get(ProviderKeys.keyFor(Dock.class), null, null), (ActionRegistry) scope.get(ProviderKeys.keyFor(ActionRegistry.class), null, null), (SharedPreferences) scope.get(ProviderKeys.keyFor(SharedPreferences.class), null, null), (Analytics) scope.get(ProviderKeys.keyFor(Analytics.class), null, null), (AlertTimeSource) scope.get(ProviderKeys.keyFor(AlertTimeSource.class), null, null));
            case 18:
                // Needs the AppComponents that case 5 builds and also a
                // kotlinx.coroutines.CoroutineScope, keyed by that interface separately from
                // AppScope.
                return new Shortcuts((AppComponents) scope.get(ProviderKeys.keyFor(AppComponents.class), null, null), (Images) scope.get(ProviderKeys.keyFor(Images.class), null, null), (Events) scope.get(ProviderKeys.keyFor(Events.class), null, null), (IconCache) scope.get(ProviderKeys.keyFor(IconCache.class), null, null), (TaskDispatcher) scope.get(ProviderKeys.keyFor(TaskDispatcher.class), null, null), (Uploader) scope.get(ProviderKeys.keyFor(Uploader.class), null, null), (kotlinx.coroutines.CoroutineScope) scope.get(ProviderKeys.keyFor(kotlinx.coroutines.CoroutineScope.class), null, null), (AppScope) scope.get(ProviderKeys.keyFor(AppScope.class), null, null));
            case 19:
                return new BatteryMonitor((PurchaseScreenConfig) scope.get(ProviderKeys.keyFor(PurchaseScreenConfig.class), null, null));
            case 20:
                // Cases 20 and 21 request the same two keys in the same order and differ only in
                // the class they construct.
                return new LauncherItemsSource((LauncherItemRepository) scope.get(ProviderKeys.keyFor(LauncherItemRepository.class), null, null), (ShortcutIconLoader3) scope.get(ProviderKeys.keyFor(ShortcutIconLoader3.class), null, null));
            case 21:
                return new Folders((LauncherItemRepository) scope.get(ProviderKeys.keyFor(LauncherItemRepository.class), null, null), (ShortcutIconLoader3) scope.get(ProviderKeys.keyFor(ShortcutIconLoader3.class), null, null));
            case 22:
                return new Drawer((Context) scope.get(ProviderKeys.keyFor(Context.class), null, null), (SettingsBase) scope.get(ProviderKeys.keyFor(SettingsBase.class), null, null), (AppScope) scope.get(ProviderKeys.keyFor(AppScope.class), null, null));
            case 23:
                // Cases 23 and 25 each take only the LauncherItemRepository lookup.
                return new ItemScheduler((LauncherItemRepository) scope.get(ProviderKeys.keyFor(LauncherItemRepository.class), null, null));
            case 24:
                // Six lookups including both IoDispatcher2 and CoroutineDispatchers, each resolved
                // under its own key.
                return new Sensors((AppScope) scope.get(ProviderKeys.keyFor(AppScope.class), null, null), (IoDispatcher2) scope.get(ProviderKeys.keyFor(IoDispatcher2.class), null, null), (Haptics) scope.get(ProviderKeys.keyFor(Haptics.class), null, null), (LocationHelper) scope.get(ProviderKeys.keyFor(LocationHelper.class), null, null), (CoroutineDispatchers) scope.get(ProviderKeys.keyFor(CoroutineDispatchers.class), null, null), (SharedPreferences) scope.get(ProviderKeys.keyFor(SharedPreferences.class), null, null));
            case 25:
                return new Clipboard((LauncherItemRepository) scope.get(ProviderKeys.keyFor(LauncherItemRepository.class), null, null));
            case 26:
                // Builds the Indexer type that cases 7 and 10 cast from their Builder lookup.
                return new Indexer((Context) scope.get(ProviderKeys.keyFor(Context.class), null, null), (SharedPreferences) scope.get(ProviderKeys.keyFor(SharedPreferences.class), null, null), (Database) scope.get(ProviderKeys.keyFor(Database.class), null, null), (UserProfileManager) scope.get(ProviderKeys.keyFor(UserProfileManager.class), null, null), (IconSource) scope.get(ProviderKeys.keyFor(IconSource.class), null, null), (ErrorReporter) scope.get(ProviderKeys.keyFor(ErrorReporter.class), null, null));
            case 27:
                return new Grid((LauncherItemRepository) scope.get(ProviderKeys.keyFor(LauncherItemRepository.class), null, null), (IconLoader2) scope.get(ProviderKeys.keyFor(IconLoader2.class), null, null), (FolderCategoryItem) scope.get(ProviderKeys.keyFor(FolderCategoryItem.class), null, null));
            case 28:
                // Takes AppComponent, a key distinct from the AppComponents built by case 5.
                return new Icons((AppComponent) scope.get(ProviderKeys.keyFor(AppComponent.class), null, null));
            // Catches every index outside 0 to 28, so no index ever throws here; for example both
            // 29 and -5 build a UsageTracker.
            default:
                return new UsageTracker((Marker20) scope.get(ProviderKeys.keyFor(Marker20.class), null, null), (Body) scope.get(ProviderKeys.keyFor(Body.class), null, null), (SharedPreferences) scope.get(ProviderKeys.keyFor(SharedPreferences.class), null, null), (Haptics) scope.get(ProviderKeys.keyFor(Haptics.class), null, null), (DefaultLauncherChecker) scope.get(ProviderKeys.keyFor(DefaultLauncherChecker.class), null, null), (Colors) scope.get(ProviderKeys.keyFor(Colors.class), null, null));
        }
    }
}
