package app.launcher;

import dralalio.launcher.analytics.AnalyticsRecorder;
import dralalio.launcher.play_store.PlayReferrerRepository;
import dralalio.launcher.theming.WallpaperThemeManager;
import com.google.firebase.messaging.FirebaseMessaging;

public abstract class ComponentRegistry {
    public static final Configurer registry;

    static {
        Configurer configurer = new Configurer(false);
        registerAll(configurer);
        registry = configurer;
    }

    // Registers every component definition; some definitions also get a bound callback.
    public static final void registerAll(Configurer registry) {
        SettingsBuilder single = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(MorningModeScheduler.class), new ProviderFactory(26), 1), registry);
        if (registry.isEnabled()) {
            registry.register(single);
        }
        OpDispatcher callback = new OpDispatcher(20);
        SettingsBuilder builder = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(AppModel.class), new ComponentFactory4(7), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder);
        }
        CursorUtils.bind(new BindingPair(registry, builder), callback);
        OpDispatcher callback2 = new OpDispatcher(22);
        SettingsBuilder builder2 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(AlarmClockMonitor.class), new ComponentFactory4(18), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder2);
        }
        CursorUtils.bind(new BindingPair(registry, builder2), callback2);
        TypeExcludeFunction callback3 = new TypeExcludeFunction(3);
        SettingsBuilder builder3 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(InAppReviewManager.class), new ComponentFactory4(29), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder3);
        }
        CursorUtils.bind(new BindingPair(registry, builder3), callback3);
        TypeExcludeFunction callback4 = new TypeExcludeFunction(14);
        SettingsBuilder builder4 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(PlayReferrerRepository.class), new ProviderFactory(10), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder4);
        }
        CursorUtils.bind(new BindingPair(registry, builder4), callback4);
        TypeExcludeFunction callback5 = new TypeExcludeFunction(24);
        SettingsBuilder builder5 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(ClockHost.class), new ProviderFactory(11), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder5);
        }
        CursorUtils.bind(new BindingPair(registry, builder5), callback5);
        SettingsBuilder builder6 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(NotificationSender.class), new ServiceFactory3(7), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder6);
        }
        ActionDispatcher4 callback6 = new ActionDispatcher4(0);
        SettingsBuilder builder7 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(Aggregator.class), new ProviderFactory(12), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder7);
        }
        CursorUtils.bind(new BindingPair(registry, builder7), callback6);
        SettingsBuilder builder8 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(ScreenTimeTracker.class), new ServiceFactory3(18), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder8);
        }
        ActionDispatcher4 callback7 = new ActionDispatcher4(1);
        SettingsBuilder builder9 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(IconSizeManager.class), new ProviderFactory(13), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder9);
        }
        CursorUtils.bind(new BindingPair(registry, builder9), callback7);
        ActionDispatcher4 callback8 = new ActionDispatcher4(2);
        SettingsBuilder builder10 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(Cleaner.class), new ProviderFactory(14), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder10);
        }
        CursorUtils.bind(new BindingPair(registry, builder10), callback8);
        SettingsBuilder builder11 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(HttpRequestBuilder.class), new ServiceFactory3(24), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder11);
        }
        SettingsBuilder builder12 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(LauncherBridge.class), new ComponentFactory(15), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder12);
        }
        SettingsBuilder builder13 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(InputHandler.class), new ServiceFactory3(25), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder13);
        }
        SettingsBuilder builder14 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(BackupScheduler.class), new ServiceFactory3(26), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder14);
        }
        ActionDispatcher4 callback9 = new ActionDispatcher4(3);
        SettingsBuilder builder15 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(AnalyticsRecorder.class), new ProviderFactory(15), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder15);
        }
        CursorUtils.bind(new BindingPair(registry, builder15), callback9);
        SettingsBuilder builder16 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(SurveyController.class), new ServiceFactory3(27), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder16);
        }
        SettingsBuilder builder17 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(FolderCategoryItem.class), new ServiceFactory3(28), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder17);
        }
        SettingsBuilder builder18 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(SubscriptionState.class), new ServiceFactory3(29), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder18);
        }
        SettingsBuilder builder19 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(Encoder2.class), new ProviderFactory(16), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder19);
        }
        SettingsBuilder builder20 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(AppResolver.class), new ProviderFactory(17), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder20);
        }
        TypeExcludeFunction callback10 = new TypeExcludeFunction(0);
        SettingsBuilder builder21 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(RemoteConfigGate.class), new ProviderSwitch(27), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder21);
        }
        CursorUtils.bind(new BindingPair(registry, builder21), callback10);
        TypeExcludeFunction callback11 = new TypeExcludeFunction(11);
        SettingsBuilder builder22 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(Dependencies.class), new ProviderSwitch(28), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder22);
        }
        CursorUtils.bind(new BindingPair(registry, builder22), callback11);
        SettingsBuilder builder23 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(AppStateHolder.class), new ProviderFactory(18), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder23);
        }
        if (AudioFlags.enabled) {
            SettingsBuilder builder24 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(SyncTracker.class), new ComponentFactory(8), 1), registry);
            if (registry.isEnabled()) {
                registry.register(builder24);
            }
        } else {
            SettingsBuilder builder25 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(SyncTracker.class), new ProviderFactory(19), 1), registry);
            if (registry.isEnabled()) {
                registry.register(builder25);
            }
        }
        SettingsBuilder builder26 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(ContactSearcher.class), new ProviderFactory(20), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder26);
        }
        SettingsBuilder builder27 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(Wrapper.class), new ProviderFactory(21), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder27);
        }
        TypeExcludeFunction callback12 = new TypeExcludeFunction(29);
        SettingsBuilder builder28 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(NotificationDotsController.class), new ProviderSwitch(29), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder28);
        }
        CursorUtils.bind(new BindingPair(registry, builder28), callback12);
        ActionDispatcher4 callback13 = new ActionDispatcher4(4);
        SettingsBuilder builder29 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(RouteResolver.class), new ComponentFactory4(0), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder29);
        }
        CursorUtils.bind(new BindingPair(registry, builder29), callback13);
        ActionDispatcher4 callback14 = new ActionDispatcher4(5);
        SettingsBuilder builder30 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(AlertSelector.class), new ComponentFactory4(1), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder30);
        }
        CursorUtils.bind(new BindingPair(registry, builder30), callback14);
        ActionDispatcher4 callback15 = new ActionDispatcher4(6);
        SettingsBuilder builder31 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(ProBadgeController.class), new ComponentFactory4(2), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder31);
        }
        CursorUtils.bind(new BindingPair(registry, builder31), callback15);
        SettingsBuilder builder32 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(Fetcher.class), new ProviderFactory(22), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder32);
        }
        SettingsBuilder builder33 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(PurchaseScreenConfig.class), new ProviderFactory(23), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder33);
        }
        ActionDispatcher4 callback16 = new ActionDispatcher4(7);
        SettingsBuilder builder34 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(SubscriptionGate.class), new ComponentFactory4(3), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder34);
        }
        CursorUtils.bind(new BindingPair(registry, builder34), callback16);
        ActionDispatcher4 callback17 = new ActionDispatcher4(8);
        SettingsBuilder builder35 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(ContinuationOwner.class), new ComponentFactory4(4), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder35);
        }
        CursorUtils.bind(new BindingPair(registry, builder35), callback17);
        OpDispatcher callback18 = new OpDispatcher(21);
        SettingsBuilder builder36 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(PurchaseVerifier.class), new ComponentFactory4(5), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder36);
        }
        CursorUtils.bind(new BindingPair(registry, builder36), callback18);
        SettingsBuilder builder37 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(AnalyticsTracker.class), new ComponentFactory(5), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder37);
        }
        OpDispatcher callback19 = new OpDispatcher(23);
        SettingsBuilder builder38 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(BadgesBundle.class), new ComponentFactory4(6), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder38);
        }
        CursorUtils.bind(new BindingPair(registry, builder38), callback19);
        OpDispatcher callback20 = new OpDispatcher(24);
        SettingsBuilder builder39 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(OnboardingManager.class), new ComponentFactory4(8), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder39);
        }
        CursorUtils.bind(new BindingPair(registry, builder39), callback20);
        OpDispatcher callback21 = new OpDispatcher(25);
        SettingsBuilder builder40 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(FontManager.class), new ComponentFactory4(9), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder40);
        }
        CursorUtils.bind(new BindingPair(registry, builder40), callback21);
        OpDispatcher callback22 = new OpDispatcher(26);
        SettingsBuilder single2 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(ItemRepository.class), new ComponentFactory4(10), 1), registry);
        if (registry.isEnabled()) {
            registry.register(single2);
        }
        CursorUtils.bind(new BindingPair(registry, single2), callback22);
        SettingsBuilder single3 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(Builder2.class), new ProviderFactory(24), 1), registry);
        if (registry.isEnabled()) {
            registry.register(single3);
        }
        SettingsBuilder single4 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(AppContext.class), new ProviderFactory(25), 1), registry);
        if (registry.isEnabled()) {
            registry.register(single4);
        }
        SettingsBuilder single5 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(IconLoader2.class), new ProviderFactory(27), 1), registry);
        if (registry.isEnabled()) {
            registry.register(single5);
        }
        OpDispatcher callback23 = new OpDispatcher(27);
        SettingsBuilder builder41 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(AppList.class), new ComponentFactory4(11), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder41);
        }
        CursorUtils.bind(new BindingPair(registry, builder41), callback23);
        OpDispatcher callback24 = new OpDispatcher(28);
        SettingsBuilder builder42 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(WallpaperThemeManager.class), new ComponentFactory4(12), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder42);
        }
        CursorUtils.bind(new BindingPair(registry, builder42), callback24);
        OpDispatcher callback25 = new OpDispatcher(29);
        SettingsBuilder builder43 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(LockScreenAction.class), new ComponentFactory4(13), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder43);
        }
        CursorUtils.bind(new BindingPair(registry, builder43), callback25);
        TypeExcludeFunction callback26 = new TypeExcludeFunction(1);
        SettingsBuilder builder44 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(DefaultLauncherChecker.class), new ComponentFactory4(14), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder44);
        }
        CursorUtils.bind(new BindingPair(registry, builder44), callback26);
        TypeExcludeFunction callback27 = new TypeExcludeFunction(2);
        SettingsBuilder builder45 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(BackupHelper.class), new ComponentFactory4(15), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder45);
        }
        CursorUtils.bind(new BindingPair(registry, builder45), callback27);
        TypeExcludeFunction callback28 = new TypeExcludeFunction(4);
        SettingsBuilder single6 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(SessionTracker.class), new ComponentFactory4(16), 1), registry);
        if (registry.isEnabled()) {
            registry.register(single6);
        }
        CursorUtils.bind(new BindingPair(registry, single6), callback28);
        SettingsBuilder single7 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(Linker.class), new ProviderFactory(28), 1), registry);
        if (registry.isEnabled()) {
            registry.register(single7);
        }
        SettingsBuilder single8 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(UsageReporter.class), new ProviderFactory(29), 1), registry);
        if (registry.isEnabled()) {
            registry.register(single8);
        }
        SettingsBuilder single9 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(HomeController.class), new ServiceFactory3(0), 1), registry);
        if (registry.isEnabled()) {
            registry.register(single9);
        }
        SettingsBuilder builder46 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(WebSearchSuggestions.class), new ServiceFactory3(1), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder46);
        }
        SettingsBuilder single10 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(CalendarEvents.class), new ServiceFactory3(2), 1), registry);
        if (registry.isEnabled()) {
            registry.register(single10);
        }
        TypeExcludeFunction callback29 = new TypeExcludeFunction(5);
        SettingsBuilder builder47 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(WeatherLocationStore.class), new ComponentFactory4(17), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder47);
        }
        CursorUtils.bind(new BindingPair(registry, builder47), callback29);
        TypeExcludeFunction callback30 = new TypeExcludeFunction(6);
        SettingsBuilder single11 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(LocationFetcher.class), new ComponentFactory4(19), 1), registry);
        if (registry.isEnabled()) {
            registry.register(single11);
        }
        CursorUtils.bind(new BindingPair(registry, single11), callback30);
        TypeExcludeFunction callback31 = new TypeExcludeFunction(7);
        SettingsBuilder builder48 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(IntentsBundle.class), new ComponentFactory4(20), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder48);
        }
        CursorUtils.bind(new BindingPair(registry, builder48), callback31);
        TypeExcludeFunction callback32 = new TypeExcludeFunction(8);
        SettingsBuilder single12 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(UsageTracker.class), new ComponentFactory4(21), 1), registry);
        if (registry.isEnabled()) {
            registry.register(single12);
        }
        CursorUtils.bind(new BindingPair(registry, single12), callback32);
        TypeExcludeFunction callback33 = new TypeExcludeFunction(9);
        SettingsBuilder single13 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(UsageReportManager.class), new ComponentFactory4(22), 1), registry);
        if (registry.isEnabled()) {
            registry.register(single13);
        }
        CursorUtils.bind(new BindingPair(registry, single13), callback33);
        TypeExcludeFunction callback34 = new TypeExcludeFunction(10);
        SettingsBuilder single14 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(LauncherAppsMonitor.class), new ComponentFactory4(23), 1), registry);
        if (registry.isEnabled()) {
            registry.register(single14);
        }
        CursorUtils.bind(new BindingPair(registry, single14), callback34);
        SettingsBuilder single15 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(ManagedProfileController.class), new ServiceFactory3(3), 1), registry);
        if (registry.isEnabled()) {
            registry.register(single15);
        }
        TypeExcludeFunction callback35 = new TypeExcludeFunction(12);
        SettingsBuilder single16 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(ShortcutSettings.class), new ComponentFactory4(24), 1), registry);
        if (registry.isEnabled()) {
            registry.register(single16);
        }
        CursorUtils.bind(new BindingPair(registry, single16), callback35);
        SettingsBuilder single17 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(ShareCapture.class), new ServiceFactory3(4), 1), registry);
        if (registry.isEnabled()) {
            registry.register(single17);
        }
        SettingsBuilder single18 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(ShortcutIconLoader3.class), new ServiceFactory3(5), 1), registry);
        if (registry.isEnabled()) {
            registry.register(single18);
        }
        SettingsBuilder single19 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(Ads.class), new ComponentFactory(6), 1), registry);
        if (registry.isEnabled()) {
            registry.register(single19);
        }
        TypeExcludeFunction callback36 = new TypeExcludeFunction(13);
        SettingsBuilder single20 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(MeasureSource.class), new ComponentFactory4(25), 1), registry);
        if (registry.isEnabled()) {
            registry.register(single20);
        }
        CursorUtils.bind(new BindingPair(registry, single20), callback36);
        SettingsBuilder single21 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(SettingsState.class), new ComponentFactory(7), 1), registry);
        if (registry.isEnabled()) {
            registry.register(single21);
        }
        SettingsBuilder single22 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(PhoneUsageSummary.class), new ServiceFactory3(6), 1), registry);
        if (registry.isEnabled()) {
            registry.register(single22);
        }
        TypeExcludeFunction callback37 = new TypeExcludeFunction(15);
        SettingsBuilder builder49 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(PurchaseRepository.class), new ComponentFactory4(26), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder49);
        }
        CursorUtils.bind(new BindingPair(registry, builder49), callback37);
        TypeExcludeFunction callback38 = new TypeExcludeFunction(16);
        SettingsBuilder builder50 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(IconsProvider.class), new ComponentFactory4(27), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder50);
        }
        CursorUtils.bind(new BindingPair(registry, builder50), callback38);
        SettingsBuilder builder51 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(WidgetPrefsController.class), new ServiceFactory3(8), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder51);
        }
        SettingsBuilder builder52 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(WidgetSizer.class), new ServiceFactory3(9), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder52);
        }
        TypeExcludeFunction callback39 = new TypeExcludeFunction(17);
        SettingsBuilder builder53 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(ActionsBundle.class), new ComponentFactory4(28), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder53);
        }
        CursorUtils.bind(new BindingPair(registry, builder53), callback39);
        SettingsBuilder builder54 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(HomeScrollViewModel.class), new ServiceFactory3(10), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder54);
        }
        SettingsBuilder builder55 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(PopupWidgetPresenter.class), new ServiceFactory3(11), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder55);
        }
        TypeExcludeFunction callback40 = new TypeExcludeFunction(18);
        SettingsBuilder builder56 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(SimilarAppsRepository.class), new ProviderFactory(0), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder56);
        }
        CursorUtils.bind(new BindingPair(registry, builder56), callback40);
        TypeExcludeFunction callback41 = new TypeExcludeFunction(19);
        SettingsBuilder builder57 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(IconPackSettings.class), new ProviderFactory(1), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder57);
        }
        CursorUtils.bind(new BindingPair(registry, builder57), callback41);
        TypeExcludeFunction callback42 = new TypeExcludeFunction(20);
        SettingsBuilder builder58 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(IconPackRepository.class), new ProviderFactory(2), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder58);
        }
        CursorUtils.bind(new BindingPair(registry, builder58), callback42);
        TypeExcludeFunction callback43 = new TypeExcludeFunction(21);
        SettingsBuilder builder59 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(ReshapeSettings.class), new ProviderFactory(3), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder59);
        }
        CursorUtils.bind(new BindingPair(registry, builder59), callback43);
        SettingsBuilder builder60 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(IconThemeController.class), new ServiceFactory3(12), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder60);
        }
        SettingsBuilder single23 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(LocationHelper.class), new ServiceFactory3(13), 1), registry);
        if (registry.isEnabled()) {
            registry.register(single23);
        }
        SettingsBuilder builder61 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(NotificationSettings.class), new ServiceFactory3(14), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder61);
        }
        TypeExcludeFunction callback44 = new TypeExcludeFunction(22);
        SettingsBuilder builder62 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(CustomIconResetter.class), new ProviderFactory(4), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder62);
        }
        CursorUtils.bind(new BindingPair(registry, builder62), callback44);
        TypeExcludeFunction callback45 = new TypeExcludeFunction(23);
        SettingsBuilder builder63 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(IconVotingState.class), new ProviderFactory(5), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder63);
        }
        CursorUtils.bind(new BindingPair(registry, builder63), callback45);
        TypeExcludeFunction callback46 = new TypeExcludeFunction(25);
        SettingsBuilder builder64 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(UsageStatsRepository.class), new ProviderFactory(6), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder64);
        }
        CursorUtils.bind(new BindingPair(registry, builder64), callback46);
        SettingsBuilder builder65 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(UsageBreakerNotifier.class), new ServiceFactory3(15), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder65);
        }
        SettingsBuilder single24 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(SurveyQuestionHandler.class), new ServiceFactory3(16), 1), registry);
        if (registry.isEnabled()) {
            registry.register(single24);
        }
        SettingsBuilder single25 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(WellbeingSurveyController.class), new ServiceFactory3(17), 1), registry);
        if (registry.isEnabled()) {
            registry.register(single25);
        }
        SettingsBuilder single26 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(Event.class), new ServiceFactory3(19), 1), registry);
        if (registry.isEnabled()) {
            registry.register(single26);
        }
        TypeExcludeFunction callback47 = new TypeExcludeFunction(26);
        SettingsBuilder builder66 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(Source.class), new ProviderFactory(7), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder66);
        }
        CursorUtils.bind(new BindingPair(registry, builder66), callback47);
        SettingsBuilder builder67 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(FirebaseMessaging.class), new ComponentFactory(9), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder67);
        }
        TypeExcludeFunction callback48 = new TypeExcludeFunction(27);
        SettingsBuilder builder68 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(Observer2.class), new ProviderFactory(8), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder68);
        }
        CursorUtils.bind(new BindingPair(registry, builder68), callback48);
        TypeExcludeFunction callback49 = new TypeExcludeFunction(28);
        SettingsBuilder builder69 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(ListenerRegistry.class), new ProviderFactory(9), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder69);
        }
        CursorUtils.bind(new BindingPair(registry, builder69), callback49);
        SettingsBuilder builder70 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(LazyValue.class), new ComponentFactory(10), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder70);
        }
        SettingsBuilder single27 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(LifecycleHub.class), new ServiceFactory3(20), 1), registry);
        if (registry.isEnabled()) {
            registry.register(single27);
        }
        SettingsBuilder builder71 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(Crypto.class), new ServiceFactory3(21), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder71);
        }
        SettingsBuilder builder72 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(WidgetPicker.class), new ComponentFactory(11), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder72);
        }
        SettingsBuilder builder73 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(ThemePreviewCache.class), new ComponentFactory(12), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder73);
        }
        SettingsBuilder single28 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(ItemStore.class), new ServiceFactory3(22), 1), registry);
        if (registry.isEnabled()) {
            registry.register(single28);
        }
        SettingsBuilder single29 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(Reader.class), new ServiceFactory3(23), 1), registry);
        if (registry.isEnabled()) {
            registry.register(single29);
        }
        SettingsBuilder builder74 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(DetailsRef.class), new ComponentFactory(13), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder74);
        }
        SettingsBuilder builder75 = LicenseEntries.createConfigured(new Environment2(ClassResolver.resolve(ScreenManagerHost.class), new ComponentFactory(14), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder75);
        }
    }
}
