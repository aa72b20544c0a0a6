/*
 * Maps an integer id to a factory routine: each instance holds one id, and its invoke method
 * either rethrows an exception (id 0) or builds one object whose constructor arguments come from
 * the injector passed as the first argument. Every dependency is fetched with resolve, keyed by
 * ProviderKeys.keyOf on the wanted class, then cast to the constructor's parameter type. The
 * second argument is cast to Args in every building branch but never read, so it matters only
 * through that cast. Ids 1 to 28 each pick a fixed class, and any other id, including negative
 * ones, falls to the default branch.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.io.IOException;

// Builds one dependency per switch id, resolving its constructor arguments from the injector.
public final class ProviderSwitch implements ScopedAction {
    /**
     * Shared instance with id 0, so calling invoke on it never returns. It rethrows the second
     * argument, which must be an IOException, or the cast fails first with ClassCastException.
     */
    public static final ProviderSwitch FACTORY = new ProviderSwitch(0);

    /**
     * Set once in the constructor and never changed. It alone decides which branch invoke runs, so
     * one instance always produces the same kind of object.
     */
    public final int switchId;

    /**
     * There is no range check: any int is accepted, and values outside 0 to 28 later select the
     * default branch.
     */
    public ProviderSwitch(int switchId) { this.switchId = switchId; }

    /**
     * Expects first to be an Injector and second an Args for the building ids. A non-null argument
     * of another type fails at its cast with ClassCastException before anything is resolved. Java
     * evaluates constructor arguments left to right, so lookups run in parameter order, and if one
     * resolve call throws, the later ones are not attempted.
     */
    @Override
    public Object invoke(Object first, Object second) {
        // Example: new ProviderSwitch(7).invoke(injector, args) resolves Context once and returns
        // a new NoticeFactory, while new ProviderSwitch(40) ends in the default branch and returns
        // a NotificationDotsController.
        switch (switchId) {
            // File error handler: rethrows the given exception unchecked
            case 0: throw ProviderSwitch.<RuntimeException>sneakyThrow((IOException) second);
            // No branch caches anything, so repeated calls with the same id return distinct
            // objects. Any sharing of the resolved ConnectionHolder or EventBus is up to the
            // injector.
            case 1: { Injector InternalDecoderModule = (Injector) first; Args KEY_LABELS = (Args) second; return new ConnectionProvider((ConnectionHolder) InternalDecoderModule.resolve(ProviderKeys.keyOf(ConnectionHolder.class), null, null), (EventBus) InternalDecoderModule.resolve(ProviderKeys.keyOf(EventBus.class), null, null)); }
            case 2: { Injector InternalDecoderModule2 = (Injector) first; Args KEY_LABELS2 = (Args) second; return new ContextCacheProvider((Context) InternalDecoderModule2.resolve(ProviderKeys.keyOf(Context.class), null, null), (IconSource) InternalDecoderModule2.resolve(ProviderKeys.keyOf(IconSource.class), null, null), (AlertTimeSource) InternalDecoderModule2.resolve(ProviderKeys.keyOf(AlertTimeSource.class), null, null)); }
            case 3: { Injector InternalDecoderModule3 = (Injector) first; Args KEY_LABELS3 = (Args) second; return new ConnectionHolder((Context) InternalDecoderModule3.resolve(ProviderKeys.keyOf(Context.class), null, null), (LauncherItemRepository) InternalDecoderModule3.resolve(ProviderKeys.keyOf(LauncherItemRepository.class), null, null)); }
            case 4: { Injector InternalDecoderModule4 = (Injector) first; Args KEY_LABELS4 = (Args) second; return new RequestFactory((SuggestionHost) InternalDecoderModule4.resolve(ProviderKeys.keyOf(SuggestionHost.class), null, null), (Context) InternalDecoderModule4.resolve(ProviderKeys.keyOf(Context.class), null, null)); }
            case 5: { Injector InternalDecoderModule5 = (Injector) first; Args KEY_LABELS5 = (Args) second; return new SearchHandler((Context) InternalDecoderModule5.resolve(ProviderKeys.keyOf(Context.class), null, null), (LauncherItemRepository) InternalDecoderModule5.resolve(ProviderKeys.keyOf(LauncherItemRepository.class), null, null), (AppSettings2) InternalDecoderModule5.resolve(ProviderKeys.keyOf(AppSettings2.class), null, null)); }
            case 6: { Injector InternalDecoderModule6 = (Injector) first; Args KEY_LABELS6 = (Args) second; return new RequestProvider((AppScope) InternalDecoderModule6.resolve(ProviderKeys.keyOf(AppScope.class), null, null), (ThemeHolder) InternalDecoderModule6.resolve(ProviderKeys.keyOf(ThemeHolder.class), null, null)); }
            case 7: { Injector InternalDecoderModule7 = (Injector) first; Args KEY_LABELS7 = (Args) second; return new NoticeFactory((Context) InternalDecoderModule7.resolve(ProviderKeys.keyOf(Context.class), null, null)); }
            // ResultBuilder, the type built here, is also requested by key in ids 27 and 28.
            case 8: { Injector InternalDecoderModule8 = (Injector) first; Args KEY_LABELS8 = (Args) second; return new ResultBuilder((SourceConn) InternalDecoderModule8.resolve(ProviderKeys.keyOf(SourceConn.class), null, null)); }
            case 9: { Injector InternalDecoderModule9 = (Injector) first; Args KEY_LABELS9 = (Args) second; return new ClockWidget((Context) InternalDecoderModule9.resolve(ProviderKeys.keyOf(Context.class), null, null), (ClockHostProvider) InternalDecoderModule9.resolve(ProviderKeys.keyOf(ClockHostProvider.class), null, null), (Images) InternalDecoderModule9.resolve(ProviderKeys.keyOf(Images.class), null, null), (ClockSettings) InternalDecoderModule9.resolve(ProviderKeys.keyOf(ClockSettings.class), null, null)); }
            // Ids 10, 15, 17 and 22 call no resolve, and the injector is only cast. A null first
            // argument is therefore tolerated in these branches, while every resolving branch
            // would throw NullPointerException on the first resolve call.
            case 10: { Injector InternalDecoderModule10 = (Injector) first; Args KEY_LABELS10 = (Args) second; return new LabelIndexer(); }
            case 11: { Injector InternalDecoderModule11 = (Injector) first; Args KEY_LABELS11 = (Args) second; return new PrefsProvider((Context) InternalDecoderModule11.resolve(ProviderKeys.keyOf(Context.class), null, null), (SharedPreferences) InternalDecoderModule11.resolve(ProviderKeys.keyOf(SharedPreferences.class), null, null)); }
            // Both dependencies are resolved but not passed on
            case 12: { Injector InternalDecoderModule12 = (Injector) first; Args KEY_LABELS12 = (Args) second; AppContextHolder holder = (AppContextHolder) InternalDecoderModule12.resolve(ProviderKeys.keyOf(AppContextHolder.class), null, null); AppScope scope = (AppScope) InternalDecoderModule12.resolve(ProviderKeys.keyOf(AppScope.class), null, null); return new ApplicationProvider(); }
            case 13: { Injector InternalDecoderModule13 = (Injector) first; Args KEY_LABELS13 = (Args) second; return new SuspendRunner((Context) InternalDecoderModule13.resolve(ProviderKeys.keyOf(Context.class), null, null)); }
            case 14: { Injector InternalDecoderModule14 = (Injector) first; Args KEY_LABELS14 = (Args) second; return new ClockProvider((Context) InternalDecoderModule14.resolve(ProviderKeys.keyOf(Context.class), null, null)); }
            case 15: { Injector InternalDecoderModule15 = (Injector) first; Args KEY_LABELS15 = (Args) second; return new CodecProvider(); }
            case 16: { Injector InternalDecoderModule16 = (Injector) first; Args KEY_LABELS16 = (Args) second; return new ConnectivityHolder((Context) InternalDecoderModule16.resolve(ProviderKeys.keyOf(Context.class), null, null), (ClientConfig) InternalDecoderModule16.resolve(ProviderKeys.keyOf(ClientConfig.class), null, null), (FolderPreview) InternalDecoderModule16.resolve(ProviderKeys.keyOf(FolderPreview.class), null, null), (SettingsStore) InternalDecoderModule16.resolve(ProviderKeys.keyOf(SettingsStore.class), null, null)); }
            case 17: { Injector InternalDecoderModule17 = (Injector) first; Args KEY_LABELS17 = (Args) second; return new ActivityLauncher2(); }
            // Six lookups, each a separate resolve call even for types that other branches also
            // request, since this class keeps no state besides switchId.
            case 18: { Injector InternalDecoderModule18 = (Injector) first; Args KEY_LABELS18 = (Args) second; return new PermissionManager((Context) InternalDecoderModule18.resolve(ProviderKeys.keyOf(Context.class), null, null), (Marker20) InternalDecoderModule18.resolve(ProviderKeys.keyOf(Marker20.class), null, null), (ActionJobQueue) InternalDecoderModule18.resolve(ProviderKeys.keyOf(ActionJobQueue.class), null, null), (PackageManager) InternalDecoderModule18.resolve(ProviderKeys.keyOf(PackageManager.class), null, null), (IconSource) InternalDecoderModule18.resolve(ProviderKeys.keyOf(IconSource.class), null, null), (SettingsStore) InternalDecoderModule18.resolve(ProviderKeys.keyOf(SettingsStore.class), null, null)); }
            case 19: { Injector InternalDecoderModule19 = (Injector) first; Args KEY_LABELS19 = (Args) second; return new UsageRepository((Context) InternalDecoderModule19.resolve(ProviderKeys.keyOf(Context.class), null, null), (LauncherBridge) InternalDecoderModule19.resolve(ProviderKeys.keyOf(LauncherBridge.class), null, null), (DatabaseHelper) InternalDecoderModule19.resolve(ProviderKeys.keyOf(DatabaseHelper.class), null, null), (ActionRegistry) InternalDecoderModule19.resolve(ProviderKeys.keyOf(ActionRegistry.class), null, null)); }
            case 20: { Injector InternalDecoderModule20 = (Injector) first; Args KEY_LABELS20 = (Args) second; return new CacheKeyProvider((Context) InternalDecoderModule20.resolve(ProviderKeys.keyOf(Context.class), null, null)); }
            case 21: { Injector InternalDecoderModule21 = (Injector) first; Args KEY_LABELS21 = (Args) second; return new AnalyticsController((Context) InternalDecoderModule21.resolve(ProviderKeys.keyOf(Context.class), null, null), (SharedPreferences) InternalDecoderModule21.resolve(ProviderKeys.keyOf(SharedPreferences.class), null, null), (FolderPreview) InternalDecoderModule21.resolve(ProviderKeys.keyOf(FolderPreview.class), null, null)); }
            case 22: { Injector InternalDecoderModule22 = (Injector) first; Args KEY_LABELS22 = (Args) second; return new ClockSettingsData(); }
            // This is the only branch that transforms a resolved value: getApplicationContext() is
            // called on the resolved Context, so the helper gets the application context whatever
            // Context the injector supplies. A null Context from resolve would throw
            // NullPointerException here rather than in a constructor. The file name, the null
            // third argument and version 1 are fixed in this line.
            case 23: { Injector InternalDecoderModule23 = (Injector) first; Args KEY_LABELS23 = (Args) second; return new DatabaseHelper2(((Context) InternalDecoderModule23.resolve(ProviderKeys.keyOf(Context.class), null, null)).getApplicationContext(), "exoplayer_internal.db", null, 1); }
            case 24: { Injector InternalDecoderModule24 = (Injector) first; Args KEY_LABELS24 = (Args) second; return new Scheduler((Context) InternalDecoderModule24.resolve(ProviderKeys.keyOf(Context.class), null, null), (AppScope) InternalDecoderModule24.resolve(ProviderKeys.keyOf(AppScope.class), null, null), (CacheFactory2) InternalDecoderModule24.resolve(ProviderKeys.keyOf(CacheFactory2.class), null, null)); }
            case 25: { Injector InternalDecoderModule25 = (Injector) first; Args KEY_LABELS25 = (Args) second; return new AppContext2((Context) InternalDecoderModule25.resolve(ProviderKeys.keyOf(Context.class), null, null)); }
            case 26: { Injector InternalDecoderModule26 = (Injector) first; Args KEY_LABELS26 = (Args) second; return new Badges((Context) InternalDecoderModule26.resolve(ProviderKeys.keyOf(Context.class), null, null), (SharedPreferences) InternalDecoderModule26.resolve(ProviderKeys.keyOf(SharedPreferences.class), null, null)); }
            // Eight lookups, the most of any branch, and they run in constructor-parameter order
            // from AppContextHolder to AnalyticsTracker.
            case 27: { Injector InternalDecoderModule27 = (Injector) first; Args KEY_LABELS27 = (Args) second; return new RemoteConfigGate((AppContextHolder) InternalDecoderModule27.resolve(ProviderKeys.keyOf(AppContextHolder.class), null, null), (Context) InternalDecoderModule27.resolve(ProviderKeys.keyOf(Context.class), null, null), (ResultBuilder) InternalDecoderModule27.resolve(ProviderKeys.keyOf(ResultBuilder.class), null, null), (Analytics) InternalDecoderModule27.resolve(ProviderKeys.keyOf(Analytics.class), null, null), (ClockHolder) InternalDecoderModule27.resolve(ProviderKeys.keyOf(ClockHolder.class), null, null), (SharedPreferences) InternalDecoderModule27.resolve(ProviderKeys.keyOf(SharedPreferences.class), null, null), (SettingsStore) InternalDecoderModule27.resolve(ProviderKeys.keyOf(SettingsStore.class), null, null), (AnalyticsTracker) InternalDecoderModule27.resolve(ProviderKeys.keyOf(AnalyticsTracker.class), null, null)); }
            case 28: { Injector InternalDecoderModule28 = (Injector) first; Args KEY_LABELS28 = (Args) second; return new Dependencies((AppContextHolder) InternalDecoderModule28.resolve(ProviderKeys.keyOf(AppContextHolder.class), null, null), (Sentinel) InternalDecoderModule28.resolve(ProviderKeys.keyOf(Sentinel.class), null, null), (ResultBuilder) InternalDecoderModule28.resolve(ProviderKeys.keyOf(ResultBuilder.class), null, null), (AnalyticsTracker) InternalDecoderModule28.resolve(ProviderKeys.keyOf(AnalyticsTracker.class), null, null), (Context) InternalDecoderModule28.resolve(ProviderKeys.keyOf(Context.class), null, null)); }
            // Reached for every id other than 0 to 28, so an out-of-range id silently builds this
            // controller instead of failing.
            default: {
                // Unlike the numbered branches, this one stores each dependency in a local before
                // construction. The four resolve calls still run in constructor-parameter order:
                // Context, SharedPreferences, Marker20, AppScope.
                Injector InternalDecoderModule29 = (Injector) first; Args KEY_LABELS29 = (Args) second; Context context = (Context) InternalDecoderModule29.resolve(ProviderKeys.keyOf(Context.class), null, null); SharedPreferences preferences = (SharedPreferences) InternalDecoderModule29.resolve(ProviderKeys.keyOf(SharedPreferences.class), null, null); Marker20 marker = (Marker20) InternalDecoderModule29.resolve(ProviderKeys.keyOf(Marker20.class), null, null); AppScope scope = (AppScope) InternalDecoderModule29.resolve(ProviderKeys.keyOf(AppScope.class), null, null); return new NotificationDotsController(context, preferences, marker, scope);
            }
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler treats this throw as
        // unchecked, and the IOException leaves invoke without a throws clause. The cast to T is
        // erased and never fails at runtime. The RuntimeException return type only lets case 0 be
        // written as a throw statement, which the compiler accepts as a branch that does not
        // complete normally; nothing is ever returned.
        throw (T) thrown;
    }
}
