/*
 * Builds launcher services on behalf of a dependency injector, using one ScopedAction class whose
 * kind number, fixed at construction, selects which of thirty object graphs invoke wires up. On
 * each call invoke casts its scope argument to Injector. It then asks the injector for every
 * constructor dependency, using a key that ProviderKeys.keyOf derives from a class, casts each
 * result to the parameter type, and returns a newly constructed service. Java evaluates
 * constructor arguments left to right, so the injector receives the lookups in argument order. If
 * any lookup or cast throws, the later lookups in that branch never run and no service is
 * returned.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import core.NotificationRepository;

/**
 * Each instance serves exactly one binding, chosen by kind, so one compiled class can back many
 * providers.
 */
public final class ServiceFactory2 implements ScopedAction {
  /**
   * Selects the branch of invoke. Values 0 through 28 each build their own service type. Any other
   * value, such as -1 or 29, falls to the default branch and builds ModuleG. Because the field is
   * final, an instance always builds the same type for its whole life.
   */
  public final int kind;

  /**
   * Accepts any int without a range check, so an unexpected value is not rejected here; it only
   * shows up later, when invoke quietly returns a ModuleG.
   */
  public ServiceFactory2(int i) {
    this.kind = i;
  }

  /**
   * Returns a new object from a constructor call each time it runs, while every collaborator comes
   * from the injector, so whether two results share a collaborator depends on the injector's
   * binding for that key. scope must be an Injector, and args must be null or an Args. Otherwise
   * the casts at the top of the chosen branch throw ClassCastException before any lookup is made.
   * A null scope passes the cast but throws NullPointerException at the first resolve call.
   */
  @Override
  public final Object invoke(Object scope, Object args) {
    // Every case ends in a return, so no branch falls through into the next, and exactly one
    // constructor runs per call.
    switch (this.kind) {
      // Builds FeedSource from nine lookups. Two of its parameters are AppScope, but only the
      // fifth is looked up by the AppScope key; the seventh is looked up by the UsageRepository
      // key, so the two may be different objects.
      case 0:
        Injector injector = (Injector) scope;
        // A null args passes this cast; any other object that is not an Args throws
        // ClassCastException here, and the same holds in every branch below.
        Args arguments = (Args) args;
        return new FeedSource(
            (Context)
                injector.resolve(ProviderKeys.keyOf(Context.class), null, null),
            (FolderPreview)
                injector.resolve(ProviderKeys.keyOf(FolderPreview.class), null, null),
            (Analytics)
                injector.resolve(ProviderKeys.keyOf(Analytics.class), null, null),
            (EventBus)
                injector.resolve(ProviderKeys.keyOf(EventBus.class), null, null),
            (AppScope)
                injector.resolve(ProviderKeys.keyOf(AppScope.class), null, null),
            (SettingsStore)
                injector.resolve(ProviderKeys.keyOf(SettingsStore.class), null, null),
            (AppScope)
                injector.resolve(ProviderKeys.keyOf(UsageRepository.class), null, null),
            (Images)
                injector.resolve(ProviderKeys.keyOf(Images.class), null, null),
            (AnalyticsTracker2)
                injector.resolve(ProviderKeys.keyOf(AnalyticsTracker2.class), null, null));

      // Builds WellbeingMigration from three lookups, made in this order: the job queue, then the
      // preferences, then the migrator.
      case 1:
        Injector injector2 = (Injector) scope;
        Args arguments2 = (Args) args;
        return new WellbeingMigration(
            (ActionJobQueue)
                injector2.resolve(ProviderKeys.keyOf(ActionJobQueue.class), null, null),
            (SharedPreferences)
                injector2.resolve(ProviderKeys.keyOf(SharedPreferences.class), null, null),
            (MigrationMigrator)
                injector2.resolve(ProviderKeys.keyOf(MigrationMigrator.class), null, null));

      case 2:
        Injector injector3 = (Injector) scope;
        Args arguments3 = (Args) args;
        // Holding the checker in a local changes nothing about the order, because it is the only
        // lookup this branch makes.
        PermissionChecker permissionChecker =
            (PermissionChecker)
                injector3.resolve(ProviderKeys.keyOf(PermissionChecker.class), null, null);
        return new MigrationPolicy(permissionChecker);

      case 3:
        Injector injector4 = (Injector) scope;
        Args arguments4 = (Args) args;
        // Builds ErrorHandler from five lookups. Analytics2 and Analytics are separate keys, so
        // both are requested even though their types look alike. The second argument uses the
        // UsageRepository key cast to AppScope, as in the FeedSource branch.
        return new ErrorHandler(
            (Context)
                injector4.resolve(ProviderKeys.keyOf(Context.class), null, null),
            // the scope its error dialogs are posted to: the dialog navigator, an AppScope of its own
            (AppScope)
                injector4.resolve(ProviderKeys.keyOf(UsageRepository.class), null, null),
            (AppContextHolder)
                injector4.resolve(ProviderKeys.keyOf(AppContextHolder.class), null, null),
            (Analytics2)
                injector4.resolve(ProviderKeys.keyOf(Analytics2.class), null, null),
            (Analytics)
                injector4.resolve(ProviderKeys.keyOf(Analytics.class), null, null));

      case 4:
        Injector injector5 = (Injector) scope;
        Args arguments5 = (Args) args;
        // Builds BackupManager from ten lookups. If one lookup throws, for example the fourth, the
        // Context lookup, the remaining six are never requested.
        return new BackupManager(
            (LauncherSettings)
                injector5.resolve(ProviderKeys.keyOf(LauncherSettings.class), null, null),
            (ActionJobQueue)
                injector5.resolve(ProviderKeys.keyOf(ActionJobQueue.class), null, null),
            (TransportConfig)
                injector5.resolve(ProviderKeys.keyOf(TransportConfig.class), null, null),
            (Context)
                injector5.resolve(ProviderKeys.keyOf(Context.class), null, null),
            (Images)
                injector5.resolve(ProviderKeys.keyOf(Images.class), null, null),
            (ActionErrorSink)
                injector5.resolve(ProviderKeys.keyOf(ActionErrorSink.class), null, null),
            (WidgetMarker)
                injector5.resolve(ProviderKeys.keyOf(WidgetMarker.class), null, null),
            (AnalyticsTracker)
                injector5.resolve(ProviderKeys.keyOf(AnalyticsTracker.class), null, null),
            (SettingsHost)
                injector5.resolve(ProviderKeys.keyOf(SettingsHost.class), null, null),
            (PermissionChecker)
                injector5.resolve(ProviderKeys.keyOf(PermissionChecker.class), null, null));

      case 5:
        Injector injector6 = (Injector) scope;
        Args arguments6 = (Args) args;
        // Builds UsageBreakerController from eighteen lookups, more than any other branch except
        // ProPurchaseManager. It asks for ScreenController, a type that kind 20 of this class also
        // constructs.
        return new UsageBreakerController(
            (Body)
                injector6.resolve(ProviderKeys.keyOf(Body.class), null, null),
            (AppScope)
                injector6.resolve(ProviderKeys.keyOf(AppScope.class), null, null),
            (Context)
                injector6.resolve(ProviderKeys.keyOf(Context.class), null, null),
            (Bootstrap)
                injector6.resolve(ProviderKeys.keyOf(Bootstrap.class), null, null),
            (SearchPresenter)
                injector6.resolve(ProviderKeys.keyOf(SearchPresenter.class), null, null),
            (FolderIndex)
                injector6.resolve(ProviderKeys.keyOf(FolderIndex.class), null, null),
            (SearchIndex)
                injector6.resolve(ProviderKeys.keyOf(SearchIndex.class), null, null),
            (ConnectionFlow)
                injector6.resolve(ProviderKeys.keyOf(ConnectionFlow.class), null, null),
            (UsageBreakerNotifier)
                injector6.resolve(ProviderKeys.keyOf(UsageBreakerNotifier.class), null, null),
            (EventBus)
                injector6.resolve(ProviderKeys.keyOf(EventBus.class), null, null),
            (LauncherScope)
                injector6.resolve(ProviderKeys.keyOf(LauncherScope.class), null, null),
            (Client)
                injector6.resolve(ProviderKeys.keyOf(Client.class), null, null),
            (AccountSession)
                injector6.resolve(ProviderKeys.keyOf(AccountSession.class), null, null),
            (ScreenController)
                injector6.resolve(ProviderKeys.keyOf(ScreenController.class), null, null),
            (SessionState)
                injector6.resolve(ProviderKeys.keyOf(SessionState.class), null, null),
            (SharedPreferences)
                injector6.resolve(ProviderKeys.keyOf(SharedPreferences.class), null, null),
            (AppDao)
                injector6.resolve(ProviderKeys.keyOf(AppDao.class), null, null),
            (ReportBundle)
                injector6.resolve(ProviderKeys.keyOf(ReportBundle.class), null, null));

      case 6:
        Injector injector7 = (Injector) scope;
        Args arguments7 = (Args) args;
        // Resolved before the preferences, though passed after them.
        Object errorSink =
            injector7.resolve(ProviderKeys.keyOf(ActionJobQueue.class), null, null);
        // errorSink stays an untyped Object until the constructor call, so this preferences lookup
        // runs before the queue's type is ever checked.
        SharedPreferences preferences =
            (SharedPreferences)
                injector7.resolve(ProviderKeys.keyOf(SharedPreferences.class), null, null);
        // The ActionJobQueue cast happens only here. A wrong binding for that key therefore throws
        // after both lookups have already run, not right after the first one.
        return new ModuleP(preferences, (ActionJobQueue) errorSink);

      case 7:
        Injector injector8 = (Injector) scope;
        Args arguments8 = (Args) args;
        // Builds WeatherRepository from thirteen lookups. Context is first, and the error sink is
        // last.
        return new WeatherRepository(
            (Context)
                injector8.resolve(ProviderKeys.keyOf(Context.class), null, null),
            (SharedPreferences)
                injector8.resolve(ProviderKeys.keyOf(SharedPreferences.class), null, null),
            (PermissionChecker)
                injector8.resolve(ProviderKeys.keyOf(PermissionChecker.class), null, null),
            (Client)
                injector8.resolve(ProviderKeys.keyOf(Client.class), null, null),
            (AccountSession)
                injector8.resolve(ProviderKeys.keyOf(AccountSession.class), null, null),
            (Balancer)
                injector8.resolve(ProviderKeys.keyOf(Balancer.class), null, null),
            (ActionJobQueue)
                injector8.resolve(ProviderKeys.keyOf(ActionJobQueue.class), null, null),
            (Marker20)
                injector8.resolve(ProviderKeys.keyOf(Marker20.class), null, null),
            (CoroutineDispatchers)
                injector8.resolve(ProviderKeys.keyOf(CoroutineDispatchers.class), null, null),
            (AlertTimeSource)
                injector8.resolve(ProviderKeys.keyOf(AlertTimeSource.class), null, null),
            (Marker6)
                injector8.resolve(ProviderKeys.keyOf(Marker6.class), null, null),
            (WeatherDataSource)
                injector8.resolve(ProviderKeys.keyOf(WeatherDataSource.class), null, null),
            (ActionErrorSink)
                injector8.resolve(ProviderKeys.keyOf(ActionErrorSink.class), null, null));

      case 8:
        Injector injector9 = (Injector) scope;
        Args arguments9 = (Args) args;
        // Builds StickerIconLoader from nine lookups. EmptyMarker13 and EmptyMarker are distinct
        // keys, and both are requested. ScreenController is also a type this class builds, under
        // kind 20.
        return new StickerIconLoader(
            (ActionJobQueue)
                injector9.resolve(ProviderKeys.keyOf(ActionJobQueue.class), null, null),
            (IconSource)
                injector9.resolve(ProviderKeys.keyOf(IconSource.class), null, null),
            (IconCache)
                injector9.resolve(ProviderKeys.keyOf(IconCache.class), null, null),
            (EmptyMarker13)
                injector9.resolve(ProviderKeys.keyOf(EmptyMarker13.class), null, null),
            (ScreenController)
                injector9.resolve(ProviderKeys.keyOf(ScreenController.class), null, null),
            (ThemeStore)
                injector9.resolve(ProviderKeys.keyOf(ThemeStore.class), null, null),
            (AppComponent)
                injector9.resolve(ProviderKeys.keyOf(AppComponent.class), null, null),
            (Body)
                injector9.resolve(ProviderKeys.keyOf(Body.class), null, null),
            (EmptyMarker)
                injector9.resolve(ProviderKeys.keyOf(EmptyMarker.class), null, null));

      case 9:
        Injector injector10 = (Injector) scope;
        Args arguments10 = (Args) args;
        // Builds HelpDialogContent from three lookups. Its PurchaseIssueReporter is a type that
        // kind 14 of this class constructs from a single AccountSession.
        return new HelpDialogContent(
            (ActionErrorSink)
                injector10.resolve(ProviderKeys.keyOf(ActionErrorSink.class), null, null),
            (Analytics)
                injector10.resolve(ProviderKeys.keyOf(Analytics.class), null, null),
            (PurchaseIssueReporter)
                injector10.resolve(ProviderKeys.keyOf(PurchaseIssueReporter.class), null, null));

      case 10:
        Injector injector11 = (Injector) scope;
        Args arguments11 = (Args) args;
        // Builds UsageStatsRepository2 from seven lookups, with the permission checker first and
        // ModuleAp last.
        return new UsageStatsRepository2(
            (PermissionChecker)
                injector11.resolve(ProviderKeys.keyOf(PermissionChecker.class), null, null),
            (AppScope)
                injector11.resolve(ProviderKeys.keyOf(AppScope.class), null, null),
            (UserProfileManager)
                injector11.resolve(ProviderKeys.keyOf(UserProfileManager.class), null, null),
            (ManagedProfileController)
                injector11.resolve(ProviderKeys.keyOf(ManagedProfileController.class), null, null),
            (HapticFeedback)
                injector11.resolve(ProviderKeys.keyOf(HapticFeedback.class), null, null),
            (ActionErrorSink)
                injector11.resolve(ProviderKeys.keyOf(ActionErrorSink.class), null, null),
            (ModuleAp)
                injector11.resolve(ProviderKeys.keyOf(ModuleAp.class), null, null));

      case 11:
        Injector injector12 = (Injector) scope;
        Args arguments12 = (Args) args;
        // Builds ProPurchaseManager from twenty-one lookups, the most of any branch. Because
        // arguments are evaluated left to right, a failure on, say, the tenth lookup
        // (BillingManager) leaves the last eleven unrequested.
        return new ProPurchaseManager(
            (AppScope)
                injector12.resolve(ProviderKeys.keyOf(AppScope.class), null, null),
            (SharedPreferences)
                injector12.resolve(ProviderKeys.keyOf(SharedPreferences.class), null, null),
            (SettingsStore)
                injector12.resolve(ProviderKeys.keyOf(SettingsStore.class), null, null),
            (Context)
                injector12.resolve(ProviderKeys.keyOf(Context.class), null, null),
            (EventBus)
                injector12.resolve(ProviderKeys.keyOf(EventBus.class), null, null),
            (EventTracker)
                injector12.resolve(ProviderKeys.keyOf(EventTracker.class), null, null),
            (RateLimitTracker)
                injector12.resolve(ProviderKeys.keyOf(RateLimitTracker.class), null, null),
            (FileStorage)
                injector12.resolve(ProviderKeys.keyOf(FileStorage.class), null, null),
            (WidgetIdGenerator)
                injector12.resolve(ProviderKeys.keyOf(WidgetIdGenerator.class), null, null),
            (BillingManager)
                injector12.resolve(ProviderKeys.keyOf(BillingManager.class), null, null),
            (LauncherAppsWrapper)
                injector12.resolve(ProviderKeys.keyOf(LauncherAppsWrapper.class), null, null),
            (WelcomeOfferUseCase)
                injector12.resolve(ProviderKeys.keyOf(WelcomeOfferUseCase.class), null, null),
            (FlavorPreferences)
                injector12.resolve(ProviderKeys.keyOf(FlavorPreferences.class), null, null),
            (GrowthEventTracker)
                injector12.resolve(ProviderKeys.keyOf(GrowthEventTracker.class), null, null),
            (WidgetCacheKeyGenerator)
                injector12.resolve(ProviderKeys.keyOf(WidgetCacheKeyGenerator.class), null, null),
            (FileCacheRepository)
                injector12.resolve(ProviderKeys.keyOf(FileCacheRepository.class), null, null),
            (ArchiveDownloadManager)
                injector12.resolve(ProviderKeys.keyOf(ArchiveDownloadManager.class), null, null),
            (ProPurchaseErrorResolver)
                injector12.resolve(ProviderKeys.keyOf(ProPurchaseErrorResolver.class), null, null),
            (OfferingLoader)
                injector12.resolve(ProviderKeys.keyOf(OfferingLoader.class), null, null),
            (AbVariantStore)
                injector12.resolve(ProviderKeys.keyOf(AbVariantStore.class), null, null),
            (PurchaseSettings)
                injector12.resolve(ProviderKeys.keyOf(PurchaseSettings.class), null, null));

      case 12:
        Injector injector13 = (Injector) scope;
        Args arguments13 = (Args) args;
        // Builds ModuleL from six lookups, made left to right: Body, ScreenController,
        // ActionErrorSink, IconPack, SharedPreferences, then AccountSession.
        return new ModuleL((Body) injector13.resolve(ProviderKeys.keyOf(Body.class), null, null), (ScreenController) injector13.resolve(ProviderKeys.keyOf(ScreenController.class), null, null), (ActionErrorSink) injector13.resolve(ProviderKeys.keyOf(ActionErrorSink.class), null, null), (IconPack) injector13.resolve(ProviderKeys.keyOf(IconPack.class), null, null), (SharedPreferences) injector13.resolve(ProviderKeys.keyOf(SharedPreferences.class), null, null), (AccountSession) injector13.resolve(ProviderKeys.keyOf(AccountSession.class), null, null));

      // Builds MorningModeToggler from seven lookups. Its first argument is looked up by the
      // ActionJobQueue key but cast to AppScope, while other branches cast that same key to
      // ActionJobQueue. With one injector, the bound object must therefore be both types for all
      // of these branches to succeed. It also takes a WellbeingMigrationTipHelper, which kind 16
      // of this class builds.
      case 13:
        Injector injector14 = (Injector) scope;
        Args arguments14 = (Args) args;
        // The toggler shows its sheet on the scope it is handed (it casts it to the dialog navigator, an AppScope)
        return new MorningModeToggler((AppScope) injector14.resolve(ProviderKeys.keyOf(ActionJobQueue.class), null, null), (MorningModeScheduler) injector14.resolve(ProviderKeys.keyOf(MorningModeScheduler.class), null, null), (SharedPreferences) injector14.resolve(ProviderKeys.keyOf(SharedPreferences.class), null, null), (PermissionChecker) injector14.resolve(ProviderKeys.keyOf(PermissionChecker.class), null, null), (WellbeingMigrationTipHelper) injector14.resolve(ProviderKeys.keyOf(WellbeingMigrationTipHelper.class), null, null), (Hasher) injector14.resolve(ProviderKeys.keyOf(Hasher.class), null, null), (Context) injector14.resolve(ProviderKeys.keyOf(Context.class), null, null));

      case 14:
        Injector injector15 = (Injector) scope;
        Args args2 = (Args) args;
        // Builds PurchaseIssueReporter from a single lookup, the AccountSession.
        return new PurchaseIssueReporter((AccountSession) injector15.resolve(ProviderKeys.keyOf(AccountSession.class), null, null));

      // The AppScope lookup and cast still run first, so a missing or mistyped AppScope binding
      // makes this branch throw before ModuleR is constructed.
      case 15:
        Injector injector16 = (Injector) scope;
        Args args3 = (Args) args;
        // Resolved but not passed on; the module takes no arguments.
        AppScope appScope = (AppScope) injector16.resolve(ProviderKeys.keyOf(AppScope.class), null, null);
        return new ModuleR();

      // Builds WellbeingMigrationTipHelper from eleven lookups. NotificationRepository is the one
      // type this file imports from the core package. The first argument again takes the
      // ActionJobQueue key cast to AppScope, as in kind 13.
      case 16:
        Injector injector17 = (Injector) scope;
        Args arguments15 = (Args) args;
        // Its scope shows the migration's dialogs: the dialog navigator, an AppScope
        return new WellbeingMigrationTipHelper(
            (AppScope) injector17.resolve(ProviderKeys.keyOf(ActionJobQueue.class), null, null),
            (AppRepository) injector17.resolve(ProviderKeys.keyOf(AppRepository.class), null, null),
            (NotificationRepository) injector17.resolve(ProviderKeys.keyOf(NotificationRepository.class), null, null),
            (LauncherSettings) injector17.resolve(ProviderKeys.keyOf(LauncherSettings.class), null, null),
            (TipRepository) injector17.resolve(ProviderKeys.keyOf(TipRepository.class), null, null),
            (TimeProvider) injector17.resolve(ProviderKeys.keyOf(TimeProvider.class), null, null),
            (SharedPreferences) injector17.resolve(ProviderKeys.keyOf(SharedPreferences.class), null, null),
            (PermissionHelper) injector17.resolve(ProviderKeys.keyOf(PermissionHelper.class), null, null),
            (FocusModeManager) injector17.resolve(ProviderKeys.keyOf(FocusModeManager.class), null, null),
            (AppUsageSettings) injector17.resolve(ProviderKeys.keyOf(AppUsageSettings.class), null, null),
            (WellbeingSettings) injector17.resolve(ProviderKeys.keyOf(WellbeingSettings.class), null, null));

      case 17:
        Injector injector18 = (Injector) scope;
        Args arguments16 = (Args) args;
        // Builds IconPackDrawableLoader from four lookups. Its last argument, NldIconLoader, is a
        // type that kind 18 of this class constructs.
        return new IconPackDrawableLoader(
            (IconSource)
                injector18.resolve(ProviderKeys.keyOf(IconSource.class), null, null),
            (Context)
                injector18.resolve(ProviderKeys.keyOf(Context.class), null, null),
            (UserProfileManager)
                injector18.resolve(ProviderKeys.keyOf(UserProfileManager.class), null, null),
            (NldIconLoader)
                injector18.resolve(ProviderKeys.keyOf(NldIconLoader.class), null, null));

      case 18:
        Injector injector19 = (Injector) scope;
        Args arguments17 = (Args) args;
        // Builds NldIconLoader from ten lookups. Its last argument, IconShapeController, is a type
        // that kind 24 of this class constructs.
        return new NldIconLoader(
            (AppScope)
                injector19.resolve(ProviderKeys.keyOf(AppScope.class), null, null),
            (SharedPreferences)
                injector19.resolve(ProviderKeys.keyOf(SharedPreferences.class), null, null),
            (AppComponent)
                injector19.resolve(ProviderKeys.keyOf(AppComponent.class), null, null),
            (AppSettings2)
                injector19.resolve(ProviderKeys.keyOf(AppSettings2.class), null, null),
            (EmptyMarker)
                injector19.resolve(ProviderKeys.keyOf(EmptyMarker.class), null, null),
            (Body)
                injector19.resolve(ProviderKeys.keyOf(Body.class), null, null),
            (AccountSession)
                injector19.resolve(ProviderKeys.keyOf(AccountSession.class), null, null),
            (Client)
                injector19.resolve(ProviderKeys.keyOf(Client.class), null, null),
            (IconSource)
                injector19.resolve(ProviderKeys.keyOf(IconSource.class), null, null),
            (IconShapeController)
                injector19.resolve(ProviderKeys.keyOf(IconShapeController.class), null, null));

      case 19:
        Injector injector20 = (Injector) scope;
        Args arguments18 = (Args) args;
        // Builds AppItemPair from two lookups: the job queue first, then the account session.
        return new AppItemPair(
            (ActionJobQueue)
                injector20.resolve(ProviderKeys.keyOf(ActionJobQueue.class), null, null),
            (AccountSession)
                injector20.resolve(ProviderKeys.keyOf(AccountSession.class), null, null));

      case 20:
        Injector injector21 = (Injector) scope;
        Args arguments19 = (Args) args;
        // Builds ScreenController from seventeen lookups. This type is also requested by the
        // UsageBreakerController, StickerIconLoader and ModuleL branches.
        return new ScreenController(
            (ScreenParts)
                injector21.resolve(ProviderKeys.keyOf(ScreenParts.class), null, null),
            (LayoutHolder)
                injector21.resolve(ProviderKeys.keyOf(LayoutHolder.class), null, null),
            (Importer)
                injector21.resolve(ProviderKeys.keyOf(Importer.class), null, null),
            (Navigator)
                injector21.resolve(ProviderKeys.keyOf(Navigator.class), null, null),
            (PageState)
                injector21.resolve(ProviderKeys.keyOf(PageState.class), null, null),
            (AppList)
                injector21.resolve(ProviderKeys.keyOf(AppList.class), null, null),
            (Images)
                injector21.resolve(ProviderKeys.keyOf(Images.class), null, null),
            (SettingsState)
                injector21.resolve(ProviderKeys.keyOf(SettingsState.class), null, null),
            (Shortcuts)
                injector21.resolve(ProviderKeys.keyOf(Shortcuts.class), null, null),
            (ValueHolder2)
                injector21.resolve(ProviderKeys.keyOf(ValueHolder2.class), null, null),
            (IconPack)
                injector21.resolve(ProviderKeys.keyOf(IconPack.class), null, null),
            // The back stack of dialogs, which ScreenController reads as the UsageRepository
            (AppScope)
                injector21.resolve(ProviderKeys.keyOf(UsageRepository.class), null, null),
            (Wrapper2)
                injector21.resolve(ProviderKeys.keyOf(Wrapper2.class), null, null),
            (PopupWidgetPresenter)
                injector21.resolve(ProviderKeys.keyOf(PopupWidgetPresenter.class), null, null),
            (PinManager)
                injector21.resolve(ProviderKeys.keyOf(PinManager.class), null, null),
            (Marker7)
                injector21.resolve(ProviderKeys.keyOf(Marker7.class), null, null),
            (DrawerController)
                injector21.resolve(ProviderKeys.keyOf(DrawerController.class), null, null));

      case 21:
        Injector injector22 = (Injector) scope;
        Args arguments20 = (Args) args;
        // Builds InviteAcceptor from twelve lookups. The error sink is first and the account
        // session is last.
        return new InviteAcceptor(
            (ActionErrorSink)
                injector22.resolve(ProviderKeys.keyOf(ActionErrorSink.class), null, null),
            (SearchIntent)
                injector22.resolve(ProviderKeys.keyOf(SearchIntent.class), null, null),
            (BackoffStrategy)
                injector22.resolve(ProviderKeys.keyOf(BackoffStrategy.class), null, null),
            (AppScope)
                injector22.resolve(ProviderKeys.keyOf(AppScope.class), null, null),
            (AdaptiveRefreshSwitch)
                injector22.resolve(ProviderKeys.keyOf(AdaptiveRefreshSwitch.class), null, null),
            (Context)
                injector22.resolve(ProviderKeys.keyOf(Context.class), null, null),
            (SchedulingPolicy)
                injector22.resolve(ProviderKeys.keyOf(SchedulingPolicy.class), null, null),
            (ThemeDescriptor)
                injector22.resolve(ProviderKeys.keyOf(ThemeDescriptor.class), null, null),
            (ColorPaletteProvider)
                injector22.resolve(ProviderKeys.keyOf(ColorPaletteProvider.class), null, null),
            (SettingsStore)
                injector22.resolve(ProviderKeys.keyOf(SettingsStore.class), null, null),
            (UsageStatsLogic)
                injector22.resolve(ProviderKeys.keyOf(UsageStatsLogic.class), null, null),
            (AccountSession)
                injector22.resolve(ProviderKeys.keyOf(AccountSession.class), null, null));

      case 22:
        Injector injector23 = (Injector) scope;
        Args arguments21 = (Args) args;
        // Builds UpdateTipManager from seven lookups, including both SettingsStore and
        // SharedPreferences as separate keys.
        return new UpdateTipManager(
            (SettingsStore)
                injector23.resolve(ProviderKeys.keyOf(SettingsStore.class), null, null),
            (EventBus)
                injector23.resolve(ProviderKeys.keyOf(EventBus.class), null, null),
            (Context)
                injector23.resolve(ProviderKeys.keyOf(Context.class), null, null),
            (AppScope)
                injector23.resolve(ProviderKeys.keyOf(AppScope.class), null, null),
            (Images)
                injector23.resolve(ProviderKeys.keyOf(Images.class), null, null),
            (SharedPreferences)
                injector23.resolve(ProviderKeys.keyOf(SharedPreferences.class), null, null),
            (Analytics)
                injector23.resolve(ProviderKeys.keyOf(Analytics.class), null, null));

      case 23:
        Injector injector24 = (Injector) scope;
        Args arguments22 = (Args) args;
        // Builds ShortcutController from seven lookups. Footer and Body are separate keys, and
        // both are requested.
        return new ShortcutController(
            (Context)
                injector24.resolve(ProviderKeys.keyOf(Context.class), null, null),
            (ActionJobQueue)
                injector24.resolve(ProviderKeys.keyOf(ActionJobQueue.class), null, null),
            (Footer)
                injector24.resolve(ProviderKeys.keyOf(Footer.class), null, null),
            (Body)
                injector24.resolve(ProviderKeys.keyOf(Body.class), null, null),
            (AppSettings2)
                injector24.resolve(ProviderKeys.keyOf(AppSettings2.class), null, null),
            (WidgetMarker)
                injector24.resolve(ProviderKeys.keyOf(WidgetMarker.class), null, null),
            (ActionErrorSink)
                injector24.resolve(ProviderKeys.keyOf(ActionErrorSink.class), null, null));

      case 24:
        Injector injector25 = (Injector) scope;
        Args arguments23 = (Args) args;
        // Builds IconShapeController from ten lookups. Here the UsageRepository key is cast to
        // UsageRepository, while kinds 0, 3 and 20 cast the same key to AppScope. With one
        // injector, the bound object must be both types for all four branches to succeed.
        return new IconShapeController(
            (IconRepository)
                injector25.resolve(ProviderKeys.keyOf(IconRepository.class), null, null),
            (AppSettings)
                injector25.resolve(ProviderKeys.keyOf(AppSettings.class), null, null),
            (Analytics)
                injector25.resolve(ProviderKeys.keyOf(Analytics.class), null, null),
            (UsageRepository)
                injector25.resolve(ProviderKeys.keyOf(UsageRepository.class), null, null),
            (SharedPreferences)
                injector25.resolve(ProviderKeys.keyOf(SharedPreferences.class), null, null),
            (IconSizeManager)
                injector25.resolve(ProviderKeys.keyOf(IconSizeManager.class), null, null),
            (IoDispatcher)
                injector25.resolve(ProviderKeys.keyOf(IoDispatcher.class), null, null),
            (LauncherSettings)
                injector25.resolve(ProviderKeys.keyOf(LauncherSettings.class), null, null),
            (NuLog)
                injector25.resolve(ProviderKeys.keyOf(NuLog.class), null, null),
            (ContextHolder)
                injector25.resolve(ProviderKeys.keyOf(ContextHolder.class), null, null));

      case 25:
        Injector injector26 = (Injector) scope;
        Args arguments24 = (Args) args;
        // Builds AccountIssuePresenter from six lookups, with the event bus first and the
        // preferences last.
        return new AccountIssuePresenter(
            (EventBus)
                injector26.resolve(ProviderKeys.keyOf(EventBus.class), null, null),
            (AnalyticsTracker)
                injector26.resolve(ProviderKeys.keyOf(AnalyticsTracker.class), null, null),
            (Channel)
                injector26.resolve(ProviderKeys.keyOf(Channel.class), null, null),
            (AccountSession)
                injector26.resolve(ProviderKeys.keyOf(AccountSession.class), null, null),
            (Sentinel)
                injector26.resolve(ProviderKeys.keyOf(Sentinel.class), null, null),
            (SharedPreferences)
                injector26.resolve(ProviderKeys.keyOf(SharedPreferences.class), null, null));

      case 26:
        Injector injector27 = (Injector) scope;
        Args arguments25 = (Args) args;
        // Builds ModuleB from three lookups, in this order: PopupDataSource, ActionErrorSink, then
        // ActionJobQueue.
        return new ModuleB((PopupDataSource) injector27.resolve(ProviderKeys.keyOf(PopupDataSource.class), null, null), (ActionErrorSink) injector27.resolve(ProviderKeys.keyOf(ActionErrorSink.class), null, null), (ActionJobQueue) injector27.resolve(ProviderKeys.keyOf(ActionJobQueue.class), null, null));

      case 27:
        Injector injector28 = (Injector) scope;
        Args arguments26 = (Args) args;
        // Builds ModuleE from eight lookups. PopupOrchestrator and PopupShowStrategy are separate
        // keys, and both are requested.
        return new ModuleE(
            (SharedPreferences)
                injector28.resolve(ProviderKeys.keyOf(SharedPreferences.class), null, null),
            (Client)
                injector28.resolve(ProviderKeys.keyOf(Client.class), null, null),
            (EventBus)
                injector28.resolve(ProviderKeys.keyOf(EventBus.class), null, null),
            (AppGraph)
                injector28.resolve(ProviderKeys.keyOf(AppGraph.class), null, null),
            (PopupOrchestrator)
                injector28.resolve(ProviderKeys.keyOf(PopupOrchestrator.class), null, null),
            (PopupShowStrategy)
                injector28.resolve(ProviderKeys.keyOf(PopupShowStrategy.class), null, null),
            (AppScope)
                injector28.resolve(ProviderKeys.keyOf(AppScope.class), null, null),
            (AccountSession)
                injector28.resolve(ProviderKeys.keyOf(AccountSession.class), null, null));

      case 28:
        Injector injector29 = (Injector) scope;
        Args arguments27 = (Args) args;
        // Builds VotingTipController from seven lookups. The EmptyMarker13 key used here is also
        // requested by the StickerIconLoader branch.
        return new VotingTipController(
            (SharedPreferences)
                injector29.resolve(ProviderKeys.keyOf(SharedPreferences.class), null, null),
            (EmptyMarker13)
                injector29.resolve(ProviderKeys.keyOf(EmptyMarker13.class), null, null),
            (EventLogger)
                injector29.resolve(ProviderKeys.keyOf(EventLogger.class), null, null),
            (IconLoaderApi)
                injector29.resolve(ProviderKeys.keyOf(IconLoaderApi.class), null, null),
            (EventBus)
                injector29.resolve(ProviderKeys.keyOf(EventBus.class), null, null),
            (TaskScope)
                injector29.resolve(ProviderKeys.keyOf(TaskScope.class), null, null),
            (SettingsStore)
                injector29.resolve(ProviderKeys.keyOf(SettingsStore.class), null, null));

      default:
        Injector injector30 = (Injector) scope;
        Args arguments28 = (Args) args;
        // Reached for every kind outside 0 to 28, so both 29 and -5 build ModuleG from six
        // lookups. Nothing reports that a kind was unexpected.
        return new ModuleG((SharedPreferences) injector30.resolve(ProviderKeys.keyOf(SharedPreferences.class), null, null), (AccountSession) injector30.resolve(ProviderKeys.keyOf(AccountSession.class), null, null), (EventLogger) injector30.resolve(ProviderKeys.keyOf(EventLogger.class), null, null), (ValueHolder) injector30.resolve(ProviderKeys.keyOf(ValueHolder.class), null, null), (AppScope) injector30.resolve(ProviderKeys.keyOf(AppScope.class), null, null), (EventBus) injector30.resolve(ProviderKeys.keyOf(EventBus.class), null, null));
    }
  }
}
