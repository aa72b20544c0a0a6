/*
 * Drives the Pro screen as a ProPurchaseController that also listens for purchase state. State
 * changes, requests, restores and verifications all end in restartObserving, after any new state
 * has been stored in purchaseState. That field is shared with isPurchaseAllowed: a connection
 * error stored by onServerUnreachable blocks purchases until a later state replaces it. Loading
 * the purchase state and buying go to PurchaseStateLoaderKt, and loading store offers hands back
 * the rewardOffer field.
 */
package app.launcher;

import android.content.SharedPreferences;
import android.view.View;


import dralalio.launcher.niagarald.NiagaraLogin;
import dralalio.launcher.purchase.ui.PurchaseProActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

import org.koin.java.KoinJavaComponent;

/**
 * The Pro screen's controller: holds the screen's collaborators, the observers it registers while
 * the screen is started and the jobs it runs. Pro stays unpaid: purchases go through the billing
 * stand-in, which reports none.
 */
public final class PurchaseController extends ProPurchaseController implements PurchaseStateListener {
    public final PurchaseProActivity screen;
    public final ControllerScope scope;
    public final ProPurchaseController.Listeners lifecycle;
    public final Client billingGateway;
    public final Marker15 productCatalog;
    public final Events deeplinkOpener;
    public final ActionRegistry linkOpener;
    public final ActionJobQueue systemSettingsNavigator;
    public final PurchaseScreenConfig bannerSettings;
    public final Analytics analyticsService;
    public final AppScope appScope;
    public final ManagedProfileController deviceInfo;
    public final ConfigStore licenseStore;
    public final AnalyticsTracker eventTracker;
    public final PurchaseSource offerRepository;
    public final ActionErrorSink priceFormatter;
    public final AppContextHolder restoreService;
    public final AccountSession accountSession;
    public final Sentinel purchaseCache;
    public final SharedPreferences preferences;
    public final BillingCoordinator billingCoordinator;
    public final ActivityBillingState proStatusStore;
    /**
     * Made per controller, not injected; onServerUnreachable publishes through it.
     */
    public final PurchaseService purchaseService = new PurchaseService();
    public final BillingConnectionManager billingConnection = new BillingConnectionManager();
    public final DeviceIdManager deviceIdManager = new DeviceIdManager();
    public final NiagaraLogin niagaraLogin = new NiagaraLogin();
    // Play's product types: subscriptions, and one-time products (the lifetime licence)
    public final ProductTypes notificationService = new ProductTypes(Collections.singletonList("subs"));
    /**
     * Collections.singletonList cannot be changed, so both of these type lists stay fixed at one
     * entry.
     */
    public final ProductTypes offlinePurchaseType = new ProductTypes(Collections.singletonList("inapp"));
    public Job captchaJob;
    public Job activeCaptchaJob;
    public Job activeRecoveryJob;

    public PurchaseController(PurchaseProActivity screen, Client billingGateway, Marker15 productCatalog,
            Events deeplinkOpener, ActionRegistry linkOpener, ActionJobQueue systemSettingsNavigator,
            PurchaseScreenConfig bannerSettings, Analytics analyticsService, AppScope appScope,
            ManagedProfileController deviceInfo, ConfigStore licenseStore, AnalyticsTracker eventTracker,
            PurchaseSource offerRepository, ActionErrorSink priceFormatter, AppContextHolder restoreService,
            AccountSession accountSession, Sentinel purchaseCache, SharedPreferences preferences,
            BillingCoordinator billingConnection, ActivityBillingState proStatusStore) {
        // The scope is created here because a Java constructor cannot name a new object before
        // super(); passing it into the private constructor lets the superclass and the scope field
        // hold the same ControllerScope.
        this(new ControllerScope(), screen, billingGateway, productCatalog, deeplinkOpener, linkOpener,
                systemSettingsNavigator, bannerSettings, analyticsService, appScope, deviceInfo, licenseStore,
                eventTracker, offerRepository, priceFormatter, restoreService, accountSession, purchaseCache,
                preferences, billingConnection, proStatusStore);
    }

    private PurchaseController(ControllerScope scope, PurchaseProActivity screen, Client billingGateway,
            Marker15 productCatalog, Events deeplinkOpener, ActionRegistry linkOpener,
            ActionJobQueue systemSettingsNavigator, PurchaseScreenConfig bannerSettings,
            Analytics analyticsService, AppScope appScope, ManagedProfileController deviceInfo,
            ConfigStore licenseStore, AnalyticsTracker eventTracker, PurchaseSource offerRepository,
            ActionErrorSink priceFormatter, AppContextHolder restoreService, AccountSession accountSession,
            Sentinel purchaseCache, SharedPreferences preferences, BillingCoordinator billingConnection,
            ActivityBillingState proStatusStore) {
        // analyticsService fills two of the superclass's parameters. licenseStore is cast to
        // BadgesBundle for the server price fetcher, so the injected ConfigStore must also be a
        // BadgesBundle or construction throws ClassCastException.
        super(scope, analyticsService, analyticsService, eventTracker, restoreService, accountSession, new ServerPrices(new PricingOverviewFetcher((BadgesBundle) licenseStore)));
        this.scope = scope;
        // lifecycle takes the inherited listenerHolder as it stands once super() has returned.
        this.lifecycle = listenerHolder;
        this.screen = screen;
        this.billingGateway = billingGateway;
        this.productCatalog = productCatalog;
        this.deeplinkOpener = deeplinkOpener;
        this.linkOpener = linkOpener;
        this.systemSettingsNavigator = systemSettingsNavigator;
        this.bannerSettings = bannerSettings;
        this.analyticsService = analyticsService;
        this.appScope = appScope;
        this.deviceInfo = deviceInfo;
        this.licenseStore = licenseStore;
        this.eventTracker = eventTracker;
        this.offerRepository = offerRepository;
        this.priceFormatter = priceFormatter;
        this.restoreService = restoreService;
        this.accountSession = accountSession;
        this.purchaseCache = purchaseCache;
        this.preferences = preferences;
        // The billingConnection parameter, a BillingCoordinator, is kept as billingCoordinator;
        // the billingConnection field is a separate BillingConnectionManager created above.
        this.billingCoordinator = billingConnection;
        this.proStatusStore = proStatusStore;
    }

    /** The product types whose purchases the screen asks billing about. */
    public static final class ProductTypes {
        public final List<String> types;

        public ProductTypes(List<String> types) {
            this.types = types;
        }

        /**
         * Returns a new ArrayList on each call, so callers may change it without touching types;
         * getTypes returns the list itself.
         */
        public final ArrayList<String> getNotificationType() {
            return new ArrayList<>(types);
        }

        public final List<String> getTypes() {
            return types;
        }
    }

    /** Starts observing: the screen gets the current state at once. */
    public final void connect() {
        // Does what a state event does, but purchaseState is left as it is.
        restartObserving();
    }

    @Override
    public final void onStateChanged(PurchaseState state) {
        // Stored before restartObserving runs, so isPurchaseAllowed already answers from the new
        // state.
        purchaseState = state;
        restartObserving();
    }

    @Override
    public final Object request(DeferredCollector collector) {
        restartObserving();
        return Unit.INSTANCE;
    }

    @Override
    public final boolean isPurchaseAllowed() {
        // Purchases are allowed only while the controller is not blocked and the last state is not
        // a connection error. For example, after onServerUnreachable this returns false until
        // onStateChanged stores another state.
        return !isBlocked && !(purchaseState instanceof ConnectionErrorState);
    }

    @Override
    public final void onServerUnreachable() {
        // The error state is both stored, which blocks purchases through isPurchaseAllowed, and
        // published through purchaseService.
        purchaseState = new ConnectionErrorState(false);
        purchaseService.publish(purchaseState);
    }

    @Override
    public final Object awaitReady(Continuation continuation) {
        // Returns Unit at once without suspending, so the caller carries on immediately.
        return Unit.INSTANCE;
    }

    @Override
    public final Object loadStoreOffers(ArrayList productIds, Continuation continuation) {
        // productIds is not read; the rewardOffer field is returned as it stands, without
        // suspending.
        return rewardOffer;
    }

    @Override
    public final Object loadPurchaseState(Continuation continuation) {
        return PurchaseStateLoaderKt.loadPurchaseState(this, continuation);
    }

    @Override
    public final Object restorePurchases(Continuation continuation) {
        // Records the restore tap, then restarts observation; no purchase query is made here.
        AnalyticsTracker.trackEvent(eventTracker, "pro_restore_purchases");
        restartObserving();
        return Unit.INSTANCE;
    }

    @Override
    public final Object verifyPurchase(Object purchase, Object user, Continuation continuation) {
        // The purchase and the user are not read; only observation restarts.
        restartObserving();
        return Unit.INSTANCE;
    }

    @Override
    public final Object purchaseProduct(View view, GroupedProduct product, String tag, Continuation continuation) {
        // The event name carries the tag: a tag of banner logs pro_purchase_clicked_banner. The
        // view is not passed on to buyProduct.
        AnalyticsTracker.trackEvent(eventTracker, "pro_purchase_clicked_" + tag);
        return PurchaseStateLoaderKt.buyProduct(this, product, continuation);
    }
}
