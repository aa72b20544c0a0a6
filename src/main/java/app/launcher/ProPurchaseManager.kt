/*
 * Coordinates buying and upgrading Pro and shows Pro offers. It keeps the most recently loaded
 * PurchaseInfo in purchaseInfo and reloads it in a coroutine on scope when remote config changes,
 * install-referrer config changes, the rate-limit tracker calls back, or either of two preference
 * keys changes. The home action cards, the purchase button text and the plan queries read from
 * that field and from the stored purchases. A subscription upgrade runs stored purchase →
 * configured product id → product details → offer → server preparation on IO → billing flow on
 * Main, and each failure is wrapped in ProPurchaseException. Many collaborators are cast to their
 * Impl classes, so the injected objects must be those types.
 */
package app.launcher

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.database.SQLException
import android.text.SpannableStringBuilder
import android.view.View
import dralalio.launcher.R
import dralalio.launcher.backend.reward.model.RewardSummary
import dralalio.launcher.invite.RewardAcceptException
import dralalio.launcher.niagarald.FileCacheRepositoryImpl
import dralalio.launcher.purchase.ui.PurchaseProActivity
import dralalio.launcher.util.SwitchCaseException
import dralalio.launcher.util.exception.BrException
import dralalio.launcher.util.exception.ServerConnectionException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext

/**
 * The billing parameter is not kept as a property. It is read only while purchaseFlowHelper is
 * built, where it supplies that helper's context, preferences, config and notifier dependencies.
 */
internal class ProPurchaseManager(
    @JvmField val scope: CoroutineScope,
    private val preferences: SharedPreferences,
    @JvmField val remoteConfig: SettingsStore,
    @JvmField val context: Context,
    private val purchaseErrorEventBus: EventBus,
    private val events: EventTracker,
    private val rateLimitTracker: RateLimitTracker,
    private val fileStorage: FileStorage,
    private val widgetIdGenerator: WidgetIdGenerator,
    billing: BillingManager,
    private val launcherAppsWrapper: LauncherAppsWrapper,
    private val welcomeOfferUseCase: WelcomeOfferUseCase,
    private val purchaseInfoHolder: FlavorPreferences,
    private val growthEventTracker: GrowthEventTracker,
    private val widgetCacheKeyGenerator: WidgetCacheKeyGenerator,
    private val fileCacheRepository: FileCacheRepository,
    private val archiveDownloadManager: ArchiveDownloadManager,
    private val proPurchaseErrorResolver: ProPurchaseErrorResolver,
    private val offeringLoader: OfferingLoader,
    private val variantStore: AbVariantStore,
    private val purchaseSettings: PurchaseSettings,
) : TagHolder, InstallReferrerRemoteConfigListener, BillingClientListener, SettingsHost,
        PurchasePlanPickerCallback, ConsumeListener, SharedPreferences.OnSharedPreferenceChangeListener,
        AbVariantListener, ProPromotionSource, AccountSession, PurchaseManager, UserPlanProvider, OfferSource {

    /** The dialog navigator the manager was made with: the app options post their Pro prompt to it. */
    @JvmField val pendingPurchase: CoroutineScope = scope

    /** The stored purchases' gate and the error sink, as the restore step (RestorePurchasesTask) reads them from the container. */
    val billingRepository: Any get() = GlobalContext.get().get<Sentinel>()

    /**
     * Like the other container-backed getters, this asks Koin's global container on every read and
     * returns Any, so callers must cast the result themselves.
     */
    val errorHandler: Any get() = GlobalContext.get().get<ActionErrorSink>()

    /** The store's connection (the billing repository's) that the in-app messages (RequestCategoriesContinuation) go through. */
    val billingOwner: Any get() = (GlobalContext.get().get<Cache>() as BillingRepository).purchaseFlow

    /** The purchase repository, whose e-mail verification the refresh step (StateRefreshTask) waits on. */
    val channel: Any get() = GlobalContext.get().get<PurchaseRepository>()

    /** The billing client that product details are queried through. */
    fun billing(): WidgetIdGeneratorImpl = widgetIdGenerator as WidgetIdGeneratorImpl

    /** The server client, whose wait for the network a failed billing call retries after. */
    fun apiClient(): ConnectivityHolder = proPurchaseErrorResolver as ConnectivityHolder

    /**
     * Stays null until the first load finishes. The PRO_PROMOTION card and the offer-based button
     * subtitles depend on it, so both stay hidden or fall back until then.
     */
    var purchaseInfo: PurchaseInfo? = null

    /** The offer the Pro screen shows: the purchase info loaded last. */
    override val offer: PurchaseInfo? get() = purchaseInfo

    /**
     * Changed only by toggleFlag.
     */
    var flagToggled = false

    /**
     * Built after the fields above, so the helper receives a manager whose purchaseInfo is still
     * null.
     */
    val purchaseFlowHelper = ProPurchaseFlowHelper(
        this,
        billing.context,
        billing.preferences,
        billing.remoteConfig,
        billing.welcomeOfferUseCase,
        billing.fileStorage,
        billing.widgetIdGenerator,
        billing.purchaseNotifier,
        billing.purchaseAnalytics
    )

    /**
     * Registers this manager with remote config, the billing client, the launcher-apps wrapper,
     * the welcome offer use case and the preferences. Callbacks can arrive as soon as construction
     * ends.
     */
    init {
        remoteConfig.listeners.add(this)
        (widgetIdGenerator as WidgetIdGeneratorImpl).listeners.add(this)
        (launcherAppsWrapper as LauncherAppsWrapperImpl).listeners.add(this)
        registerListener(welcomeOfferUseCase, this)
        preferences.registerOnSharedPreferenceChangeListener(this)
    }

    /**
     * Moves the one stored subscription onto the configured product of the same period. For
     * example, a stored monthly subscription targets getProductIds().first, which is
     * "13.sub.pro.monthly" when remote config has no value. Code 1 wraps an underlying exception.
     * Code 2 is a failed precondition with a message.
     */
    suspend fun upgradeSubscription(host: PurchaseHost) {
        // singleOrNull gives null when there is no subscription purchase and also when there are
        // several, so both cases end in "No purchase found".
        val purchase = try {
            (fileStorage as FileStorageImpl).getPurchases().getOrThrow()
                .singleOrNull { isSubscriptionProduct(it.productId) }
        } catch (e: SQLException) {
            throw ProPurchaseException(1, e, null)
        } ?: throw ProPurchaseException(2, null, "No purchase found")

        val productId = when (subscriptionPeriod(purchase.productId)) {
            PlanPeriod.MONTHLY -> getProductIds().first
            PlanPeriod.YEARLY -> getProductIds().second
            else -> throw ProPurchaseException(2, null, "Invalid period")
        }

        val productDetails = try {
            (widgetIdGenerator as WidgetIdGeneratorImpl).queryProductDetails(listOf(productId)).values.firstOrNull()
        } catch (e: BrException) {
            throw ProPurchaseException(1, e, null)
        } ?: throw ProPurchaseException(2, null, "ProductDetails not found")

        // When no info has loaded yet, findOffer gets an empty tag set.
        val offerTags = purchaseInfo?.offerTags ?: emptySet()
        val offer = findOffer(productDetails, offerTags)
            ?: throw ProPurchaseException(2, null, "No offer found")
        val offerToken = offer.offerToken

        // The server-side preparation must succeed before the store sheet opens. A
        // ServerConnectionException stops the upgrade with nothing launched.
        try {
            val detailsProductId = productDetails.productId
            withContext(Dispatchers.IO) {
                purchaseFlowHelper.prepareUpgrade(detailsProductId)
            }
        } catch (e: ServerConnectionException) {
            throw ProPurchaseException(1, e, null)
        }

        try {
            val purchaseToken = purchase.purchaseToken
            val billingClient = widgetIdGenerator as WidgetIdGeneratorImpl
            // The billing flow is launched on Main. It is given both the new offer token and the
            // existing purchase's token.
            withContext(Dispatchers.Main) {
                billingClient.launchUpgradeFlow(host, productDetails, offerToken, purchaseToken)
            }
        } catch (e: BrException) {
            // Response code 1 means the user canceled the billing flow, which is not an error
            if (e.billingResult?.responseCode != 1) {
                // A null billingResult compares as not equal to 1, so it is rethrown as well.
                throw ProPurchaseException(1, e, null)
            }
        }
    }

    /**
     * Decides whether the home action card for a change type is shown; createData builds the card
     * itself. Any change type other than the three listed throws SwitchCaseException.
     */
    override fun shouldShow(changeType: ChangeType): Boolean {
        return when (changeType) {
            ChangeType.PURCHASE_VERIFICATION_FAILED ->
                (launcherAppsWrapper as LauncherAppsWrapperImpl).verificationState is PurchaseVerificationFailed
            ChangeType.PURCHASE_COMPLETE -> false
            // All conditions must hold. The onboarding test hides the card when bit 4 of the flags
            // is set: flags 6 (binary 110) and 4 gives 4, so the card is hidden, while flags 3
            // gives 0, so it is shown. A null remote-config boolean counts as false.
            ChangeType.PRO_PROMOTION -> {
                val offer = purchaseInfo
                offer != null &&
                    (offer.type == 4 || remoteConfig.getBoolean("show_pro_promotion_in_home") == true) &&
                    (preferences.getLong("dralalio.launcher.key.ONBOARDING_FLAGS", 0L) and 4L) != 4L &&
                    (widgetIdGenerator as WidgetIdGeneratorImpl).connection.isReady() &&
                    !(welcomeOfferUseCase as WelcomeOfferUseCaseImpl).getWelcomeOffer().isActive
            }
            else -> throw SwitchCaseException(changeType)
        }
    }

    /**
     * Returns Pro product ids from RemoteConfig, or hardcoded defaults if RC hasn't synced.
     */
    internal fun getProductIds(): Triple<String, String, String> {
        // The order is monthly, yearly, lifetime. upgradeSubscription reads first for monthly and
        // second for yearly. The default is used only when remote config returns null.
        val monthly = remoteConfig.getString("product_id_monthly") ?: "13.sub.pro.monthly"
        val yearly = remoteConfig.getString("product_id_yearly") ?: "11.sub.pro.yearly"
        val lifetime = remoteConfig.getString("product_id_lifetime") ?: "12.iap.pro.lifetime"
        return Triple(monthly, yearly, lifetime)
    }

    /**
     * Maps a trial length to button text. 0 gives null. 7 gives the chosen plural resource with
     * quantity 7, formatted with 7. A negative value throws.
     */
    internal fun getFreeTrialText(freeTrialDays: Int, secondButton: Boolean): String? {
        if (freeTrialDays == 0) return null

        if (freeTrialDays > 0) {
            val quantity = if (secondButton) R.plurals.purchase_try_pro_for_x_days else R.plurals.purchase_try_for_x_days
            return context.resources.getQuantityString(quantity, freeTrialDays, freeTrialDays)
        }

        throw IllegalArgumentException("freeTrialDays = $freeTrialDays < 0")
    }

    /**
     * Returns upcoming product ids from RemoteConfig.
     */
    internal fun getUpcomingProductIds(): Triple<String?, String?, String?> {
        // There are no defaults here, so each missing key stays null.
        return Triple(
            remoteConfig.getString("upcoming_product_id_monthly"),
            remoteConfig.getString("upcoming_product_id_yearly"),
            remoteConfig.getString("upcoming_product_id_lifetime")
        )
    }

    override fun onRefresh() {
        refreshState()
    }

    /**
     * Reloads the purchase info in the background; called whenever remote config
     * or relevant preferences change.
     */
    fun refreshState() {
        // Each call launches a separate load. When loads overlap, the one that finishes last sets
        // purchaseInfo.
        scope.launch {
            purchaseInfo = purchaseFlowHelper.loadPurchaseInfo()
        }
    }

    /** Checks the purchase again: re-reads it from the billing client (the stand-in answers "no purchases"). */
    suspend fun verifyPurchase(context: AppContext3) {
        // Unlike refreshState, this waits in the caller's coroutine, so purchaseInfo is already
        // updated when it returns.
        purchaseInfo = purchaseFlowHelper.loadPurchaseInfo()
    }

    /** Updates the subscription state: re-reads the purchase from the billing client. */
    suspend fun updateSubscriptionState(context: PrefsProvider) {
        purchaseInfo = purchaseFlowHelper.loadPurchaseInfo()
    }

    /**
     * The rate-limit callback keeps triggering refreshes after start. The maximum trial length is
     * fetched only when no cached value exists, so after the first stored value it is never
     * fetched again here.
     */
    override fun onStart() {
        (rateLimitTracker as RateLimitTrackerImpl).register {
            refreshState()
        }
        if (!preferences.contains("dralalio.launcher.key.CACHED_MAX_FREE_TRIAL_DURATION")) {
            scope.launch {
                val maxFreeTrialDays = purchaseFlowHelper.fetchMaxFreeTrialDays()
                // getPurchaseButton reads this cached value. Until it is stored, that read
                // defaults to 0 and no trial text is shown.
                preferences.edit()
                    .putInt("dralalio.launcher.key.CACHED_MAX_FREE_TRIAL_DURATION", maxFreeTrialDays)
                    .apply()
            }
        }
        refreshState()
    }

    /**
     * Any answer other than POSITIVE leaves the reward untouched. A RewardAcceptException is
     * reported through the offering loader and not rethrown. Other exceptions reach the caller.
     */
    suspend fun showRewardDialog(summary: RewardSummary, account: UserAccount?, showFollowUp: Boolean) {
        val rewardText = formatRewardDuration(context, summary.rewardDays)
        val result = (growthEventTracker as GrowthEventTrackerImpl).showDialog(DialogTheme.PRO) { rewardText }
        if (result != Decision.POSITIVE) {
            return
        }
        try {
            awaitDialog(growthEventTracker) { purchaseFlowHelper.acceptReward(account) }
            if (showFollowUp) {
                // This runs only after the reward was accepted without throwing.
                awaitDialog(growthEventTracker) { it.dismiss() }
            }
        } catch (e: RewardAcceptException) {
            (offeringLoader as OfferingLoaderImpl).report(e, null)
        }
    }

    /**
     * Returns null when reading the stored purchases fails, and when there is not exactly one
     * subscription purchase.
     */
    suspend fun getActiveSubscriptionPeriod(): PlanPeriod? {
        val purchases = (fileStorage as FileStorageImpl).getPurchases().getOrNull() ?: return null
        val purchase = purchases.singleOrNull { isSubscriptionProduct(it.productId) } ?: return null
        return subscriptionPeriod(purchase.productId)
    }

    /** The plan sheet's "restore membership": restores the store's purchases, then answers the active plan (null: none). */
    override suspend fun getUserPlan(): PlanPeriod? {
        // The restore finishes before the period is read from the stored purchases.
        restorePurchases()
        return getActiveSubscriptionPeriod()
    }

    /** The backup sheet's "back up with Pro": the Pro screen, opened from the settings. */
    override fun withDownloadsSettings() = openPurchaseScreen(null, 2)

    /**
     * Logs the open events, then starts PurchaseProActivity in both branches. Buyers without Pro
     * log the generic event plus one location event, except at ordinal 0, which logs only the
     * generic event. An ordinal above 4 throws before the activity starts.
     */
    fun openPurchaseScreen(view: View?, proLocation: Int) {
        val isNotPurchased = (welcomeOfferUseCase as WelcomeOfferUseCaseImpl).isProNotPurchased()
        if (isNotPurchased) {
            logEvent(events, "pro_activity_open")
            val locationEvent = when (proLocationOrdinal(proLocation)) {
                0 -> null
                1 -> "pro_activity_open_from_bottom_hsi"
                2 -> "pro_activity_open_from_settings"
                3 -> "pro_activity_open_from_feature_preview"
                4 -> "pro_activity_open_from_details"
                else -> throw NoWhenBranchMatchedException()
            }
            if (locationEvent != null) {
                logEvent(events, locationEvent)
            }
        } else {
            logEvent(events, "pro_activity_purchased_open")
        }
        startActivityFromView(Intent(context, PurchaseProActivity::class.java), context, view)
    }

    /**
     * Flips the flag and returns its new value: false becomes true.
     */
    internal fun toggleFlag(): Boolean {
        flagToggled = !flagToggled
        return flagToggled
    }

    override suspend fun onPurchaseInfoUpdated(purchases: Collection<ProPurchase>) = Unit

    /**
     * Only these two keys start a reload. A null key, or any other key, is ignored.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        if (key == "dralalio.launcher.key.WELCOME_OFFER_OVER" ||
            key == "dralalio.launcher.key.PENDING_INVITE_CODE"
        ) {
            refreshState()
        }
    }

    /**
     * The checks run in order. A non-Play purchase state is EXTERNAL even when purchased. A Play
     * state without a purchase is NONE. When widgetCacheKeyGenerator is disabled the result is
     * SUB_DEFAULT without reading purchases. Otherwise the active period decides, and a null or
     * other period also gives SUB_DEFAULT.
     */
    suspend fun getPurchaseType(): SubscriptionType {
        val state = (fileStorage as FileStorageImpl).purchaseState
        if (!state.isPlayPurchase) {
            return SubscriptionType.EXTERNAL
        }
        if (!state.isPurchased) {
            return SubscriptionType.NONE
        }
        if (!widgetCacheKeyGenerator.isEnabled()) {
            return SubscriptionType.SUB_DEFAULT
        }
        return when (getActiveSubscriptionPeriod()) {
            PlanPeriod.MONTHLY -> SubscriptionType.SUB_MONTHLY
            PlanPeriod.YEARLY -> SubscriptionType.SUB_YEARLY
            else -> SubscriptionType.SUB_DEFAULT
        }
    }

    /**
     * Collects the type, the purchase result and the account before showing anything. The dialog
     * itself is built inside the show callback.
     */
    suspend fun showProDialog(origin: ProDialogOrigin) {
        val purchaseType = getPurchaseType()
        val purchases = (fileStorage as FileStorageImpl).getPurchases()
        val account = (fileCacheRepository as FileCacheRepositoryImpl).currentAccount()
        (growthEventTracker as GrowthEventTrackerImpl).show {
            purchaseFlowHelper.createProDialog(account, purchaseType, purchases, origin)
        }
    }

    override fun onInstallReferrerRemoteConfigChanged(update: RemoteConfigUpdate) {
        refreshState()
    }

    /**
     * Builds the card that shouldShow allowed. Each card's click is handled by purchaseFlowHelper.
     */
    override fun createData(changeType: ChangeType, host: ProgressListener): ActionEvent {
        return when (changeType) {
            ChangeType.PURCHASE_VERIFICATION_FAILED -> {
                (host.factory as ActionEventFactory).create(
                    host,
                    titleRes = R.string.purchase_failed,
                    iconRes = R.drawable.ic_ip_act_alert,
                    onClick = { purchaseFlowHelper.retryPurchaseVerification() }
                )
            }
            ChangeType.PURCHASE_COMPLETE -> {
                (host.factory as ActionEventFactory).create(
                    host,
                    titleRes = R.string.purchase_verification_complete,
                    iconRes = R.drawable.ic_ip_act_niagara_pro,
                    onClick = { purchaseFlowHelper.dismissVerificationNotice() }
                )
            }
            ChangeType.PRO_PROMOTION -> {
                // This relies on shouldShow having passed, which requires purchaseInfo to be
                // non-null. If the field is null at this point, requireNotNull throws
                // IllegalArgumentException.
                val offer = requireNotNull(purchaseInfo)
                (host.factory as ActionEventFactory).create(
                    host,
                    text = offer.text,
                    buttonRes = R.string.button_more,
                    iconRes = offer.iconRes,
                    onClick = { purchaseFlowHelper.openSpecialOffer() }
                )
            }
            else -> throw SwitchCaseException(changeType)
        }
    }

    /** The Pro button as the Java sheets read it (DialogBuilder, RetryTask); its click opens the purchase screen. */
    @JvmName("getPurchaseButton")
    fun getPurchaseButtonData(proLocation: Int, isPurchased: Boolean): PurchaseButtonData {
        // The click is passed as an ActionDispatcher holding this manager and the location, not as
        // the lambda built by getPurchaseButton.
        val button = getPurchaseButton(proLocation, isPurchased)
        return PurchaseButtonData(button.title, button.subtitle, ActionDispatcher(this, proLocation))
    }

    /**
     * Users who already own Pro get the Pro title, no logged event, and a subtitle only when their
     * account has no e-mail. Everyone else is logged. Their title depends on the isPurchased
     * argument, which is separate from the welcome-offer check.
     */
    internal fun getPurchaseButton(proLocation: Int, isPurchased: Boolean): PurchaseButton {
        val onClick = { view: View -> openPurchaseScreen(view, proLocation) }
        val isNotPurchased = (welcomeOfferUseCase as WelcomeOfferUseCaseImpl).isProNotPurchased()
        val proTitleRes = R.string.niagara_pro
        var subtitle: CharSequence? = null
        if (!isNotPurchased) {
            val title = context.getText(R.string.niagara_pro)
            val account = (fileCacheRepository as FileCacheRepositoryImpl).currentAccount()
            // The subtitle is an icon span followed by the add-email text, so only an account that
            // exists and lacks an e-mail gets it.
            if (account != null && account.email == null) {
                val icon = loadDrawable(context, R.drawable.ic_unthemed_suggestion)
                val builder = SpannableStringBuilder()
                appendSpan(builder, IconSpan(icon, 1.2f, true))
                subtitle = builder.append(context.getText(R.string.account_add_email_dialog_title))
            }
            return PurchaseButton(title, subtitle, onClick)
        }
        logEvent(events, "show_purchase_screen_button")
        // Version 2 is used when remote config has no number.
        val buttonVersion: Number = remoteConfig.getNumber("purchase_screen_button_version") ?: 2
        val title = context.getString(if (!isPurchased) R.string.purchase_pro_unlock_feature else proTitleRes)
        val offer = purchaseInfo
        // Version 1 shows generic special-offer text. Version 2 shows the offer's own text. With
        // no offer, or with any other version such as 3, the trial text is used instead.
        if (offer != null && buttonVersion == 1) {
            subtitle = context.concatTexts(
                R.string.concatenation_dot,
                R.string.purchase_special_offer,
                R.string.button_tap_to_learn_more
            )
        } else if (offer != null && buttonVersion == 2) {
            subtitle = offer.text
        } else {
            // A user who has already used the trial gets no subtitle. Otherwise the cached day
            // count is used, and a cached 0 also gives a null subtitle.
            val hasUsedTrial = (fileStorage as FileStorageImpl).purchaseState.hasUsedTrial
            if (!hasUsedTrial) {
                subtitle = getFreeTrialText(
                    if (hasUsedTrial) 0
                    else preferences.getInt("dralalio.launcher.key.CACHED_MAX_FREE_TRIAL_DURATION", 0),
                    false
                )
            }
        }
        return PurchaseButton(title, subtitle, onClick)
    }

    /**
     * Posts PURCHASE_VERIFICATION_FAILED with this manager as the source. createData then builds
     * the retry card for it, if shouldShow sees a failed verification state.
     */
    override fun onBillingError() {
        purchaseErrorEventBus.send(ChangeType.PURCHASE_VERIFICATION_FAILED, this)
    }

    companion object
}
