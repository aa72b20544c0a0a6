package app.launcher

import android.view.View
import dralalio.launcher.backend.purchase.stripe.model.PurchaseOffer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The state holder of the Pro purchase screen: the offers shown, the "all plans" toggle, the
 * listeners of the screen state, and the purchase, restore and verify steps. The steps need the
 * screen's billing, account and server collaborators, so the screen's controller supplies them.
 */
abstract class ProPurchaseController(
    @JvmField val scope: CoroutineScope,
    /** Where the screen's analytics events go (ProFeaturePresenter.logEvent). */
    @JvmField val coroutineScope: Any,
    @JvmField val analytics: Any,
    @JvmField val events: Any,
    @JvmField val config: AppContextHolder,
    @JvmField val accountService: Any,
    @JvmField val proServerApi: ServerApi,
) {
    /** The Pro server's prices, per licence type. */
    interface ServerApi {
        suspend fun getPricingOverview(): Map<ProLicenseType, PurchaseOffer>
    }

    /** The screens that show the purchase state. */
    class Listeners {
        @JvmField val listeners = ArrayList<PurchaseStateListener>()

        fun addObserver(listener: PurchaseStateListener) {
            listeners.add(listener)
        }

        fun removeObserver(listener: PurchaseStateListener) {
            listeners.remove(listener)
        }
    }

    @JvmField val listenerHolder = Listeners()

    /** The screens listening to the purchase state, and that state, under the names the Pro screen reads. */
    val listeners: ArrayList<PurchaseStateListener> get() = listenerHolder.listeners

    val state: PurchaseState? get() = purchaseState

    /** Cleared when a limited offer runs out (ExpiryTimer). */
    @JvmField var isInitialized = false

    /** The "show all plans" toggle of the plan sheet. */
    @JvmField var hasExternalPlan = false

    @JvmField var isBlocked = false

    @JvmField var lastError: Throwable? = null

    @JvmField var rewardOffer: ContentCache? = null

    /** What the screen shows; idle until the first state comes. */
    @JvmField var purchaseState: PurchaseState? = IdleState.INSTANCE

    /** The running state refresh (ListenerNotifyTask clears it when done). */
    @JvmField var pendingJob: Job? = null

    abstract fun isPurchaseAllowed(): Boolean

    abstract fun onServerUnreachable()

    abstract suspend fun awaitReady()

    abstract suspend fun loadStoreOffers(productIds: ArrayList<String>): ContentCache?

    abstract suspend fun loadPurchaseState(): PurchaseState

    abstract suspend fun restorePurchases()

    abstract suspend fun verifyPurchase(purchase: Any?, user: Any?)

    abstract suspend fun purchaseProduct(view: View, product: GroupedProduct, tag: String)

    /** Buys [license] outside the Play Store (an offer's button), as the licence button does ([ShortcutLaunchJob]). */
    fun openExternalPurchaseAsync(license: ProLicenseType) {
        scope.launch { ShortcutLaunchJob(this@ProPurchaseController, license, null)(this) }
    }

    /** Recomputes the screen state and hands it to the listeners, dropping a refresh still running. */
    fun restartObserving() {
        pendingJob?.cancel()
        pendingJob = scope.launch { ListenerNotifyTask(this@ProPurchaseController)() }
    }

    companion object {
        // Entry points for the callers that pass their continuation themselves.
        @JvmStatic
        fun loadPurchaseState(owner: ProPurchaseController, continuation: Continuation<*>): Any? =
            suspend { owner.loadPurchaseState() }.startCoroutineUninterceptedOrReturn(continuation.cast())

        @JvmStatic
        fun verifyPurchase(owner: ProPurchaseController, purchase: Any?, user: Any?, continuation: Continuation<*>): Any? =
            suspend { owner.verifyPurchase(purchase, user) }.startCoroutineUninterceptedOrReturn(continuation.cast())

        @JvmStatic
        fun purchaseProduct(
            owner: ProPurchaseController,
            view: View,
            product: GroupedProduct,
            tag: String,
            continuation: Continuation<*>,
        ): Any? = suspend { owner.purchaseProduct(view, product, tag) }.startCoroutineUninterceptedOrReturn(continuation.cast())

        @Suppress("UNCHECKED_CAST")
        private fun <T> Continuation<*>.cast(): Continuation<T> = this as Continuation<T>
    }
}
