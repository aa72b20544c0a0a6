/*
 * Gathers the nineteen collaborators of the Pro screen's purchase controller into one holder, each
 * stored unchanged in a final field that is never reassigned. The parameter order here differs
 * from PurchaseController's constructor (accountSession is second here but far later there), so
 * values must be handed on by field name, not by position. Nothing is checked or copied: a null
 * passed in stays null.
 */
package app.launcher;

import android.content.SharedPreferences;

/** The Pro screen's dependencies, as the container gathers them for its purchase controller. */
public final class PurchaseDependencies {
    public final Client billingGateway;
    public final AccountSession accountSession;
    /**
     * Typed BillingCoordinator; PurchaseController takes it as its billingConnection parameter and
     * keeps it as billingCoordinator, while that controller's own billingConnection field is a
     * different object.
     */
    public final BillingCoordinator billingConnection;
    public final Sentinel purchaseCache;
    public final AppContextHolder restoreService;
    public final PurchaseScreenConfig bannerSettings;
    public final Analytics analyticsService;
    public final ActionErrorSink priceFormatter;
    public final ActionRegistry linkOpener;
    public final Events deeplinkOpener;
    public final AnalyticsTracker eventTracker;
    /**
     * Once passed to PurchaseController, this must also be a BadgesBundle, since the controller
     * casts it to one for its server prices.
     */
    public final ConfigStore licenseStore;
    public final ActionJobQueue systemSettingsNavigator;
    public final Marker15 productCatalog;
    public final PurchaseSource offerRepository;
    public final ManagedProfileController deviceInfo;
    public final SharedPreferences preferences;
    public final AppScope appScope;
    public final ActivityBillingState proStatusStore;

    /**
     * Each argument goes to the field of the same name, in the order declared above.
     */
    public PurchaseDependencies(
            Client billingGateway,
            AccountSession accountSession,
            BillingCoordinator billingConnection,
            Sentinel purchaseCache,
            AppContextHolder restoreService,
            PurchaseScreenConfig bannerSettings,
            Analytics analyticsService,
            ActionErrorSink priceFormatter,
            ActionRegistry linkOpener,
            Events deeplinkOpener,
            AnalyticsTracker eventTracker,
            ConfigStore licenseStore,
            ActionJobQueue systemSettingsNavigator,
            Marker15 productCatalog,
            PurchaseSource offerRepository,
            ManagedProfileController deviceInfo,
            SharedPreferences preferences,
            AppScope appScope,
            ActivityBillingState proStatusStore) {
        this.billingGateway = billingGateway;
        this.accountSession = accountSession;
        this.billingConnection = billingConnection;
        this.purchaseCache = purchaseCache;
        this.restoreService = restoreService;
        this.bannerSettings = bannerSettings;
        this.analyticsService = analyticsService;
        this.priceFormatter = priceFormatter;
        this.linkOpener = linkOpener;
        this.deeplinkOpener = deeplinkOpener;
        this.eventTracker = eventTracker;
        this.licenseStore = licenseStore;
        this.systemSettingsNavigator = systemSettingsNavigator;
        this.productCatalog = productCatalog;
        this.offerRepository = offerRepository;
        this.deviceInfo = deviceInfo;
        this.preferences = preferences;
        this.appScope = appScope;
        this.proStatusStore = proStatusStore;
    }
}
