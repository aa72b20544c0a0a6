/*
 * Implements one Callback8 whose behavior is picked by an integer opcode fixed at construction, so
 * a single class serves as many small function objects. Opcode 0 turns a Locale into its language
 * tag, 1 fills a DialogHost2 with a message and a help action, 2 maps an Integer to an empty
 * string, 18 resolves a color from a MediaController and 19 resets a Resettable. Opcode 3
 * registers a long series of dependency bindings with a RegistrationSession. For fourteen of them
 * it also creates another OpDispatcher with an opcode from 4 to 17 and pairs it with the new
 * binding through CursorUtil.bind. Opcodes 4 to 17, 20 to 28 and any other value each append type
 * keys to an InjectionState's bindings.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.session.MediaController;

import dralalio.launcher.R;
import dralalio.launcher.savesystem.Database;

import java.util.Collection;
import java.util.Locale;
import kotlin.reflect.KClass;

// Bundles several small callbacks; the opcode picks which one runs.
public final class OpDispatcher implements Callback8 {
    /**
     * Selects the branch of invoke for this instance; being final, one instance always runs the
     * same branch, and any value outside 0 to 28 runs the default branch.
     */
    public final int opcode;

    /**
     * Stores the opcode without checking it, so new OpDispatcher(29) or new OpDispatcher(-1) is
     * accepted and behaves like the default branch of invoke.
     */
    public OpDispatcher(int i) {
        this.opcode = i;
    }

    /**
     * Casts obj to the type the chosen branch expects, so an argument of the wrong type throws
     * ClassCastException, and null throws NullPointerException at its first use.
     */
    @Override
    public final Object invoke(Object obj) {
        // The result is a String for opcodes 0 and 2, the ColorResolver result for 18, and
        // VoidResult.INSTANCE for every other opcode.
        switch (opcode) {
            case 0:
                // Returns the locale's BCP 47 tag; for example, a Locale with language en and
                // country US yields en-US.
                return ((Locale) obj).toLanguageTag();
            case 1:
                DialogHost2 dialogHost2 = (DialogHost2) obj;
                // The host's context supplies the help button label for the second launch below.
                Context context = dialogHost2.context;
                // The message comes from Helpers.applyText, which combines the host with two
                // string resources. It is launched before the help action, so the two launches are
                // issued in that order against the same dialogHost2.
                CoroutineLauncher.launch(dialogHost2, Helpers.applyText(context, R.string.root_access_denied, dialogHost2, R.string.root_access_denied_lock_screen_text), false, false, 6);
                // Adds a help action labelled from R.string.button_help, with a HelpArticleOpener
                // as its handler; the null and the flag arguments are passed straight through to
                // CoroutineLauncher.
                CoroutineLauncher.launchWithAction(dialogHost2, context.getText(R.string.button_help), null, false, false, false, new HelpArticleOpener(3, 3, null), 30);
                // Clears the host's result only after both launches have been issued, and the
                // branch then returns VoidResult.INSTANCE.
                dialogHost2.setResult(null);
                return VoidResult.INSTANCE;
            case 2:
                ((Integer) obj).intValue();
                return "";
            case 3:
                // Registers the launcher's bindings with the session.
                RegistrationSession registrationSession = (RegistrationSession) obj;
                // Most bindings below follow the same steps: build an InjectionState from a type
                // key, a factory and the kind 1, append any extra keys to its items, pass it to
                // createAndRegister, then register the result as well when autoRegister is set.
                ComponentFactory objectFactory = new ComponentFactory(0);
                // Read once at the start; it is used only to build the registry key for the extra
                // CacheFactory2 type further down.
                ServiceName serviceName = ScopeNames.serviceName;
                // Database is bound through a ComponentFactory. Every InjectionState in this
                // branch uses kind 1 except the AppScope binding, which uses 2.
                InjectionState genericBinding = new InjectionState(ProviderKeys.keyOf(Database.class), objectFactory, 1);
                Binding registerAsEntryPoint = CommonHelpers.createAndRegister(
                        genericBinding,
                        registrationSession);
                // Read into a local once, so every conditional register call in this branch uses
                // the same value even if the session's field changes meanwhile.
                boolean autoRegister = registrationSession.autoRegister;
                if (autoRegister) {
                    registrationSession.register(registerAsEntryPoint);
                }
                // SharedPreferences is the first of four bindings made with ObjectFactory
                // instances; none of the four gets a callback.
                ObjectFactory objectFactory2 = new ObjectFactory(26);
                InjectionState genericBinding2 = new InjectionState(ProviderKeys.keyOf(SharedPreferences.class), objectFactory2, 1);
                Binding registerAsEntryPoint2 = CommonHelpers.createAndRegister(
                        genericBinding2,
                        registrationSession);
                if (autoRegister) {
                    registrationSession.register(registerAsEntryPoint2);
                }
                ObjectFactory objectFactory3 = new ObjectFactory(27);
                InjectionState genericBinding3 = new InjectionState(ProviderKeys.keyOf(SettingsStore.class), objectFactory3, 1);
                // The items field is reassigned to whatever append returns, so the InviteFlag key
                // is present before createAndRegister receives the binding.
                genericBinding3.items = CollectionUtils2.append((java.util.Collection) genericBinding3.items, ProviderKeys.keyOf(InviteFlag.class));
                Binding registerAsEntryPoint3 = CommonHelpers.createAndRegister(
                        genericBinding3,
                        registrationSession);
                if (autoRegister) {
                    registrationSession.register(registerAsEntryPoint3);
                }
                ObjectFactory objectFactory4 = new ObjectFactory(28);
                InjectionState genericBinding4 = new InjectionState(ProviderKeys.keyOf(FeedSnapshot.class), objectFactory4, 1);
                Binding registerAsEntryPoint4 = CommonHelpers.createAndRegister(
                        genericBinding4,
                        registrationSession);
                if (autoRegister) {
                    registrationSession.register(registerAsEntryPoint4);
                }
                ObjectFactory objectFactory5 = new ObjectFactory(29);
                InjectionState genericBinding5 = new InjectionState(ProviderKeys.keyOf(ClientConfig.class), objectFactory5, 1);
                Binding registerAsEntryPoint5 = CommonHelpers.createAndRegister(
                        genericBinding5,
                        registrationSession);
                if (autoRegister) {
                    registrationSession.register(registerAsEntryPoint5);
                }
                // One wrapper is created for this run of the branch and handed to the
                // ViewActionDispatcher that serves as the AppScope factory.
                CoroutineScopeWrapper scopeWrapper = CacheFactory.create();
                ViewActionDispatcher factory2 = new ViewActionDispatcher(17, scopeWrapper);
                // Unlike the others, this binding uses kind 2 and is given to configure wrapped in
                // a new Binding instead of going through createAndRegister. It is never passed to
                // register, even when autoRegister is true.
                InjectionState singleBinding = new InjectionState(ProviderKeys.keyOf(AppScope.class), factory2, 2);
                // Replaces the items field outright instead of appending, so this binding carries
                // exactly six keys: TaskScope, AppCoroutineScope, CoroutineScope, AppPreferences,
                // WorkScope and ScrollCallbacks.
                singleBinding.items = java.util.Arrays.asList(ProviderKeys.keyOf(TaskScope.class), ProviderKeys.keyOf(AppCoroutineScope.class), ProviderKeys.keyOf(kotlinx.coroutines.CoroutineScope.class), ProviderKeys.keyOf(AppPreferences.class), ProviderKeys.keyOf(WorkScope.class), ProviderKeys.keyOf(ScrollCallbacks.class));
                registrationSession.configure(new Binding(singleBinding));
                ProviderSwitch objectFactory6 = new ProviderSwitch(23);
                // DatabaseHelper2 is served by a ProviderSwitch and gets no callback; the extra
                // type added after registration is indexed by hand below.
                InjectionState genericBinding6 = new InjectionState(ProviderKeys.keyOf(DatabaseHelper2.class), objectFactory6, 1);
                Binding registerAsEntryPoint6 = CommonHelpers.createAndRegister(genericBinding6, registrationSession);
                if (autoRegister) {
                    registrationSession.register(registerAsEntryPoint6);
                }
                // This key goes into bindings, not items, and is appended only after
                // createAndRegister and the optional register call have already handled the
                // binding.
                KClass serviceKey = ProviderKeys.keyOf(CacheFactory2.class);
                genericBinding6.bindings = CollectionUtils.append((Collection) genericBinding6.bindings, serviceKey);
                // Index the binding under its extra type as well.
                String str = TypeName.nameOf(serviceKey) + "::" + serviceName;
                // The registry key joins the type's name and the service name with two colons; a
                // type name N and service name S give the key N::S, which maps to the same binding
                // returned by createAndRegister.
                registrationSession.registry.put(str, registerAsEntryPoint6);
                ProviderSwitch objectFactory7 = new ProviderSwitch(24);
                InjectionState genericBinding7 = new InjectionState(ProviderKeys.keyOf(DownloadIndexProvider.class), objectFactory7, 1);
                // Each append reassigns items with its result, so the three calls build on one
                // another and leave StyleSource, Scheduler and AlarmScheduler in that order after
                // any existing keys.
                genericBinding7.items = CollectionUtils2.append((java.util.Collection) genericBinding7.items, ProviderKeys.keyOf(StyleSource.class));
                genericBinding7.items = CollectionUtils2.append((java.util.Collection) genericBinding7.items, ProviderKeys.keyOf(Scheduler.class));
                genericBinding7.items = CollectionUtils2.append((java.util.Collection) genericBinding7.items, ProviderKeys.keyOf(AlarmScheduler.class));
                Binding registerAsEntryPoint7 = CommonHelpers.createAndRegister(
                        genericBinding7,
                        registrationSession);
                if (autoRegister) {
                    registrationSession.register(registerAsEntryPoint7);
                }
                // Created before its binding but used only after registration. Opcode 10 selects
                // the branch that appends Account2 to bindings and also sets singleton; it is
                // paired with the ClockProvider binding.
                OpDispatcher callback8 = new OpDispatcher(10);
                ProviderSwitch objectFactory8 = new ProviderSwitch(14);
                InjectionState singleBinding2 = new InjectionState(ProviderKeys.keyOf(ClockProvider.class), objectFactory8, 1);
                singleBinding2.items = CollectionUtils2.append((java.util.Collection) singleBinding2.items, ProviderKeys.keyOf(AccountStore.class));
                Binding registerAsEntryPoint8 = CommonHelpers.createAndRegister(
                        singleBinding2,
                        registrationSession);
                if (autoRegister) {
                    registrationSession.register(registerAsEntryPoint8);
                }
                // Runs after any auto-registration, so the callback is paired with the exact
                // Binding object that createAndRegister returned for ClockProvider.
                CursorUtil.bind(new BindingPair(registrationSession, registerAsEntryPoint8), callback8);
                ProviderSwitch objectFactory9 = new ProviderSwitch(25);
                // AppContext2 gets a ProviderSwitch factory but no extra items and no callback.
                InjectionState genericBinding8 = new InjectionState(ProviderKeys.keyOf(AppContext2.class), objectFactory9, 1);
                Binding registerAsEntryPoint9 = CommonHelpers.createAndRegister(
                        genericBinding8,
                        registrationSession);
                if (autoRegister) {
                    registrationSession.register(registerAsEntryPoint9);
                }
                // Opcode 11 selects the branch that appends ActiveTouchState; this callback is
                // paired with the CodecProvider binding, which also lists Colors in its items.
                OpDispatcher callback82 = new OpDispatcher(11);
                ProviderSwitch objectFactory10 = new ProviderSwitch(15);
                InjectionState singleBinding3 = new InjectionState(ProviderKeys.keyOf(CodecProvider.class), objectFactory10, 1);
                singleBinding3.items = CollectionUtils2.append((java.util.Collection) singleBinding3.items, ProviderKeys.keyOf(Colors.class));
                Binding registerAsEntryPoint10 = CommonHelpers.createAndRegister(
                        singleBinding3,
                        registrationSession);
                if (autoRegister) {
                    registrationSession.register(registerAsEntryPoint10);
                }
                CursorUtil.bind(new BindingPair(registrationSession, registerAsEntryPoint10), callback82);
                // Opcode 12 selects the branch that appends SearchProvider; it is paired with the
                // ConnectivityHolder binding built next.
                OpDispatcher callback83 = new OpDispatcher(12);
                ProviderSwitch objectFactory11 = new ProviderSwitch(16);
                InjectionState singleBinding4 = new InjectionState(ProviderKeys.keyOf(ConnectivityHolder.class), objectFactory11, 1);
                // The purchase manager's ProPurchaseErrorResolver: the first-commit ServiceFactory2 named it as it named ErrorHandler's AppContextHolder
                singleBinding4.items = CollectionUtils2.append((java.util.Collection) singleBinding4.items, ProviderKeys.keyOf(ProPurchaseErrorResolver.class));
                singleBinding4.items = CollectionUtils2.append((java.util.Collection) singleBinding4.items, ProviderKeys.keyOf(WallpaperSource.class));
                singleBinding4.items = CollectionUtils2.append((java.util.Collection) singleBinding4.items, ProviderKeys.keyOf(AppContextHolder.class));
                // ConnectivityHolder carries three extra item keys at this point:
                // ProPurchaseErrorResolver, WallpaperSource and AppContextHolder.
                Binding registerAsEntryPoint11 = CommonHelpers.createAndRegister(
                        singleBinding4,
                        registrationSession);
                if (autoRegister) {
                    registrationSession.register(registerAsEntryPoint11);
                }
                CursorUtil.bind(new BindingPair(registrationSession, registerAsEntryPoint11), callback83);
                ComponentFactory objectFactory12 = new ComponentFactory(1);
                // Like Database, PackageManager uses a ComponentFactory and receives neither extra
                // items nor a callback.
                InjectionState genericBinding9 = new InjectionState(ProviderKeys.keyOf(PackageManager.class), objectFactory12, 1);
                Binding registerAsEntryPoint12 = CommonHelpers.createAndRegister(
                        genericBinding9,
                        registrationSession);
                if (autoRegister) {
                    registrationSession.register(registerAsEntryPoint12);
                }
                // Opcode 13 selects the branch that appends Images; it is paired with the
                // ImageProvider binding.
                OpDispatcher callback84 = new OpDispatcher(13);
                ProviderSwitch objectFactory13 = new ProviderSwitch(17);
                InjectionState singleBinding5 = new InjectionState(ProviderKeys.keyOf(ImageProvider.class), objectFactory13, 1);
                // The search screen's toolbar host (ScreenConfig reads it as the ActivityLauncher2)
                singleBinding5.items = CollectionUtils2.append((java.util.Collection) singleBinding5.items, ProviderKeys.keyOf(ToolbarHost.class));
                singleBinding5.items = CollectionUtils2.append((java.util.Collection) singleBinding5.items, ProviderKeys.keyOf(AppGraph.class));
                singleBinding5.items = CollectionUtils2.append((java.util.Collection) singleBinding5.items, ProviderKeys.keyOf(Marker20.class));
                Binding registerAsEntryPoint13 = CommonHelpers.createAndRegister(
                        singleBinding5,
                        registrationSession);
                if (autoRegister) {
                    registrationSession.register(registerAsEntryPoint13);
                }
                CursorUtil.bind(new BindingPair(registrationSession, registerAsEntryPoint13), callback84);
                // Opcode 14 selects the branch that appends SearchIndex; it is paired with the
                // PermissionManager binding.
                OpDispatcher callback85 = new OpDispatcher(14);
                ProviderSwitch objectFactory14 = new ProviderSwitch(18);
                InjectionState singleBinding6 = new InjectionState(ProviderKeys.keyOf(PermissionManager.class), objectFactory14, 1);
                singleBinding6.items = CollectionUtils2.append((java.util.Collection) singleBinding6.items, ProviderKeys.keyOf(AppUsageSettings.class));
                singleBinding6.items = CollectionUtils2.append((java.util.Collection) singleBinding6.items, ProviderKeys.keyOf(PermissionChecker.class));
                Binding registerAsEntryPoint14 = CommonHelpers.createAndRegister(
                        singleBinding6,
                        registrationSession);
                if (autoRegister) {
                    registrationSession.register(registerAsEntryPoint14);
                }
                CursorUtil.bind(new BindingPair(registrationSession, registerAsEntryPoint14), callback85);
                ComponentFactory objectFactory15 = new ComponentFactory(2);
                // CategoryPermissionStore and the EventBus binding after it both use
                // ComponentFactory instances and get no callbacks.
                InjectionState genericBinding10 = new InjectionState(ProviderKeys.keyOf(CategoryPermissionStore.class), objectFactory15, 1);
                Binding registerAsEntryPoint15 = CommonHelpers.createAndRegister(
                        genericBinding10,
                        registrationSession);
                if (autoRegister) {
                    registrationSession.register(registerAsEntryPoint15);
                }
                ComponentFactory objectFactory16 = new ComponentFactory(3);
                InjectionState genericBinding11 = new InjectionState(ProviderKeys.keyOf(EventBus.class), objectFactory16, 1);
                Binding registerAsEntryPoint16 = CommonHelpers.createAndRegister(
                        genericBinding11,
                        registrationSession);
                if (autoRegister) {
                    registrationSession.register(registerAsEntryPoint16);
                }
                // Opcode 15 selects the branch that appends ActionJobQueue; it is paired with the
                // UsageRepository binding.
                OpDispatcher callback86 = new OpDispatcher(15);
                ProviderSwitch objectFactory17 = new ProviderSwitch(19);
                InjectionState singleBinding7 = new InjectionState(ProviderKeys.keyOf(UsageRepository.class), objectFactory17, 1);
                singleBinding7.items = CollectionUtils2.append((java.util.Collection) singleBinding7.items, ProviderKeys.keyOf(DialogPresenter.class));
                singleBinding7.items = CollectionUtils2.append((java.util.Collection) singleBinding7.items, ProviderKeys.keyOf(ItemDialogHost.class));
                Binding registerAsEntryPoint17 = CommonHelpers.createAndRegister(
                        singleBinding7,
                        registrationSession);
                if (autoRegister) {
                    registrationSession.register(registerAsEntryPoint17);
                }
                CursorUtil.bind(new BindingPair(registrationSession, registerAsEntryPoint17), callback86);
                // Opcode 16 selects the branch that appends Batcher; the BatchController binding
                // it is paired with has no extra items.
                OpDispatcher callback87 = new OpDispatcher(16);
                ProviderSwitch objectFactory18 = new ProviderSwitch(20);
                InjectionState singleBinding8 = new InjectionState(ProviderKeys.keyOf(BatchController.class), objectFactory18, 1);
                Binding registerAsEntryPoint18 = CommonHelpers.createAndRegister(
                        singleBinding8,
                        registrationSession);
                if (autoRegister) {
                    registrationSession.register(registerAsEntryPoint18);
                }
                CursorUtil.bind(new BindingPair(registrationSession, registerAsEntryPoint18), callback87);
                // Opcode 17 selects the branch that appends Analytics; it is paired with the
                // AnalyticsController binding.
                OpDispatcher callback88 = new OpDispatcher(17);
                ProviderSwitch objectFactory19 = new ProviderSwitch(21);
                InjectionState singleBinding9 = new InjectionState(ProviderKeys.keyOf(AnalyticsController.class), objectFactory19, 1);
                // The purchase manager's EventTracker: the first-commit ServiceFactory2 named it as it named the Analytics of FeedSource, ErrorHandler and others
                singleBinding9.items = CollectionUtils2.append((java.util.Collection) singleBinding9.items, ProviderKeys.keyOf(EventTracker.class));
                Binding registerAsEntryPoint19 = CommonHelpers.createAndRegister(
                        singleBinding9,
                        registrationSession);
                if (autoRegister) {
                    registrationSession.register(registerAsEntryPoint19);
                }
                CursorUtil.bind(new BindingPair(registrationSession, registerAsEntryPoint19), callback88);
                ComponentFactory objectFactory20 = new ComponentFactory(4);
                // UserProfileManager is the last ComponentFactory binding; it gets no callback.
                InjectionState genericBinding12 = new InjectionState(ProviderKeys.keyOf(UserProfileManager.class), objectFactory20, 1);
                Binding registerAsEntryPoint20 = CommonHelpers.createAndRegister(
                        genericBinding12,
                        registrationSession);
                if (autoRegister) {
                    registrationSession.register(registerAsEntryPoint20);
                }
                // From here on, the callbacks use opcodes 4 to 9. Opcode 4 selects the branch that
                // appends ClockSettings and is paired with the ClockSettingsData binding.
                OpDispatcher callback89 = new OpDispatcher(4);
                ProviderSwitch objectFactory21 = new ProviderSwitch(22);
                InjectionState singleBinding10 = new InjectionState(ProviderKeys.keyOf(ClockSettingsData.class), objectFactory21, 1);
                Binding registerAsEntryPoint21 = CommonHelpers.createAndRegister(
                        singleBinding10,
                        registrationSession);
                if (autoRegister) {
                    registrationSession.register(registerAsEntryPoint21);
                }
                CursorUtil.bind(new BindingPair(registrationSession, registerAsEntryPoint21), callback89);
                // Opcode 5 selects the branch that appends ExtraSetup2; it is paired with the
                // ClockWidget binding.
                OpDispatcher callback810 = new OpDispatcher(5);
                ProviderSwitch objectFactory22 = new ProviderSwitch(9);
                InjectionState singleBinding11 = new InjectionState(ProviderKeys.keyOf(ClockWidget.class), objectFactory22, 1);
                singleBinding11.items = CollectionUtils2.append((java.util.Collection) singleBinding11.items, ProviderKeys.keyOf(CoroutineDispatchers.class));
                singleBinding11.items = CollectionUtils2.append((java.util.Collection) singleBinding11.items, ProviderKeys.keyOf(Bootstrap.class));
                Binding registerAsEntryPoint22 = CommonHelpers.createAndRegister(
                        singleBinding11,
                        registrationSession);
                if (autoRegister) {
                    registrationSession.register(registerAsEntryPoint22);
                }
                CursorUtil.bind(new BindingPair(registrationSession, registerAsEntryPoint22), callback810);
                // Opcode 6 selects the branch that appends ActionRegistry; it is paired with the
                // LabelIndexer binding.
                OpDispatcher callback811 = new OpDispatcher(6);
                ProviderSwitch objectFactory23 = new ProviderSwitch(10);
                InjectionState singleBinding12 = new InjectionState(ProviderKeys.keyOf(LabelIndexer.class), objectFactory23, 1);
                singleBinding12.items = CollectionUtils2.append((java.util.Collection) singleBinding12.items, ProviderKeys.keyOf(ErrorReporter.class));
                singleBinding12.items = CollectionUtils2.append((java.util.Collection) singleBinding12.items, ProviderKeys.keyOf(FontSource.class));
                singleBinding12.items = CollectionUtils2.append((java.util.Collection) singleBinding12.items, ProviderKeys.keyOf(Defaults.class));
                Binding registerAsEntryPoint23 = CommonHelpers.createAndRegister(
                        singleBinding12,
                        registrationSession);
                if (autoRegister) {
                    registrationSession.register(registerAsEntryPoint23);
                }
                CursorUtil.bind(new BindingPair(registrationSession, registerAsEntryPoint23), callback811);
                // Opcode 7 selects the branch that appends PinManager; it is paired with the
                // PrefsProvider binding.
                OpDispatcher callback812 = new OpDispatcher(7);
                ProviderSwitch objectFactory24 = new ProviderSwitch(11);
                InjectionState singleBinding13 = new InjectionState(ProviderKeys.keyOf(PrefsProvider.class), objectFactory24, 1);
                Binding registerAsEntryPoint24 = CommonHelpers.createAndRegister(
                        singleBinding13,
                        registrationSession);
                if (autoRegister) {
                    registrationSession.register(registerAsEntryPoint24);
                }
                CursorUtil.bind(new BindingPair(registrationSession, registerAsEntryPoint24), callback812);
                // Opcode 8 selects the branch that appends HelperRegistry; it is paired with the
                // ApplicationProvider binding.
                OpDispatcher callback813 = new OpDispatcher(8);
                ProviderSwitch objectFactory25 = new ProviderSwitch(12);
                InjectionState singleBinding14 = new InjectionState(ProviderKeys.keyOf(ApplicationProvider.class), objectFactory25, 1);
                Binding registerAsEntryPoint25 = CommonHelpers.createAndRegister(
                        singleBinding14,
                        registrationSession);
                if (autoRegister) {
                    registrationSession.register(registerAsEntryPoint25);
                }
                CursorUtil.bind(new BindingPair(registrationSession, registerAsEntryPoint25), callback813);
                // Badges uses a ProviderSwitch but gets no callback; its two extra items are
                // appended before createAndRegister.
                ProviderSwitch objectFactory26 = new ProviderSwitch(26);
                InjectionState genericBinding13 = new InjectionState(ProviderKeys.keyOf(Badges.class), objectFactory26, 1);
                genericBinding13.items = CollectionUtils2.append((java.util.Collection) genericBinding13.items, ProviderKeys.keyOf(StartupGate.class));
                // The session token that ResultBuilder signs the invite requests with
                genericBinding13.items = CollectionUtils2.append((java.util.Collection) genericBinding13.items, ProviderKeys.keyOf(SourceConn.class));
                Binding registerAsEntryPoint26 = CommonHelpers.createAndRegister(
                        genericBinding13,
                        registrationSession);
                if (autoRegister) {
                    registrationSession.register(registerAsEntryPoint26);
                }
                // Opcode 9 selects the branch that appends both WorkSchedulerApi and Animations,
                // the only branch that adds two keys.
                OpDispatcher callback814 = new OpDispatcher(9);
                ProviderSwitch objectFactory27 = new ProviderSwitch(13);
                InjectionState singleBinding15 = new InjectionState(ProviderKeys.keyOf(SuspendRunner.class), objectFactory27, 1);
                Binding registerAsEntryPoint27 = CommonHelpers.createAndRegister(
                        singleBinding15,
                        registrationSession);
                if (autoRegister) {
                    registrationSession.register(registerAsEntryPoint27);
                }
                CursorUtil.bind(new BindingPair(registrationSession, registerAsEntryPoint27), callback814);
                // Returned only after every binding above has been handled; nothing here undoes
                // earlier registrations if a later step throws.
                return VoidResult.INSTANCE;
            // The cases below add one more type to a binding.
            case 4:
                // Each of these branches reassigns bindings to whatever CollectionUtils.append
                // returns, so the field then holds the previous keys plus the new one.
                InjectionState singleBinding16 = (InjectionState) obj;
                // Reached by the callback paired with the ClockSettingsData binding in branch 3.
                singleBinding16.bindings = CollectionUtils.append((Collection) singleBinding16.bindings, ProviderKeys.keyOf(ClockSettings.class));
                return VoidResult.INSTANCE;
            case 5:
                InjectionState singleBinding17 = (InjectionState) obj;
                // Reached by the callback paired with the ClockWidget binding in branch 3.
                singleBinding17.bindings = CollectionUtils.append((Collection) singleBinding17.bindings, ProviderKeys.keyOf(ExtraSetup2.class));
                return VoidResult.INSTANCE;
            case 6:
                InjectionState singleBinding18 = (InjectionState) obj;
                // Reached by the callback paired with the LabelIndexer binding in branch 3.
                singleBinding18.bindings = CollectionUtils.append((Collection) singleBinding18.bindings, ProviderKeys.keyOf(ActionRegistry.class));
                return VoidResult.INSTANCE;
            case 7:
                InjectionState singleBinding19 = (InjectionState) obj;
                // Reached by the callback paired with the PrefsProvider binding in branch 3.
                singleBinding19.bindings = CollectionUtils.append((Collection) singleBinding19.bindings, ProviderKeys.keyOf(PinManager.class));
                return VoidResult.INSTANCE;
            case 8:
                InjectionState singleBinding20 = (InjectionState) obj;
                // Reached by the callback paired with the ApplicationProvider binding in branch 3.
                singleBinding20.bindings = CollectionUtils.append((Collection) singleBinding20.bindings, ProviderKeys.keyOf(HelperRegistry.class));
                return VoidResult.INSTANCE;
            case 9:
                InjectionState singleBinding21 = (InjectionState) obj;
                // Both keys are appended in sequence; the second append builds on the list
                // returned by the first.
                singleBinding21.bindings = CollectionUtils.append((Collection) singleBinding21.bindings, ProviderKeys.keyOf(WorkSchedulerApi.class));
                // The work scheduler is also what the modules fetch as Animations (ConstraintsMonitor casts one to the other).
                singleBinding21.bindings = CollectionUtils.append((Collection) singleBinding21.bindings, ProviderKeys.keyOf(Animations.class));
                return VoidResult.INSTANCE;
            case 10:
                InjectionState genericBinding14 = (InjectionState) obj;
                genericBinding14.bindings = CollectionUtils.append((Collection) genericBinding14.bindings, ProviderKeys.keyOf(Account2.class));
                // Besides adding Account2, this is the only branch that sets singleton on the
                // binding.
                genericBinding14.singleton = true;
                return VoidResult.INSTANCE;
            case 11:
                InjectionState singleBinding22 = (InjectionState) obj;
                // Reached by the callback paired with the CodecProvider binding in branch 3.
                singleBinding22.bindings = CollectionUtils.append((Collection) singleBinding22.bindings, ProviderKeys.keyOf(ActiveTouchState.class));
                return VoidResult.INSTANCE;
            case 12:
                InjectionState singleBinding23 = (InjectionState) obj;
                // Reached by the callback paired with the ConnectivityHolder binding in branch 3.
                singleBinding23.bindings = CollectionUtils.append((Collection) singleBinding23.bindings, ProviderKeys.keyOf(SearchProvider.class));
                return VoidResult.INSTANCE;
            case 13:
                InjectionState singleBinding24 = (InjectionState) obj;
                // Reached by the callback paired with the ImageProvider binding in branch 3.
                singleBinding24.bindings = CollectionUtils.append((Collection) singleBinding24.bindings, ProviderKeys.keyOf(Images.class));
                return VoidResult.INSTANCE;
            case 14:
                InjectionState singleBinding25 = (InjectionState) obj;
                // Reached by the callback paired with the PermissionManager binding in branch 3.
                singleBinding25.bindings = CollectionUtils.append((Collection) singleBinding25.bindings, ProviderKeys.keyOf(SearchIndex.class));
                return VoidResult.INSTANCE;
            case 15:
                InjectionState singleBinding26 = (InjectionState) obj;
                // Reached by the callback paired with the UsageRepository binding in branch 3.
                singleBinding26.bindings = CollectionUtils.append((Collection) singleBinding26.bindings, ProviderKeys.keyOf(ActionJobQueue.class));
                return VoidResult.INSTANCE;
            case 16:
                InjectionState singleBinding27 = (InjectionState) obj;
                // Reached by the callback paired with the BatchController binding in branch 3.
                singleBinding27.bindings = CollectionUtils.append((Collection) singleBinding27.bindings, ProviderKeys.keyOf(Batcher.class));
                return VoidResult.INSTANCE;
            case 17:
                InjectionState singleBinding28 = (InjectionState) obj;
                // Reached by the callback paired with the AnalyticsController binding in branch 3.
                singleBinding28.bindings = CollectionUtils.append((Collection) singleBinding28.bindings, ProviderKeys.keyOf(Analytics.class));
                return VoidResult.INSTANCE;
            case 18:
                // Returns whatever ColorResolver computes from the media controller, unlike the
                // neighbouring branches that return VoidResult.INSTANCE.
                return ColorResolver.resolve((MediaController) obj);
            case 19:
                ((Resettable) obj).reset();
                // Runs reset on the argument for its side effect and returns VoidResult.INSTANCE
                // in every case.
                return VoidResult.INSTANCE;
            case 20:
                InjectionState singleBinding29 = (InjectionState) obj;
                // Branch 3 never creates opcodes 20 to 28 or the default; these append a single
                // key the same way branches 4 to 17 do.
                singleBinding29.bindings = CollectionUtils.append((Collection) singleBinding29.bindings, ProviderKeys.keyOf(Tagged2.class));
                return VoidResult.INSTANCE;
            case 21:
                InjectionState singleBinding30 = (InjectionState) obj;
                // Same single-key pattern, here adding BillingCoordinator.
                singleBinding30.bindings = CollectionUtils.append((Collection) singleBinding30.bindings, ProviderKeys.keyOf(BillingCoordinator.class));
                return VoidResult.INSTANCE;
            case 22:
                InjectionState singleBinding31 = (InjectionState) obj;
                singleBinding31.bindings = CollectionUtils.append((Collection) singleBinding31.bindings, ProviderKeys.keyOf(Extension.class));
                return VoidResult.INSTANCE;
            case 23:
                InjectionState singleBinding32 = (InjectionState) obj;
                // Same single-key pattern, here adding ConfigStore.
                singleBinding32.bindings = CollectionUtils.append((Collection) singleBinding32.bindings, ProviderKeys.keyOf(ConfigStore.class));
                return VoidResult.INSTANCE;
            case 24:
                InjectionState singleBinding33 = (InjectionState) obj;
                singleBinding33.bindings = CollectionUtils.append((Collection) singleBinding33.bindings, ProviderKeys.keyOf(Balancer.class));
                return VoidResult.INSTANCE;
            case 25:
                InjectionState singleBinding34 = (InjectionState) obj;
                // Same single-key pattern, here adding AlertTimeSource.
                singleBinding34.bindings = CollectionUtils.append((Collection) singleBinding34.bindings, ProviderKeys.keyOf(AlertTimeSource.class));
                return VoidResult.INSTANCE;
            case 26:
                InjectionState singleBinding35 = (InjectionState) obj;
                singleBinding35.bindings = CollectionUtils.append((Collection) singleBinding35.bindings, ProviderKeys.keyOf(EmptyMarker.class));
                return VoidResult.INSTANCE;
            case 27:
                InjectionState singleBinding36 = (InjectionState) obj;
                // Same single-key pattern, here adding Body.
                singleBinding36.bindings = CollectionUtils.append((Collection) singleBinding36.bindings, ProviderKeys.keyOf(Body.class));
                return VoidResult.INSTANCE;
            case 28:
                InjectionState singleBinding37 = (InjectionState) obj;
                // Same single-key pattern, here adding AppComponent.
                singleBinding37.bindings = CollectionUtils.append((Collection) singleBinding37.bindings, ProviderKeys.keyOf(AppComponent.class));
                return VoidResult.INSTANCE;
            default:
                // Reached by opcode 29 and by any opcode outside 0 to 28, so any such value
                // appends ConnectionFlow.
                InjectionState singleBinding38 = (InjectionState) obj;
                singleBinding38.bindings = CollectionUtils.append((Collection) singleBinding38.bindings, ProviderKeys.keyOf(ConnectionFlow.class));
                return VoidResult.INSTANCE;
        }
    }
}
