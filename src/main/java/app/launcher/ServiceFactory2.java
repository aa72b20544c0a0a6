package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

public final class ServiceFactory2 implements ScopedAction {
  public final int kind;

  public ServiceFactory2(int i) {
    this.kind = i;
  }

  @Override
  public final Object invoke(Object scope, Object args) {
    switch (this.kind) {
      case 0:
        Injector injector = (Injector) scope;
        Args arguments = (Args) args;
        return new FeedSource(
            (Context)
                injector.resolve(ProviderKeys.keyOf(Context.class), null, null),
            (ConfigStore)
                injector.resolve(ProviderKeys.keyOf(ConfigStore.class), null, null),
            (SettingsStore)
                injector.resolve(ProviderKeys.keyOf(SettingsStore.class), null, null),
            (EventBus)
                injector.resolve(ProviderKeys.keyOf(EventBus.class), null, null),
            (AppScope)
                injector.resolve(ProviderKeys.keyOf(AppScope.class), null, null),
            (AccountSession)
                injector.resolve(ProviderKeys.keyOf(AccountSession.class), null, null),
            (ActionErrorSink)
                injector.resolve(ProviderKeys.keyOf(ActionErrorSink.class), null, null),
            (AppGraph)
                injector.resolve(ProviderKeys.keyOf(AppGraph.class), null, null),
            (AnalyticsTracker2)
                injector.resolve(ProviderKeys.keyOf(AnalyticsTracker2.class), null, null));

      case 1:
        Injector injector2 = (Injector) scope;
        Args arguments2 = (Args) args;
        return new WellbeingMigration(
            (ActionErrorSink)
                injector2.resolve(ProviderKeys.keyOf(ActionErrorSink.class), null, null),
            (SharedPreferences)
                injector2.resolve(ProviderKeys.keyOf(SharedPreferences.class), null, null),
            (WellbeingState)
                injector2.resolve(ProviderKeys.keyOf(WellbeingState.class), null, null));

      case 2:
        Injector injector3 = (Injector) scope;
        Args arguments3 = (Args) args;
        PermissionChecker permissionChecker =
            (PermissionChecker)
                injector3.resolve(ProviderKeys.keyOf(PermissionChecker.class), null, null);
        return new MigrationPolicy(permissionChecker);

      case 3:
        Injector injector4 = (Injector) scope;
        Args arguments4 = (Args) args;
        return new ErrorHandler(
            (Context)
                injector4.resolve(ProviderKeys.keyOf(Context.class), null, null),
            (ActionErrorSink)
                injector4.resolve(ProviderKeys.keyOf(ActionErrorSink.class), null, null),
            (PopupWidgetPresenter)
                injector4.resolve(ProviderKeys.keyOf(PopupWidgetPresenter.class), null, null),
            (BottomBarBindings)
                injector4.resolve(ProviderKeys.keyOf(BottomBarBindings.class), null, null),
            (SettingsStore)
                injector4.resolve(ProviderKeys.keyOf(SettingsStore.class), null, null));

      case 4:
        Injector injector5 = (Injector) scope;
        Args arguments5 = (Args) args;
        return new BackupManager(
            (AppScope)
                injector5.resolve(ProviderKeys.keyOf(AppScope.class), null, null),
            (ActionErrorSink)
                injector5.resolve(ProviderKeys.keyOf(ActionErrorSink.class), null, null),
            (WidgetHost)
                injector5.resolve(ProviderKeys.keyOf(WidgetHost.class), null, null),
            (Context)
                injector5.resolve(ProviderKeys.keyOf(Context.class), null, null),
            (AppGraph)
                injector5.resolve(ProviderKeys.keyOf(AppGraph.class), null, null),
            (AdaptiveRefreshSwitch)
                injector5.resolve(ProviderKeys.keyOf(AdaptiveRefreshSwitch.class), null, null),
            (BottomBarBindings)
                injector5.resolve(ProviderKeys.keyOf(BottomBarBindings.class), null, null),
            (BackoffStrategy)
                injector5.resolve(ProviderKeys.keyOf(BackoffStrategy.class), null, null),
            (SchedulingPolicy)
                injector5.resolve(ProviderKeys.keyOf(SchedulingPolicy.class), null, null),
            (PermissionChecker)
                injector5.resolve(ProviderKeys.keyOf(PermissionChecker.class), null, null));

      case 5:
        Injector injector6 = (Injector) scope;
        Args arguments6 = (Args) args;
        return new UsageBreakerController(
            (Body)
                injector6.resolve(ProviderKeys.keyOf(Body.class), null, null),
            (ActionErrorSink)
                injector6.resolve(ProviderKeys.keyOf(ActionErrorSink.class), null, null),
            (Context)
                injector6.resolve(ProviderKeys.keyOf(Context.class), null, null),
            (StateHolder)
                injector6.resolve(ProviderKeys.keyOf(StateHolder.class), null, null),
            (UsageTracker)
                injector6.resolve(ProviderKeys.keyOf(UsageTracker.class), null, null),
            (ErrorPresenter)
                injector6.resolve(ProviderKeys.keyOf(ErrorPresenter.class), null, null),
            (PermissionChecker)
                injector6.resolve(ProviderKeys.keyOf(PermissionChecker.class), null, null),
            (ConfigurableGateway)
                injector6.resolve(ProviderKeys.keyOf(ConfigurableGateway.class), null, null),
            (ScreenState)
                injector6.resolve(ProviderKeys.keyOf(ScreenState.class), null, null),
            (EventBus)
                injector6.resolve(ProviderKeys.keyOf(EventBus.class), null, null),
            (AppScope)
                injector6.resolve(ProviderKeys.keyOf(AppScope.class), null, null),
            (Client)
                injector6.resolve(ProviderKeys.keyOf(Client.class), null, null),
            (Balancer)
                injector6.resolve(ProviderKeys.keyOf(Balancer.class), null, null),
            (ScreenController)
                injector6.resolve(ProviderKeys.keyOf(ScreenController.class), null, null),
            (ViewBindings)
                injector6.resolve(ProviderKeys.keyOf(ViewBindings.class), null, null),
            (SharedPreferences)
                injector6.resolve(ProviderKeys.keyOf(SharedPreferences.class), null, null),
            (PerformanceMonitor)
                injector6.resolve(ProviderKeys.keyOf(PerformanceMonitor.class), null, null),
            (CacheLoader)
                injector6.resolve(ProviderKeys.keyOf(CacheLoader.class), null, null));

      case 6:
        Injector injector7 = (Injector) scope;
        Args arguments7 = (Args) args;
        // Resolved before the preferences, though passed after them.
        Object errorSink =
            injector7.resolve(ProviderKeys.keyOf(ActionErrorSink.class), null, null);
        SharedPreferences preferences =
            (SharedPreferences)
                injector7.resolve(ProviderKeys.keyOf(SharedPreferences.class), null, null);
        return new ModuleP(preferences, (ActionErrorSink) errorSink);

      case 7:
        Injector injector8 = (Injector) scope;
        Args arguments8 = (Args) args;
        return new WeatherRepository(
            (Context)
                injector8.resolve(ProviderKeys.keyOf(Context.class), null, null),
            (SharedPreferences)
                injector8.resolve(ProviderKeys.keyOf(SharedPreferences.class), null, null),
            (PermissionChecker)
                injector8.resolve(ProviderKeys.keyOf(PermissionChecker.class), null, null),
            (Client)
                injector8.resolve(ProviderKeys.keyOf(Client.class), null, null),
            (Balancer)
                injector8.resolve(ProviderKeys.keyOf(Balancer.class), null, null),
            (AutoHideController)
                injector8.resolve(ProviderKeys.keyOf(AutoHideController.class), null, null),
            (ActionErrorSink)
                injector8.resolve(ProviderKeys.keyOf(ActionErrorSink.class), null, null),
            (AppGraph)
                injector8.resolve(ProviderKeys.keyOf(AppGraph.class), null, null),
            (StateHolder)
                injector8.resolve(ProviderKeys.keyOf(StateHolder.class), null, null),
            (WeatherRefreshGuard)
                injector8.resolve(ProviderKeys.keyOf(WeatherRefreshGuard.class), null, null),
            (InitialNavPolicy)
                injector8.resolve(ProviderKeys.keyOf(InitialNavPolicy.class), null, null),
            (WeatherRefreshPolicy)
                injector8.resolve(ProviderKeys.keyOf(WeatherRefreshPolicy.class), null, null),
            (AdaptiveRefreshSwitch)
                injector8.resolve(ProviderKeys.keyOf(AdaptiveRefreshSwitch.class), null, null));

      case 8:
        Injector injector9 = (Injector) scope;
        Args arguments9 = (Args) args;
        return new IconPackLoader(
            (ActionErrorSink)
                injector9.resolve(ProviderKeys.keyOf(ActionErrorSink.class), null, null),
            (SearchPresenter)
                injector9.resolve(ProviderKeys.keyOf(SearchPresenter.class), null, null),
            (SearchEngine)
                injector9.resolve(ProviderKeys.keyOf(SearchEngine.class), null, null),
            (IconGenerator)
                injector9.resolve(ProviderKeys.keyOf(IconGenerator.class), null, null),
            (ScreenController)
                injector9.resolve(ProviderKeys.keyOf(ScreenController.class), null, null),
            (StartupTaskExecutor)
                injector9.resolve(ProviderKeys.keyOf(StartupTaskExecutor.class), null, null),
            (IconProviderFactory)
                injector9.resolve(ProviderKeys.keyOf(IconProviderFactory.class), null, null),
            (Body)
                injector9.resolve(ProviderKeys.keyOf(Body.class), null, null),
            (SyncBehavior)
                injector9.resolve(ProviderKeys.keyOf(SyncBehavior.class), null, null));

      case 9:
        Injector injector10 = (Injector) scope;
        Args arguments10 = (Args) args;
        return new HelpDialogContent(
            (ActionErrorSink)
                injector10.resolve(ProviderKeys.keyOf(ActionErrorSink.class), null, null),
            (SettingsStore)
                injector10.resolve(ProviderKeys.keyOf(SettingsStore.class), null, null),
            (PurchaseIssueReporter)
                injector10.resolve(ProviderKeys.keyOf(PurchaseIssueReporter.class), null, null));

      case 10:
        Injector injector11 = (Injector) scope;
        Args arguments11 = (Args) args;
        return new UsageStatsRepository2(
            (PermissionChecker)
                injector11.resolve(ProviderKeys.keyOf(PermissionChecker.class), null, null),
            (ActionErrorSink)
                injector11.resolve(ProviderKeys.keyOf(ActionErrorSink.class), null, null),
            (UsageAccessGate)
                injector11.resolve(ProviderKeys.keyOf(UsageAccessGate.class), null, null),
            (UsageStatsLogic)
                injector11.resolve(ProviderKeys.keyOf(UsageStatsLogic.class), null, null),
            (ExclusiveUsageGuard)
                injector11.resolve(ProviderKeys.keyOf(ExclusiveUsageGuard.class), null, null),
            (AdaptiveRefreshSwitch)
                injector11.resolve(ProviderKeys.keyOf(AdaptiveRefreshSwitch.class), null, null),
            (LogicProvider)
                injector11.resolve(ProviderKeys.keyOf(LogicProvider.class), null, null));

      case 11:
        Injector injector12 = (Injector) scope;
        Args arguments12 = (Args) args;
        return new ProPurchaseManager(
            (AppScope)
                injector12.resolve(ProviderKeys.keyOf(AppScope.class), null, null),
            (SharedPreferences)
                injector12.resolve(ProviderKeys.keyOf(SharedPreferences.class), null, null),
            (AccountSession)
                injector12.resolve(ProviderKeys.keyOf(AccountSession.class), null, null),
            (Context)
                injector12.resolve(ProviderKeys.keyOf(Context.class), null, null),
            (EventBus)
                injector12.resolve(ProviderKeys.keyOf(EventBus.class), null, null),
            (SettingsStore)
                injector12.resolve(ProviderKeys.keyOf(SettingsStore.class), null, null),
            (AppGraph)
                injector12.resolve(ProviderKeys.keyOf(AppGraph.class), null, null),
            (ColorPaletteProvider)
                injector12.resolve(ProviderKeys.keyOf(ColorPaletteProvider.class), null, null),
            (ThemeDescriptor)
                injector12.resolve(ProviderKeys.keyOf(ThemeDescriptor.class), null, null),
            (ActionTarget)
                injector12.resolve(ProviderKeys.keyOf(ActionTarget.class), null, null),
            (ListReorderer)
                injector12.resolve(ProviderKeys.keyOf(ListReorderer.class), null, null),
            (Client)
                injector12.resolve(ProviderKeys.keyOf(Client.class), null, null),
            (AutoHideController)
                injector12.resolve(ProviderKeys.keyOf(AutoHideController.class), null, null),
            (ActionErrorSink)
                injector12.resolve(ProviderKeys.keyOf(ActionErrorSink.class), null, null),
            (Orchestrator)
                injector12.resolve(ProviderKeys.keyOf(Orchestrator.class), null, null),
            (BackoffStrategy)
                injector12.resolve(ProviderKeys.keyOf(BackoffStrategy.class), null, null),
            (SchedulingPolicy)
                injector12.resolve(ProviderKeys.keyOf(SchedulingPolicy.class), null, null),
            (PopupWidgetPresenter)
                injector12.resolve(ProviderKeys.keyOf(PopupWidgetPresenter.class), null, null),
            (AdaptiveRefreshSwitch)
                injector12.resolve(ProviderKeys.keyOf(AdaptiveRefreshSwitch.class), null, null),
            (ValidationProvider)
                injector12.resolve(ProviderKeys.keyOf(ValidationProvider.class), null, null),
            (LauncherIntentService)
                injector12.resolve(ProviderKeys.keyOf(LauncherIntentService.class), null, null));

      case 12:
        Injector injector13 = (Injector) scope;
        Args arguments13 = (Args) args;
        return new ModuleL((Body) injector13.resolve(ProviderKeys.keyOf(Body.class), null, null), (ScreenController) injector13.resolve(ProviderKeys.keyOf(ScreenController.class), null, null), (ActionErrorSink) injector13.resolve(ProviderKeys.keyOf(ActionErrorSink.class), null, null), (IconPack) injector13.resolve(ProviderKeys.keyOf(IconPack.class), null, null), (SharedPreferences) injector13.resolve(ProviderKeys.keyOf(SharedPreferences.class), null, null), (AccountSession) injector13.resolve(ProviderKeys.keyOf(AccountSession.class), null, null));

      case 13:
        Injector injector14 = (Injector) scope;
        Args arguments14 = (Args) args;
        return new MorningModeToggler((ActionErrorSink) injector14.resolve(ProviderKeys.keyOf(ActionErrorSink.class), null, null), (MorningModeScheduler) injector14.resolve(ProviderKeys.keyOf(MorningModeScheduler.class), null, null), (SharedPreferences) injector14.resolve(ProviderKeys.keyOf(SharedPreferences.class), null, null), (PermissionChecker) injector14.resolve(ProviderKeys.keyOf(PermissionChecker.class), null, null), (WellbeingMigrationTipHelper) injector14.resolve(ProviderKeys.keyOf(WellbeingMigrationTipHelper.class), null, null), (LongPressDetector) injector14.resolve(ProviderKeys.keyOf(LongPressDetector.class), null, null), (Context) injector14.resolve(ProviderKeys.keyOf(Context.class), null, null));

      case 14:
        Injector injector15 = (Injector) scope;
        Args args2 = (Args) args;
        return new PurchaseIssueReporter((AccountSession) injector15.resolve(ProviderKeys.keyOf(AccountSession.class), null, null));

      case 15:
        Injector injector16 = (Injector) scope;
        Args args3 = (Args) args;
        // Resolved but not passed on; the module takes no arguments.
        AppScope appScope = (AppScope) injector16.resolve(ProviderKeys.keyOf(AppScope.class), null, null);
        return new ModuleR();

      case 16:
        Injector injector17 = (Injector) scope;
        Args arguments15 = (Args) args;
        return new WellbeingMigrationTipHelper(
            (ActionErrorSink) injector17.resolve(ProviderKeys.keyOf(ActionErrorSink.class), null, null),
            (SettingsStore) injector17.resolve(ProviderKeys.keyOf(SettingsStore.class), null, null),
            (LongPressDetector) injector17.resolve(ProviderKeys.keyOf(LongPressDetector.class), null, null),
            (AppScope) injector17.resolve(ProviderKeys.keyOf(AppScope.class), null, null),
            (AutoHideController) injector17.resolve(ProviderKeys.keyOf(AutoHideController.class), null, null),
            (IconEngine) injector17.resolve(ProviderKeys.keyOf(IconEngine.class), null, null),
            (SharedPreferences) injector17.resolve(ProviderKeys.keyOf(SharedPreferences.class), null, null),
            (IconGenerator) injector17.resolve(ProviderKeys.keyOf(IconGenerator.class), null, null),
            (IconThemeController) injector17.resolve(ProviderKeys.keyOf(IconThemeController.class), null, null),
            (PermissionChecker) injector17.resolve(ProviderKeys.keyOf(PermissionChecker.class), null, null),
            (WellbeingState) injector17.resolve(ProviderKeys.keyOf(WellbeingState.class), null, null));

      case 17:
        Injector injector18 = (Injector) scope;
        Args arguments16 = (Args) args;
        return new IconPackDrawableLoader(
            (SearchPresenter)
                injector18.resolve(ProviderKeys.keyOf(SearchPresenter.class), null, null),
            (Context)
                injector18.resolve(ProviderKeys.keyOf(Context.class), null, null),
            (UsageAccessGate)
                injector18.resolve(ProviderKeys.keyOf(UsageAccessGate.class), null, null),
            (NldIconLoader)
                injector18.resolve(ProviderKeys.keyOf(NldIconLoader.class), null, null));

      case 18:
        Injector injector19 = (Injector) scope;
        Args arguments17 = (Args) args;
        return new NldIconLoader(
            (ActionErrorSink)
                injector19.resolve(ProviderKeys.keyOf(ActionErrorSink.class), null, null),
            (SharedPreferences)
                injector19.resolve(ProviderKeys.keyOf(SharedPreferences.class), null, null),
            (IconProviderFactory)
                injector19.resolve(ProviderKeys.keyOf(IconProviderFactory.class), null, null),
            (IconProcessor)
                injector19.resolve(ProviderKeys.keyOf(IconProcessor.class), null, null),
            (SyncBehavior)
                injector19.resolve(ProviderKeys.keyOf(SyncBehavior.class), null, null),
            (Body)
                injector19.resolve(ProviderKeys.keyOf(Body.class), null, null),
            (Balancer)
                injector19.resolve(ProviderKeys.keyOf(Balancer.class), null, null),
            (Client)
                injector19.resolve(ProviderKeys.keyOf(Client.class), null, null),
            (SearchPresenter)
                injector19.resolve(ProviderKeys.keyOf(SearchPresenter.class), null, null),
            (IconShapeController)
                injector19.resolve(ProviderKeys.keyOf(IconShapeController.class), null, null));

      case 19:
        Injector injector20 = (Injector) scope;
        Args arguments18 = (Args) args;
        return new AppItemPair(
            (ActionJobQueue)
                injector20.resolve(ProviderKeys.keyOf(ActionJobQueue.class), null, null),
            (AccountSession)
                injector20.resolve(ProviderKeys.keyOf(AccountSession.class), null, null));

      case 20:
        Injector injector21 = (Injector) scope;
        Args arguments19 = (Args) args;
        return new ScreenController(
            (Timer)
                injector21.resolve(ProviderKeys.keyOf(Timer.class), null, null),
            (AppMigration)
                injector21.resolve(ProviderKeys.keyOf(AppMigration.class), null, null),
            (ScreenFactory)
                injector21.resolve(ProviderKeys.keyOf(ScreenFactory.class), null, null),
            (FsmScope)
                injector21.resolve(ProviderKeys.keyOf(FsmScope.class), null, null),
            (RetryStrategy)
                injector21.resolve(ProviderKeys.keyOf(RetryStrategy.class), null, null),
            (Body)
                injector21.resolve(ProviderKeys.keyOf(Body.class), null, null),
            (AppGraph)
                injector21.resolve(ProviderKeys.keyOf(AppGraph.class), null, null),
            (BoundedStateHolder)
                injector21.resolve(ProviderKeys.keyOf(BoundedStateHolder.class), null, null),
            (FolderRegistry)
                injector21.resolve(ProviderKeys.keyOf(FolderRegistry.class), null, null),
            (FolderManager)
                injector21.resolve(ProviderKeys.keyOf(FolderManager.class), null, null),
            (IconPack)
                injector21.resolve(ProviderKeys.keyOf(IconPack.class), null, null),
            (ActionErrorSink)
                injector21.resolve(ProviderKeys.keyOf(ActionErrorSink.class), null, null),
            (OrderRepository)
                injector21.resolve(ProviderKeys.keyOf(OrderRepository.class), null, null),
            (InviteStatsLoader)
                injector21.resolve(ProviderKeys.keyOf(InviteStatsLoader.class), null, null),
            (ScreenManager)
                injector21.resolve(ProviderKeys.keyOf(ScreenManager.class), null, null),
            (ActionJobQueue)
                injector21.resolve(ProviderKeys.keyOf(ActionJobQueue.class), null, null),
            (CoroutineDispatchers)
                injector21.resolve(ProviderKeys.keyOf(CoroutineDispatchers.class), null, null));

      case 21:
        Injector injector22 = (Injector) scope;
        Args arguments20 = (Args) args;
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
        return new UpdateTipManager(
            (AccountSession)
                injector23.resolve(ProviderKeys.keyOf(AccountSession.class), null, null),
            (EventBus)
                injector23.resolve(ProviderKeys.keyOf(EventBus.class), null, null),
            (Context)
                injector23.resolve(ProviderKeys.keyOf(Context.class), null, null),
            (AppScope)
                injector23.resolve(ProviderKeys.keyOf(AppScope.class), null, null),
            (AppGraph)
                injector23.resolve(ProviderKeys.keyOf(AppGraph.class), null, null),
            (SharedPreferences)
                injector23.resolve(ProviderKeys.keyOf(SharedPreferences.class), null, null),
            (SettingsStore)
                injector23.resolve(ProviderKeys.keyOf(SettingsStore.class), null, null));

      case 23:
        Injector injector24 = (Injector) scope;
        Args arguments22 = (Args) args;
        return new ShortcutController(
            (Context)
                injector24.resolve(ProviderKeys.keyOf(Context.class), null, null),
            (ActionErrorSink)
                injector24.resolve(ProviderKeys.keyOf(ActionErrorSink.class), null, null),
            (ShortcutBinder)
                injector24.resolve(ProviderKeys.keyOf(ShortcutBinder.class), null, null),
            (Body)
                injector24.resolve(ProviderKeys.keyOf(Body.class), null, null),
            (IconProcessor)
                injector24.resolve(ProviderKeys.keyOf(IconProcessor.class), null, null),
            (BottomBarBindings)
                injector24.resolve(ProviderKeys.keyOf(BottomBarBindings.class), null, null),
            (AdaptiveRefreshSwitch)
                injector24.resolve(ProviderKeys.keyOf(AdaptiveRefreshSwitch.class), null, null));

      case 24:
        Injector injector25 = (Injector) scope;
        Args arguments23 = (Args) args;
        return new IconShapeController(
            (IconGenerator)
                injector25.resolve(ProviderKeys.keyOf(IconGenerator.class), null, null),
            (ShapeMode)
                injector25.resolve(ProviderKeys.keyOf(ShapeMode.class), null, null),
            (SettingsStore)
                injector25.resolve(ProviderKeys.keyOf(SettingsStore.class), null, null),
            (ActionErrorSink)
                injector25.resolve(ProviderKeys.keyOf(ActionErrorSink.class), null, null),
            (SharedPreferences)
                injector25.resolve(ProviderKeys.keyOf(SharedPreferences.class), null, null),
            (SearchPresenter)
                injector25.resolve(ProviderKeys.keyOf(SearchPresenter.class), null, null),
            (UsageAccessGate)
                injector25.resolve(ProviderKeys.keyOf(UsageAccessGate.class), null, null),
            (IconProcessor)
                injector25.resolve(ProviderKeys.keyOf(IconProcessor.class), null, null),
            (IconProviderFactory)
                injector25.resolve(ProviderKeys.keyOf(IconProviderFactory.class), null, null),
            (Body)
                injector25.resolve(ProviderKeys.keyOf(Body.class), null, null));

      case 25:
        Injector injector26 = (Injector) scope;
        Args arguments24 = (Args) args;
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
        return new ModuleB((PopupDataSource) injector27.resolve(ProviderKeys.keyOf(PopupDataSource.class), null, null), (ActionErrorSink) injector27.resolve(ProviderKeys.keyOf(ActionErrorSink.class), null, null), (ActionJobQueue) injector27.resolve(ProviderKeys.keyOf(ActionJobQueue.class), null, null));

      case 27:
        Injector injector28 = (Injector) scope;
        Args arguments26 = (Args) args;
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
        return new VotingTipController(
            (SharedPreferences)
                injector29.resolve(ProviderKeys.keyOf(SharedPreferences.class), null, null),
            (IconGenerator)
                injector29.resolve(ProviderKeys.keyOf(IconGenerator.class), null, null),
            (EventLogger)
                injector29.resolve(ProviderKeys.keyOf(EventLogger.class), null, null),
            (ValueHolder)
                injector29.resolve(ProviderKeys.keyOf(ValueHolder.class), null, null),
            (EventBus)
                injector29.resolve(ProviderKeys.keyOf(EventBus.class), null, null),
            (AppScope)
                injector29.resolve(ProviderKeys.keyOf(AppScope.class), null, null),
            (AccountSession)
                injector29.resolve(ProviderKeys.keyOf(AccountSession.class), null, null));

      default:
        Injector injector30 = (Injector) scope;
        Args arguments28 = (Args) args;
        return new ModuleG((SharedPreferences) injector30.resolve(ProviderKeys.keyOf(SharedPreferences.class), null, null), (AccountSession) injector30.resolve(ProviderKeys.keyOf(AccountSession.class), null, null), (EventLogger) injector30.resolve(ProviderKeys.keyOf(EventLogger.class), null, null), (ValueHolder) injector30.resolve(ProviderKeys.keyOf(ValueHolder.class), null, null), (AppScope) injector30.resolve(ProviderKeys.keyOf(AppScope.class), null, null), (EventBus) injector30.resolve(ProviderKeys.keyOf(EventBus.class), null, null));
    }
  }
}
