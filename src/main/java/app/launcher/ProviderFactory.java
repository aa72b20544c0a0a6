/*
 * Builds launcher objects by numeric provider id, for use as an Injector binding. Each
 * ProviderFactory instance keeps one providerId, and its invoke method switches on it. In most
 * cases invoke reads every constructor dependency from the given Injector by class key
 * (ProviderKeys.keyOf), casts it, and passes it straight to a constructor. A few cases also change
 * objects they get from the injector: case 8 adds a token manager to a session manager's
 * callbacks, and case 18 adds listeners to a shared ListenerRegistry. The class holds no state
 * besides the final id, so one instance can be invoked any number of times.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

import dralalio.launcher.analytics.AnalyticsReporter;
import dralalio.launcher.niagarald.SessionManager;
import dralalio.launcher.play_store.PlayReferrerRepository;

/**
 * A single class stands in for many providers, which tell apart only by providerId; each call to
 * invoke returns a newly constructed object for that id.
 */
public final class ProviderFactory implements ScopedAction {

    /**
     * Picks the switch branch in invoke. Ids 0 through 28 have their own cases, and any other
     * value, including negatives, falls to the default branch.
     */
    public final int providerId;

    /**
     * The id is stored as given and never checked, so an unknown id does not fail here; it later
     * produces a SyncCoordinator.
     */
    public ProviderFactory(int i) {
        this.providerId = i;
    }

    /**
     * Expects obj to be an Injector, except in the cases that ignore it (9, 19, 24). Where obj2 is
     * cast to Args, it must be an Args or null, or that branch throws ClassCastException before
     * building anything. Dependencies are fetched in the order the constructor arguments are
     * written, because Java evaluates arguments left to right.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // For example, providerId 3 runs case 3 and returns ReshapeSettings built from the
        // injector's Context and SharedPreferences, while providerId 42 runs the default branch.
        switch (this.providerId) {
            case 0:
                Injector injector = (Injector) obj;
                Args args = (Args) obj2;
                // Nine lookups, one per constructor parameter and in the constructor's order. Each
                // lookup is cast to the type its key names, so a binding of the wrong type throws
                // ClassCastException.
                return new SimilarAppsRepository((AnalyticsTracker) injector.get(ProviderKeys.keyOf(AnalyticsTracker.class), null, null), (AppContextHolder) injector.get(ProviderKeys.keyOf(AppContextHolder.class), null, null), (DatabaseHelper) injector.get(ProviderKeys.keyOf(DatabaseHelper.class), null, null), (Badges) injector.get(ProviderKeys.keyOf(Badges.class), null, null), (SettingsStore) injector.get(ProviderKeys.keyOf(SettingsStore.class), null, null), (SharedPreferences) injector.get(ProviderKeys.keyOf(SharedPreferences.class), null, null), (CategoryPermissionStore) injector.get(ProviderKeys.keyOf(CategoryPermissionStore.class), null, null), (Analytics) injector.get(ProviderKeys.keyOf(Analytics.class), null, null), (AppDao2) injector.get(ProviderKeys.keyOf(AppDao2.class), null, null));
            case 1:
                Injector injector2 = (Injector) obj;
                Args args2 = (Args) obj2;
                // The first argument is looked up under the EmptyMarker13 key, yet it is cast to
                // IconPackRepository. The object bound to EmptyMarker13 must therefore also be an
                // IconPackRepository.
                return new IconPackSettings((IconPackRepository) (EmptyMarker13) injector2.get(ProviderKeys.keyOf(EmptyMarker13.class), null, null), (AppSettings) injector2.get(ProviderKeys.keyOf(AppSettings.class), null, null), (Client) injector2.get(ProviderKeys.keyOf(Client.class), null, null), (SharedPreferences) injector2.get(ProviderKeys.keyOf(SharedPreferences.class), null, null), (ComposeEntry) injector2.get(ProviderKeys.keyOf(ComposeEntry.class), null, null));
            case 2:
                Injector injector3 = (Injector) obj;
                Args args3 = (Args) obj2;
                // Client and Batcher are looked up through the same injector as in other cases, so
                // whether those instances are shared depends on how the injector binds them.
                return new IconPackRepository((Context) injector3.get(ProviderKeys.keyOf(Context.class), null, null), (SharedPreferences) injector3.get(ProviderKeys.keyOf(SharedPreferences.class), null, null), (AppComponent) injector3.get(ProviderKeys.keyOf(AppComponent.class), null, null), (Builder2) injector3.get(ProviderKeys.keyOf(Builder2.class), null, null), (Analytics) injector3.get(ProviderKeys.keyOf(Analytics.class), null, null), (Defaults) injector3.get(ProviderKeys.keyOf(Defaults.class), null, null), (Client) injector3.get(ProviderKeys.keyOf(Client.class), null, null), (Batcher) injector3.get(ProviderKeys.keyOf(Batcher.class), null, null));
            case 3:
                Injector injector4 = (Injector) obj;
                Args args4 = (Args) obj2;
                return new ReshapeSettings((Context) injector4.get(ProviderKeys.keyOf(Context.class), null, null), (SharedPreferences) injector4.get(ProviderKeys.keyOf(SharedPreferences.class), null, null));
            case 4:
                Injector injector5 = (Injector) obj;
                Args args5 = (Args) obj2;
                // Thirteen dependencies, which makes this the largest constructor in the switch.
                // If any one binding is the wrong type, the whole construction fails with
                // ClassCastException.
                return new CustomIconResetter((IconSource) injector5.get(ProviderKeys.keyOf(IconSource.class), null, null), (EmptyMarker13) injector5.get(ProviderKeys.keyOf(EmptyMarker13.class), null, null), (AppSettings) injector5.get(ProviderKeys.keyOf(AppSettings.class), null, null), (EmptyMarker) injector5.get(ProviderKeys.keyOf(EmptyMarker.class), null, null), (AppDao2) injector5.get(ProviderKeys.keyOf(AppDao2.class), null, null), (ShortcutDao) injector5.get(ProviderKeys.keyOf(ShortcutDao.class), null, null), (Callback2) injector5.get(ProviderKeys.keyOf(Callback2.class), null, null), (AppSettings2) injector5.get(ProviderKeys.keyOf(AppSettings2.class), null, null), (Formatter) injector5.get(ProviderKeys.keyOf(Formatter.class), null, null), (Builder) injector5.get(ProviderKeys.keyOf(Builder.class), null, null), (Analytics) injector5.get(ProviderKeys.keyOf(Analytics.class), null, null), (IconLoader2) injector5.get(ProviderKeys.keyOf(IconLoader2.class), null, null), (Animations) injector5.get(ProviderKeys.keyOf(Animations.class), null, null));
            case 5:
                Injector injector6 = (Injector) obj;
                Args args6 = (Args) obj2;
                // Takes ClientConfig as well as the SettingsStore and SharedPreferences bindings
                // that several other cases use.
                return new VoteStore((SettingsStore) injector6.get(ProviderKeys.keyOf(SettingsStore.class), null, null), (SharedPreferences) injector6.get(ProviderKeys.keyOf(SharedPreferences.class), null, null), (AppContextHolder) injector6.get(ProviderKeys.keyOf(AppContextHolder.class), null, null), (AnalyticsTracker) injector6.get(ProviderKeys.keyOf(AnalyticsTracker.class), null, null), (Badges) injector6.get(ProviderKeys.keyOf(Badges.class), null, null), (ClientConfig) injector6.get(ProviderKeys.keyOf(ClientConfig.class), null, null));
            case 6:
                Injector injector7 = (Injector) obj;
                Args args7 = (Args) obj2;
                // Three dependencies, passed in the order SharedPreferences, HapticFeedback,
                // AppList.
                return new UsageStatsRepository((SharedPreferences) injector7.get(ProviderKeys.keyOf(SharedPreferences.class), null, null), (HapticFeedback) injector7.get(ProviderKeys.keyOf(HapticFeedback.class), null, null), (AppList) injector7.get(ProviderKeys.keyOf(AppList.class), null, null));
            case 7:
                Injector injector26 = (Injector) obj;
                Args args26 = (Args) obj2;
                // The SourceDependency lookup still runs, so any work the injector does to resolve
                // it happens before the Source is built.
                SourceDependency sourceDependency = (SourceDependency) injector26.get(ProviderKeys.keyOf(SourceDependency.class), null, null);
                // The Source is built with the constant 0 and receives nothing from the injector.
                return new Source(0);
            case 8:
                Injector injector8 = (Injector) obj;
                Args args8 = (Args) obj2;
                // AppScope and Animations are resolved here along with AnalyticsTracker, and the
                // statements that follow read only analyticsTracker.
                AppScope appScope = (AppScope) injector8.get(ProviderKeys.keyOf(AppScope.class), null, null);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) injector8.get(ProviderKeys.keyOf(AnalyticsTracker.class), null, null);
                Animations animations = (Animations) injector8.get(ProviderKeys.keyOf(Animations.class), null, null);
                // The AnalyticsTracker binding is cast to SessionManager in the next statement, so
                // that binding must be a SessionManager. Registering the listener before returning
                // means the caller gets a token manager that is already attached.
                FirebaseTokenManagerImpl tokenManager = new FirebaseTokenManagerImpl();
                // The token manager listens to the Niagarald session manager
                ((SessionManager) analyticsTracker).callbacks.add(tokenManager);
                // The info log marks that the listener was attached; it runs once each time this
                // case is invoked.
                AppLogger.logger.info("Initialized FirebaseTokenManagerImpl NiagaraldManager listener");
                return tokenManager;
            case 9:
                // Needs no dependencies, so both arguments are ignored. Each call returns a new,
                // separate registry.
                return new ListenerRegistry();
            case 10:
                Injector injector9 = (Injector) obj;
                Args args9 = (Args) obj2;
                // Builds the Play referrer repository from Context, ClientConfig and
                // SharedPreferences.
                return new PlayReferrerRepository((Context) injector9.get(ProviderKeys.keyOf(Context.class), null, null), (ClientConfig) injector9.get(ProviderKeys.keyOf(ClientConfig.class), null, null), (SharedPreferences) injector9.get(ProviderKeys.keyOf(SharedPreferences.class), null, null));
            case 11:
                Injector injector10 = (Injector) obj;
                Args args10 = (Args) obj2;
                return new ClockHost((Context) injector10.get(ProviderKeys.keyOf(Context.class), null, null), (SharedPreferences) injector10.get(ProviderKeys.keyOf(SharedPreferences.class), null, null), (AppScope) injector10.get(ProviderKeys.keyOf(AppScope.class), null, null), (Account2) injector10.get(ProviderKeys.keyOf(Account2.class), null, null));
            case 12:
                Injector injector11 = (Injector) obj;
                Args args11 = (Args) obj2;
                // Besides Analytics, it is given AppScope, CoroutineDispatchers and a Job2.
                return new Aggregator((Analytics) injector11.get(ProviderKeys.keyOf(Analytics.class), null, null), (AppScope) injector11.get(ProviderKeys.keyOf(AppScope.class), null, null), (CoroutineDispatchers) injector11.get(ProviderKeys.keyOf(CoroutineDispatchers.class), null, null), (Job2) injector11.get(ProviderKeys.keyOf(Job2.class), null, null));
            case 13:
                Injector injector12 = (Injector) obj;
                Args args12 = (Args) obj2;
                return new IconSizeManager((Context) injector12.get(ProviderKeys.keyOf(Context.class), null, null), (SharedPreferences) injector12.get(ProviderKeys.keyOf(SharedPreferences.class), null, null), (UserProfileManager) injector12.get(ProviderKeys.keyOf(UserProfileManager.class), null, null), (Mailer) injector12.get(ProviderKeys.keyOf(Mailer.class), null, null), (Batcher) injector12.get(ProviderKeys.keyOf(Batcher.class), null, null));
            case 14:
                Injector injector13 = (Injector) obj;
                Args args13 = (Args) obj2;
                // Depends only on the Context binding.
                return new Cleaner((Context) injector13.get(ProviderKeys.keyOf(Context.class), null, null));
            case 15:
                Injector injector14 = (Injector) obj;
                Args args14 = (Args) obj2;
                return new AnalyticsReporter((AnalyticsEvents) injector14.get(ProviderKeys.keyOf(AnalyticsEvents.class), null, null), (SettingsStore) injector14.get(ProviderKeys.keyOf(SettingsStore.class), null, null), (Analytics) injector14.get(ProviderKeys.keyOf(Analytics.class), null, null), (SharedPreferences) injector14.get(ProviderKeys.keyOf(SharedPreferences.class), null, null), (AppScope) injector14.get(ProviderKeys.keyOf(AppScope.class), null, null));
            case 16:
                Injector injector15 = (Injector) obj;
                Args args15 = (Args) obj2;
                // Gets its Body from the injector and nothing else.
                return new Encoder2((Body) injector15.get(ProviderKeys.keyOf(Body.class), null, null));
            case 17:
                // Casts only obj. The second argument is never cast, so any value is accepted for
                // it here.
                return new AppResolver((Context) ((Injector) obj).get(ProviderKeys.keyOf(Context.class), null, null));
            case 18:
                Injector injector16 = (Injector) obj;
                Args args16 = (Args) obj2;
                // Gets the registry from the injector rather than constructing one, so the
                // listeners added below go into whatever instance the injector returns for
                // ListenerRegistry.
                Object registryObject = injector16.get(ProviderKeys.keyOf(ListenerRegistry.class), null, null);
                IconSource3 iconSource = (IconSource3) injector16.get(ProviderKeys.keyOf(IconSource3.class), null, null);
                ListenerRegistry registry = (ListenerRegistry) registryObject;
                // The object returned to the caller, built with argument 0 and not registered
                // anywhere.
                AppStateHolder listener = new AppStateHolder(0);
                ListenerRegistry listenerRegistry = (ListenerRegistry) registry;
                // Two separate AppStateHolder(26) objects are appended to the registry's list, one
                // here and one just after. Each invocation of this case adds two more, so invoking
                // it repeatedly makes the list longer.
                AppStateHolder firstListener = new AppStateHolder(26);
                ArrayList listeners = listenerRegistry.listeners;
                listeners.add(firstListener);
                listeners.add(new AppStateHolder(26));
                return listener;
            case 19:
                // Needs no dependencies, and each call returns a new Tasks.
                return new Tasks();
            case 20:
                Injector injector17 = (Injector) obj;
                Args args17 = (Args) obj2;
                return new ContactSearcher((Context) injector17.get(ProviderKeys.keyOf(Context.class), null, null), (SharedPreferences) injector17.get(ProviderKeys.keyOf(SharedPreferences.class), null, null), (Client) injector17.get(ProviderKeys.keyOf(Client.class), null, null), (UserProfileManager) injector17.get(ProviderKeys.keyOf(UserProfileManager.class), null, null));
            case 21:
                Injector injector18 = (Injector) obj;
                Args args18 = (Args) obj2;
                // Wraps the SearchItemFactory taken from the injector.
                return new Wrapper((SearchItemFactory) injector18.get(ProviderKeys.keyOf(SearchItemFactory.class), null, null));
            case 22:
                Injector injector19 = (Injector) obj;
                Args args19 = (Args) obj2;
                // Built from Sentinel, Analytics and SharedPreferences.
                return new Fetcher((Sentinel) injector19.get(ProviderKeys.keyOf(Sentinel.class), null, null), (Analytics) injector19.get(ProviderKeys.keyOf(Analytics.class), null, null), (SharedPreferences) injector19.get(ProviderKeys.keyOf(SharedPreferences.class), null, null));
            case 23:
                Injector injector20 = (Injector) obj;
                Args args20 = (Args) obj2;
                // Depends only on SettingsStore.
                return new PurchaseScreenConfig((SettingsStore) injector20.get(ProviderKeys.keyOf(SettingsStore.class), null, null));
            case 24:
                // Returns a new Builder2 each time. Case 2 instead asks the injector for its
                // Builder2.
                return new Builder2();
            case 25:
                Injector injector21 = (Injector) obj;
                Args args21 = (Args) obj2;
                // The EmptyMarker13 binding is passed here uncast, next to the DAO, events and
                // settings dependencies.
                return new AppContext((AppDao2) injector21.get(ProviderKeys.keyOf(AppDao2.class), null, null), (Events) injector21.get(ProviderKeys.keyOf(Events.class), null, null), (EmptyMarker13) injector21.get(ProviderKeys.keyOf(EmptyMarker13.class), null, null), (Callback2) injector21.get(ProviderKeys.keyOf(Callback2.class), null, null), (AppSettings) injector21.get(ProviderKeys.keyOf(AppSettings.class), null, null), (LauncherSettings) injector21.get(ProviderKeys.keyOf(LauncherSettings.class), null, null));
            case 26:
                Injector injector22 = (Injector) obj;
                Args args22 = (Args) obj2;
                // Five dependencies, covering preferences, session, IO dispatcher, settings and
                // location.
                return new MorningModeScheduler((SharedPreferences) injector22.get(ProviderKeys.keyOf(SharedPreferences.class), null, null), (SessionDependencies) injector22.get(ProviderKeys.keyOf(SessionDependencies.class), null, null), (IoDispatcher2) injector22.get(ProviderKeys.keyOf(IoDispatcher2.class), null, null), (SettingsStore) injector22.get(ProviderKeys.keyOf(SettingsStore.class), null, null), (LocationHelper) injector22.get(ProviderKeys.keyOf(LocationHelper.class), null, null));
            case 27:
                Injector injector23 = (Injector) obj;
                Args args23 = (Args) obj2;
                // Receives IconPackRepository under its own key, whereas case 1 reaches it through
                // the EmptyMarker13 key.
                return new IconLoader2((ShortcutDao) injector23.get(ProviderKeys.keyOf(ShortcutDao.class), null, null), (IconSource) injector23.get(ProviderKeys.keyOf(IconSource.class), null, null), (IconPackRepository) injector23.get(ProviderKeys.keyOf(IconPackRepository.class), null, null), (CustomIconDao) injector23.get(ProviderKeys.keyOf(CustomIconDao.class), null, null), (AppSettings) injector23.get(ProviderKeys.keyOf(AppSettings.class), null, null), (AppSettings2) injector23.get(ProviderKeys.keyOf(AppSettings2.class), null, null), (Context) injector23.get(ProviderKeys.keyOf(Context.class), null, null), (ShortcutIconLoader3) injector23.get(ProviderKeys.keyOf(ShortcutIconLoader3.class), null, null), (UserProfileManager) injector23.get(ProviderKeys.keyOf(UserProfileManager.class), null, null));
            case 28:
                Injector injector24 = (Injector) obj;
                Args args24 = (Args) obj2;
                // Links the ActionJobQueue binding to the SubscriptionState binding.
                return new SubscriptionLinker((ActionJobQueue) injector24.get(ProviderKeys.keyOf(ActionJobQueue.class), null, null), (SubscriptionState) injector24.get(ProviderKeys.keyOf(SubscriptionState.class), null, null));
            // Handles id 29 and any id outside 0 to 28. A mistyped id therefore builds a
            // SyncCoordinator instead of throwing an error.
            default:
                Injector injector25 = (Injector) obj;
                Args args25 = (Args) obj2;
                return new SyncCoordinator((Account2) injector25.get(ProviderKeys.keyOf(Account2.class), null, null), (UserProfileManager) injector25.get(ProviderKeys.keyOf(UserProfileManager.class), null, null), (Gate) injector25.get(ProviderKeys.keyOf(Gate.class), null, null));
        }
    }
}
