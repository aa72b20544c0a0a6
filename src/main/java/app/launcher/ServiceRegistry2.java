package app.launcher;

public abstract class ServiceRegistry2 {
    public static final RegistrationSession registry;

    static {
        RegistrationSession session = new RegistrationSession(false);
        populate(session);
        registry = session;
    }

    // Builds a binding for each component and registers it while the session is enabled.
    public static final void populate(RegistrationSession session) {

        ProviderFactory2 telemetryFactory = new ProviderFactory2(24);
        InjectionState telemetryState = new InjectionState(ProviderKeys.keyFor(Telemetry.class), telemetryFactory, 1);
        telemetryState.items = CollectionUtils2.append((java.util.Collection) telemetryState.items, ProviderKeys.keyOf(SessionDependencies.class));
        Binding telemetryBinding = Helpers.createConfigured(telemetryState, session);
        if (session.isEnabled()) {
            session.register(telemetryBinding);
        }

        ComponentFactory3 clockFactory = new ComponentFactory3(9);
        InjectionState clockState = new InjectionState(ProviderKeys.keyFor(Clock.class), clockFactory, 1);
        Binding clockBinding = Helpers.createConfigured(clockState, session);
        if (session.isEnabled()) {
            session.register(clockBinding);
        }

        ComponentFactory3 mediaServicesFactory = new ComponentFactory3(21);
        InjectionState mediaServicesState = new InjectionState(ProviderKeys.keyFor(MediaServices.class), mediaServicesFactory, 1);
        Binding mediaServicesBinding = Helpers.createConfigured(mediaServicesState, session);
        if (session.isEnabled()) {
            session.register(mediaServicesBinding);
        }

        ObjectFactory notifierFactory = new ObjectFactory(3);
        InjectionState notifierState = new InjectionState(ProviderKeys.keyFor(LayoutHolder.class), notifierFactory, 1);
        Binding notifierBinding = Helpers.createConfigured(notifierState, session);
        if (session.isEnabled()) {
            session.register(notifierBinding);
        }

        ObjectFactory themeStoreFactory = new ObjectFactory(15);
        InjectionState themeStoreState = new InjectionState(ProviderKeys.keyFor(ThemeStore.class), themeStoreFactory, 1);
        Binding themeStoreBinding = Helpers.createConfigured(themeStoreState, session);
        if (session.isEnabled()) {
            session.register(themeStoreBinding);
        }

        SwitchDispatcher formatterFactory = new SwitchDispatcher(29);
        InjectionState formatterState = new InjectionState(ProviderKeys.keyFor(Formatter.class), formatterFactory, 1);
        formatterState.items = CollectionUtils2.append((java.util.Collection) formatterState.items, ProviderKeys.keyOf(AppCatalog.class));
        Binding formatterBinding = Helpers.createConfigured(formatterState, session);
        if (session.isEnabled()) {
            session.register(formatterBinding);
        }

        b.ServiceFactory folderFactory = new b.ServiceFactory(11);
        InjectionState folderState = new InjectionState(ProviderKeys.keyFor(Folder.class), folderFactory, 1);
        Binding folderBinding = Helpers.createConfigured(folderState, session);
        if (session.isEnabled()) {
            session.register(folderBinding);
        }

        b.ServiceFactory agentFactory = new b.ServiceFactory(23);
        InjectionState agentState = new InjectionState(ProviderKeys.keyFor(Agent.class), agentFactory, 1);
        Binding agentBinding = Helpers.createConfigured(agentState, session);
        if (session.isEnabled()) {
            session.register(agentBinding);
        }

        ProviderFactory2 appComponentsFactory = new ProviderFactory2(5);
        InjectionState appComponentsState = new InjectionState(ProviderKeys.keyFor(AppComponents.class), appComponentsFactory, 1);
        appComponentsState.items = CollectionUtils2.append((java.util.Collection) appComponentsState.items, ProviderKeys.keyOf(DatabaseManager.class));
        // The first-commit ProviderFactory2 hands the Shortcuts this under the name AppEnvironment
        appComponentsState.items = CollectionUtils2.append((java.util.Collection) appComponentsState.items, ProviderKeys.keyOf(AppEnvironment.class));
        Binding appComponentsBinding = Helpers.createConfigured(appComponentsState, session);
        if (session.isEnabled()) {
            session.register(appComponentsBinding);
        }

        ProviderFactory2 activityDependenciesFactory = new ProviderFactory2(17);
        InjectionState activityDependenciesState = new InjectionState(ProviderKeys.keyFor(ActivityDependencies.class), activityDependenciesFactory, 1);
        Binding activityDependenciesBinding = Helpers.createConfigured(activityDependenciesState, session);
        if (session.isEnabled()) {
            session.register(activityDependenciesBinding);
        }

        b.ServiceFactory reporterFactory = new b.ServiceFactory(27);
        InjectionState reporterState = new InjectionState(ProviderKeys.keyFor(Reporter.class), reporterFactory, 1);
        Binding reporterBinding = Helpers.createConfigured(reporterState, session);
        if (session.isEnabled()) {
            session.register(reporterBinding);
        }

        ProviderFactory2 recentsFactory = new ProviderFactory2(28);
        InjectionState recentsState = new InjectionState(ProviderKeys.keyFor(Recents.class), recentsFactory, 1);
        Binding recentsBinding = Helpers.createConfigured(recentsState, session);
        if (session.isEnabled()) {
            session.register(recentsBinding);
        }

        ServiceFactory taskRunnerFactory = new ServiceFactory(10);
        InjectionState taskRunnerState = new InjectionState(ProviderKeys.keyFor(TaskRunner.class), taskRunnerFactory, 1);
        Binding taskRunnerBinding = Helpers.createConfigured(taskRunnerState, session);
        if (session.isEnabled()) {
            session.register(taskRunnerBinding);
        }

        ServiceFactory orientationHandlerFactory = new ServiceFactory(22);
        InjectionState orientationHandlerState = new InjectionState(ProviderKeys.keyFor(OrientationHandler.class), orientationHandlerFactory, 1);
        Binding orientationHandlerBinding = Helpers.createConfigured(orientationHandlerState, session);
        if (session.isEnabled()) {
            session.register(orientationHandlerBinding);
        }

        ComponentFactory3 orientationLockFactory = new ComponentFactory3(2);
        InjectionState orientationLockState = new InjectionState(ProviderKeys.keyFor(OrientationLock.class), orientationLockFactory, 1);
        Binding orientationLockBinding = Helpers.createConfigured(orientationLockState, session);
        if (session.isEnabled()) {
            session.register(orientationLockBinding);
        }

        ComponentFactory3 compassFactory = new ComponentFactory3(3);
        InjectionState compassState = new InjectionState(ProviderKeys.keyFor(Compass.class), compassFactory, 1);
        compassState.items = CollectionUtils2.append((java.util.Collection) compassState.items, ProviderKeys.keyOf(HomeScreenSet.class));
        Binding compassBinding = Helpers.createConfigured(compassState, session);
        if (session.isEnabled()) {
            session.register(compassBinding);
        }

        ComponentFactory3 sensorsFactory = new ComponentFactory3(4);
        InjectionState sensorsState = new InjectionState(ProviderKeys.keyFor(Sensors.class), sensorsFactory, 1);
        Binding sensorsBinding = Helpers.createConfigured(sensorsState, session);
        if (session.isEnabled()) {
            session.register(sensorsBinding);
        }

        ComponentFactory3 profileStateFactory = new ComponentFactory3(5);
        InjectionState profileStateState = new InjectionState(ProviderKeys.keyFor(ProfileState.class), profileStateFactory, 1);
        Binding profileStateBinding = Helpers.createConfigured(profileStateState, session);
        if (session.isEnabled()) {
            session.register(profileStateBinding);
        }

        ComponentFactory3 timerFactory = new ComponentFactory3(6);
        InjectionState timerState = new InjectionState(ProviderKeys.keyFor(Timer.class), timerFactory, 1);
        Binding timerBinding = Helpers.createConfigured(timerState, session);
        if (session.isEnabled()) {
            session.register(timerBinding);
        }

        ComponentFactory3 sharingFactory = new ComponentFactory3(7);
        InjectionState sharingState = new InjectionState(ProviderKeys.keyFor(Sharing.class), sharingFactory, 1);
        Binding sharingBinding = Helpers.createConfigured(sharingState, session);
        if (session.isEnabled()) {
            session.register(sharingBinding);
        }

        ComponentFactory3 networkFactory = new ComponentFactory3(10);
        InjectionState networkState = new InjectionState(ProviderKeys.keyFor(Network.class), networkFactory, 1);
        Binding networkBinding = Helpers.createConfigured(networkState, session);
        if (session.isEnabled()) {
            session.register(networkBinding);
        }

        ComponentFactory3 storageFactory = new ComponentFactory3(11);
        InjectionState storageState = new InjectionState(ProviderKeys.keyFor(Storage.class), storageFactory, 1);
        Binding storageBinding = Helpers.createConfigured(storageState, session);
        if (session.isEnabled()) {
            session.register(storageBinding);
        }

        ComponentFactory3 cacheFactory = new ComponentFactory3(12);
        InjectionState cacheState = new InjectionState(ProviderKeys.keyFor(ShortcutPair.class), cacheFactory, 1);
        Binding cacheBinding = Helpers.createConfigured(cacheState, session);
        if (session.isEnabled()) {
            session.register(cacheBinding);
        }

        ComponentFactory3 permissionsFactory = new ComponentFactory3(13);
        InjectionState permissionsState = new InjectionState(ProviderKeys.keyFor(Permissions.class), permissionsFactory, 1);
        Binding permissionsBinding = Helpers.createConfigured(permissionsState, session);
        if (session.isEnabled()) {
            session.register(permissionsBinding);
        }

        ComponentFactory3 restoreStateFactory = new ComponentFactory3(14);
        InjectionState restoreStateState = new InjectionState(ProviderKeys.keyFor(RestoreState.class), restoreStateFactory, 1);
        Binding restoreStateBinding = Helpers.createConfigured(restoreStateState, session);
        if (session.isEnabled()) {
            session.register(restoreStateBinding);
        }

        ComponentFactory3 preferenceStoreFactory = new ComponentFactory3(15);
        InjectionState preferenceStoreState = new InjectionState(ProviderKeys.keyFor(PreferenceStore.class), preferenceStoreFactory, 1);
        Binding preferenceStoreBinding = Helpers.createConfigured(preferenceStoreState, session);
        if (session.isEnabled()) {
            session.register(preferenceStoreBinding);
        }

        ComponentFactory3 displayFactory = new ComponentFactory3(16);
        InjectionState displayState = new InjectionState(ProviderKeys.keyFor(Display.class), displayFactory, 1);
        Binding displayBinding = Helpers.createConfigured(displayState, session);
        if (session.isEnabled()) {
            session.register(displayBinding);
        }

        ComponentFactory3 hintsFactory = new ComponentFactory3(17);
        InjectionState hintsState = new InjectionState(ProviderKeys.keyFor(Hints.class), hintsFactory, 1);
        Binding hintsBinding = Helpers.createConfigured(hintsState, session);
        if (session.isEnabled()) {
            session.register(hintsBinding);
        }

        ComponentFactory3 wrapperFactory = new ComponentFactory3(18);
        InjectionState wrapperState = new InjectionState(ProviderKeys.keyFor(Wrapper2.class), wrapperFactory, 1);
        Binding wrapperBinding = Helpers.createConfigured(wrapperState, session);
        if (session.isEnabled()) {
            session.register(wrapperBinding);
        }

        ComponentFactory3 layoutAnimatorFactory = new ComponentFactory3(20);
        InjectionState layoutAnimatorState = new InjectionState(ProviderKeys.keyFor(LayoutAnimator.class), layoutAnimatorFactory, 1);
        Binding layoutAnimatorBinding = Helpers.createConfigured(layoutAnimatorState, session);
        if (session.isEnabled()) {
            session.register(layoutAnimatorBinding);
        }

        ComponentFactory3 animationsFactory = new ComponentFactory3(22);
        InjectionState animationsState = new InjectionState(ProviderKeys.keyFor(PanelController.class), animationsFactory, 1);
        Binding animationsBinding = Helpers.createConfigured(animationsState, session);
        if (session.isEnabled()) {
            session.register(animationsBinding);
        }

        ComponentFactory3 taskDispatcherFactory = new ComponentFactory3(23);
        InjectionState taskDispatcherState = new InjectionState(ProviderKeys.keyFor(TaskDispatcher.class), taskDispatcherFactory, 1);
        Binding taskDispatcherBinding = Helpers.createConfigured(taskDispatcherState, session);
        if (session.isEnabled()) {
            session.register(taskDispatcherBinding);
        }

        ComponentFactory3 preferenceStorageFactory = new ComponentFactory3(24);
        InjectionState preferenceStorageState = new InjectionState(ProviderKeys.keyFor(PreferenceStorage.class), preferenceStorageFactory, 1);
        Binding preferenceStorageBinding = Helpers.createConfigured(preferenceStorageState, session);
        if (session.isEnabled()) {
            session.register(preferenceStorageBinding);
        }

        ComponentFactory3 searchItemFactoryFactory = new ComponentFactory3(25);
        InjectionState searchItemFactoryState = new InjectionState(ProviderKeys.keyFor(SearchItemFactory.class), searchItemFactoryFactory, 1);
        Binding searchItemFactoryBinding = Helpers.createConfigured(searchItemFactoryState, session);
        if (session.isEnabled()) {
            session.register(searchItemFactoryBinding);
        }

        ComponentFactory3 dialogsFactory = new ComponentFactory3(26);
        InjectionState dialogsState = new InjectionState(ProviderKeys.keyFor(Dialogs.class), dialogsFactory, 1);
        Binding dialogsBinding = Helpers.createConfigured(dialogsState, session);
        if (session.isEnabled()) {
            session.register(dialogsBinding);
        }

        ComponentFactory3 colorScalesFactory = new ComponentFactory3(27);
        InjectionState colorScalesState = new InjectionState(ProviderKeys.keyFor(ColorScales.class), colorScalesFactory, 1);
        Binding colorScalesBinding = Helpers.createConfigured(colorScalesState, session);
        if (session.isEnabled()) {
            session.register(colorScalesBinding);
        }

        ComponentFactory3 screenBindingFactory = new ComponentFactory3(28);
        InjectionState screenBindingState = new InjectionState(ProviderKeys.keyFor(ScreenBinding.class), screenBindingFactory, 1);
        Binding screenBindingBinding = Helpers.createConfigured(screenBindingState, session);
        if (session.isEnabled()) {
            session.register(screenBindingBinding);
        }

        ComponentFactory3 alphaScaleFactory = new ComponentFactory3(29);
        InjectionState alphaScaleState = new InjectionState(ProviderKeys.keyFor(AlphaScale.class), alphaScaleFactory, 1);
        Binding alphaScaleBinding = Helpers.createConfigured(alphaScaleState, session);
        if (session.isEnabled()) {
            session.register(alphaScaleBinding);
        }

        ObjectFactory engineFactory = new ObjectFactory(1);
        InjectionState engineState = new InjectionState(ProviderKeys.keyFor(Engine.class), engineFactory, 1);
        Binding engineBinding = Helpers.createConfigured(engineState, session);
        if (session.isEnabled()) {
            session.register(engineBinding);
        }

        ObjectFactory sourcesFactory = new ObjectFactory(2);
        InjectionState sourcesState = new InjectionState(ProviderKeys.keyFor(Sources.class), sourcesFactory, 1);
        Binding sourcesBinding = Helpers.createConfigured(sourcesState, session);
        if (session.isEnabled()) {
            session.register(sourcesBinding);
        }

        ObjectFactory gestureHandlerFactory = new ObjectFactory(4);
        InjectionState gestureHandlerState = new InjectionState(ProviderKeys.keyFor(GestureHandler.class), gestureHandlerFactory, 1);
        Binding gestureHandlerBinding = Helpers.createConfigured(gestureHandlerState, session);
        if (session.isEnabled()) {
            session.register(gestureHandlerBinding);
        }

        ObjectFactory valueHolder3Factory = new ObjectFactory(5);
        InjectionState valueHolder3State = new InjectionState(ProviderKeys.keyFor(ValueHolder3.class), valueHolder3Factory, 1);
        Binding valueHolder3Binding = Helpers.createConfigured(valueHolder3State, session);
        if (session.isEnabled()) {
            session.register(valueHolder3Binding);
        }

        ObjectFactory delayFactory = new ObjectFactory(6);
        InjectionState delayState = new InjectionState(ProviderKeys.keyFor(Delay.class), delayFactory, 1);
        Binding delayBinding = Helpers.createConfigured(delayState, session);
        if (session.isEnabled()) {
            session.register(delayBinding);
        }

        ObjectFactory tickerFactory = new ObjectFactory(7);
        InjectionState tickerState = new InjectionState(ProviderKeys.keyFor(Ticker.class), tickerFactory, 1);
        tickerState.items = CollectionUtils2.append((java.util.Collection) tickerState.items, ProviderKeys.keyOf(Sizer.class));
        Binding tickerBinding = Helpers.createConfigured(tickerState, session);
        if (session.isEnabled()) {
            session.register(tickerBinding);
        }

        ObjectFactory beaconsFactory = new ObjectFactory(8);
        InjectionState beaconsState = new InjectionState(ProviderKeys.keyFor(Beacons.class), beaconsFactory, 1);
        beaconsState.items = CollectionUtils2.append((java.util.Collection) beaconsState.items, ProviderKeys.keyOf(ActionContext.class));
        Binding beaconsBinding = Helpers.createConfigured(beaconsState, session);
        if (session.isEnabled()) {
            session.register(beaconsBinding);
        }

        ObjectFactory pingsFactory = new ObjectFactory(9);
        InjectionState pingsState = new InjectionState(ProviderKeys.keyFor(Pings.class), pingsFactory, 1);
        pingsState.items = CollectionUtils2.append((java.util.Collection) pingsState.items, ProviderKeys.keyOf(SessionState.class));
        Binding pingsBinding = Helpers.createConfigured(pingsState, session);
        if (session.isEnabled()) {
            session.register(pingsBinding);
        }

        ObjectFactory layout2Factory = new ObjectFactory(10);
        InjectionState layout2State = new InjectionState(ProviderKeys.keyFor(Layout2.class), layout2Factory, 1);
        Binding layout2Binding = Helpers.createConfigured(layout2State, session);
        if (session.isEnabled()) {
            session.register(layout2Binding);
        }

        ObjectFactory bridgesFactory = new ObjectFactory(12);
        InjectionState bridgesState = new InjectionState(ProviderKeys.keyFor(Bridges.class), bridgesFactory, 1);
        Binding bridgesBinding = Helpers.createConfigured(bridgesState, session);
        if (session.isEnabled()) {
            session.register(bridgesBinding);
        }

        ObjectFactory itemHolderFactory = new ObjectFactory(13);
        InjectionState itemHolderState = new InjectionState(ProviderKeys.keyFor(ItemHolder.class), itemHolderFactory, 1);
        Binding itemHolderBinding = Helpers.createConfigured(itemHolderState, session);
        if (session.isEnabled()) {
            session.register(itemHolderBinding);
        }

        ObjectFactory tilesFactory = new ObjectFactory(14);
        InjectionState tilesState = new InjectionState(ProviderKeys.keyFor(Tiles.class), tilesFactory, 1);
        Binding tilesBinding = Helpers.createConfigured(tilesState, session);
        if (session.isEnabled()) {
            session.register(tilesBinding);
        }

        ObjectFactory presetsFactory = new ObjectFactory(16);
        InjectionState presetsState = new InjectionState(ProviderKeys.keyFor(Presets.class), presetsFactory, 1);
        presetsState.items = CollectionUtils2.append((java.util.Collection) presetsState.items, ProviderKeys.keyOf(Overlay.class));
        Binding presetsBinding = Helpers.createConfigured(presetsState, session);
        if (session.isEnabled()) {
            session.register(presetsBinding);
        }

        ObjectFactory valueHolder2Factory = new ObjectFactory(17);
        InjectionState valueHolder2State = new InjectionState(ProviderKeys.keyFor(ValueHolder2.class), valueHolder2Factory, 1);
        Binding valueHolder2Binding = Helpers.createConfigured(valueHolder2State, session);
        if (session.isEnabled()) {
            session.register(valueHolder2Binding);
        }

        ObjectFactory alertDependenciesFactory = new ObjectFactory(18);
        InjectionState alertDependenciesState = new InjectionState(ProviderKeys.keyFor(AlertDependencies.class), alertDependenciesFactory, 1);
        alertDependenciesState.items = CollectionUtils2.append((java.util.Collection) alertDependenciesState.items, ProviderKeys.keyOf(EntryRepository.class));
        Binding alertDependenciesBinding = Helpers.createConfigured(alertDependenciesState, session);
        if (session.isEnabled()) {
            session.register(alertDependenciesBinding);
        }

        ObjectFactory toastsFactory = new ObjectFactory(19);
        InjectionState toastsState = new InjectionState(ProviderKeys.keyFor(Toasts.class), toastsFactory, 1);
        Binding toastsBinding = Helpers.createConfigured(toastsState, session);
        if (session.isEnabled()) {
            session.register(toastsBinding);
        }

        ObjectFactory screenConfigFactory = new ObjectFactory(20);
        InjectionState screenConfigState = new InjectionState(ProviderKeys.keyFor(ScreenConfig.class), screenConfigFactory, 1);
        Binding screenConfigBinding = Helpers.createConfigured(screenConfigState, session);
        if (session.isEnabled()) {
            session.register(screenConfigBinding);
        }

        ObjectFactory indicatorsFactory = new ObjectFactory(21);
        InjectionState indicatorsState = new InjectionState(ProviderKeys.keyFor(Indicators.class), indicatorsFactory, 1);
        Binding indicatorsBinding = Helpers.createConfigured(indicatorsState, session);
        if (session.isEnabled()) {
            session.register(indicatorsBinding);
        }

        SwitchDispatcher rotatorsFactory = new SwitchDispatcher(25);
        InjectionState rotatorsState = new InjectionState(ProviderKeys.keyFor(Rotators.class), rotatorsFactory, 1);
        rotatorsState.items = CollectionUtils2.append((java.util.Collection) rotatorsState.items, ProviderKeys.keyOf(AppRepository.class));
        rotatorsState.items = CollectionUtils2.append((java.util.Collection) rotatorsState.items, ProviderKeys.keyFor(core.AppIndex.class));
        Binding rotatorsBinding = Helpers.createConfigured(rotatorsState, session);
        if (session.isEnabled()) {
            session.register(rotatorsBinding);
        }

        SwitchDispatcher soundsFactory = new SwitchDispatcher(26);
        InjectionState soundsState = new InjectionState(ProviderKeys.keyFor(Sounds.class), soundsFactory, 1);
        Binding soundsBinding = Helpers.createConfigured(soundsState, session);
        if (session.isEnabled()) {
            session.register(soundsBinding);
        }

        SwitchDispatcher drawerItemFactoryFactory = new SwitchDispatcher(27);
        InjectionState drawerItemFactoryState = new InjectionState(ProviderKeys.keyFor(DrawerItemFactory.class), drawerItemFactoryFactory, 1);
        Binding drawerItemFactoryBinding = Helpers.createConfigured(drawerItemFactoryState, session);
        if (session.isEnabled()) {
            session.register(drawerItemFactoryBinding);
        }

        SwitchDispatcher pageRendererFactory = new SwitchDispatcher(28);
        InjectionState pageRendererState = new InjectionState(ProviderKeys.keyFor(PageRenderer.class), pageRendererFactory, 1);
        Binding pageRendererBinding = Helpers.createConfigured(pageRendererState, session);
        if (session.isEnabled()) {
            session.register(pageRendererBinding);
        }

        // The home header's controller with its source and session handler.
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(core.HeaderController.class), new SwitchDispatcher(30), 1), session);
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(core.HeaderControllerImpl.Source.class), new SwitchDispatcher(31), 1), session);
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(core.HeaderControllerImpl.SessionHandler.class), new SwitchDispatcher(32), 1), session);
        // The posted notifications, also the home screen's notification repository.
        InjectionState notificationStoreState = new InjectionState(ProviderKeys.keyFor(NotificationStore.class), new SwitchDispatcher(33), 1);
        notificationStoreState.items = CollectionUtils2.append((java.util.Collection) notificationStoreState.items, ProviderKeys.keyFor(core.NotificationRepository.class));
        Helpers.createConfigured(notificationStoreState, session);
        // The app's event hub, whose pending events the notice bus is built with.
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(EventHub.class), new SwitchDispatcher(34), 1), session);
        // What the LauncherAppsMonitor hands package changes to
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(PackageChangeHandlers.class), new SwitchDispatcher(294), 1), session);
        // The pending shortcut's duplicates, which ShortcutCreator finds and merges
        InjectionState shortcutDuplicatesState = new InjectionState(ProviderKeys.keyFor(ShortcutLookup.class), new SwitchDispatcher(293), 1);
        shortcutDuplicatesState.items = CollectionUtils2.append((java.util.Collection) shortcutDuplicatesState.items, ProviderKeys.keyOf(ShortcutMerger.class));
        Helpers.createConfigured(shortcutDuplicatesState, session);
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(WidgetBinderConfig.class), new SwitchDispatcher(292), 1), session);
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(AppHost.class), new SwitchDispatcher(291), 1), session);
        // The purchase sheets' host (WeatherHolder hands it to the Pro screen's plan sheets) and its price formatter
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(DialogHost.class), new SwitchDispatcher(325), 1), session);
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(PriceFormatter.class), new SwitchDispatcher(326), 1), session);
        // What the item options sheet (AlphaScale, IconPackLoader) is built with
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(AppOptionsState.class), new SwitchDispatcher(327), 1), session);
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(ParentState.class), new SwitchDispatcher(328), 1), session);
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(PackageHelper.class), new SwitchDispatcher(329), 1), session);
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(PackTarget.class), new SwitchDispatcher(330), 1), session);
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(WidgetSource.class), new SwitchDispatcher(331), 1), session);
        // The settings values that SettingsState holds (ScreenController.popScreen reads their context and clock)
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(SettingsValues.class), new SwitchDispatcher(324), 1), session);
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(ContextRegistry.class), new SwitchDispatcher(323), 1), session);
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(ItemStyle.class), new SwitchDispatcher(322), 1), session);
        // What ScreenController hands the favorites editor it opens (AppActionHandler reads it)
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(Navigator.class), new SwitchDispatcher(321), 1), session);
        // What ScreenController hands the search screen it opens (ScreenController.dispatchScreenEvent reads it)
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(PageState.class), new SwitchDispatcher(320), 1), session);
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(DeviceStateService.class), new SwitchDispatcher(290), 1), session);
        // The new-year statistics notice and the bus it is posted on
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(TextHelperCompanion.class), new SwitchDispatcher(289), 1), session);
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(core.PopupStyle.class), new SwitchDispatcher(288), 1), session);
        // The start's initializer, which the app list, controller, importer and agent are handed
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(Initializer.class), new SwitchDispatcher(287), 1), session);
        // The executor that the service components are handed
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(TaskExecutor.class), new SwitchDispatcher(286), 1), session);
        // WorkManager's logger, which the Controller is handed
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(Logger.class), new SwitchDispatcher(285), 1), session);
        // Fetched at start and by the listener registry's definition, which store it
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(IconSource3.class), new SwitchDispatcher(284), 1), session);
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(AnalyticsEvents.class), new SwitchDispatcher(283), 1), session);
        // The reference cell that the voting results notice (ModuleG) reads; empty until results come
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(ValueHolder.class), new SwitchDispatcher(282), 1), session);
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(PopupDataSource.class), new SwitchDispatcher(281), 1), session);
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(TimeProvider.class), new SwitchDispatcher(280), 1), session);
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(NuLog.class), new SwitchDispatcher(279), 1), session);
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(ActivityStateHolder.class), new SwitchDispatcher(278), 1), session);
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(Uploader.class), new SwitchDispatcher(255), 1), session);
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(WidgetSettings.class), new SwitchDispatcher(277), 1), session);
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(ThemeSettings.class), new SwitchDispatcher(276), 1), session);
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(ConfigProvider.class), new SwitchDispatcher(332), 1), session);
        // The account store that the refresh worker reloads and the secret commands read: the session's saved account.
        InjectionState niagaraldState = new InjectionState(ProviderKeys.keyFor(dralalio.launcher.niagarald.NiagaraldRepository.class), new SwitchDispatcher(333), 1);
        niagaraldState.items = CollectionUtils2.append((java.util.Collection) niagaraldState.items, ProviderKeys.keyOf(NiagaraldClient.class));
        Binding niagaraldBinding = Helpers.createConfigured(niagaraldState, session);
        if (session.isEnabled()) {
            session.register(niagaraldBinding);
        }
        // The icon selections upload that CustomIconUploadWorker runs.
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(CustomIconUploadTask.class), new SwitchDispatcher(334), 1), session);
        // The secret command's one-off jobs (command 15 uploads the usage report now).
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(JobsDispatcher.class), new SwitchDispatcher(335), 1), session);
        // What the notification digest is handed (the notification tip's "Enable" opens the access settings through it)
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(Metrics.class), new SwitchDispatcher(356), 1), session);
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(InviteSource.class), new SwitchDispatcher(357), 1), session);
        // The Pro screen's no-network banner (PurchaseProActivity.createBanner, when the server can't be reached)
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(NetworkStateModel.class), new SwitchDispatcher(358), 1), session);
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(ShortcutEvents.class), new SwitchDispatcher(275), 1), session);
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(SettingsWriter.class), new SwitchDispatcher(274), 1), session);
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(SettingsValidator.class), new SwitchDispatcher(273), 1), session);
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(SettingsReader.class), new SwitchDispatcher(272), 1), session);
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(SettingsImporter.class), new SwitchDispatcher(271), 1), session);
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(SettingsExporter.class), new SwitchDispatcher(270), 1), session);
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(RepositoryController.class), new SwitchDispatcher(269), 1), session);
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(RatingTracker.class), new SwitchDispatcher(268), 1), session);
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(PurchaseSettings.class), new SwitchDispatcher(267), 1), session);
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(PermissionsManager.class), new SwitchDispatcher(266), 1), session);
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(Mux.class), new SwitchDispatcher(265), 1), session);
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(MediaBuffer.class), new SwitchDispatcher(264), 1), session);
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(LegacyTarget.class), new SwitchDispatcher(263), 1), session);
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(ImportValidator.class), new SwitchDispatcher(262), 1), session);
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(ImportSource.class), new SwitchDispatcher(261), 1), session);
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(FlavorPreferences.class), new SwitchDispatcher(260), 1), session);
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(EventDispatcher.class), new SwitchDispatcher(259), 1), session);
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(CollectionConfiguration.class), new SwitchDispatcher(258), 1), session);
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(BadgeStyle.class), new SwitchDispatcher(257), 1), session);
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(ArchiveDownloadManager.class), new SwitchDispatcher(256), 1), session);
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(AbVariantStore.class), new SwitchDispatcher(254), 1), session);
        // The home fragment's event projection (ScreenParts.EVENT_PROJECTION): a holder that starts empty
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(ProjectionHolder.class), new SwitchDispatcher(253), 1), session);
        // The maker of the throttles (the shortcut creator's refresh).
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(ThrottleFactory.class), new SwitchDispatcher(37), 1), session);
        // The listeners told when launcher items change (the shortcut creator adds itself).
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(ItemObserverHub.class), new SwitchDispatcher(36), 1), session);
        // The purchase history cache of the billing repository (the ContinuationOwner registration builds it), which the subscription gate listens to.
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(CacheImpl.class), new SwitchDispatcher(35), 1), session);
        // kotlinx.coroutines' IO dispatcher, which the icon shape controller is handed (and the TaskDispatcher wraps)
        InjectionState ioDispatcherState = new InjectionState(ProviderKeys.keyFor(IoDispatcher.class), new SwitchDispatcher(220), 1);
        ioDispatcherState.items = CollectionUtils2.append((java.util.Collection) ioDispatcherState.items, ProviderKeys.keyOf(kotlinx.coroutines.CoroutineDispatcher.class));
        Helpers.createConfigured(ioDispatcherState, session);
        // The settings screens' Payload (what BaseScreen and the settings pages are built with)
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(Payload2.class), new SwitchDispatcher(160), 1), session);
        // What the home activity binds its gesture area with; its gesture settings are not known (null).
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(core.GestureAreaDependencies.class), new SwitchDispatcher(252), 1), session);
        // What the home activity makes its home list with; its scroll and list settings are not known (null).
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(core.HomeListDependencies.class), new SwitchDispatcher(251), 1), session);
        // What the home activity makes its search bar with.
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(core.SearchBarDependencies.class), new SwitchDispatcher(250), 1), session);
        // What the home activity makes its deep link handler with; what is registered as AppMonitor and AppTracker is not known (null).
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(core.DeepLinkDependencies.class), new SwitchDispatcher(249), 1), session);
        // What the home activity makes its home button handler with.
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(core.HomeButtonDependencies.class), new SwitchDispatcher(248), 1), session);
        // The home list's grid margin: on tablets.
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(core.HomeListController.GridMarginPolicy.class), new SwitchDispatcher(247), 1), session);
        // The favorites shown on the home screen.
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(core.FavoritesStore.class), new SwitchDispatcher(246), 1), session);
        // The apps as the home list shows them.
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(core.AppsRepository.class), new SwitchDispatcher(245), 1), session);
        // The popups shown over the home screen, as the home button and the search bar see them.
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(core.OverlayStack.class), new SwitchDispatcher(244), 1), session);
        // The overlay shown above the home screen (HomeActivity, the item popups, IconPack).
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(OverlayController.class), new SwitchDispatcher(243), 1), session);
        // The home screen's animation settings (HomeActivity).
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(core.AnimationSettings.class), new SwitchDispatcher(242), 1), session);
        // The prompt the home screen shows once at its start (HomeActivity).
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(core.StartupPromptManager.class), new SwitchDispatcher(241), 1), session);
        // The default display's state, which the home screen follows (HomeActivity).
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(core.DisplayStateMonitor.class), new SwitchDispatcher(240), 1), session);
        // The icon assistant's server check: the first-commit connectionCheckTask over the launcher's connection (ConnectivityHolder)
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(ServerClient.class), new SwitchDispatcher(109), 1), session);
        // What the purchase manager hands its flow helper (ProPurchaseManager reads its fields)
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(BillingManager.class), new SwitchDispatcher(108), 1), session);
        // The purchase manager casts its OfferingLoader to OfferingLoaderImpl (offer errors)
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(OfferingLoader.class), new SwitchDispatcher(107), 1), session);
        // The purchase manager casts its FileCacheRepository to FileCacheRepositoryImpl (the signed-in account)
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(FileCacheRepository.class), new SwitchDispatcher(106), 1), session);
        // The purchase manager casts its GrowthEventTracker to GrowthEventTrackerImpl (its dialogs)
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(GrowthEventTracker.class), new SwitchDispatcher(105), 1), session);
        // The purchase manager casts its WelcomeOfferUseCase to WelcomeOfferUseCaseImpl
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(WelcomeOfferUseCase.class), new SwitchDispatcher(104), 1), session);
        // The purchase manager casts its LauncherAppsWrapper to LauncherAppsWrapperImpl (the verification state)
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(LauncherAppsWrapper.class), new SwitchDispatcher(103), 1), session);
        // The purchase manager and its flow helper cast their WidgetIdGenerator to WidgetIdGeneratorImpl (the billing client)
        InjectionState widgetIdGeneratorState = new InjectionState(ProviderKeys.keyFor(WidgetIdGenerator.class), new SwitchDispatcher(102), 1);
        // InviteAcceptor fetches it as ThemeDescriptor, another name for the same billing client
        widgetIdGeneratorState.items = CollectionUtils2.append((java.util.Collection) widgetIdGeneratorState.items, ProviderKeys.keyOf(ThemeDescriptor.class));
        Helpers.createConfigured(widgetIdGeneratorState, session);
        // The purchase manager casts its FileStorage to FileStorageImpl (the stored purchases of the Sentinel)
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(FileStorage.class), new SwitchDispatcher(101), 1), session);
        // The purchase manager casts its RateLimitTracker to RateLimitTrackerImpl
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(RateLimitTracker.class), new SwitchDispatcher(100), 1), session);
        // The tip offered on the home screen (the wellbeing migration tip helper hands it on as its TipHolder).
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(TipRepository.class), new SwitchDispatcher(181), 1), session);
        // The tracker of the items the user opens (IconPack casts its OpenTracker to ItemOpenTracker).
        Helpers.createConfigured(new InjectionState(ProviderKeys.keyFor(OpenTracker.class), new SwitchDispatcher(180), 1), session);

        b.ServiceFactory settingsRepositoryFactory = new b.ServiceFactory(0);
        InjectionState settingsRepositoryState = new InjectionState(ProviderKeys.keyFor(SettingsRepository2.class), settingsRepositoryFactory, 1);
        Binding settingsRepositoryBinding = Helpers.createConfigured(settingsRepositoryState, session);
        if (session.isEnabled()) {
            session.register(settingsRepositoryBinding);
        }

        b.ServiceFactory tintsFactory = new b.ServiceFactory(1);
        InjectionState tintsState = new InjectionState(ProviderKeys.keyFor(ScreenParts.class), tintsFactory, 1);
        Binding tintsBinding = Helpers.createConfigured(tintsState, session);
        if (session.isEnabled()) {
            session.register(tintsBinding);
        }

        b.ServiceFactory downloaderFactory = new b.ServiceFactory(2);
        InjectionState downloaderState = new InjectionState(ProviderKeys.keyFor(ComposeEntry.class), downloaderFactory, 1);
        Binding downloaderBinding = Helpers.createConfigured(downloaderState, session);
        if (session.isEnabled()) {
            session.register(downloaderBinding);
        }

        b.ServiceFactory appDependenciesFactory = new b.ServiceFactory(3);
        InjectionState appDependenciesState = new InjectionState(ProviderKeys.keyFor(AppDependencies.class), appDependenciesFactory, 1);
        Binding appDependenciesBinding = Helpers.createConfigured(appDependenciesState, session);
        if (session.isEnabled()) {
            session.register(appDependenciesBinding);
        }

        b.ServiceFactory matcherFactory = new b.ServiceFactory(4);
        InjectionState matcherState = new InjectionState(ProviderKeys.keyFor(Matcher2.class), matcherFactory, 1);
        Binding matcherBinding = Helpers.createConfigured(matcherState, session);
        if (session.isEnabled()) {
            session.register(matcherBinding);
        }

        b.ServiceFactory counterFactory = new b.ServiceFactory(6);
        InjectionState counterState = new InjectionState(ProviderKeys.keyFor(Counter.class), counterFactory, 1);
        Binding counterBinding = Helpers.createConfigured(counterState, session);
        if (session.isEnabled()) {
            session.register(counterBinding);
        }

        b.ServiceFactory journalFactory = new b.ServiceFactory(7);
        InjectionState journalState = new InjectionState(ProviderKeys.keyFor(Journal.class), journalFactory, 1);
        Binding journalBinding = Helpers.createConfigured(journalState, session);
        if (session.isEnabled()) {
            session.register(journalBinding);
        }

        b.ServiceFactory pipelineFactory = new b.ServiceFactory(8);
        InjectionState pipelineState = new InjectionState(ProviderKeys.keyFor(Pipeline.class), pipelineFactory, 1);
        Binding pipelineBinding = Helpers.createConfigured(pipelineState, session);
        if (session.isEnabled()) {
            session.register(pipelineBinding);
        }

        b.ServiceFactory workflowFactory = new b.ServiceFactory(9);
        InjectionState workflowState = new InjectionState(ProviderKeys.keyFor(Workflow.class), workflowFactory, 1);
        Binding workflowBinding = Helpers.createConfigured(workflowState, session);
        if (session.isEnabled()) {
            session.register(workflowBinding);
        }

        b.ServiceFactory routerFactory = new b.ServiceFactory(10);
        InjectionState routerState = new InjectionState(ProviderKeys.keyFor(Router.class), routerFactory, 1);
        Binding routerBinding = Helpers.createConfigured(routerState, session);
        if (session.isEnabled()) {
            session.register(routerBinding);
        }

        b.ServiceFactory serviceComponentsFactory = new b.ServiceFactory(12);
        InjectionState serviceComponentsState = new InjectionState(ProviderKeys.keyFor(ServiceComponents.class), serviceComponentsFactory, 1);
        Binding serviceComponentsBinding = Helpers.createConfigured(serviceComponentsState, session);
        if (session.isEnabled()) {
            session.register(serviceComponentsBinding);
        }

        b.ServiceFactory controllerFactory = new b.ServiceFactory(13);
        InjectionState controllerState = new InjectionState(ProviderKeys.keyFor(Controller.class), controllerFactory, 1);
        Binding controllerBinding = Helpers.createConfigured(controllerState, session);
        if (session.isEnabled()) {
            session.register(controllerBinding);
        }

        b.ServiceFactory provider4Factory = new b.ServiceFactory(14);
        InjectionState provider4State = new InjectionState(ProviderKeys.keyFor(Provider4.class), provider4Factory, 1);
        Binding provider4Binding = Helpers.createConfigured(provider4State, session);
        if (session.isEnabled()) {
            session.register(provider4Binding);
        }

        b.ServiceFactory checkpointFactory = new b.ServiceFactory(15);
        InjectionState checkpointState = new InjectionState(ProviderKeys.keyFor(Checkpoint.class), checkpointFactory, 1);
        Binding checkpointBinding = Helpers.createConfigured(checkpointState, session);
        if (session.isEnabled()) {
            session.register(checkpointBinding);
        }

        b.ServiceFactory adapterFactory = new b.ServiceFactory(17);
        InjectionState adapterState = new InjectionState(ProviderKeys.keyFor(Adapter.class), adapterFactory, 1);
        adapterState.items = CollectionUtils2.append((java.util.Collection) adapterState.items, ProviderKeys.keyOf(ConnectionAdapter.class));
        Binding adapterBinding = Helpers.createConfigured(adapterState, session);
        if (session.isEnabled()) {
            session.register(adapterBinding);
        }

        b.ServiceFactory importerFactory = new b.ServiceFactory(18);
        InjectionState importerState = new InjectionState(ProviderKeys.keyFor(Importer.class), importerFactory, 1);
        Binding importerBinding = Helpers.createConfigured(importerState, session);
        if (session.isEnabled()) {
            session.register(importerBinding);
        }

        b.ServiceFactory networkErrorStateFactory = new b.ServiceFactory(19);
        InjectionState networkErrorStateState = new InjectionState(ProviderKeys.keyFor(NetworkErrorState.class), networkErrorStateFactory, 1);
        Binding networkErrorStateBinding = Helpers.createConfigured(networkErrorStateState, session);
        if (session.isEnabled()) {
            session.register(networkErrorStateBinding);
        }

        b.ServiceFactory streamsFactory = new b.ServiceFactory(20);
        InjectionState streamsState = new InjectionState(ProviderKeys.keyFor(Streams.class), streamsFactory, 1);
        Binding streamsBinding = Helpers.createConfigured(streamsState, session);
        if (session.isEnabled()) {
            session.register(streamsBinding);
        }

        b.ServiceFactory scannerFactory = new b.ServiceFactory(21);
        InjectionState scannerState = new InjectionState(ProviderKeys.keyFor(Scanner.class), scannerFactory, 1);
        Binding scannerBinding = Helpers.createConfigured(scannerState, session);
        if (session.isEnabled()) {
            session.register(scannerBinding);
        }

        b.ServiceFactory allocatorFactory = new b.ServiceFactory(22);
        InjectionState allocatorState = new InjectionState(ProviderKeys.keyFor(Allocator.class), allocatorFactory, 1);
        Binding allocatorBinding = Helpers.createConfigured(allocatorState, session);
        if (session.isEnabled()) {
            session.register(allocatorBinding);
        }

        b.ServiceFactory exchangeFactory = new b.ServiceFactory(24);
        InjectionState exchangeState = new InjectionState(ProviderKeys.keyFor(Exchange.class), exchangeFactory, 1);
        Binding exchangeBinding = Helpers.createConfigured(exchangeState, session);
        if (session.isEnabled()) {
            session.register(exchangeBinding);
        }

        b.ServiceFactory badgeFactory = new b.ServiceFactory(25);
        InjectionState badgeState = new InjectionState(ProviderKeys.keyFor(Badge.class), badgeFactory, 1);
        Binding badgeBinding = Helpers.createConfigured(badgeState, session);
        if (session.isEnabled()) {
            session.register(badgeBinding);
        }

        b.ServiceFactory cursorFactory = new b.ServiceFactory(26);
        InjectionState cursorState = new InjectionState(ProviderKeys.keyFor(Cursor2.class), cursorFactory, 1);
        cursorState.items = CollectionUtils2.append((java.util.Collection) cursorState.items, ProviderKeys.keyOf(HomeCursor.class));
        Binding cursorBinding = Helpers.createConfigured(cursorState, session);
        if (session.isEnabled()) {
            session.register(cursorBinding);
        }

        b.ServiceFactory decoratorFactory = new b.ServiceFactory(28);
        InjectionState decoratorState = new InjectionState(ProviderKeys.keyFor(Decorator.class), decoratorFactory, 1);
        Binding decoratorBinding = Helpers.createConfigured(decoratorState, session);
        if (session.isEnabled()) {
            session.register(decoratorBinding);
        }

        b.ServiceFactory dispatchableFactory = new b.ServiceFactory(29);
        InjectionState dispatchableState = new InjectionState(ProviderKeys.keyFor(Dispatchable.class), dispatchableFactory, 1);
        Binding dispatchableBinding = Helpers.createConfigured(dispatchableState, session);
        if (session.isEnabled()) {
            session.register(dispatchableBinding);
        }

        ProviderFactory2 purchaseViewModelFactory = new ProviderFactory2(0);
        InjectionState purchaseViewModelState = new InjectionState(ProviderKeys.keyFor(PurchaseViewModel.class), purchaseViewModelFactory, 1);
        Binding purchaseViewModelBinding = Helpers.createConfigured(purchaseViewModelState, session);
        if (session.isEnabled()) {
            session.register(purchaseViewModelBinding);
        }

        ProviderFactory2 clientSessionFactory = new ProviderFactory2(1);
        InjectionState clientSessionState = new InjectionState(ProviderKeys.keyFor(ActionItem.class), clientSessionFactory, 1);
        Binding clientSessionBinding = Helpers.createConfigured(clientSessionState, session);
        if (session.isEnabled()) {
            session.register(clientSessionBinding);
        }

        ProviderFactory2 settingsViewModelFactory = new ProviderFactory2(2);
        InjectionState settingsViewModelState = new InjectionState(ProviderKeys.keyFor(SettingsViewModel.class), settingsViewModelFactory, 1);
        Binding settingsViewModelBinding = Helpers.createConfigured(settingsViewModelState, session);
        if (session.isEnabled()) {
            session.register(settingsViewModelBinding);
        }

        // The SettingsStore is the start's (SettingsBundle, CoreModule): ProviderFactory2(3)'s store needs the Client,
        // whose AnalyticsTracker needs the SettingsStore, so it is not registered over it.

        ProviderFactory2 dispatcherFactory = new ProviderFactory2(4);
        InjectionState dispatcherState = new InjectionState(ProviderKeys.keyFor(PurchaseDependencies.class), dispatcherFactory, 1);
        Binding dispatcherBinding = Helpers.createConfigured(dispatcherState, session);
        if (session.isEnabled()) {
            session.register(dispatcherBinding);
        }

        ProviderFactory2 weatherHolderFactory = new ProviderFactory2(6);
        InjectionState weatherHolderState = new InjectionState(ProviderKeys.keyFor(WeatherHolder.class), weatherHolderFactory, 1);
        Binding weatherHolderBinding = Helpers.createConfigured(weatherHolderState, session);
        if (session.isEnabled()) {
            session.register(weatherHolderBinding);
        }

        ProviderFactory2 gateFactory = new ProviderFactory2(7);
        InjectionState gateState = new InjectionState(ProviderKeys.keyFor(Gate.class), gateFactory, 1);
        Binding gateBinding = Helpers.createConfigured(gateState, session);
        if (session.isEnabled()) {
            session.register(gateBinding);
        }

        ProviderFactory2 loaderFactory = new ProviderFactory2(9);
        InjectionState loaderState = new InjectionState(ProviderKeys.keyFor(SearchLoader.class), loaderFactory, 1);
        Binding loaderBinding = Helpers.createConfigured(loaderState, session);
        if (session.isEnabled()) {
            session.register(loaderBinding);
        }

        ProviderFactory2 profileFactory = new ProviderFactory2(10);
        InjectionState profileState = new InjectionState(ProviderKeys.keyFor(Profile.class), profileFactory, 1);
        Binding profileBinding = Helpers.createConfigured(profileState, session);
        if (session.isEnabled()) {
            session.register(profileBinding);
        }

        ProviderFactory2 updatePromptStateFactory = new ProviderFactory2(11);
        InjectionState updatePromptStateState = new InjectionState(ProviderKeys.keyFor(UpdatePromptState.class), updatePromptStateFactory, 1);
        Binding updatePromptStateBinding = Helpers.createConfigured(updatePromptStateState, session);
        if (session.isEnabled()) {
            session.register(updatePromptStateBinding);
        }

        ProviderFactory2 bookmarksFactory = new ProviderFactory2(12);
        InjectionState bookmarksState = new InjectionState(ProviderKeys.keyFor(Bookmarks.class), bookmarksFactory, 1);
        Binding bookmarksBinding = Helpers.createConfigured(bookmarksState, session);
        if (session.isEnabled()) {
            session.register(bookmarksBinding);
        }

        ProviderFactory2 launcherDependenciesFactory = new ProviderFactory2(13);
        InjectionState launcherDependenciesState = new InjectionState(ProviderKeys.keyFor(LauncherDependencies.class), launcherDependenciesFactory, 1);
        Binding launcherDependenciesBinding = Helpers.createConfigured(launcherDependenciesState, session);
        if (session.isEnabled()) {
            session.register(launcherDependenciesBinding);
        }

        ProviderFactory2 databaseHolderFactory = new ProviderFactory2(14);
        InjectionState databaseHolderState = new InjectionState(ProviderKeys.keyFor(History.class), databaseHolderFactory, 1);
        Binding databaseHolderBinding = Helpers.createConfigured(databaseHolderState, session);
        if (session.isEnabled()) {
            session.register(databaseHolderBinding);
        }

        ProviderFactory2 requestConfigFactory = new ProviderFactory2(15);
        InjectionState requestConfigState = new InjectionState(ProviderKeys.keyFor(RequestConfig.class), requestConfigFactory, 1);
        Binding requestConfigBinding = Helpers.createConfigured(requestConfigState, session);
        if (session.isEnabled()) {
            session.register(requestConfigBinding);
        }

        ProviderFactory2 loggerFactory = new ProviderFactory2(16);
        InjectionState loggerState = new InjectionState(ProviderKeys.keyFor(Logger2.class), loggerFactory, 1);
        Binding loggerBinding = Helpers.createConfigured(loggerState, session);
        if (session.isEnabled()) {
            session.register(loggerBinding);
        }

        ServiceFactory coreServiceFactory = new ServiceFactory(5);
        InjectionState coreServiceState = new InjectionState(ProviderKeys.keyFor(CoreService.class), coreServiceFactory, 1);
        Binding coreServiceBinding = Helpers.createConfigured(coreServiceState, session);
        if (session.isEnabled()) {
            session.register(coreServiceBinding);
        }

        ServiceFactory supportServiceFactory = new ServiceFactory(16);
        InjectionState supportServiceState = new InjectionState(ProviderKeys.keyFor(SupportService.class), supportServiceFactory, 1);
        Binding supportServiceBinding = Helpers.createConfigured(supportServiceState, session);
        if (session.isEnabled()) {
            session.register(supportServiceBinding);
        }

        ServiceFactory utilityServiceFactory = new ServiceFactory(27);
        InjectionState utilityServiceState = new InjectionState(ProviderKeys.keyFor(UtilityService.class), utilityServiceFactory, 1);
        Binding utilityServiceBinding = Helpers.createConfigured(utilityServiceState, session);
        if (session.isEnabled()) {
            session.register(utilityServiceBinding);
        }

        ComponentFactory3 coreComponentFactory = new ComponentFactory3(8);
        InjectionState coreComponentState = new InjectionState(ProviderKeys.keyFor(CoreComponent.class), coreComponentFactory, 1);
        coreComponentState.items = CollectionUtils2.append((java.util.Collection) coreComponentState.items, ProviderKeys.keyOf(Assets.class));
        Binding coreComponentBinding = Helpers.createConfigured(coreComponentState, session);
        if (session.isEnabled()) {
            session.register(coreComponentBinding);
        }

        ComponentFactory3 supportComponentFactory = new ComponentFactory3(19);
        InjectionState supportComponentState = new InjectionState(ProviderKeys.keyFor(SupportComponent.class), supportComponentFactory, 1);
        Binding supportComponentBinding = Helpers.createConfigured(supportComponentState, session);
        if (session.isEnabled()) {
            session.register(supportComponentBinding);
        }

        ObjectFactory sharedStateFactory = new ObjectFactory(0);
        InjectionState sharedStateState = new InjectionState(ProviderKeys.keyFor(SharedState.class), sharedStateFactory, 1);
        Binding sharedStateBinding = Helpers.createConfigured(sharedStateState, session);
        if (session.isEnabled()) {
            session.register(sharedStateBinding);
        }

        ObjectFactory sharedConfigFactory = new ObjectFactory(11);
        InjectionState sharedConfigState = new InjectionState(ProviderKeys.keyFor(SharedConfig.class), sharedConfigFactory, 1);
        sharedConfigState.items = CollectionUtils2.append((java.util.Collection) sharedConfigState.items, ProviderKeys.keyOf(MulticastTransport.class));
        Binding sharedConfigBinding = Helpers.createConfigured(sharedConfigState, session);
        if (session.isEnabled()) {
            session.register(sharedConfigBinding);
        }

        ObjectFactory sharedResourcesFactory = new ObjectFactory(22);
        InjectionState sharedResourcesState = new InjectionState(ProviderKeys.keyFor(SharedResources.class), sharedResourcesFactory, 1);
        Binding sharedResourcesBinding = Helpers.createConfigured(sharedResourcesState, session);
        if (session.isEnabled()) {
            session.register(sharedResourcesBinding);
        }

        b.ServiceFactory geofencesFactory = new b.ServiceFactory(5);
        InjectionState geofencesState = new InjectionState(ProviderKeys.keyFor(Geofences.class), geofencesFactory, 1);
        Binding geofencesBinding = Helpers.createConfigured(geofencesState, session);
        if (session.isEnabled()) {
            session.register(geofencesBinding);
        }

        b.ServiceFactory sharedValuesFactory = new b.ServiceFactory(16);
        InjectionState sharedValuesState = new InjectionState(ProviderKeys.keyFor(SharedValues.class), sharedValuesFactory, 1);
        Binding sharedValuesBinding = Helpers.createConfigured(sharedValuesState, session);
        if (session.isEnabled()) {
            session.register(sharedValuesBinding);
        }

        ProviderFactory2 indexerFactory = new ProviderFactory2(8);
        InjectionState indexerState = new InjectionState(ProviderKeys.keyFor(Indexer.class), indexerFactory, 1);
        Binding indexerBinding = Helpers.createConfigured(indexerState, session);
        if (session.isEnabled()) {
            session.register(indexerBinding);
        }

        ProviderFactory2 shortcutsFactory = new ProviderFactory2(18);
        InjectionState shortcutsState = new InjectionState(ProviderKeys.keyFor(Shortcuts.class), shortcutsFactory, 1);
        Binding shortcutsBinding = Helpers.createConfigured(shortcutsState, session);
        if (session.isEnabled()) {
            session.register(shortcutsBinding);
        }

        ProviderFactory2 connectionStateFactory = new ProviderFactory2(19);
        InjectionState connectionStateState = new InjectionState(ProviderKeys.keyFor(ConnectionState.class), connectionStateFactory, 1);
        Binding connectionStateBinding = Helpers.createConfigured(connectionStateState, session);
        if (session.isEnabled()) {
            session.register(connectionStateBinding);
        }

        ProviderFactory2 launcherFactory = new ProviderFactory2(20);
        InjectionState launcherState = new InjectionState(ProviderKeys.keyFor(LauncherItemsSource.class), launcherFactory, 1);
        Binding launcherBinding = Helpers.createConfigured(launcherState, session);
        if (session.isEnabled()) {
            session.register(launcherBinding);
        }

        ProviderFactory2 foldersFactory = new ProviderFactory2(21);
        InjectionState foldersState = new InjectionState(ProviderKeys.keyFor(Folders.class), foldersFactory, 1);
        foldersState.items = CollectionUtils2.append((java.util.Collection) foldersState.items, ProviderKeys.keyOf(FolderRepository.class));
        Binding foldersBinding = Helpers.createConfigured(foldersState, session);
        if (session.isEnabled()) {
            session.register(foldersBinding);
        }

        ProviderFactory2 drawerFactory = new ProviderFactory2(22);
        InjectionState drawerState = new InjectionState(ProviderKeys.keyFor(Drawer.class), drawerFactory, 1);
        Binding drawerBinding = Helpers.createConfigured(drawerState, session);
        if (session.isEnabled()) {
            session.register(drawerBinding);
        }

        ProviderFactory2 schedulerFactory = new ProviderFactory2(23);
        InjectionState schedulerState = new InjectionState(ProviderKeys.keyFor(ItemScheduler.class), schedulerFactory, 1);
        Binding schedulerBinding = Helpers.createConfigured(schedulerState, session);
        if (session.isEnabled()) {
            session.register(schedulerBinding);
        }

        ProviderFactory2 clipboardFactory = new ProviderFactory2(25);
        InjectionState clipboardState = new InjectionState(ProviderKeys.keyFor(Clipboard.class), clipboardFactory, 1);
        Binding clipboardBinding = Helpers.createConfigured(clipboardState, session);
        if (session.isEnabled()) {
            session.register(clipboardBinding);
        }

        ProviderFactory2 builderFactory = new ProviderFactory2(26);
        InjectionState builderState = new InjectionState(ProviderKeys.keyFor(Builder.class), builderFactory, 1);
        Binding builderBinding = Helpers.createConfigured(builderState, session);
        if (session.isEnabled()) {
            session.register(builderBinding);
        }

        ProviderFactory2 gridFactory = new ProviderFactory2(27);
        InjectionState gridState = new InjectionState(ProviderKeys.keyFor(Grid.class), gridFactory, 1);
        Binding gridBinding = Helpers.createConfigured(gridState, session);
        if (session.isEnabled()) {
            session.register(gridBinding);
        }

        ServiceFactory appStateFactory = new ServiceFactory(0);
        InjectionState appStateState = new InjectionState(ProviderKeys.keyFor(AppState.class), appStateFactory, 1);
        Binding appStateBinding = Helpers.createConfigured(appStateState, session);
        if (session.isEnabled()) {
            session.register(appStateBinding);
        }

        ServiceFactory appLauncherFactory = new ServiceFactory(1);
        InjectionState appLauncherState = new InjectionState(ProviderKeys.keyFor(AppLauncher.class), appLauncherFactory, 1);
        Binding appLauncherBinding = Helpers.createConfigured(appLauncherState, session);
        if (session.isEnabled()) {
            session.register(appLauncherBinding);
        }

        ServiceFactory probesFactory = new ServiceFactory(2);
        InjectionState probesState = new InjectionState(ProviderKeys.keyFor(Probes.class), probesFactory, 1);
        Binding probesBinding = Helpers.createConfigured(probesState, session);
        if (session.isEnabled()) {
            session.register(probesBinding);
        }

        ServiceFactory launcherEnvironmentFactory = new ServiceFactory(3);
        InjectionState launcherEnvironmentState = new InjectionState(ProviderKeys.keyFor(LauncherEnvironment.class), launcherEnvironmentFactory, 1);
        Binding launcherEnvironmentBinding = Helpers.createConfigured(launcherEnvironmentState, session);
        if (session.isEnabled()) {
            session.register(launcherEnvironmentBinding);
        }

        ServiceFactory themeHolderFactory = new ServiceFactory(4);
        InjectionState themeHolderState = new InjectionState(ProviderKeys.keyFor(ThemeHolder.class), themeHolderFactory, 1);
        Binding themeHolderBinding = Helpers.createConfigured(themeHolderState, session);
        if (session.isEnabled()) {
            session.register(themeHolderBinding);
        }

        ServiceFactory pageAnimatorFactory = new ServiceFactory(6);
        InjectionState pageAnimatorState = new InjectionState(ProviderKeys.keyFor(PageAnimator.class), pageAnimatorFactory, 1);
        Binding pageAnimatorBinding = Helpers.createConfigured(pageAnimatorState, session);
        if (session.isEnabled()) {
            session.register(pageAnimatorBinding);
        }

        ServiceFactory itemLoaderFactory = new ServiceFactory(7);
        InjectionState itemLoaderState = new InjectionState(ProviderKeys.keyFor(ItemLoader.class), itemLoaderFactory, 1);
        Binding itemLoaderBinding = Helpers.createConfigured(itemLoaderState, session);
        if (session.isEnabled()) {
            session.register(itemLoaderBinding);
        }

        ServiceFactory databaseMigratorFactory = new ServiceFactory(8);
        InjectionState databaseMigratorState = new InjectionState(ProviderKeys.keyFor(ShortcutSyncDependencies.class), databaseMigratorFactory, 1);
        Binding databaseMigratorBinding = Helpers.createConfigured(databaseMigratorState, session);
        if (session.isEnabled()) {
            session.register(databaseMigratorBinding);
        }

        ServiceFactory hapticsFactory = new ServiceFactory(9);
        InjectionState hapticsState = new InjectionState(ProviderKeys.keyFor(Haptics.class), hapticsFactory, 1);
        Binding hapticsBinding = Helpers.createConfigured(hapticsState, session);
        if (session.isEnabled()) {
            session.register(hapticsBinding);
        }

        ServiceFactory actionDependenciesFactory = new ServiceFactory(11);
        InjectionState actionDependenciesState = new InjectionState(ProviderKeys.keyFor(ActionDependencies.class), actionDependenciesFactory, 1);
        Binding actionDependenciesBinding = Helpers.createConfigured(actionDependenciesState, session);
        if (session.isEnabled()) {
            session.register(actionDependenciesBinding);
        }

        ServiceFactory searchPresenterFactory = new ServiceFactory(12);
        InjectionState searchPresenterState = new InjectionState(ProviderKeys.keyFor(SearchPresenter.class), searchPresenterFactory, 1);
        Binding searchPresenterBinding = Helpers.createConfigured(searchPresenterState, session);
        if (session.isEnabled()) {
            session.register(searchPresenterBinding);
        }

        ServiceFactory rateFactory = new ServiceFactory(13);
        InjectionState rateState = new InjectionState(ProviderKeys.keyFor(Rate.class), rateFactory, 1);
        Binding rateBinding = Helpers.createConfigured(rateState, session);
        if (session.isEnabled()) {
            session.register(rateBinding);
        }

        ServiceFactory layoutManagerFactory = new ServiceFactory(14);
        InjectionState layoutManagerState = new InjectionState(ProviderKeys.keyFor(LayoutManager.class), layoutManagerFactory, 1);
        layoutManagerState.items = CollectionUtils2.append((java.util.Collection) layoutManagerState.items, ProviderKeys.keyOf(PromptScheduler.class));
        Binding layoutManagerBinding = Helpers.createConfigured(layoutManagerState, session);
        if (session.isEnabled()) {
            session.register(layoutManagerBinding);
        }

        ServiceFactory accuracyFlagsFactory = new ServiceFactory(15);
        InjectionState accuracyFlagsState = new InjectionState(ProviderKeys.keyFor(AccuracyFlags.class), accuracyFlagsFactory, 1);
        Binding accuracyFlagsBinding = Helpers.createConfigured(accuracyFlagsState, session);
        if (session.isEnabled()) {
            session.register(accuracyFlagsBinding);
        }

        ServiceFactory accountStateFactory = new ServiceFactory(17);
        InjectionState accountStateState = new InjectionState(ProviderKeys.keyFor(AccountState.class), accountStateFactory, 1);
        Binding accountStateBinding = Helpers.createConfigured(accountStateState, session);
        if (session.isEnabled()) {
            session.register(accountStateBinding);
        }

        ServiceFactory reportBundleFactory = new ServiceFactory(18);
        InjectionState reportBundleState = new InjectionState(ProviderKeys.keyFor(ReportBundle.class), reportBundleFactory, 1);
        reportBundleState.items = CollectionUtils2.append((java.util.Collection) reportBundleState.items, ProviderKeys.keyOf(AssistantDeps.class));
        Binding reportBundleBinding = Helpers.createConfigured(reportBundleState, session);
        if (session.isEnabled()) {
            session.register(reportBundleBinding);
        }

        ServiceFactory billingStateFactory = new ServiceFactory(19);
        InjectionState billingStateState = new InjectionState(ProviderKeys.keyFor(BillingState.class), billingStateFactory, 1);
        // ServiceFactory kind 19 builds the PageController; kind 28 (below) the GridCalculator.
        billingStateState.items = CollectionUtils2.append((java.util.Collection) billingStateState.items, ProviderKeys.keyOf(PageController.class));
        Binding billingStateBinding = Helpers.createConfigured(billingStateState, session);
        if (session.isEnabled()) {
            session.register(billingStateBinding);
        }

        ServiceFactory quotasFactory = new ServiceFactory(20);
        InjectionState quotasState = new InjectionState(ProviderKeys.keyFor(Quotas.class), quotasFactory, 1);
        Binding quotasBinding = Helpers.createConfigured(quotasState, session);
        if (session.isEnabled()) {
            session.register(quotasBinding);
        }

        ServiceFactory gridControllerFactory = new ServiceFactory(21);
        InjectionState gridControllerState = new InjectionState(ProviderKeys.keyFor(GridController.class), gridControllerFactory, 1);
        Binding gridControllerBinding = Helpers.createConfigured(gridControllerState, session);
        if (session.isEnabled()) {
            session.register(gridControllerBinding);
        }

        ServiceFactory settingsPresenterFactory = new ServiceFactory(23);
        InjectionState settingsPresenterState = new InjectionState(ProviderKeys.keyFor(SettingsPresenter.class), settingsPresenterFactory, 1);
        Binding settingsPresenterBinding = Helpers.createConfigured(settingsPresenterState, session);
        if (session.isEnabled()) {
            session.register(settingsPresenterBinding);
        }

        ServiceFactory appOpenerFactory = new ServiceFactory(24);
        InjectionState appOpenerState = new InjectionState(ProviderKeys.keyFor(AppOpener.class), appOpenerFactory, 1);
        appOpenerState.items = CollectionUtils2.append((java.util.Collection) appOpenerState.items, ProviderKeys.keyOf(WidgetHostDeps.class));
        Binding appOpenerBinding = Helpers.createConfigured(appOpenerState, session);
        if (session.isEnabled()) {
            session.register(appOpenerBinding);
        }

        ServiceFactory providerHolderFactory = new ServiceFactory(25);
        InjectionState providerHolderState = new InjectionState(ProviderKeys.keyFor(ItemObserver.class), providerHolderFactory, 1);
        Binding providerHolderBinding = Helpers.createConfigured(providerHolderState, session);
        if (session.isEnabled()) {
            session.register(providerHolderBinding);
        }

        ServiceFactory contextHolderFactory = new ServiceFactory(26);
        InjectionState contextHolderState = new InjectionState(ProviderKeys.keyFor(ContextHolder.class), contextHolderFactory, 1);
        Binding contextHolderBinding = Helpers.createConfigured(contextHolderState, session);
        if (session.isEnabled()) {
            session.register(contextHolderBinding);
        }

        ServiceFactory pageControllerFactory = new ServiceFactory(28);
        InjectionState pageControllerState = new InjectionState(ProviderKeys.keyFor(GridCalculator.class), pageControllerFactory, 1);
        Binding pageControllerBinding = Helpers.createConfigured(pageControllerState, session);
        if (session.isEnabled()) {
            session.register(pageControllerBinding);
        }

        ServiceFactory fallbackHandlerFactory = new ServiceFactory(29);
        InjectionState fallbackHandlerState = new InjectionState(ProviderKeys.keyFor(FallbackHandler.class), fallbackHandlerFactory, 1);
        Binding fallbackHandlerBinding = Helpers.createConfigured(fallbackHandlerState, session);
        if (session.isEnabled()) {
            session.register(fallbackHandlerBinding);
        }

        ComponentFactory3 gyroscopesFactory = new ComponentFactory3(0);
        InjectionState gyroscopesState = new InjectionState(ProviderKeys.keyFor(Gyroscopes.class), gyroscopesFactory, 1);
        Binding gyroscopesBinding = Helpers.createConfigured(gyroscopesState, session);
        if (session.isEnabled()) {
            session.register(gyroscopesBinding);
        }

        ComponentFactory3 monitorFactory = new ComponentFactory3(1);
        InjectionState monitorState = new InjectionState(ProviderKeys.keyFor(Monitor.class), monitorFactory, 1);
        Binding monitorBinding = Helpers.createConfigured(monitorState, session);
        if (session.isEnabled()) {
            session.register(monitorBinding);
        }

        ServiceFactory3 calendarDepsFactory = new ServiceFactory3(30);
        InjectionState calendarDepsState = new InjectionState(ProviderKeys.keyFor(CalendarDeps.class), calendarDepsFactory, 1);
        Binding calendarDepsBinding = Helpers.createConfigured(calendarDepsState, session);
        if (session.isEnabled()) {
            session.register(calendarDepsBinding);
        }
    }
}
