/*
 * Dispatches on an int kind fixed at construction. invoke casts its argument to the type that kind
 * expects, then does one of these: fills a dialog, tests a predicate, refuses a string that holds
 * a separator, samples a curve, or declares dependency-injection definitions. Kind 16 declares a
 * whole set of definitions on a RegistrationSession. For some of them it creates further
 * ActionHandler2 objects of kinds 17 to 28 and hands them to CursorUtil.bind; those cases append
 * extra keys to an InjectionState's modules. evaluate boxes a double and routes it through invoke.
 * Each instance's kind must match the argument type its case casts to, or invoke fails with a
 * ClassCastException.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.usage.survey.SurveyResponseType;
import dralalio.launcher.util.exception.EntityException;

import java.util.Collection;
import kotlin.Unit;

/**
 * One class serves as both an ActionFunction and a CurveFunction. Which behaviour an instance has
 * depends only on kind, so two instances of the same kind behave the same.
 */
public final class ActionHandler2 implements ActionFunction, CurveFunction {
  /**
   * Chooses the switch branch in invoke. Values 0 to 28 have their own case, and any other value,
   * such as 29 or -1, falls to the permission dialog in default.
   */
  public final int kind;

  /**
   * The value is stored without any check, so an out-of-range kind is accepted here and only shows
   * up as the default branch when invoke runs.
   */
  public ActionHandler2(int i) {
    this.kind = i;
  }

  // Kind 3 is a curve (PlaytimeStatistics samples it).
  @Override
  public final Object evaluate(double x) {
    // x is autoboxed to a Double before the call, which matches case 3's cast to Double. Other
    // kinds receive the same Double and apply their own cast to it.
    return invoke(x);
  }

  @Override
  public final Object invoke(Object obj) {
    // Every case either returns a value or throws. None falls through into the next case.
    switch (this.kind) {
      case 0:
        ProgressAnimator animator = (ProgressAnimator) obj;
        // Kind 0 calls animate on the ProgressAnimator with fixed arguments and returns Unit, so
        // the caller gets no result from the animation.
        animator.animate(0.2F, 2, 0);
        return Unit.INSTANCE;
      case 1:
        DialogHost2 dialogHost2 = (DialogHost2) obj;
        // Kind 1 adds one text block to the dialog. applyText builds it from the invite gift
        // success title and message resources, using the host's context.
        DialogContent.addText(
            dialogHost2,
            DialogTexts.applyText(
                dialogHost2.context,
                R.string.invite_gift_redeeming_success_pro_dialog_title,
                dialogHost2,
                R.string.invite_gift_redeeming_success_pro_dialog_message),
            false,
            false,
            6);
        return Unit.INSTANCE;
      case 2:
        // Kind 2 is true when the pair's value is at least 1.0. For example, 0.99 gives false and
        // 1 gives true. Casting through Number accepts any boxed numeric type, but a null value
        // would throw a NullPointerException when unboxed.
        return ((Number) ((DateRangePair) obj).value).doubleValue() >= 1.0d;
      case 3:
        Number number = (Double) obj;
        // Kind 3 computes 0.34·x^7 + 0.00128. For x = 0 the result is 0.00128, for x = 0.5 it is
        // 0.0078125·0.34 + 0.00128 = 0.00393625, and for x = 1 it is 0.34128. Because the power is
        // odd, negative x gives values below the offset, so x = -1 gives -0.33872. The argument
        // must be a Double: a boxed Integer would fail the cast.
        return (Math.pow(number.doubleValue(), 7) * 0.34d) + 0.00128d;
      case 4:
        ((Dismissible) obj).dismiss();
        return Unit.INSTANCE;
      // Kind 5 uses && so isExpired is only called when the entry is valid. An invalid entry
      // returns false without checking expiry.
      case 5:
        CacheEntry cacheEntry = (CacheEntry) obj;
        return (cacheEntry.isValid() && !cacheEntry.isExpired());
      case 6:
        DialogHost2 dialogHost22 = (DialogHost2) obj;
        Context context = dialogHost22.context;
        // Kind 6 builds the restricted-settings dialog from the host's context: a title, a lock
        // icon, a message, a button that runs a HelpArticleOpener, and a secondary button
        // confirming the article was read.
        dialogHost22.setTitle(context.getText(R.string.restricted_settings_title));
        DialogContent.addIcon(dialogHost22, R.drawable.ic_ip_act_lock, false, 6);
        DialogContent.addText(
            dialogHost22, context.getText(R.string.restricted_settings_message), false, false, 6);
        DialogContent.addButton(
            dialogHost22,
            context.getText(R.string.read_article),
            null,
            false,
            false,
            false,
            new HelpArticleOpener(3, 6, null),
            30);
        DialogContent.addSecondaryButton(
            dialogHost22, context.getText(R.string.i_read_the_article), null, 6);
        return Unit.INSTANCE;
      case 7:
        // Kind 7 ignores its argument and returns whatever Koin's GlobalContext currently holds.
        return org.koin.core.context.GlobalContext.INSTANCE.get();
      case 8:
        // Kind 8 is a plain null test on the argument.
        return (obj == null);
      case 9:
        String str = (String) obj;
        // Kind 9 treats a newline as a separator. A string containing one is refused with an
        // EntityException, so callers only ever get back single-line values; for example, "a\nb"
        // throws while "ab" is returned unchanged.
        if (StringUtils.contains(str, "\n", false)) {
          throw new EntityException("intent contains separator", null);
        }
        return str;
      case 10:
        // Kind 10 converts the Intent to its URI form with flags 0 and applies the same newline
        // check to the resulting text. If that check passes, the URI string itself is the result.
        String uri = ((Intent) obj).toUri(0);
        if (StringUtils.contains(uri, "\n", false)) {
          throw new EntityException("Intent contains separator", null);
        }
        return uri;
      case 11:
        View view = (View) obj;
        return Unit.INSTANCE;
      case 12:
        // Kind 12 reads the title field of the IconTarget and returns it as is.
        return ((IconTarget) obj).title;
      case 13:
        DialogHost2 dialogHost23 = (DialogHost2) obj;
        // Kind 13 sets the notification-summary title, adds text explaining that no notifications
        // are eligible, and adds an okay button whose action argument is null.
        dialogHost23.setTitle(dialogHost23.context.getText(R.string.notification_summary));
        Context context2 = dialogHost23.context;
        DialogContent.addText(
            dialogHost23,
            context2.getText(
                R.string.notification_summary_no_eligible_notifications_info),
            false,
            false,
            6);
        DialogContent.addButton(
            dialogHost23, context2.getText(R.string.button_okay), null, false, false, false, null, 62);
        return Unit.INSTANCE;
      case 14:
        // Kind 14 takes the survey type's serialized form and refuses it if it contains a comma.
        // For example, "a,b" throws with the message Separator symbol "," is not allowed in
        // serialized form "a,b", while "ab" is returned.
        String serialized = ((SurveyResponseType) obj).getSerialized();
        if (StringUtils.contains(serialized, ",", false)) {
          String str2 = "Separator symbol \",\" is not allowed in serialized form \"" + serialized
              + "\"";
          throw new IllegalArgumentException(str2.toString());
        }
        return serialized;
      case 15:
        Context context3 = (Context) obj;
        return null;
      case 16:
        // Registers every singleton; when the session creates at start, each one is also
        // prepared for eager creation. Some bindings get extra bound types via options.
        RegistrationSession registrationSession = (RegistrationSession) obj;
        // Every definition below follows the same order. First createAndRegister declares it with
        // a key and a factory, then any extra keys are appended to state.items, then it is
        // registered for eager creation when createdAtStart is set, and for some an options
        // handler is passed to CursorUtil.bind last.
        ServiceFactory2 factory1 = new ServiceFactory2(22);
        Binding binding1 = CommonHelpers.createAndRegister(
            new InjectionState(ProviderKeys.of(UpdateTipManager.class), factory1, 1),
            registrationSession);
        // The extra key is appended after createAndRegister has returned the binding, so it lands
        // on that same binding's items, and UpdateTipManager's definition also answers for
        // UpdateNotifier.
        binding1.state.items = CollectionUtils2.append((java.util.Collection) binding1.state.items, ProviderKeys.of(core.UpdateNotifier.class));
        // Read once into a local, so every register decision in this case uses the session's value
        // as it was at this point.
        boolean createdAtStart = registrationSession.createdAtStart;
        if (createdAtStart) {
          registrationSession.register(binding1);
        }
        ServiceFactory2 factory2 = new ServiceFactory2(26);
        Binding binding2 = CommonHelpers.createAndRegister(
            new InjectionState(ProviderKeys.of(ModuleB.class), factory2, 1),
            registrationSession);
        if (createdAtStart) {
          registrationSession.register(binding2);
        }
        // Created before the ErrorHandler definition but only applied at the bind call below. Kind
        // 22 appends ActionErrorSink to an InjectionState's modules, separate from the two keys
        // added to items here.
        ActionHandler2 options1 = new ActionHandler2(22);
        ServiceFactory2 factory3 = new ServiceFactory2(3);
        Binding binding3 = CommonHelpers.createAndRegister(
            new InjectionState(ProviderKeys.of(ErrorHandler.class), factory3, 1),
            registrationSession);
        binding3.state.items = CollectionUtils2.append((java.util.Collection) binding3.state.items, ProviderKeys.of(AdaptiveRefreshSwitch.class));
        binding3.state.items = CollectionUtils2.append((java.util.Collection) binding3.state.items, ProviderKeys.of(ErrorReporter2.class));
        if (createdAtStart) {
          registrationSession.register(binding3);
        }
        CursorUtil.bind(new BindingPair(registrationSession, binding3), options1);
        // Kind 17 appends ModuleAo, BackupController and BackupDeps, which are applied to the
        // BackupManager definition after LauncherModule has been added to its items.
        ActionHandler2 options2 = new ActionHandler2(17);
        ServiceFactory2 factory4 = new ServiceFactory2(4);
        Binding binding4 = CommonHelpers.createAndRegister(
            new InjectionState(ProviderKeys.of(BackupManager.class), factory4, 1),
            registrationSession);
        binding4.state.items = CollectionUtils2.append((java.util.Collection) binding4.state.items, ProviderKeys.of(LauncherModule.class));
        if (createdAtStart) {
          registrationSession.register(binding4);
        }
        CursorUtil.bind(new BindingPair(registrationSession, binding4), options2);
        ServiceFactory2 factory5 = new ServiceFactory2(27);
        Binding binding5 = CommonHelpers.createAndRegister(
            new InjectionState(ProviderKeys.of(ModuleE.class), factory5, 1),
            registrationSession);
        if (createdAtStart) {
          registrationSession.register(binding5);
        }
        ServiceFactory2 factory6 = new ServiceFactory2(28);
        Binding binding6 = CommonHelpers.createAndRegister(
            new InjectionState(ProviderKeys.of(VotingTipController.class), factory6, 1),
            registrationSession);
        if (createdAtStart) {
          registrationSession.register(binding6);
        }
        ServiceFactory2 factory7 = new ServiceFactory2(29);
        Binding binding7 = CommonHelpers.createAndRegister(
            new InjectionState(ProviderKeys.of(ModuleG.class), factory7, 1),
            registrationSession);
        if (createdAtStart) {
          registrationSession.register(binding7);
        }
        // The next six definitions use ModuleIndex factories with indices 0 to 5, one index per
        // definition, so each index picks a different constructor path.
        ModuleIndex index = new ModuleIndex(0);
        Binding binding8 = CommonHelpers.createAndRegister(
            new InjectionState(ProviderKeys.of(WellbeingMigrationListener.class), index, 1),
            registrationSession);
        if (createdAtStart) {
          registrationSession.register(binding8);
        }
        ModuleIndex index2 = new ModuleIndex(1);
        Binding binding9 = CommonHelpers.createAndRegister(
            new InjectionState(ProviderKeys.of(ModuleI.class), index2, 1), registrationSession);
        if (createdAtStart) {
          registrationSession.register(binding9);
        }
        ModuleIndex index3 = new ModuleIndex(2);
        Binding binding10 = CommonHelpers.createAndRegister(
            new InjectionState(ProviderKeys.of(ListenerHolder.class), index3, 1),
            registrationSession);
        if (createdAtStart) {
          registrationSession.register(binding10);
        }
        ModuleIndex index4 = new ModuleIndex(3);
        Binding binding11 = CommonHelpers.createAndRegister(
            new InjectionState(ProviderKeys.of(NotificationDigest.class), index4, 1),
            registrationSession);
        if (createdAtStart) {
          registrationSession.register(binding11);
        }
        Binding summaryBinding = CommonHelpers.createAndRegister(
            new InjectionState(ProviderKeys.of(common.SummaryDependencies.class), new ModuleIndex(4), 1),
            registrationSession);
        if (createdAtStart) {
          registrationSession.register(summaryBinding);
        }
        // The batched notifications screen's view model: a new one for each screen
        CommonHelpers.createAndRegister(
            new InjectionState(ProviderKeys.of(app.BatchViewModel.class), new ModuleIndex(5), 2), registrationSession);
        // The two per-screen definitions, BatchViewModel here and ViewState below, are declared
        // with a third argument of 2. Their bindings are neither kept nor passed to register, so
        // createdAtStart does not affect them.
        ServiceFactory2 factory12 = new ServiceFactory2(12);
        Binding binding12 = CommonHelpers.createAndRegister(
            new InjectionState(ProviderKeys.of(ModuleL.class), factory12, 1), registrationSession);
        if (createdAtStart) {
          registrationSession.register(binding12);
        }
        ServiceFactory2 factory13 = new ServiceFactory2(13);
        Binding binding13 = CommonHelpers.createAndRegister(
            new InjectionState(ProviderKeys.of(MorningModeToggler.class), factory13, 1),
            registrationSession);
        if (createdAtStart) {
          registrationSession.register(binding13);
        }
        ServiceFactory2 factory14 = new ServiceFactory2(14);
        Binding binding14 = CommonHelpers.createAndRegister(
            new InjectionState(ProviderKeys.of(PurchaseIssueReporter.class), factory14, 1),
            registrationSession);
        if (createdAtStart) {
          registrationSession.register(binding14);
        }
        // Kind 18 adds ModuleAp to the UsageBreakerController definition through the bind call
        // after its registration.
        ActionHandler2 options3 = new ActionHandler2(18);
        ServiceFactory2 factory15 = new ServiceFactory2(5);
        Binding binding15 = CommonHelpers.createAndRegister(
            new InjectionState(ProviderKeys.of(UsageBreakerController.class), factory15, 1),
            registrationSession);
        if (createdAtStart) {
          registrationSession.register(binding15);
        }
        CursorUtil.bind(new BindingPair(registrationSession, binding15), options3);
        // Kind 19 adds ModuleAq to the ModuleP definition.
        ActionHandler2 options4 = new ActionHandler2(19);
        ServiceFactory2 factory16 = new ServiceFactory2(6);
        Binding binding16 = CommonHelpers.createAndRegister(
            new InjectionState(ProviderKeys.of(ModuleP.class), factory16, 1), registrationSession);
        if (createdAtStart) {
          registrationSession.register(binding16);
        }
        CursorUtil.bind(new BindingPair(registrationSession, binding16), options4);
        // IconPack is the only definition here built by a ComponentFactory. The others use
        // ServiceFactory2, ModuleIndex, ActionDispatcher3 or a lambda.
        ComponentFactory componentFactory = new ComponentFactory(29);
        Binding binding17 = CommonHelpers.createAndRegister(
            new InjectionState(ProviderKeys.of(IconPack.class), componentFactory, 1),
            registrationSession);
        if (createdAtStart) {
          registrationSession.register(binding17);
        }
        ServiceFactory2 factory18 = new ServiceFactory2(15);
        Binding binding18 = CommonHelpers.createAndRegister(
            new InjectionState(ProviderKeys.of(ModuleR.class), factory18, 1), registrationSession);
        if (createdAtStart) {
          registrationSession.register(binding18);
        }
        // Kind 20 adds Marker2 to the WeatherRepository definition.
        ActionHandler2 options5 = new ActionHandler2(20);
        ServiceFactory2 factory19 = new ServiceFactory2(7);
        Binding binding19 = CommonHelpers.createAndRegister(
            new InjectionState(ProviderKeys.of(WeatherRepository.class), factory19, 1),
            registrationSession);
        if (createdAtStart) {
          registrationSession.register(binding19);
        }
        CursorUtil.bind(new BindingPair(registrationSession, binding19), options5);
        // The next ActionDispatcher3 factories use indices 0 to 4, spread across ToggleState,
        // ModuleU, IconAssistant, IconPackLoader and WidgetCreator.
        ActionDispatcher3 dispatcher = new ActionDispatcher3(0);
        Binding binding20 = CommonHelpers.createAndRegister(
            new InjectionState(ProviderKeys.of(ToggleState.class), dispatcher, 1),
            registrationSession);
        if (createdAtStart) {
          registrationSession.register(binding20);
        }
        ActionDispatcher3 dispatcher2 = new ActionDispatcher3(1);
        Binding binding21 = CommonHelpers.createAndRegister(
            new InjectionState(ProviderKeys.of(ModuleU.class), dispatcher2, 1),
            registrationSession);
        if (createdAtStart) {
          registrationSession.register(binding21);
        }
        // The features screen's saved state: a new one for each screen, empty until the screen keeps some
        CommonHelpers.createAndRegister(
            new InjectionState(ProviderKeys.of(ViewState.class), (injector, args) -> new ViewState(null, null), 2),
            registrationSession);
        ServiceFactory2 factory22 = new ServiceFactory2(16);
        Binding binding22 = CommonHelpers.createAndRegister(
            new InjectionState(ProviderKeys.of(WellbeingMigrationTipHelper.class), factory22, 1),
            registrationSession);
        if (createdAtStart) {
          registrationSession.register(binding22);
        }
        // Kind 21 adds IconLoaderApi to the StickerIconLoader definition.
        ActionHandler2 options6 = new ActionHandler2(21);
        ServiceFactory2 factory23 = new ServiceFactory2(8);
        Binding binding23 = CommonHelpers.createAndRegister(
            new InjectionState(ProviderKeys.of(StickerIconLoader.class), factory23, 1),
            registrationSession);
        if (createdAtStart) {
          registrationSession.register(binding23);
        }
        CursorUtil.bind(new BindingPair(registrationSession, binding23), options6);
        ActionDispatcher3 dispatcher3 = new ActionDispatcher3(2);
        Binding binding24 = CommonHelpers.createAndRegister(
            new InjectionState(ProviderKeys.of(IconAssistant.class), dispatcher3, 1),
            registrationSession);
        if (createdAtStart) {
          registrationSession.register(binding24);
        }
        // The edit icons screen's factory, the icon assistant's ShortcutSessionFactory and IconSessionFactory
        Binding editIconsBinding = CommonHelpers.createAndRegister(
            new InjectionState(ProviderKeys.of(app.EditIconsScreenFactory.class),
                (injector, args) -> new app.EditIconsScreenFactory((Injector) injector), 1),
            registrationSession);
        // Both extra keys are appended before the register check, so when the session creates at
        // start, the binding handed to register already carries all three types.
        editIconsBinding.state.items = CollectionUtils2.append((java.util.Collection) editIconsBinding.state.items, ProviderKeys.of(ShortcutSessionFactory.class));
        editIconsBinding.state.items = CollectionUtils2.append((java.util.Collection) editIconsBinding.state.items, ProviderKeys.of(IconSessionFactory.class));
        if (createdAtStart) {
          registrationSession.register(editIconsBinding);
        }
        ActionDispatcher3 dispatcher4 = new ActionDispatcher3(3);
        Binding binding25 = CommonHelpers.createAndRegister(
            new InjectionState(ProviderKeys.of(IconPackLoader.class), dispatcher4, 1),
            registrationSession);
        if (createdAtStart) {
          registrationSession.register(binding25);
        }
        ServiceFactory2 factory26 = new ServiceFactory2(17);
        Binding binding26 = CommonHelpers.createAndRegister(
            new InjectionState(ProviderKeys.of(IconPackDrawableLoader.class), factory26, 1),
            registrationSession);
        // IconPackDrawableLoader's definition also answers for IconResourceProvider.
        binding26.state.items = CollectionUtils2.append((java.util.Collection) binding26.state.items, ProviderKeys.of(IconResourceProvider.class));
        if (createdAtStart) {
          registrationSession.register(binding26);
        }
        ServiceFactory2 factory27 = new ServiceFactory2(18);
        Binding binding27 = CommonHelpers.createAndRegister(
            new InjectionState(ProviderKeys.of(NldIconLoader.class), factory27, 1),
            registrationSession);
        // NldIconLoader's definition also answers for ShortcutPackManager.
        binding27.state.items = CollectionUtils2.append((java.util.Collection) binding27.state.items, ProviderKeys.of(ShortcutPackManager.class));
        if (createdAtStart) {
          registrationSession.register(binding27);
        }
        ServiceFactory2 factory28 = new ServiceFactory2(19);
        Binding binding28 = CommonHelpers.createAndRegister(
            new InjectionState(ProviderKeys.of(AppItemPair.class), factory28, 1),
            registrationSession);
        if (createdAtStart) {
          registrationSession.register(binding28);
        }
        ServiceFactory2 factory29 = new ServiceFactory2(20);
        Binding binding29 = CommonHelpers.createAndRegister(
            new InjectionState(ProviderKeys.of(ScreenController.class), factory29, 1),
            registrationSession);
        if (createdAtStart) {
          registrationSession.register(binding29);
        }
        ServiceFactory2 factory30 = new ServiceFactory2(21);
        Binding binding30 = CommonHelpers.createAndRegister(
            new InjectionState(ProviderKeys.of(InviteAcceptor.class), factory30, 1),
            registrationSession);
        if (createdAtStart) {
          registrationSession.register(binding30);
        }
        ActionDispatcher3 dispatcher5 = new ActionDispatcher3(4);
        Binding binding31 = CommonHelpers.createAndRegister(
            new InjectionState(ProviderKeys.of(WidgetCreator.class), dispatcher5, 1),
            registrationSession);
        // WidgetCreator's definition also answers for WidgetBinder.
        binding31.state.items = CollectionUtils2.append((java.util.Collection) binding31.state.items, ProviderKeys.of(WidgetBinder.class));
        if (createdAtStart) {
          registrationSession.register(binding31);
        }
        // Kind 23 adds ModuleAr to the HelpDialogContent definition, and kind 24 below adds
        // Marker16 to AccountIssuePresenter.
        ActionHandler2 options7 = new ActionHandler2(23);
        ServiceFactory2 factory32 = new ServiceFactory2(9);
        Binding binding32 = CommonHelpers.createAndRegister(
            new InjectionState(ProviderKeys.of(HelpDialogContent.class), factory32, 1),
            registrationSession);
        if (createdAtStart) {
          registrationSession.register(binding32);
        }
        CursorUtil.bind(new BindingPair(registrationSession, binding32), options7);
        ActionHandler2 options8 = new ActionHandler2(24);
        ServiceFactory2 factory33 = new ServiceFactory2(10);
        Binding binding33 = CommonHelpers.createAndRegister(
            new InjectionState(ProviderKeys.of(AccountIssuePresenter.class), factory33, 1),
            registrationSession);
        if (createdAtStart) {
          registrationSession.register(binding33);
        }
        CursorUtil.bind(new BindingPair(registrationSession, binding33), options8);
        ServiceFactory2 factory34 = new ServiceFactory2(23);
        Binding binding34 = CommonHelpers.createAndRegister(
            new InjectionState(ProviderKeys.of(ShortcutController.class), factory34, 1),
            registrationSession);
        if (createdAtStart) {
          registrationSession.register(binding34);
        }
        ServiceFactory2 factory35 = new ServiceFactory2(24);
        Binding binding35 = CommonHelpers.createAndRegister(
            new InjectionState(ProviderKeys.of(IconShapeController.class), factory35, 1),
            registrationSession);
        if (createdAtStart) {
          registrationSession.register(binding35);
        }
        // Kind 25 adds four types to the ProPurchaseManager definition: AccountSession,
        // PurchaseManager, SettingsHost and PurchaseSource.
        ActionHandler2 options9 = new ActionHandler2(25);
        ServiceFactory2 factory36 = new ServiceFactory2(11);
        Binding binding36 = CommonHelpers.createAndRegister(
            new InjectionState(ProviderKeys.of(ProPurchaseManager.class), factory36, 1),
            registrationSession);
        if (createdAtStart) {
          registrationSession.register(binding36);
        }
        CursorUtil.bind(new BindingPair(registrationSession, binding36), options9);
        ServiceFactory2 factory37 = new ServiceFactory2(25);
        Binding binding37 = CommonHelpers.createAndRegister(
            new InjectionState(ProviderKeys.of(RegisteredService.class), factory37, 1),
            registrationSession);
        // RegisteredService's definition also answers for PreloadedService.
        binding37.state.items = CollectionUtils2.append((java.util.Collection) binding37.state.items, ProviderKeys.of(PreloadedService.class));
        if (createdAtStart) {
          registrationSession.register(binding37);
        }
        // Kind 26 adds WidgetMarker to FeedSource, which already has Analytics2 in its items.
        // Kinds 27 and 28 then extend WellbeingMigration and MigrationPolicy.
        ActionHandler2 options10 = new ActionHandler2(26);
        ServiceFactory2 factory38 = new ServiceFactory2(0);
        Binding binding38 = CommonHelpers.createAndRegister(
            new InjectionState(ProviderKeys.of(FeedSource.class), factory38, 1),
            registrationSession);
        binding38.state.items = CollectionUtils2.append((java.util.Collection) binding38.state.items, ProviderKeys.of(Analytics2.class));
        if (createdAtStart) {
          registrationSession.register(binding38);
        }
        CursorUtil.bind(new BindingPair(registrationSession, binding38), options10);
        ActionHandler2 options11 = new ActionHandler2(27);
        ServiceFactory2 factory39 = new ServiceFactory2(1);
        Binding binding39 = CommonHelpers.createAndRegister(
            new InjectionState(ProviderKeys.of(WellbeingMigration.class), factory39, 1),
            registrationSession);
        if (createdAtStart) {
          registrationSession.register(binding39);
        }
        CursorUtil.bind(new BindingPair(registrationSession, binding39), options11);
        ActionHandler2 options12 = new ActionHandler2(28);
        ServiceFactory2 factory40 = new ServiceFactory2(2);
        Binding binding40 = CommonHelpers.createAndRegister(
            new InjectionState(ProviderKeys.of(MigrationPolicy.class), factory40, 1),
            registrationSession);
        if (createdAtStart) {
          registrationSession.register(binding40);
        }
        CursorUtil.bind(new BindingPair(registrationSession, binding40), options12);
        // All declarations are done by this point. The only result is Unit, and the effects live
        // in the session.
        return Unit.INSTANCE;
      // Cases 17 to 28 add one more bound type to the given definition.
      case 17:
        ((InjectionState) obj).modules = CollectionUtils2.plus((Collection<?>) ((InjectionState) obj).modules, ProviderKeys.of(ModuleAo.class));
        ((InjectionState) obj).modules = CollectionUtils2.plus((Collection<?>) ((InjectionState) obj).modules, ProviderKeys.of(BackupController.class));
        ((InjectionState) obj).modules = CollectionUtils2.plus((Collection<?>) ((InjectionState) obj).modules, ProviderKeys.of(BackupDeps.class));
        // Kind 17 appends ModuleAo, BackupController and BackupDeps in that order. Each line
        // stores its plus result back into modules before the next line reads it, so the three
        // keys accumulate instead of replacing one another.
        return Unit.INSTANCE;
      case 18:
        ((InjectionState) obj).modules = CollectionUtils2.plus((Collection<?>) ((InjectionState) obj).modules, ProviderKeys.of(ModuleAp.class));
        // Kind 18 is the options handler for the UsageBreakerController definition.
        return Unit.INSTANCE;
      case 19:
        ((InjectionState) obj).modules = CollectionUtils2.plus((Collection<?>) ((InjectionState) obj).modules, ProviderKeys.of(ModuleAq.class));
        // Kind 19 is the options handler for the ModuleP definition.
        return Unit.INSTANCE;
      case 20:
        ((InjectionState) obj).modules = CollectionUtils2.plus((Collection<?>) ((InjectionState) obj).modules, ProviderKeys.of(Marker2.class));
        // Kind 20 is the options handler for the WeatherRepository definition.
        return Unit.INSTANCE;
      case 21:
        ((InjectionState) obj).modules = CollectionUtils2.plus((Collection<?>) ((InjectionState) obj).modules, ProviderKeys.of(IconLoaderApi.class));
        // Kind 21 is the options handler for the StickerIconLoader definition.
        return Unit.INSTANCE;
      case 22:
        ((InjectionState) obj).modules = CollectionUtils2.plus((Collection<?>) ((InjectionState) obj).modules, ProviderKeys.of(ActionErrorSink.class));
        // Kind 22 is the options handler for the ErrorHandler definition.
        return Unit.INSTANCE;
      case 23:
        ((InjectionState) obj).modules = CollectionUtils2.plus((Collection<?>) ((InjectionState) obj).modules, ProviderKeys.of(ModuleAr.class));
        // Kind 23 is the options handler for the HelpDialogContent definition.
        return Unit.INSTANCE;
      case 24:
        ((InjectionState) obj).modules = CollectionUtils2.plus((Collection<?>) ((InjectionState) obj).modules, ProviderKeys.of(Marker16.class));
        // Kind 24 is the options handler for the AccountIssuePresenter definition.
        return Unit.INSTANCE;
      case 25:
        ((InjectionState) obj).modules = CollectionUtils2.plus((Collection<?>) ((InjectionState) obj).modules, ProviderKeys.of(AccountSession.class));
        ((InjectionState) obj).modules = CollectionUtils2.plus((Collection<?>) ((InjectionState) obj).modules, ProviderKeys.of(PurchaseManager.class));
        // The backup sheet's "back up with Pro" opens the Pro screen through it
        ((InjectionState) obj).modules = CollectionUtils2.plus((Collection<?>) ((InjectionState) obj).modules, ProviderKeys.of(SettingsHost.class));
        // The purchase callbacks of the Pro screen and its plan sheets (PurchaseDependencies, PurchasePlanSheet)
        ((InjectionState) obj).modules = CollectionUtils2.plus((Collection<?>) ((InjectionState) obj).modules, ProviderKeys.of(PurchaseSource.class));
        // Kind 25 appends four keys in sequence, each reading the collection stored by the
        // previous line, and is the options handler for ProPurchaseManager.
        return Unit.INSTANCE;
      case 26:
        ((InjectionState) obj).modules = CollectionUtils2.plus((Collection<?>) ((InjectionState) obj).modules, ProviderKeys.of(WidgetMarker.class));
        // Kind 26 is the options handler for the FeedSource definition.
        return Unit.INSTANCE;
      case 27:
        ((InjectionState) obj).modules = CollectionUtils2.plus((Collection<?>) ((InjectionState) obj).modules, ProviderKeys.of(LauncherScope.class));
        // Kind 27 is the options handler for the WellbeingMigration definition.
        return Unit.INSTANCE;
      case 28:
        ((InjectionState) obj).modules = CollectionUtils2.plus((Collection<?>) ((InjectionState) obj).modules, ProviderKeys.of(MigrationMigrator.class));
        ((InjectionState) obj).modules = CollectionUtils2.plus((Collection<?>) ((InjectionState) obj).modules, ProviderKeys.of(WellbeingSettings.class));
        // Kind 28 appends MigrationMigrator and then WellbeingSettings to the MigrationPolicy
        // definition.
        return Unit.INSTANCE;
      default:
        // Any kind outside 0 to 28 builds the usage-access permission dialog. It adds a shield
        // icon, text that applyText builds from the permission title and the usage-stats
        // explanation, and a grant button whose action argument is null.
        DialogHost2 dialogHost24 = (DialogHost2) obj;
        DialogContent.addIcon(dialogHost24, R.drawable.ic_ip_act_shield, true, 2);
        DialogContent.addText(
            dialogHost24,
            DialogTexts.applyText(
                dialogHost24.context,
                R.string.dialog_permission_required_title,
                dialogHost24,
                R.string.usage_stats_permission_text),
            false,
            false,
            6);
        DialogContent.addButton(
            dialogHost24,
            dialogHost24.context.getText(R.string.button_grant_permission),
            null,
            false,
            false,
            false,
            null,
            62);
        // The callback is cleared only after all the dialog content has been added, so the host
        // ends this branch with no callback set.
        dialogHost24.setCallback(null);
        return Unit.INSTANCE;
    }
  }
}
