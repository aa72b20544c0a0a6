/*
 * Builds the app's dependency-injection definitions once, when the class is first initialized, and
 * offers a way to resolve instances. The static initializer creates a RegistrationSession, fills
 * it through registerAll, and only then stores it in the registry field. For each component,
 * registerAll wraps a type key and a factory in an InjectionState and turns it into a Binding with
 * Helpers.createConfigured. It may add further type keys, registers the Binding when the session
 * is enabled, and for some attaches a callback through CursorUtil.bind. Lookup resolves instances
 * through Koin's global context and never reads the registry field.
 */
package app.launcher;

import dralalio.launcher.analytics.AnalyticsReporter;
import dralalio.launcher.play_store.PlayReferrerRepository;
import dralalio.launcher.theming.WallpaperThemeManager;
import com.google.firebase.messaging.FirebaseMessaging;
import b.SubscriptionGate;

/**
 * Holds only static members and, being abstract, cannot be instantiated with new; its work happens
 * in the static initializer and registerAll, and callers reach instances through getInstance.
 */
public abstract class ComponentRegistry {
    /**
     * Written once, by the static initializer, after registerAll has returned, so code reading it
     * after class initialization sees every definition already added. Java runs that initializer
     * the first time the class is used, and other threads touching the class wait until it
     * completes.
     */
    public static final RegistrationSession registry;

    /** The started container, looked up by the type a component is bound under. */
    public static Lookup getInstance() {
        // Every call hands back the same Lookup; it keeps no state of its own, so one shared
        // instance serves all callers.
        return Lookup.INSTANCE;
    }

    /**
     * Its single method forwards to Koin; it holds no fields, so the shared INSTANCE is all that
     * is needed.
     */
    public static final class Lookup {
        /**
         * Created eagerly when Lookup is initialized, so getInstance never returns null.
         */
        public static final Lookup INSTANCE = new Lookup();

        /**
         * Resolves an instance of the given type through Koin's global context and returns it as
         * Object, so the caller must cast it. It does not read the registry field; what it finds
         * depends on the definitions that global context holds at the moment of the call.
         */
        public final Object get(Class type) {
            return org.koin.java.KoinJavaComponent.get(type);
        }
    }

    static {
        // The session is filled while still held in a local variable; the final field is assigned
        // only once filling is done.
        RegistrationSession configurer = new RegistrationSession(false);
        // Runs the whole registration during class initialization. If any step throws, Java
        // reports it as an ExceptionInInitializerError and the class stays unusable, so every
        // later access to ComponentRegistry fails too.
        registerAll(configurer);
        // Publishing only after registerAll returns means registry never refers to a half-filled
        // session.
        registry = configurer;
    }

    // Registers every component definition; some definitions also get a bound callback.
    public static final void registerAll(RegistrationSession registry) {
        // Every definition in this method has one shape. ProviderKeys.keyOf turns the class into a
        // key, and an InjectionState pairs that key with a factory object; its third argument is 1
        // in every block. Helpers.createConfigured then builds a Binding for this session.
        // MorningModeScheduler comes first, with a ProviderFactory and no callback.
        Binding single = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(MorningModeScheduler.class), new ProviderFactory(26), 1), registry);
        // Each register call sits behind its own isEnabled check. With the session disabled, the
        // Binding is still built and any CursorUtil.bind after it still runs; only the register
        // step is skipped.
        if (registry.isEnabled()) {
            registry.register(single);
        }
        // Callbacks are constructed just ahead of the block that uses them; this one is attached
        // to the AppModel binding below.
        OpDispatcher callback = new OpDispatcher(20);
        // AppModel is bound with a ComponentFactory4 and no extra keys, so its only key is its own
        // class.
        Binding builder = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(AppModel.class), new ComponentFactory4(7), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder);
        }
        // The callback is paired with the session and this Binding through a BindingPair. The call
        // is not guarded by isEnabled, so it happens even when the register above was skipped.
        // Moving it inside the check would change what a disabled session receives.
        CursorUtil.bind(new BindingPair(registry, builder), callback);
        OpDispatcher callback2 = new OpDispatcher(22);
        // AlarmClockMonitor repeats the AppModel pattern: a ComponentFactory4, a single key, and
        // an OpDispatcher attached after the register step.
        Binding builder2 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(AlarmClockMonitor.class), new ComponentFactory4(18), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder2);
        }
        CursorUtil.bind(new BindingPair(registry, builder2), callback2);
        // Three callback classes, OpDispatcher, TypeExcludeFunction and ActionDispatcher4, are
        // mixed across the method. Which class and number goes with which binding is fixed only by
        // this sequence, so a moved block must take its callback line with it.
        TypeExcludeFunction callback3 = new TypeExcludeFunction(3);
        Binding builder3 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(InAppReviewManager.class), new ComponentFactory4(29), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder3);
        }
        CursorUtil.bind(new BindingPair(registry, builder3), callback3);
        TypeExcludeFunction callback4 = new TypeExcludeFunction(14);
        // PlayReferrerRepository comes from another package through the imports; its block works
        // like the local ones and takes TypeExcludeFunction 14.
        Binding builder4 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(PlayReferrerRepository.class), new ProviderFactory(10), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder4);
        }
        CursorUtil.bind(new BindingPair(registry, builder4), callback4);
        TypeExcludeFunction callback5 = new TypeExcludeFunction(24);
        // ClockHost takes TypeExcludeFunction 24, out of sequence with the later run of that
        // class, which skips 24 when it gets there.
        Binding builder5 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(ClockHost.class), new ProviderFactory(11), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder5);
        }
        CursorUtil.bind(new BindingPair(registry, builder5), callback5);
        // Not every definition gets a callback: NotificationSender is registered and nothing is
        // bound to it afterwards, as with MorningModeScheduler at the start.
        Binding builder6 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(NotificationSender.class), new ServiceFactory3(7), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder6);
        }
        // Although it follows NotificationSender's block, this ActionDispatcher4 belongs to the
        // Aggregator binding next. The callbackN counter does not track the builderN counter, so
        // match them by the bind call, not by number; here callback6 pairs with builder7.
        ActionDispatcher4 callback6 = new ActionDispatcher4(0);
        Binding builder7 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(Aggregator.class), new ProviderFactory(12), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder7);
        }
        CursorUtil.bind(new BindingPair(registry, builder7), callback6);
        Binding builder8 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(ScreenTimeTracker.class), new ServiceFactory3(18), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder8);
        }
        // ActionDispatcher4 instances are numbered 0, 1, 2 and onward in the order they appear,
        // ending with 8 at ContinuationOwner; this one, number 1, is for IconSizeManager.
        ActionDispatcher4 callback7 = new ActionDispatcher4(1);
        Binding builder9 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(IconSizeManager.class), new ProviderFactory(13), 1), registry);
        // An appended key adds a further type to this Binding's state.items. The result of append
        // is stored back into items, and this step comes before register, so the Binding already
        // carries the key when registered. IconSizeManager ends with two keys: its own and
        // IconSource.
        builder9.state.items = CollectionUtils2.append((java.util.Collection) builder9.state.items, ProviderKeys.keyOf(IconSource.class));
        if (registry.isEnabled()) {
            registry.register(builder9);
        }
        CursorUtil.bind(new BindingPair(registry, builder9), callback7);
        ActionDispatcher4 callback8 = new ActionDispatcher4(2);
        Binding builder10 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(Cleaner.class), new ProviderFactory(14), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder10);
        }
        CursorUtil.bind(new BindingPair(registry, builder10), callback8);
        // HttpRequestBuilder, LauncherBridge, InputHandler and BackupScheduler take no callbacks.
        // LauncherBridge alone gains an extra key, DimensionsManager, giving it two.
        Binding builder11 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(HttpRequestBuilder.class), new ServiceFactory3(24), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder11);
        }
        Binding builder12 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(LauncherBridge.class), new ComponentFactory(15), 1), registry);
        builder12.state.items = CollectionUtils2.append((java.util.Collection) builder12.state.items, ProviderKeys.keyOf(DimensionsManager.class));
        if (registry.isEnabled()) {
            registry.register(builder12);
        }
        Binding builder13 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(InputHandler.class), new ServiceFactory3(25), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder13);
        }
        Binding builder14 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(BackupScheduler.class), new ServiceFactory3(26), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder14);
        }
        ActionDispatcher4 callback9 = new ActionDispatcher4(3);
        // AnalyticsReporter keeps its own key plus AnalyticsTracker2 and gets ActionDispatcher4
        // number 3 after registration. This closes the ProviderFactory numbers 10 to 15, each of
        // which has a callback.
        Binding builder15 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(AnalyticsReporter.class), new ProviderFactory(15), 1), registry);
        builder15.state.items = CollectionUtils2.append((java.util.Collection) builder15.state.items, ProviderKeys.keyOf(AnalyticsTracker2.class));
        if (registry.isEnabled()) {
            registry.register(builder15);
        }
        CursorUtil.bind(new BindingPair(registry, builder15), callback9);
        // A run of plain definitions follows, from SurveyController through AppResolver. Each has
        // a single key, a ServiceFactory3 or ProviderFactory, and no callback.
        Binding builder16 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(SurveyController.class), new ServiceFactory3(27), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder16);
        }
        Binding builder17 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(FolderCategoryItem.class), new ServiceFactory3(28), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder17);
        }
        Binding builder18 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(SubscriptionState.class), new ServiceFactory3(29), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder18);
        }
        Binding builder19 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(Encoder2.class), new ProviderFactory(16), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder19);
        }
        Binding builder20 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(AppResolver.class), new ProviderFactory(17), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder20);
        }
        TypeExcludeFunction callback10 = new TypeExcludeFunction(0);
        // Appends run in order, so RemoteConfigGate's Binding ends with three keys:
        // RemoteConfigGate, ConfigHolder and SearchIntent. ProviderSwitch appears only here and
        // for Dependencies and NotificationDotsController, with 27, 28 and 29, and each of the
        // three gets a TypeExcludeFunction.
        Binding builder21 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(RemoteConfigGate.class), new ProviderSwitch(27), 1), registry);
        builder21.state.items = CollectionUtils2.append((java.util.Collection) builder21.state.items, ProviderKeys.keyOf(ConfigHolder.class));
        builder21.state.items = CollectionUtils2.append((java.util.Collection) builder21.state.items, ProviderKeys.keyOf(SearchIntent.class));
        if (registry.isEnabled()) {
            registry.register(builder21);
        }
        CursorUtil.bind(new BindingPair(registry, builder21), callback10);
        TypeExcludeFunction callback11 = new TypeExcludeFunction(11);
        Binding builder22 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(Dependencies.class), new ProviderSwitch(28), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder22);
        }
        CursorUtil.bind(new BindingPair(registry, builder22), callback11);
        // AppStateHolder is a single-key ProviderFactory definition with no callback, like every
        // ProviderFactory numbered 16 or above.
        Binding builder23 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(AppStateHolder.class), new ProviderFactory(18), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder23);
        }
        // The flag is read only at this point. Both branches bind the SyncTracker key, one with
        // ComponentFactory 8 and the other with ProviderFactory 19, so one run of registerAll
        // produces exactly one SyncTracker definition. A later change to AudioFlags.enabled does
        // not alter bindings already made in this session.
        if (AudioFlags.enabled) {
            Binding builder24 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(SyncTracker.class), new ComponentFactory(8), 1), registry);
            if (registry.isEnabled()) {
                registry.register(builder24);
            }
        } else {
            // Neither branch attaches a callback, so switching the factory here needs no
            // CursorUtil.bind change.
            Binding builder25 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(SyncTracker.class), new ProviderFactory(19), 1), registry);
            if (registry.isEnabled()) {
                registry.register(builder25);
            }
        }
        // ContactSearcher and Wrapper are single-key ProviderFactory definitions without
        // callbacks.
        Binding builder26 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(ContactSearcher.class), new ProviderFactory(20), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder26);
        }
        Binding builder27 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(Wrapper.class), new ProviderFactory(21), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder27);
        }
        TypeExcludeFunction callback12 = new TypeExcludeFunction(29);
        // NotificationDotsController gains DrawerController and core.BadgeRepository, three keys
        // in all, and receives TypeExcludeFunction 29 after registration.
        Binding builder28 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(NotificationDotsController.class), new ProviderSwitch(29), 1), registry);
        builder28.state.items = CollectionUtils2.append((java.util.Collection) builder28.state.items, ProviderKeys.keyOf(DrawerController.class));
        builder28.state.items = CollectionUtils2.append((java.util.Collection) builder28.state.items, ProviderKeys.keyOf(core.BadgeRepository.class));
        if (registry.isEnabled()) {
            registry.register(builder28);
        }
        CursorUtil.bind(new BindingPair(registry, builder28), callback12);
        ActionDispatcher4 callback13 = new ActionDispatcher4(4);
        // From RouteResolver on, ComponentFactory4 definitions take ActionDispatcher4 callbacks 4
        // to 8. Fetcher and PurchaseScreenConfig interrupt the run, using ProviderFactory and no
        // callback.
        Binding builder29 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(RouteResolver.class), new ComponentFactory4(0), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder29);
        }
        CursorUtil.bind(new BindingPair(registry, builder29), callback13);
        ActionDispatcher4 callback14 = new ActionDispatcher4(5);
        // AlertSelector is also keyed as AlertFilter, two keys in total, and takes
        // ActionDispatcher4 number 5.
        Binding builder30 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(AlertSelector.class), new ComponentFactory4(1), 1), registry);
        builder30.state.items = CollectionUtils2.append((java.util.Collection) builder30.state.items, ProviderKeys.keyOf(AlertFilter.class));
        if (registry.isEnabled()) {
            registry.register(builder30);
        }
        CursorUtil.bind(new BindingPair(registry, builder30), callback14);
        ActionDispatcher4 callback15 = new ActionDispatcher4(6);
        Binding builder31 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(ProBadgeController.class), new ComponentFactory4(2), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder31);
        }
        CursorUtil.bind(new BindingPair(registry, builder31), callback15);
        Binding builder32 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(Fetcher.class), new ProviderFactory(22), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder32);
        }
        // PurchaseScreenConfig gets one extra key, WidgetCacheKeyGenerator, and no callback.
        Binding builder33 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(PurchaseScreenConfig.class), new ProviderFactory(23), 1), registry);
        // The purchase manager tells subscriptions apart by period only while the monthly one is offered
        builder33.state.items = CollectionUtils2.append((java.util.Collection) builder33.state.items, ProviderKeys.keyOf(WidgetCacheKeyGenerator.class));
        if (registry.isEnabled()) {
            registry.register(builder33);
        }
        ActionDispatcher4 callback16 = new ActionDispatcher4(7);
        // SubscriptionGate comes from package b through the import. Its Binding carries three
        // keys, SubscriptionGate, AppClock and ColorPaletteProvider, and receives
        // ActionDispatcher4 number 7.
        Binding builder34 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(SubscriptionGate.class), new ComponentFactory4(3), 1), registry);
        builder34.state.items = CollectionUtils2.append((java.util.Collection) builder34.state.items, ProviderKeys.keyOf(AppClock.class));
        builder34.state.items = CollectionUtils2.append((java.util.Collection) builder34.state.items, ProviderKeys.keyOf(ColorPaletteProvider.class));
        if (registry.isEnabled()) {
            registry.register(builder34);
        }
        CursorUtil.bind(new BindingPair(registry, builder34), callback16);
        ActionDispatcher4 callback17 = new ActionDispatcher4(8);
        // ContinuationOwner, also keyed as Cache, takes ActionDispatcher4 number 8, the last of
        // that class in the method.
        Binding builder35 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(ContinuationOwner.class), new ComponentFactory4(4), 1), registry);
        builder35.state.items = CollectionUtils2.append((java.util.Collection) builder35.state.items, ProviderKeys.keyOf(Cache.class));
        if (registry.isEnabled()) {
            registry.register(builder35);
        }
        CursorUtil.bind(new BindingPair(registry, builder35), callback17);
        // OpDispatcher numbers run 20 to 29, each used once but not in order: 20 and 22 came
        // earlier, 21 is here, and 23 to 29 follow one per block.
        OpDispatcher callback18 = new OpDispatcher(21);
        Binding builder36 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(PurchaseVerifier.class), new ComponentFactory4(5), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder36);
        }
        CursorUtil.bind(new BindingPair(registry, builder36), callback18);
        // AnalyticsTracker is bound under four keys: its own, AppStateReporter, a SessionManager
        // from another package, and BackoffStrategy. It is built by a plain ComponentFactory and
        // has no callback.
        Binding builder37 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(AnalyticsTracker.class), new ComponentFactory(5), 1), registry);
        builder37.state.items = CollectionUtils2.append((java.util.Collection) builder37.state.items, ProviderKeys.keyOf(AppStateReporter.class));
        builder37.state.items = CollectionUtils2.append((java.util.Collection) builder37.state.items, ProviderKeys.keyOf(dralalio.launcher.niagarald.SessionManager.class));
        builder37.state.items = CollectionUtils2.append((java.util.Collection) builder37.state.items, ProviderKeys.keyOf(BackoffStrategy.class));
        if (registry.isEnabled()) {
            registry.register(builder37);
        }
        OpDispatcher callback19 = new OpDispatcher(23);
        Binding builder38 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(BadgesBundle.class), new ComponentFactory4(6), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder38);
        }
        CursorUtil.bind(new BindingPair(registry, builder38), callback19);
        OpDispatcher callback20 = new OpDispatcher(24);
        Binding builder39 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(OnboardingManager.class), new ComponentFactory4(8), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder39);
        }
        CursorUtil.bind(new BindingPair(registry, builder39), callback20);
        OpDispatcher callback21 = new OpDispatcher(25);
        // FontManager is also keyed as AlertManager and Fonts, three keys, and takes OpDispatcher
        // 25.
        Binding builder40 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(FontManager.class), new ComponentFactory4(9), 1), registry);
        builder40.state.items = CollectionUtils2.append((java.util.Collection) builder40.state.items, ProviderKeys.keyOf(AlertManager.class));
        builder40.state.items = CollectionUtils2.append((java.util.Collection) builder40.state.items, ProviderKeys.keyOf(Fonts.class));
        if (registry.isEnabled()) {
            registry.register(builder40);
        }
        CursorUtil.bind(new BindingPair(registry, builder40), callback21);
        OpDispatcher callback22 = new OpDispatcher(26);
        // The single and builder prefixes on these local names change nothing in behavior. single2
        // is built exactly as the builder blocks are, here with TransactionRunner and Identity
        // appended and OpDispatcher 26 attached.
        Binding single2 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(ItemRepository.class), new ComponentFactory4(10), 1), registry);
        single2.state.items = CollectionUtils2.append((java.util.Collection) single2.state.items, ProviderKeys.keyOf(TransactionRunner.class));
        single2.state.items = CollectionUtils2.append((java.util.Collection) single2.state.items, ProviderKeys.keyOf(Identity.class));
        if (registry.isEnabled()) {
            registry.register(single2);
        }
        CursorUtil.bind(new BindingPair(registry, single2), callback22);
        // Builder2, AppContext and IconLoader2 are plain single-key ProviderFactory definitions
        // without callbacks.
        Binding single3 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(Builder2.class), new ProviderFactory(24), 1), registry);
        if (registry.isEnabled()) {
            registry.register(single3);
        }
        Binding single4 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(AppContext.class), new ProviderFactory(25), 1), registry);
        if (registry.isEnabled()) {
            registry.register(single4);
        }
        Binding single5 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(IconLoader2.class), new ProviderFactory(27), 1), registry);
        if (registry.isEnabled()) {
            registry.register(single5);
        }
        OpDispatcher callback23 = new OpDispatcher(27);
        // AppList ends with four keys, appended in this order before registration: AppList,
        // AppListProvider, ItemRegistry and ExchangeConfig. OpDispatcher 27 is attached afterward.
        Binding builder41 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(AppList.class), new ComponentFactory4(11), 1), registry);
        builder41.state.items = CollectionUtils2.append((java.util.Collection) builder41.state.items, ProviderKeys.keyOf(AppListProvider.class));
        builder41.state.items = CollectionUtils2.append((java.util.Collection) builder41.state.items, ProviderKeys.keyOf(ItemRegistry.class));
        // Exchange's registrar: PopupWidgetPresenter's own registrar is this list (Body)
        builder41.state.items = CollectionUtils2.append((java.util.Collection) builder41.state.items, ProviderKeys.keyOf(ExchangeConfig.class));
        if (registry.isEnabled()) {
            registry.register(builder41);
        }
        CursorUtil.bind(new BindingPair(registry, builder41), callback23);
        OpDispatcher callback24 = new OpDispatcher(28);
        // WallpaperThemeManager, imported from another package, is also keyed as ThemeManager and
        // Appearance and takes OpDispatcher 28.
        Binding builder42 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(WallpaperThemeManager.class), new ComponentFactory4(12), 1), registry);
        builder42.state.items = CollectionUtils2.append((java.util.Collection) builder42.state.items, ProviderKeys.keyOf(ThemeManager.class));
        builder42.state.items = CollectionUtils2.append((java.util.Collection) builder42.state.items, ProviderKeys.keyOf(Appearance.class));
        if (registry.isEnabled()) {
            registry.register(builder42);
        }
        CursorUtil.bind(new BindingPair(registry, builder42), callback24);
        OpDispatcher callback25 = new OpDispatcher(29);
        // LockScreenAction takes OpDispatcher 29, the last of that class. The TypeExcludeFunction
        // run then resumes with 1, 2 and 4, since 0 and 3 were used earlier.
        Binding builder43 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(LockScreenAction.class), new ComponentFactory4(13), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder43);
        }
        CursorUtil.bind(new BindingPair(registry, builder43), callback25);
        TypeExcludeFunction callback26 = new TypeExcludeFunction(1);
        // DefaultLauncherChecker gains ShapeSource and FolderPreview, giving three keys.
        Binding builder44 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(DefaultLauncherChecker.class), new ComponentFactory4(14), 1), registry);
        builder44.state.items = CollectionUtils2.append((java.util.Collection) builder44.state.items, ProviderKeys.keyOf(ShapeSource.class));
        builder44.state.items = CollectionUtils2.append((java.util.Collection) builder44.state.items, ProviderKeys.keyOf(FolderPreview.class));
        if (registry.isEnabled()) {
            registry.register(builder44);
        }
        CursorUtil.bind(new BindingPair(registry, builder44), callback26);
        TypeExcludeFunction callback27 = new TypeExcludeFunction(2);
        Binding builder45 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(BackupHelper.class), new ComponentFactory4(15), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder45);
        }
        CursorUtil.bind(new BindingPair(registry, builder45), callback27);
        TypeExcludeFunction callback28 = new TypeExcludeFunction(4);
        Binding single6 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(SessionTracker.class), new ComponentFactory4(16), 1), registry);
        if (registry.isEnabled()) {
            registry.register(single6);
        }
        CursorUtil.bind(new BindingPair(registry, single6), callback28);
        // SubscriptionLinker and SyncCoordinator take ProviderFactory 28 and 29 and, like every
        // ProviderFactory above 15, no callback.
        Binding single7 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(SubscriptionLinker.class), new ProviderFactory(28), 1), registry);
        if (registry.isEnabled()) {
            registry.register(single7);
        }
        Binding single8 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(SyncCoordinator.class), new ProviderFactory(29), 1), registry);
        if (registry.isEnabled()) {
            registry.register(single8);
        }
        // HomeController uses ServiceFactory3 number 0. No ServiceFactory3 definition anywhere in
        // the method is followed by a CursorUtil.bind.
        Binding single9 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(HomeController.class), new ServiceFactory3(0), 1), registry);
        if (registry.isEnabled()) {
            registry.register(single9);
        }
        Binding builder46 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(WebSearchSuggestions.class), new ServiceFactory3(1), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder46);
        }
        // CalendarEvents is also keyed as CalendarRepository; as a ServiceFactory3 definition it
        // gets no callback.
        Binding single10 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(CalendarEvents.class), new ServiceFactory3(2), 1), registry);
        single10.state.items = CollectionUtils2.append((java.util.Collection) single10.state.items, ProviderKeys.keyOf(CalendarRepository.class));
        if (registry.isEnabled()) {
            registry.register(single10);
        }
        TypeExcludeFunction callback29 = new TypeExcludeFunction(5);
        // WeatherLocationStore begins a stretch where ComponentFactory4 definitions take
        // TypeExcludeFunction 5 through 10 in order, ending at LauncherAppsMonitor.
        Binding builder47 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(WeatherLocationStore.class), new ComponentFactory4(17), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder47);
        }
        CursorUtil.bind(new BindingPair(registry, builder47), callback29);
        TypeExcludeFunction callback30 = new TypeExcludeFunction(6);
        Binding single11 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(LocationFetcher.class), new ComponentFactory4(19), 1), registry);
        if (registry.isEnabled()) {
            registry.register(single11);
        }
        CursorUtil.bind(new BindingPair(registry, single11), callback30);
        TypeExcludeFunction callback31 = new TypeExcludeFunction(7);
        // IntentsBundle is also keyed as HapticFeedback, two keys, with TypeExcludeFunction 7.
        Binding builder48 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(IntentsBundle.class), new ComponentFactory4(20), 1), registry);
        builder48.state.items = CollectionUtils2.append((java.util.Collection) builder48.state.items, ProviderKeys.keyOf(HapticFeedback.class));
        if (registry.isEnabled()) {
            registry.register(builder48);
        }
        CursorUtil.bind(new BindingPair(registry, builder48), callback31);
        TypeExcludeFunction callback32 = new TypeExcludeFunction(8);
        Binding single12 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(UsageTracker.class), new ComponentFactory4(21), 1), registry);
        if (registry.isEnabled()) {
            registry.register(single12);
        }
        CursorUtil.bind(new BindingPair(registry, single12), callback32);
        TypeExcludeFunction callback33 = new TypeExcludeFunction(9);
        Binding single13 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(UsageReportManager.class), new ComponentFactory4(22), 1), registry);
        if (registry.isEnabled()) {
            registry.register(single13);
        }
        CursorUtil.bind(new BindingPair(registry, single13), callback33);
        TypeExcludeFunction callback34 = new TypeExcludeFunction(10);
        // LauncherAppsMonitor carries four keys: its own, ExchangeQueue, FolderStyle and
        // LauncherSettings. TypeExcludeFunction 10 is attached after registration.
        Binding single14 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(LauncherAppsMonitor.class), new ComponentFactory4(23), 1), registry);
        // Exchange's launcherApps: the launcher apps' monitor
        single14.state.items = CollectionUtils2.append((java.util.Collection) single14.state.items, ProviderKeys.keyOf(ExchangeQueue.class));
        single14.state.items = CollectionUtils2.append((java.util.Collection) single14.state.items, ProviderKeys.keyOf(FolderStyle.class));
        single14.state.items = CollectionUtils2.append((java.util.Collection) single14.state.items, ProviderKeys.keyOf(LauncherSettings.class));
        if (registry.isEnabled()) {
            registry.register(single14);
        }
        CursorUtil.bind(new BindingPair(registry, single14), callback34);
        // ManagedProfileController, also keyed as UsageStatsLogic, has no callback. The next
        // callback, TypeExcludeFunction 12, goes to ShortcutSettings, since 11 went to
        // Dependencies earlier.
        Binding single15 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(ManagedProfileController.class), new ServiceFactory3(3), 1), registry);
        single15.state.items = CollectionUtils2.append((java.util.Collection) single15.state.items, ProviderKeys.keyOf(UsageStatsLogic.class));
        if (registry.isEnabled()) {
            registry.register(single15);
        }
        TypeExcludeFunction callback35 = new TypeExcludeFunction(12);
        // ShortcutSettings is also keyed as SettingsProvider.
        Binding single16 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(ShortcutSettings.class), new ComponentFactory4(24), 1), registry);
        single16.state.items = CollectionUtils2.append((java.util.Collection) single16.state.items, ProviderKeys.keyOf(SettingsProvider.class));
        if (registry.isEnabled()) {
            registry.register(single16);
        }
        CursorUtil.bind(new BindingPair(registry, single16), callback35);
        Binding single17 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(ShareCapture.class), new ServiceFactory3(4), 1), registry);
        if (registry.isEnabled()) {
            registry.register(single17);
        }
        Binding single18 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(ShortcutIconLoader3.class), new ServiceFactory3(5), 1), registry);
        if (registry.isEnabled()) {
            registry.register(single18);
        }
        // Ads is keyed three ways, with Footer and ShortcutRepository, and is built by a plain
        // ComponentFactory. No block using that class attaches a callback.
        Binding single19 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(Ads.class), new ComponentFactory(6), 1), registry);
        single19.state.items = CollectionUtils2.append((java.util.Collection) single19.state.items, ProviderKeys.keyOf(Footer.class));
        single19.state.items = CollectionUtils2.append((java.util.Collection) single19.state.items, ProviderKeys.keyOf(ShortcutRepository.class));
        if (registry.isEnabled()) {
            registry.register(single19);
        }
        TypeExcludeFunction callback36 = new TypeExcludeFunction(13);
        // MeasureSource ends with four keys: its own, DockController, core.WidgetRepository and
        // WidgetAddFlow. It takes TypeExcludeFunction 13.
        Binding single20 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(MeasureSource.class), new ComponentFactory4(25), 1), registry);
        // The widget host manager, which the Allocator and PageBinding take as their DockController
        single20.state.items = CollectionUtils2.append((java.util.Collection) single20.state.items, ProviderKeys.keyOf(DockController.class));
        single20.state.items = CollectionUtils2.append((java.util.Collection) single20.state.items, ProviderKeys.keyOf(core.WidgetRepository.class));
        single20.state.items = CollectionUtils2.append((java.util.Collection) single20.state.items, ProviderKeys.keyOf(WidgetAddFlow.class));
        if (registry.isEnabled()) {
            registry.register(single20);
        }
        CursorUtil.bind(new BindingPair(registry, single20), callback36);
        Binding single21 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(SettingsState.class), new ComponentFactory(7), 1), registry);
        if (registry.isEnabled()) {
            registry.register(single21);
        }
        Binding single22 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(PhoneUsageSummary.class), new ServiceFactory3(6), 1), registry);
        if (registry.isEnabled()) {
            registry.register(single22);
        }
        TypeExcludeFunction callback37 = new TypeExcludeFunction(15);
        // PurchaseRepository (also keyed as SchedulingPolicy) and IconsProvider (also keyed as
        // SelectionState) take TypeExcludeFunction 15 and 16.
        Binding builder49 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(PurchaseRepository.class), new ComponentFactory4(26), 1), registry);
        builder49.state.items = CollectionUtils2.append((java.util.Collection) builder49.state.items, ProviderKeys.keyOf(SchedulingPolicy.class));
        if (registry.isEnabled()) {
            registry.register(builder49);
        }
        CursorUtil.bind(new BindingPair(registry, builder49), callback37);
        TypeExcludeFunction callback38 = new TypeExcludeFunction(16);
        Binding builder50 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(IconsProvider.class), new ComponentFactory4(27), 1), registry);
        builder50.state.items = CollectionUtils2.append((java.util.Collection) builder50.state.items, ProviderKeys.keyOf(SelectionState.class));
        if (registry.isEnabled()) {
            registry.register(builder50);
        }
        CursorUtil.bind(new BindingPair(registry, builder50), callback38);
        Binding builder51 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(WidgetPrefsController.class), new ServiceFactory3(8), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder51);
        }
        // WidgetSizer gains Crypto and core.ThemeColors, giving three keys, and has no callback.
        Binding builder52 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(WidgetSizer.class), new ServiceFactory3(9), 1), registry);
        builder52.state.items = CollectionUtils2.append((java.util.Collection) builder52.state.items, ProviderKeys.keyOf(Crypto.class));
        builder52.state.items = CollectionUtils2.append((java.util.Collection) builder52.state.items, ProviderKeys.keyOf(core.ThemeColors.class));
        if (registry.isEnabled()) {
            registry.register(builder52);
        }
        TypeExcludeFunction callback39 = new TypeExcludeFunction(17);
        // ActionsBundle uses ComponentFactory4 number 28, the last of that class here. Every
        // ComponentFactory4 block in the method is followed by a CursorUtil.bind.
        Binding builder53 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(ActionsBundle.class), new ComponentFactory4(28), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder53);
        }
        CursorUtil.bind(new BindingPair(registry, builder53), callback39);
        Binding builder54 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(HomeScrollViewModel.class), new ServiceFactory3(10), 1), registry);
        builder54.state.items = CollectionUtils2.append((java.util.Collection) builder54.state.items, ProviderKeys.keyOf(LifecycleTracker.class));
        if (registry.isEnabled()) {
            registry.register(builder54);
        }
        Binding builder55 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(PopupWidgetPresenter.class), new ServiceFactory3(11), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder55);
        }
        TypeExcludeFunction callback40 = new TypeExcludeFunction(18);
        // From here, ProviderFactory numbers 0 to 9 appear, each with a TypeExcludeFunction.
        // Across the method, ProviderFactory blocks numbered 0 to 15 each get a callback and those
        // numbered 16 to 29 get none.
        Binding builder56 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(SimilarAppsRepository.class), new ProviderFactory(0), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder56);
        }
        CursorUtil.bind(new BindingPair(registry, builder56), callback40);
        TypeExcludeFunction callback41 = new TypeExcludeFunction(19);
        Binding builder57 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(IconPackSettings.class), new ProviderFactory(1), 1), registry);
        builder57.state.items = CollectionUtils2.append((java.util.Collection) builder57.state.items, ProviderKeys.keyOf(Auth.class));
        builder57.state.items = CollectionUtils2.append((java.util.Collection) builder57.state.items, ProviderKeys.keyOf(IconSettings.class));
        if (registry.isEnabled()) {
            registry.register(builder57);
        }
        CursorUtil.bind(new BindingPair(registry, builder57), callback41);
        TypeExcludeFunction callback42 = new TypeExcludeFunction(20);
        // IconPackRepository carries the most keys of any definition here, nine in all. Besides
        // its own, it gets PermissionHelper, ItemDao, IconRepository, Mailer, IconPackManager,
        // Marker12, IconPackValidator and IconSourceProvider.
        Binding builder58 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(IconPackRepository.class), new ProviderFactory(2), 1), registry);
        builder58.state.items = CollectionUtils2.append((java.util.Collection) builder58.state.items, ProviderKeys.keyOf(PermissionHelper.class));
        builder58.state.items = CollectionUtils2.append((java.util.Collection) builder58.state.items, ProviderKeys.keyOf(ItemDao.class));
        builder58.state.items = CollectionUtils2.append((java.util.Collection) builder58.state.items, ProviderKeys.keyOf(IconRepository.class));
        builder58.state.items = CollectionUtils2.append((java.util.Collection) builder58.state.items, ProviderKeys.keyOf(Mailer.class));
        builder58.state.items = CollectionUtils2.append((java.util.Collection) builder58.state.items, ProviderKeys.keyOf(IconPackManager.class));
        // The first-commit IconPackLoader and DockPresenterBridge (IconAssistant, which takes the IconPackRepository there) fetch it as Marker12
        builder58.state.items = CollectionUtils2.append((java.util.Collection) builder58.state.items, ProviderKeys.keyOf(Marker12.class));
        builder58.state.items = CollectionUtils2.append((java.util.Collection) builder58.state.items, ProviderKeys.keyOf(IconPackValidator.class));
        builder58.state.items = CollectionUtils2.append((java.util.Collection) builder58.state.items, ProviderKeys.keyOf(IconSourceProvider.class));
        if (registry.isEnabled()) {
            registry.register(builder58);
        }
        CursorUtil.bind(new BindingPair(registry, builder58), callback42);
        TypeExcludeFunction callback43 = new TypeExcludeFunction(21);
        // ReshapeSettings is a single-key definition with TypeExcludeFunction 21.
        Binding builder59 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(ReshapeSettings.class), new ProviderFactory(3), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder59);
        }
        CursorUtil.bind(new BindingPair(registry, builder59), callback43);
        // IconThemeController is also keyed as FocusModeManager and IconManager, three keys, and
        // has no callback.
        Binding builder60 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(IconThemeController.class), new ServiceFactory3(12), 1), registry);
        builder60.state.items = CollectionUtils2.append((java.util.Collection) builder60.state.items, ProviderKeys.keyOf(FocusModeManager.class));
        builder60.state.items = CollectionUtils2.append((java.util.Collection) builder60.state.items, ProviderKeys.keyOf(IconManager.class));
        if (registry.isEnabled()) {
            registry.register(builder60);
        }
        // LocationHelper and NotificationSettings are plain ServiceFactory3 definitions with a
        // single key each.
        Binding single23 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(LocationHelper.class), new ServiceFactory3(13), 1), registry);
        if (registry.isEnabled()) {
            registry.register(single23);
        }
        Binding builder61 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(NotificationSettings.class), new ServiceFactory3(14), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder61);
        }
        TypeExcludeFunction callback44 = new TypeExcludeFunction(22);
        // CustomIconResetter and VoteStore take TypeExcludeFunction 22 and 23. Since 24 went to
        // ClockHost near the top, UsageStatsRepository below takes 25.
        Binding builder62 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(CustomIconResetter.class), new ProviderFactory(4), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder62);
        }
        CursorUtil.bind(new BindingPair(registry, builder62), callback44);
        TypeExcludeFunction callback45 = new TypeExcludeFunction(23);
        Binding builder63 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(VoteStore.class), new ProviderFactory(5), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder63);
        }
        CursorUtil.bind(new BindingPair(registry, builder63), callback45);
        TypeExcludeFunction callback46 = new TypeExcludeFunction(25);
        // UsageStatsRepository is also keyed as core.UsageStats.
        Binding builder64 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(UsageStatsRepository.class), new ProviderFactory(6), 1), registry);
        builder64.state.items = CollectionUtils2.append((java.util.Collection) builder64.state.items, ProviderKeys.keyOf(core.UsageStats.class));
        if (registry.isEnabled()) {
            registry.register(builder64);
        }
        CursorUtil.bind(new BindingPair(registry, builder64), callback46);
        Binding builder65 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(UsageBreakerNotifier.class), new ServiceFactory3(15), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder65);
        }
        Binding single24 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(SurveyQuestionHandler.class), new ServiceFactory3(16), 1), registry);
        if (registry.isEnabled()) {
            registry.register(single24);
        }
        // WellbeingSurveyController is also keyed as SurveyCoordinator, two keys, with no
        // callback.
        Binding single25 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(WellbeingSurveyController.class), new ServiceFactory3(17), 1), registry);
        single25.state.items = CollectionUtils2.append((java.util.Collection) single25.state.items, ProviderKeys.keyOf(SurveyCoordinator.class));
        if (registry.isEnabled()) {
            registry.register(single25);
        }
        Binding single26 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(Event.class), new ServiceFactory3(19), 1), registry);
        if (registry.isEnabled()) {
            registry.register(single26);
        }
        TypeExcludeFunction callback47 = new TypeExcludeFunction(26);
        Binding builder66 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(Source.class), new ProviderFactory(7), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder66);
        }
        CursorUtil.bind(new BindingPair(registry, builder66), callback47);
        // FirebaseMessaging is a Firebase library class. It is registered under its own type key
        // like the app's types and has no callback.
        Binding builder67 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(FirebaseMessaging.class), new ComponentFactory(9), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder67);
        }
        TypeExcludeFunction callback48 = new TypeExcludeFunction(27);
        // Observer2 and ListenerRegistry take TypeExcludeFunction 27 and 28, the last two. With
        // them, every number from 0 to 29 of that class has been used exactly once.
        Binding builder68 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(Observer2.class), new ProviderFactory(8), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder68);
        }
        CursorUtil.bind(new BindingPair(registry, builder68), callback48);
        TypeExcludeFunction callback49 = new TypeExcludeFunction(28);
        Binding builder69 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(ListenerRegistry.class), new ProviderFactory(9), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder69);
        }
        CursorUtil.bind(new BindingPair(registry, builder69), callback49);
        // The remaining definitions, LazyValue through ScreenManagerHost, use ComponentFactory or
        // ServiceFactory3 and attach no callbacks.
        Binding builder70 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(LazyValue.class), new ComponentFactory(10), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder70);
        }
        Binding single27 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(LifecycleHub.class), new ServiceFactory3(20), 1), registry);
        if (registry.isEnabled()) {
            registry.register(single27);
        }
        Binding builder71 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(SessionService.class), new ServiceFactory3(21), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder71);
        }
        // WidgetPicker is also keyed as Dock.
        Binding builder72 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(WidgetPicker.class), new ComponentFactory(11), 1), registry);
        builder72.state.items = CollectionUtils2.append((java.util.Collection) builder72.state.items, ProviderKeys.keyOf(Dock.class));
        if (registry.isEnabled()) {
            registry.register(builder72);
        }
        Binding builder73 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(ThemePreviewCache.class), new ComponentFactory(12), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder73);
        }
        Binding single28 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(LauncherItemRepository.class), new ServiceFactory3(22), 1), registry);
        if (registry.isEnabled()) {
            registry.register(single28);
        }
        Binding single29 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(Reader.class), new ServiceFactory3(23), 1), registry);
        if (registry.isEnabled()) {
            registry.register(single29);
        }
        Binding builder74 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(DetailsRef.class), new ComponentFactory(13), 1), registry);
        if (registry.isEnabled()) {
            registry.register(builder74);
        }
        // ScreenManagerHost is last, with four keys: its own, FeedDependencies, Payload and
        // DockState. registerAll returns nothing; all it produces lives in the session it was
        // given.
        Binding builder75 = Helpers.createConfigured(new InjectionState(ProviderKeys.keyOf(ScreenManagerHost.class), new ComponentFactory(14), 1), registry);
        builder75.state.items = CollectionUtils2.append((java.util.Collection) builder75.state.items, ProviderKeys.keyOf(FeedDependencies.class));
        builder75.state.items = CollectionUtils2.append((java.util.Collection) builder75.state.items, ProviderKeys.keyOf(Payload.class));
        builder75.state.items = CollectionUtils2.append((java.util.Collection) builder75.state.items, ProviderKeys.keyOf(DockState.class));
        if (registry.isEnabled()) {
            registry.register(builder75);
        }
    }
}
