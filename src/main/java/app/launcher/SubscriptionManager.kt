package app.launcher

import android.content.Context
import android.content.Intent
import b.SubscriptionGate
import dralalio.launcher.purchase.ui.PurchaseProActivity
import kotlinx.coroutines.CoroutineScope

/** The Pro subscription state as the container hands it out. */
interface SubscriptionManager {
    /** Reads the purchases from the store again. */
    fun refreshPurchases()
}

/**
 * Pro's state from the store's purchases: [billing] reads them from Play, [gate] keeps them and derives what
 * they unlock. Nothing here changes a purchase or grants Pro.
 */
class SubscriptionManagerImpl(
    @JvmField val scope: CoroutineScope,
    private val context: Context,
    private val billing: BillingRepository,
    private val gate: SubscriptionGate
) : SubscriptionManager {

    override fun refreshPurchases() {
        billing.refreshPurchases()
    }

    /**
     * The secret command's Pro check: reads the purchases again and returns whether they make Pro active.
     * It does not toggle or store anything.
     */
    suspend fun togglePremium(): Boolean {
        billing.refreshPurchases()
        val stored = gate.queryPurchases().getOrNull() ?: return false
        return gate.buildEntitlements(stored).enabled
    }

    /** Opens the Pro purchase screen. */
    fun showPurchaseScreen() {
        context.startActivity(Intent(context, PurchaseProActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Brings the stored purchases in line with the store's purchase history. */
    suspend fun syncPurchases(): Boolean = gate.restorePurchases()
}
