/*
 * Hosts the screen that offers the Pro product and turns the purchase controller's current state
 * into one on-screen banner. onCreate builds a PurchaseController from injected dependencies and
 * registers the activity as its state listener. onStart and onStop attach and detach the
 * controller's observers and background tasks. Each state change launches UpdateStateViewTask,
 * which builds its view through createBanner. createBanner picks a banner class and a lazily
 * created model per state type, and awaitStateUpdate lets callers suspend until the latest update
 * job finishes.
 */
package dralalio.launcher.purchase.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.launcher.AccountBanner;
import app.launcher.AccountErrorBanner;
import app.launcher.AccountErrorModel;
import app.launcher.AccountErrorState;
import app.launcher.AccountState;
import app.launcher.AccountStateModel;
import app.launcher.ActivityModelInitializer;
import app.launcher.AuthBanner;
import app.launcher.AuthState;
import app.launcher.AuthStateModel;
import app.launcher.AnimationHandle;
import app.launcher.BannerHost;
import app.launcher.PurchaseScreenConfig;
import app.launcher.BillingBanner;
import app.launcher.BillingNotReadyState;
import app.launcher.CannotLoadPurchaseDetails;
import app.launcher.DialogHost;
import app.launcher.PricesLoadedEvent;
import app.launcher.PurchaseInfoView;
import app.launcher.ViewAllPlans;
import app.launcher.WeatherHolder;
import app.launcher.BillingConnectionManager;
import app.launcher.BillingState;
import app.launcher.BillingStateModel;
import app.launcher.CaptchaTask;
import app.launcher.ChallengeBanner;
import app.launcher.ChallengeState;
import app.launcher.ChallengeStateModel;
import app.launcher.ProviderKeys;
import app.launcher.ClosedState;
import app.launcher.ConnectionErrorState;
import app.launcher.ConnectionObservers;
import app.launcher.ConnectionStateModel;
import app.launcher.ContactAction;
import app.launcher.ControllerScope;
import app.launcher.DeviceBanner;
import app.launcher.DeviceIdManager;
import app.launcher.DeviceState;
import app.launcher.DeferredCollector;
import app.launcher.DeviceStateModel;
import app.launcher.DialogButton;
import app.launcher.Features;
import app.launcher.HiddenState;
import app.launcher.IdleState;
import app.launcher.Injection;
import app.launcher.IntRange;
import app.launcher.IntStepRange;
import kotlinx.coroutines.Job;
import app.launcher.LazyFactory;
import app.launcher.LazyValue;
import app.launcher.LauncherPanelBase;
import app.launcher.LinkAction;
import app.launcher.ListUtils;
import app.launcher.AppLogger;
import app.launcher.MessageBanner;
import app.launcher.NetworkStateModel;
import app.launcher.ObservePurchaseStateTask;
import app.launcher.OutdatedState;
import app.launcher.ProductBanner;
import app.launcher.ProductStateBase;
import app.launcher.ProductType;
import app.launcher.PurchaseController;
import app.launcher.PurchaseDependencies;
import app.launcher.PurchaseProActivityCompanion;
import app.launcher.PurchaseScreen;
import app.launcher.PurchaseService;
import app.launcher.PurchaseState;
import app.launcher.PurchaseStateListener;
import app.launcher.PurchaseStatus;
import app.launcher.PurchaseViewModel;
import app.launcher.PurchasingEventsTask;
import app.launcher.RecoveryTask;
import app.launcher.ReportErrorAction;
import app.launcher.RetryState;
import app.launcher.RetryStateModel;
import app.launcher.SettingsViewModel;
import app.launcher.SignOutBanner;
import app.launcher.SignOutPromptModel;
import app.launcher.SignedOutState;
import app.launcher.SimpleAction;
import app.launcher.Spans;
import app.launcher.PurchaseAnimationOverlay;
import app.launcher.StatusState;
import app.launcher.StatusStateModel;
import app.launcher.SuspendState;
import app.launcher.TargetAction;
import app.launcher.UiUtils;
import app.launcher.CoroutineLauncher;
import app.launcher.UpdateBanner;
import app.launcher.UpdatePromptModel;
import app.launcher.UpdateState;
import app.launcher.UpdateStateModel;
import app.launcher.UpdateStateViewTask;
import app.launcher.VoidResult;

import dralalio.launcher.R;
import app.launcher.BaseActivity;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * Acts both as the listener the controller notifies and as the PurchaseScreen it draws into;
 * getProductType fixes the product to PRO for everything the controller does here.
 */
public final class PurchaseProActivity extends BaseActivity implements PurchaseStateListener,
        PurchaseScreen {
    public static final PurchaseProActivityCompanion Companion = new PurchaseProActivityCompanion();
    /**
     * Holds the job from the most recent onPurchaseStateChanged call; each call overwrites it, and
     * awaitStateUpdate joins only this latest job.
     */
    public Job purchaseJob;
    /**
     * When set, it is resumed in onStart and stopped in onStop; while it is null, both steps are
     * skipped.
     */
    public LauncherPanelBase lifecycleController;
    public ViewGroup rootView;
    /**
     * Banner currently shown, if any; onStart and onStop reach into its exit animator and label
     * view.
     */
    public PurchaseAnimationOverlay activeBanner;
    public PurchaseController purchaseController;
    /**
     * Until this is true, onPurchaseStateChanged only logs and launches no view update.
     */
    public boolean isStarted;
    public View opaqueBackgroundView;
    /**
     * Each lazy wraps an ActivityModelInitializer for this activity with its own index and is read
     * only inside createBanner, so a state's model is built the first time a banner for that state
     * is needed.
     */
    public final Object challengeStateLazy = LazyFactory.create(1,
            new ActivityModelInitializer(this, 5));
    public final Object authStateLazy = LazyFactory.create(1,
            new ActivityModelInitializer(this, 6));
    public final Object deviceStateLazy = LazyFactory.create(1,
            new ActivityModelInitializer(this, 7));
    public final Object statusStateLazy = LazyFactory.create(1,
            new ActivityModelInitializer(this, 8));
    public final Object playStateLazy = LazyFactory.create(1,
            new ActivityModelInitializer(this, 9));
    public final Object billingStateLazy = LazyFactory.create(1,
            new ActivityModelInitializer(this, 10));
    public final Object networkStateLazy = LazyFactory.create(1,
            new ActivityModelInitializer(this, 11));
    public final Object connectionStateLazy = LazyFactory.create(1,
            new ActivityModelInitializer(this, 12));
    public final Object accountStateLazy = LazyFactory.create(1,
            new ActivityModelInitializer(this, 13));
    public final Object profileStateLazy = LazyFactory.create(1,
            new ActivityModelInitializer(this, 0));
    public final Object retryStateLazy = LazyFactory.create(1,
            new ActivityModelInitializer(this, 1));
    public final Object notificationStateLazy = LazyFactory.create(1,
            new ActivityModelInitializer(this, 2));
    public final Object updateStateLazy = LazyFactory.create(1,
            new ActivityModelInitializer(this, 3));
    public final Object restoreStateLazy = LazyFactory.create(1,
            new ActivityModelInitializer(this, 4));
    /**
     * Starts as IdleState, which createBanner maps to no banner at all.
     */
    public PurchaseState purchaseState = IdleState.INSTANCE;
    public PurchaseStatus purchaseStatus = PurchaseStatus.NONE;
    /**
     * Created unlocked, since Mutex(false) starts with no owner.
     */
    public final Mutex lifecycleScope = MutexKt.Mutex(false);
    /**
     * Both view models are resolved from the activity's injection scope by field initializers,
     * which run when the activity is constructed, before onCreate.
     */
    public final PurchaseViewModel purchaseViewModel = (PurchaseViewModel) Injection.scopeOf(this).get(
            ProviderKeys.of(PurchaseViewModel.class), null, null);
    public final SettingsViewModel settingsViewModel = (SettingsViewModel) Injection.scopeOf(this).get(
            ProviderKeys.of(SettingsViewModel.class), null, null);

    /**
     * Maps one purchase state to a new banner for the given activity, or to null when nothing
     * should be shown. Each branch reads its model from the matching lazy field, or from the
     * injection scope for the outdated and signed-out states, and passes the model's host or
     * settings into the banner. An unknown state type ends in NoWhenBranchMatchedException.
     */
    public static final PurchaseAnimationOverlay createBanner(PurchaseProActivity purchaseProActivity, PurchaseState stateTransformerInput) {
        PurchaseAnimationOverlay banner;
        // IdleState, HiddenState and ClosedState all give null, so the caller shows no banner for
        // them.
        if (stateTransformerInput instanceof IdleState) {
            banner = null;
        } else if (stateTransformerInput instanceof AuthState) {
            AuthStateModel value = (AuthStateModel) ((LazyValue) purchaseProActivity.authStateLazy).getValue();
            ProductStateBase model = (ProductStateBase) stateTransformerInput;
            BannerHost host = value.host;
            banner = new AuthBanner(purchaseProActivity, model, host);
        } else if (stateTransformerInput instanceof DeviceState) {
            DeviceStateModel value = (DeviceStateModel) ((LazyValue) purchaseProActivity.deviceStateLazy).getValue();
            ProductStateBase model = (ProductStateBase) stateTransformerInput;
            BannerHost host = value.host;
            banner = new DeviceBanner(purchaseProActivity, model, host);
        } else if (stateTransformerInput instanceof StatusState) {
            StatusStateModel value = (StatusStateModel) ((LazyValue) purchaseProActivity.statusStateLazy).getValue();
            ProductStateBase model = (ProductStateBase) stateTransformerInput;
            BannerHost host = value.host;
            banner = new ProductBanner(purchaseProActivity, model, host, 2);
        } else if (stateTransformerInput instanceof ViewAllPlans) {
            // ViewAllPlans, BillingNotReadyState and CannotLoadPurchaseDetails all build a
            // PurchaseInfoView from the same event type. Each reads its own lazy holder and passes
            // a different last argument: 3, 0 and 1.
            WeatherHolder value = (WeatherHolder) ((LazyValue) purchaseProActivity.playStateLazy).getValue();
            PricesLoadedEvent model = (PricesLoadedEvent) stateTransformerInput;
            DialogHost host = value.weatherSource;
            banner = new PurchaseInfoView(purchaseProActivity, model, host, 3);
        } else if (stateTransformerInput instanceof BillingState) {
            BillingStateModel value = (BillingStateModel) ((LazyValue) purchaseProActivity.billingStateLazy).getValue();
            ProductStateBase model = (ProductStateBase) stateTransformerInput;
            BannerHost host = value.host;
            banner = new BillingBanner(purchaseProActivity, model, host);
        } else if (stateTransformerInput instanceof HiddenState) {
            banner = null;
        } else if (stateTransformerInput instanceof ConnectionErrorState) {
            // With noInternet set, the banner uses the generic error title, the server-connection
            // text and a fixed learn-more button. Otherwise it uses the no-network texts instead.
            if (((ConnectionErrorState) stateTransformerInput).noInternet) {
                ConnectionStateModel value = (ConnectionStateModel) ((LazyValue) purchaseProActivity.connectionStateLazy).getValue();
                PurchaseScreenConfig settings = value.settings;
                banner = new MessageBanner(purchaseProActivity, settings, R.string.error_something_went_wrong, R.string.error_no_server_connection, null, new DialogButton(R.string.button_learn_more, new SimpleAction(24), 11), null, false, 176);
            } else {
                NetworkStateModel value = (NetworkStateModel) ((LazyValue) purchaseProActivity.networkStateLazy).getValue();
                PurchaseScreenConfig settings = value.settings;
                // When the feature flag is off, the banner gets a null button and so has no action
                // that opens system settings.
                DialogButton button = Features.showNetworkSettingsButton
                        ? new DialogButton(R.string.error_no_network_button,
                                new TargetAction(21, value.systemSettingsNavigator), 11)
                        : null;
                banner = new MessageBanner(purchaseProActivity, settings, R.string.error_no_network_v2, R.string.error_no_network_description, null, button, null, true, 176);
            }
        } else if (stateTransformerInput instanceof AccountState) {
            PurchaseScreenConfig settings = ((AccountStateModel) ((LazyValue) purchaseProActivity.accountStateLazy).getValue()).settings;
            banner = new AccountBanner(purchaseProActivity, settings);
        } else if (stateTransformerInput instanceof OutdatedState) {
            // This model is resolved from the injection scope on each call rather than cached in a
            // lazy field.
            UpdatePromptModel profileStateModel = (UpdatePromptModel) Injection.scopeOf(purchaseProActivity).get(
                    ProviderKeys.of(UpdatePromptModel.class), null, null);
            // The description and the note are joined into one string with the concatenation_space
            // resource, then passed as free text with a zero description id.
            String message = UiUtils.joinStrings(purchaseProActivity, R.string.concatenation_space,
                    R.string.update_prompt_outdated_description, R.string.update_prompt_outdated_note, null,
                    null, 24);
            DialogButton positive = new DialogButton(R.string.update_prompt_positive,
                    new TargetAction(16, profileStateModel.appUpdater), 11);
            PurchaseScreenConfig settings = profileStateModel.settings;
            banner = new MessageBanner(purchaseProActivity, settings,
                    R.string.update_prompt_outdated_title, 0, message, positive, null, false, 408);
        } else if (stateTransformerInput instanceof ChallengeState) {
            ChallengeStateModel value = (ChallengeStateModel) ((LazyValue) purchaseProActivity.challengeStateLazy).getValue();
            ChallengeState model = (ChallengeState) stateTransformerInput;
            banner = new ChallengeBanner(purchaseProActivity, model, value.settings, value.linkOpener, value.deeplinkOpener, value.analyticsService, value.eventTracker, value.appScope, value.emailSender);
        } else if (stateTransformerInput instanceof BillingNotReadyState) {
            WeatherHolder value = (WeatherHolder) ((LazyValue) purchaseProActivity.profileStateLazy).getValue();
            PricesLoadedEvent model = (PricesLoadedEvent) stateTransformerInput;
            DialogHost host = value.weatherSource;
            banner = new PurchaseInfoView(purchaseProActivity, model, host, 0);
        } else if (stateTransformerInput instanceof ClosedState) {
            banner = null;
        } else if (stateTransformerInput instanceof RetryState) {
            RetryStateModel value = (RetryStateModel) ((LazyValue) purchaseProActivity.retryStateLazy).getValue();
            PurchaseScreenConfig settings = value.settings;
            // Both the title and description ids are 0, so this banner carries only the go-back
            // button.
            banner = new MessageBanner(purchaseProActivity, settings, 0, 0, null, new DialogButton(R.string.button_go_back, new SimpleAction(16), 11), null, false, 444);
        } else if (stateTransformerInput instanceof SignedOutState) {
            SignOutPromptModel model = (SignOutPromptModel) Injection.scopeOf(purchaseProActivity).get(
                    ProviderKeys.of(SignOutPromptModel.class), null, null);
            // The forced sign-out text and the contact-developer line are separated by a blank
            // line, built from two newline characters.
            SpannableStringBuilder message = new SpannableStringBuilder()
                    .append(purchaseProActivity.getString(R.string.account_force_sign_out_error_message))
                    .append('\n')
                    .append('\n')
                    .append(purchaseProActivity.getString(R.string.purchase_failed_contact_developer));
            // Two actions are offered: one acts on the account session, and one writes to support
            // through the email sender.
            DialogButton checkStatus = new DialogButton(R.string.account_force_sign_out_button,
                    new TargetAction(29, model.accountSession), 11);
            DialogButton contactSupport = new DialogButton(R.string.purchase_failed_button_contact,
                    new ContactAction(model.emailSender, model.analyticsService, model.linkOpener, model.appScope, 3), 11);
            PurchaseScreenConfig settings = model.settings;
            banner = new SignOutBanner(purchaseProActivity, settings,
                    R.string.account_force_sign_out_error_title, 0, message, checkStatus, contactSupport, false, 280);
        } else if (stateTransformerInput instanceof AccountErrorState) {
            AccountErrorModel value = (AccountErrorModel) ((LazyValue) purchaseProActivity.notificationStateLazy).getValue();
            AccountErrorState model = (AccountErrorState) stateTransformerInput;
            // The account-error text is a fixed literal and is not read from string resources.
            CharSequence message = "No Pro access via Niagara ID but purchased according to Google Play";
            // Only in debug builds is the text wrapped as a SpannableString with a monospace
            // typeface span. The span starts at 0 and ends at the range's last value.
            if (Features.debug) {
                SpannableString string = SpannableString.valueOf("No Pro access via Niagara ID but purchased according to Google Play");
                message = string;
                IntStepRange range = new IntRange(0, message.length(), 1);
                string.setSpan(Spans.typeface(Typeface.MONOSPACE), 0, range.last, 17);
            }
            // In both builds the message is copied into a builder and gets a blank line plus the
            // contact-developer text; any monospace span comes along with it.
            message = new SpannableStringBuilder()
                    .append(message)
                    .append('\n')
                    .append('\n')
                    .append(purchaseProActivity.getString(R.string.purchase_failed_contact_developer));
            DialogButton debugInfo = new DialogButton(R.string.dialog_notifications_broken_info_button,
                    new LinkAction(value.linkOpener, 6, value.appScope), 11);
            // The contact action gets the error state itself, so the report can carry that state's
            // details.
            DialogButton contactSupport = new DialogButton(R.string.purchase_failed_button_contact,
                    new ReportErrorAction(value.emailSender, value.analyticsService,
                            model, value.linkOpener, value.appScope, 0), 11);
            PurchaseScreenConfig settings = value.settings;
            banner = new AccountErrorBanner(purchaseProActivity, settings,
                    R.string.account_error_title, 0, message, debugInfo, contactSupport, false, 280);
        } else if (stateTransformerInput instanceof UpdateState) {
            UpdateStateModel value = (UpdateStateModel) ((LazyValue) purchaseProActivity.updateStateLazy).getValue();
            UpdateState model = (UpdateState) stateTransformerInput;
            banner = new UpdateBanner(purchaseProActivity, model, value.settings, value.analyticsService, value.eventTracker, value.linkOpener, value.appScope, value.emailSender);
        } else {
            // CannotLoadPurchaseDetails is the last type handled; any other state class ends here
            // with an exception rather than a silent null.
            if (!(stateTransformerInput instanceof CannotLoadPurchaseDetails)) {
                throw new NoWhenBranchMatchedException();
            }
            WeatherHolder value = (WeatherHolder) ((LazyValue) purchaseProActivity.restoreStateLazy).getValue();
            PricesLoadedEvent model = (PricesLoadedEvent) stateTransformerInput;
            DialogHost host = value.weatherSource;
            banner = new PurchaseInfoView(purchaseProActivity, model, host, 1);
        }
        return banner;
    }

    @Override
    public final void onStateChanged(PurchaseState state) {
        // Listener callbacks go through the same path as screen requests.
        onPurchaseStateChanged(state);
    }

    /** A fresh state is asked for: the view is brought up to the controller's state again. */
    @Override
    public final Object request(DeferredCollector collector) {
        // Passing null is fine because onPurchaseStateChanged only logs its argument. The launched
        // task gets the activity, not the value.
        onPurchaseStateChanged(null);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final void onPurchaseStateChanged(PurchaseState stateTransformerInput) {
        // The argument is used only in this log line; the view update below does not receive it.
        AppLogger.INSTANCE.log("onPurchaseStateChanged: " + stateTransformerInput);
        if (!this.isStarted) {
            return;
        }
        // Each call starts a new UpdateStateViewTask in the activity's lifecycle scope and stores
        // its job for awaitStateUpdate. An earlier job is not cancelled here.
        this.purchaseJob = CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new UpdateStateViewTask(this, null), 3);
    }

    /** The screens' name for the purchase controller (its listeners and state). */
    public final PurchaseController getPurchaseManager() {
        return this.purchaseController;
    }

    @Override
    public final ViewGroup getRootView() {
        // Null before onCreate has set the field.
        ViewGroup viewGroup = this.rootView;
        if (viewGroup != null) {
            return viewGroup;
        } else {
            return null;
        }
    }

    @Override
    public final int systemUiExtraFlags() {
        // The value 16 is included only when the feature supports it and the device is not in
        // night mode; 512 is always set. Example: day mode with support gives 16 | 512 = 528, and
        // night mode gives 512.
        return (Features.supportsLightNavigationBar
                && !UiUtils.isNightMode(this) ? 16 : 0) | 512;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme is chosen after super.onCreate but before setContentView, so the layout
        // inflates with the black or default theme.
        super.onCreate(savedInstanceState);
        setTheme(((dralalio.launcher.theming.WallpaperThemeManager) getThemeHolder()).getUseBlackAsDark()
                ? R.style.DefaultTheme_Black : R.style.DefaultTheme);
        setContentView(R.layout.purchase_activity_base);
        // rootView must be set before any banner is attached, since getRootView hands it to the
        // screen code.
        this.rootView = (ViewGroup) findViewById(R.id.root_view);
        // All controller collaborators come from one injected PurchaseDependencies object,
        // resolved here rather than in a field initializer.
        PurchaseDependencies components = (PurchaseDependencies) Injection.scopeOf(this).get(ProviderKeys.of(PurchaseDependencies.class), null, null);
        // The activity passes itself first, so the controller talks back to this PurchaseScreen.
        this.purchaseController = new PurchaseController(this, components.billingGateway, components.productCatalog, components.deeplinkOpener, components.linkOpener, components.systemSettingsNavigator, components.bannerSettings, components.analyticsService, components.appScope, components.deviceInfo, components.licenseStore, components.eventTracker, components.offerRepository, components.priceFormatter, components.restoreService, components.accountSession, components.purchaseCache, components.preferences, components.billingConnection, components.proStatusStore);
        // The registration is undone in onDestroy; without that, the controller would keep
        // notifying a destroyed activity.
        this.purchaseController.lifecycle.addObserver(this);
        this.opaqueBackgroundView = findViewById(R.id.opaque_background_view);
        // Purchase-state observation runs in the activity's lifecycle scope, so it ends with the
        // activity.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new ObservePurchaseStateTask(this, null), 3);
    }

    @Override
    public final void onDestroy() {
        // Relies on onCreate having set purchaseController.
        PurchaseController purchaseController = this.purchaseController;
        purchaseController.lifecycle.removeObserver(this);
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The optional controller follows the activity's start and stop.
        LauncherPanelBase lifecycleController = this.lifecycleController;
        if (lifecycleController != null) {
            lifecycleController.onResume();
        }
        PurchaseAnimationOverlay banner = this.activeBanner;
        if (banner != null) {
            AnimationHandle animator = banner.exitAnimator;
            // A banner whose exit animation was started but not finished gets its label button
            // highlighted again after the activity returns.
            if (animator != null && !animator.finished) {
                TextView textView = banner.labelView;
                if (textView != null) {
                    banner.applyButtonHighlight(textView);
                }
            }
        }
        PurchaseController purchaseController = this.purchaseController;
        // The purchasing-events task runs in the controller's own scope, not the activity's
        // lifecycle scope.
        PurchasingEventsTask purchasingEventFlow = new PurchasingEventsTask(purchaseController, null);
        ControllerScope lifecycleCoroutineScope = purchaseController.scope;
        CoroutineLauncher.launch(lifecycleCoroutineScope, null, 0, purchasingEventFlow, 3);
        ((PurchaseService) purchaseController.purchaseService).purchaseState.addObserver(purchaseController);
        ConnectionObservers.add(purchaseController.billingConnection, purchaseController);
        ((DeviceIdManager) purchaseController.deviceIdManager).deviceId.addObserver(purchaseController);
        ((dralalio.launcher.niagarald.NiagaraLogin) purchaseController.niagaraLogin).state.addObserver(purchaseController);
        // Connecting happens after the observers are added, so the first connection updates reach
        // the controller.
        purchaseController.connect();
        // The task is started only while captchaJob is null. Any previous activeCaptchaJob is
        // cancelled first, leaving at most one running from these calls.
        if (purchaseController.captchaJob == null) {
            // Signal types are the notification service's types followed by the offline purchase
            // types, in that order.
            ArrayList signalType = ListUtils.plus(purchaseController.notificationService.getNotificationType(),
                    ListUtils.toList((Iterable) purchaseController.offlinePurchaseType.getTypes()));
            Job activeCaptchaJob = purchaseController.activeCaptchaJob;
            if (activeCaptchaJob != null) {
                activeCaptchaJob.cancel(null);
            }
            purchaseController.activeCaptchaJob = CoroutineLauncher.launch(lifecycleCoroutineScope, null, 0, new CaptchaTask(purchaseController, signalType, null), 3);
        }
        // The recovery task is always cancelled and relaunched on each start, so repeated starts
        // keep a single recovery job.
        Job activeRecoveryJob = purchaseController.activeRecoveryJob;
        if (activeRecoveryJob != null) {
            activeRecoveryJob.cancel(null);
        }
        purchaseController.activeRecoveryJob = CoroutineLauncher.launch(lifecycleCoroutineScope, null, 0, new RecoveryTask(purchaseController, null), 3);
    }

    @Override
    public final void onStop() {
        super.onStop();
        LauncherPanelBase lifecycleController = this.lifecycleController;
        if (lifecycleController != null) {
            lifecycleController.onStop();
        }
        // An unfinished exit animation is cancelled and dropped on stop, so onStart will not
        // highlight that banner again until a new animator is set.
        PurchaseAnimationOverlay banner = this.activeBanner;
        if (banner != null) {
            AnimationHandle animator = banner.exitAnimator;
            if (animator != null) {
                animator.cancel();
            }
            banner.exitAnimator = null;
        }
        // This undoes the observer and listener registrations made in onStart.
        PurchaseController purchaseController = this.purchaseController;
        ((PurchaseService) purchaseController.purchaseService).purchaseState.removeObserver(purchaseController);
        ((BillingConnectionManager) purchaseController.billingConnection).listeners.remove(purchaseController);
        ((DeviceIdManager) purchaseController.deviceIdManager).deviceId.removeObserver(purchaseController);
        ((dralalio.launcher.niagarald.NiagaraLogin) purchaseController.niagaraLogin).state.removeObserver(purchaseController);
    }

    @Override
    public final ProductType getProductType() {
        return ProductType.PRO;
    }

    @Override
    public final Object awaitStateUpdate(Continuation continuation) {
        // Suspends the caller until the latest state-update job finishes. With no job yet, it
        // returns at once.
        Job job = this.purchaseJob;
        VoidResult unit = VoidResult.INSTANCE;
        if (job != null) {
            // join follows the coroutine calling convention: it either returns a value directly or
            // returns the suspended marker.
            Object obj = job.join(continuation);
            // The suspended marker must be passed straight back up, so the caller's coroutine
            // resumes when the job completes.
            if (obj == SuspendState.COROUTINE_SUSPENDED) {
                return obj;
            }
        }
        // Both the no-job case and the immediate-completion case end with VoidResult.
        return unit;
    }
}
