/*
 * Runs one of ten small behaviours, chosen by an integer fixed at construction, behind the
 * two-argument ScopedAction.invoke. Kinds 0 to 4 are factories: they cast the first argument to
 * Injector, fetch each constructor dependency by class key, and build a new object on every call.
 * Kind 5 compares two Ranked values. Kinds 6 and 7 run an optional callback. Kind 8, and every
 * other value, opens a web page through a VIEW intent. Branches that produce no value return
 * VoidResult.INSTANCE.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

/**
 * The only state is kind, so the result of invoke depends on kind and the two arguments alone.
 */
public final class ActionDispatcher3 implements ScopedAction {
    /**
     * Selects the branch in invoke: 0 to 8 each pick a case, and any other value, including
     * negatives, falls to the default branch.
     */
    public final int kind;

    public ActionDispatcher3(int kind) {
        this.kind = kind;
    }

    /**
     * The required types of obj and obj2 change with kind. Factory kinds need an Injector first,
     * kind 5 needs two Ranked, kinds 6 and 7 read obj2, and kind 8 and the default read only obj
     * as a ThemeState. A mismatched argument fails its cast with ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Dependencies are looked up in constructor parameter order, and every get call
                // passes null for its two trailing arguments.
                Injector injector = (Injector) obj;
                Args arguments = (Args) obj2;
                // Builds a fresh ToggleState here; its WidgetBinder is asked of the injector,
                // while kind 4 is the branch that constructs a WidgetBinder.
                return new ToggleState((ScreenController) injector.get(ProviderKeys.of(ScreenController.class), null, null), (WorkScope) injector.get(ProviderKeys.of(WorkScope.class), null, null), (SharedPreferences) injector.get(ProviderKeys.of(SharedPreferences.class), null, null), (Body) injector.get(ProviderKeys.of(Body.class), null, null), (ActionJobQueue) injector.get(ProviderKeys.of(ActionJobQueue.class), null, null), (Client) injector.get(ProviderKeys.of(Client.class), null, null), (AccountSession) injector.get(ProviderKeys.of(AccountSession.class), null, null), (Marker2) injector.get(ProviderKeys.of(Marker2.class), null, null), (GestureHandler) injector.get(ProviderKeys.of(GestureHandler.class), null, null), (Tagged) injector.get(ProviderKeys.of(Tagged.class), null, null), (ListenerHolder) injector.get(ProviderKeys.of(ListenerHolder.class), null, null), (DimensionsManager) injector.get(ProviderKeys.of(DimensionsManager.class), null, null), (CalendarEvents) injector.get(ProviderKeys.of(CalendarEvents.class), null, null), (CoroutineDispatchers) injector.get(ProviderKeys.of(CoroutineDispatchers.class), null, null), (AlertTimeSource) injector.get(ProviderKeys.of(AlertTimeSource.class), null, null), (Marker20) injector.get(ProviderKeys.of(Marker20.class), null, null), (WidgetBinder) injector.get(ProviderKeys.of(WidgetBinder.class), null, null), (ParentState) injector.get(ProviderKeys.of(ParentState.class), null, null), (PermissionChecker) injector.get(ProviderKeys.of(PermissionChecker.class), null, null), (IconPack) injector.get(ProviderKeys.of(IconPack.class), null, null), (Analytics) injector.get(ProviderKeys.of(Analytics.class), null, null), (UserProfileManager) injector.get(ProviderKeys.of(UserProfileManager.class), null, null), (PurchaseIssueReporter) injector.get(ProviderKeys.of(PurchaseIssueReporter.class), null, null));
            case 1:
                Injector injector2 = (Injector) obj;
                Args arguments2 = (Args) obj2;
                // The first three dependencies go into locals before the rest are resolved inline.
                // Lookups therefore run as jobQueue, preferences, permissionChecker, preloaded,
                // then the remaining constructor arguments from left to right.
                ActionJobQueue jobQueue = (ActionJobQueue) injector2.get(ProviderKeys.of(ActionJobQueue.class), null, null);
                SharedPreferences preferences = (SharedPreferences) injector2.get(ProviderKeys.of(SharedPreferences.class), null, null);
                PermissionChecker permissionChecker = (PermissionChecker) injector2.get(ProviderKeys.of(PermissionChecker.class), null, null);
                // Resolved from the injector but not handed to the constructor
                PreloadedService preloaded = (PreloadedService) injector2.get(ProviderKeys.of(PreloadedService.class), null, null);
                return new ModuleU(jobQueue, preferences, permissionChecker, (WorkScope) injector2.get(ProviderKeys.of(WorkScope.class), null, null), (WebSearchSuggestions) injector2.get(ProviderKeys.of(WebSearchSuggestions.class), null, null), (Client) injector2.get(ProviderKeys.of(Client.class), null, null), (AccountSession) injector2.get(ProviderKeys.of(AccountSession.class), null, null), (ContactSearcher) injector2.get(ProviderKeys.of(ContactSearcher.class), null, null), (SettingsBase) injector2.get(ProviderKeys.of(SettingsBase.class), null, null));
            case 2:
                // IconPackRepository is looked up twice, filling both the second and the fourth
                // constructor parameter.
                Injector injector3 = (Injector) obj;
                Args arguments3 = (Args) obj2;
                // Registered as IconAssistant: each argument resolved by the type its constructor takes
                return new IconAssistant((IconResourceProvider) injector3.get(ProviderKeys.of(IconResourceProvider.class), null, null), (IconPackRepository) injector3.get(ProviderKeys.of(IconPackRepository.class), null, null), (IconSizeManager) injector3.get(ProviderKeys.of(IconSizeManager.class), null, null), (IconPackRepository) injector3.get(ProviderKeys.of(IconPackRepository.class), null, null), (IconManager) injector3.get(ProviderKeys.of(IconManager.class), null, null), (IconPackValidator) injector3.get(ProviderKeys.of(IconPackValidator.class), null, null), (DialogPresenter) injector3.get(ProviderKeys.of(DialogPresenter.class), null, null), (IconSourceProvider) injector3.get(ProviderKeys.of(IconSourceProvider.class), null, null), (ActionJobQueue) injector3.get(ProviderKeys.of(ActionJobQueue.class), null, null), (EventLogger) injector3.get(ProviderKeys.of(EventLogger.class), null, null), (Client) injector3.get(ProviderKeys.of(Client.class), null, null), (IconSettings) injector3.get(ProviderKeys.of(IconSettings.class), null, null), (SharedPreferences) injector3.get(ProviderKeys.of(SharedPreferences.class), null, null), (ShortcutSessionFactory) injector3.get(ProviderKeys.of(ShortcutSessionFactory.class), null, null), (IconSessionFactory) injector3.get(ProviderKeys.of(IconSessionFactory.class), null, null), (BackupDeps) injector3.get(ProviderKeys.of(BackupDeps.class), null, null), (ErrorReporter2) injector3.get(ProviderKeys.of(ErrorReporter2.class), null, null), (ShortcutPackManager) injector3.get(ProviderKeys.of(ShortcutPackManager.class), null, null), (PermissionManager) injector3.get(ProviderKeys.of(PermissionManager.class), null, null), (ConnectivityHolder) injector3.get(ProviderKeys.of(ConnectivityHolder.class), null, null), (ServerClient) injector3.get(ProviderKeys.of(ServerClient.class), null, null), (AccountSession) injector3.get(ProviderKeys.of(AccountSession.class), null, null), (IconLoaderApi) injector3.get(ProviderKeys.of(IconLoaderApi.class), null, null), (AssistantDeps) injector3.get(ProviderKeys.of(AssistantDeps.class), null, null));
            case 3:
                // The first constructor argument is not fetched by key. It is an IconFlow over a
                // ServiceProvider bound to this same injector with the selector 9, and the twelve
                // arguments after it are resolved by class key.
                Injector injector4 = (Injector) obj;
                Args arguments4 = (Args) obj2;
                // Each argument resolved by the type IconPackLoader's constructor takes
                return new IconPackLoader(new IconFlow(new ServiceProvider(injector4, 9)), (IconPackDrawableLoader) injector4.get(ProviderKeys.of(IconPackDrawableLoader.class), null, null), (Mailer) injector4.get(ProviderKeys.of(Mailer.class), null, null), (Events) injector4.get(ProviderKeys.of(Events.class), null, null), (Marker12) injector4.get(ProviderKeys.of(Marker12.class), null, null), (IconCache) injector4.get(ProviderKeys.of(IconCache.class), null, null), (AppScope) injector4.get(ProviderKeys.of(AppScope.class), null, null), (DatabaseHelper) injector4.get(ProviderKeys.of(DatabaseHelper.class), null, null), (AccountSession) injector4.get(ProviderKeys.of(AccountSession.class), null, null), (PackTarget) injector4.get(ProviderKeys.of(PackTarget.class), null, null), (WorkScope) injector4.get(ProviderKeys.of(WorkScope.class), null, null), (ErrorReporter2) injector4.get(ProviderKeys.of(ErrorReporter2.class), null, null), (NldIconLoader) injector4.get(ProviderKeys.of(NldIconLoader.class), null, null));
            case 4:
                Injector injector5 = (Injector) obj;
                Args arguments5 = (Args) obj2;
                // As in kind 3, the IconFlow argument wraps a ServiceProvider on the same
                // injector, here with selector 10. The other ten of the eleven arguments are
                // resolved by class key.
                return new WidgetBinder((Context) injector5.get(ProviderKeys.of(Context.class), null, null), (Body) injector5.get(ProviderKeys.of(Body.class), null, null), (Client) injector5.get(ProviderKeys.of(Client.class), null, null), (HomeController) injector5.get(ProviderKeys.of(HomeController.class), null, null), (ChangeListener2) injector5.get(ProviderKeys.of(ChangeListener2.class), null, null), (ActionJobQueue) injector5.get(ProviderKeys.of(ActionJobQueue.class), null, null), (AccountSession) injector5.get(ProviderKeys.of(AccountSession.class), null, null), new IconFlow(new ServiceProvider(injector5, 10)), (ActionErrorSink) injector5.get(ProviderKeys.of(ActionErrorSink.class), null, null), (WidgetBinderConfig) injector5.get(ProviderKeys.of(WidgetBinderConfig.class), null, null), (ReportBundle) injector5.get(ProviderKeys.of(ReportBundle.class), null, null));
            case 5:
                // Subtracts obj's rank from obj2's, so higher ranks sort first. For obj rank 3 and
                // obj2 rank 5 the result is 2, placing obj after obj2; equal ranks give 0.
                return Integer.valueOf(((Ranked) obj2).rank - ((Ranked) obj).rank);
            case 6:
                ActionFunction actionFunction = ((MenuItem2) obj2).action;
                // A menu item whose action is null does nothing. Otherwise the View passed as obj
                // goes to the action, and VoidResult is returned in both cases.
                if (actionFunction != null) {
                    actionFunction.invoke((View) obj);
                }
                return VoidResult.INSTANCE;
            case 7:
                Runnable loaderAction = ((ServerResult) obj2).loader;
                // A ServerResult may carry no loader. When one is present it runs synchronously on
                // the calling thread before invoke returns.
                if (loaderAction != null) {
                    loaderAction.run();
                }
                return VoidResult.INSTANCE;
            case 8:
                // Only obj is read here; obj2 is ignored. The intent targets a fixed page, and
                // ActivityLauncher receives the sheet's activity as its second argument and null
                // as its third.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://help.homescreen.example/article/178-digital-wellbeing-results"));
                ThemeState sheetView = (ThemeState) obj;
                ActivityLauncher.launch(intent, sheetView.activity, null);
                return VoidResult.INSTANCE;
            // Handles kind 9 and any value outside 0 to 8. It opens a different page through the
            // same launch path as kind 8.
            default:
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://help.homescreen.example/article/177-digital-wellbeing-initiative-what-changes"));
                ThemeState sheetView2 = (ThemeState) obj;
                ActivityLauncher.launch(intent2, sheetView2.activity, null);
                return VoidResult.INSTANCE;
        }
    }
}
