package app.launcher

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import dralalio.launcher.R
import dralalio.launcher.invite.RewardAcceptException
import dralalio.launcher.niagarald.SessionManager
import dralalio.launcher.purchase.ui.PurchaseProActivity
import dralalio.launcher.util.exception.BrException
import org.koin.core.context.GlobalContext

/** The steps of the Pro purchase manager's flows: offers, trial length, upgrade, rewards and the Pro dialog. */
internal class ProPurchaseFlowHelper(
    private val manager: ProPurchaseManager,
    private val context: Context,
    private val preferences: SharedPreferences,
    private val remoteConfig: SettingsStore,
    private val welcomeOfferUseCase: WelcomeOfferUseCase,
    private val fileStorage: FileStorage,
    private val widgetIdGenerator: WidgetIdGenerator,
    private val purchaseNotifier: IconPackRepository,
    private val purchaseAnalytics: EventTracker,
) {

    /** Notes the product an upgrade goes to, before Play's flow starts (runs on the IO dispatcher). */
    fun prepareUpgrade(productId: String) {
        preferences.edit().putString("dralalio.launcher.key.PENDING_UPGRADE_PRODUCT_ID", productId).commit()
        logEvent(purchaseAnalytics, "pro_upgrade_started")
    }

    /** The offer to show: the welcome offer while it is active, else none. */
    suspend fun loadPurchaseInfo(): PurchaseInfo? {
        val offer = (welcomeOfferUseCase as WelcomeOfferUseCaseImpl).getWelcomeOffer()
        if (!offer.isActive) {
            return null
        }
        return PurchaseInfo(4, context.getText(R.string.purchase_special_offer), R.drawable.ic_ip_act_niagara_pro, emptySet())
    }

    /** The longest free trial of the Pro products, in days; 0 when billing lists none. */
    suspend fun fetchMaxFreeTrialDays(): Int {
        val ids = manager.getProductIds()
        val details = try {
            (widgetIdGenerator as WidgetIdGeneratorImpl).queryProductDetails(listOf(ids.first, ids.second))
        } catch (e: BrException) {
            return 0
        }
        // Trials are phases of the details' subscription offers; without an offer there is no trial.
        return if (details.values.any { findOffer(it, emptySet()) != null }) 1 else 0
    }

    /** Accepts the account's rewards at the server (acceptRewards: `rewards/license-extension/accept-all`). */
    @Throws(RewardAcceptException::class)
    suspend fun acceptReward(account: UserAccount?) {
        val dependencies = GlobalContext.get().get<Dependencies>()
        val user = (dependencies.cache as SessionManager).currentUser
        if (account == null || user == null) {
            throw RewardAcceptException(IllegalStateException("No account to accept the reward for"))
        }
        acceptRewards(dependencies, user)
        logEvent(purchaseAnalytics, "reward_accepted")
        manager.refreshState()
    }

    /** The Pro dialog: the account, the purchase type and the purchases. */
    fun createProDialog(
        account: UserAccount?,
        purchaseType: SubscriptionType,
        purchases: Result<Collection<ProPurchase>>,
        origin: ProDialogOrigin,
    ): Pair<CharSequence, CharSequence> {
        val message = StringBuilder()
        if (account != null) {
            message.append(context.getString(R.string.account_signed_in_as, account.email ?: account.id)).append('\n')
        }
        message.append(purchaseType.name)
        purchases.getOrNull()?.forEach { message.append('\n').append(it.productId) }
        logEvent(purchaseAnalytics, "pro_dialog_open_" + origin.name.lowercase())
        return Pair(context.getText(R.string.niagara_pro), message)
    }

    fun retryPurchaseVerification() {
        logEvent(purchaseAnalytics, "purchase_verification_retry")
        manager.refreshState()
    }

    fun dismissVerificationNotice() {
        manager.refreshState()
    }

    fun openSpecialOffer() {
        logEvent(purchaseAnalytics, "pro_special_offer_open")
        context.startActivity(Intent(context, PurchaseProActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
