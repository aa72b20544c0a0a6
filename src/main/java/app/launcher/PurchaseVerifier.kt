/*
 * Finds stored purchases that still need a verification step and works through them in a
 * coroutine, one step per purchase per pass. startVerification filters the purchases, cancels any
 * running pass, and either returns to IDLE or launches a job that sets the state to Verifying,
 * runs verifyPurchase on each target, then after one second calls startVerification again with the
 * same list. Each step records its progress as a flag bit through updateFlags, and failures are
 * wrapped in PvException with a numeric code. Passes start once after construction and again
 * whenever billing reports updated purchases.
 */
package app.launcher

import android.database.SQLException
import b.StoredPurchase as Item
import dralalio.launcher.invite.InviteAcceptException
import dralalio.launcher.util.exception.PvException
import dralalio.launcher.util.exception.VeException
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Subscribes to billingConnection on construction and keeps at most one verification job at a time
 * in verifyJob.
 */
class PurchaseVerifier(
    @JvmField val scope : CoroutineScope,
    private val host: AppContextHolder,
    private val purchaseStore: Cache,
    val billingConnection: Sentinel,
    private val platform: AnalyticsTracker,
    private val userDataSource: ConfigHolder
) : BillingCoordinator, PurchaseUpdateListener {

    /**
     * Changed through setState so that listeners are told only of real transitions.
     */
    @JvmField var state: DelayHelper = VerifierStates.IDLE
    private var verifyJob: Job? = null
    private val pendingPurchases: Notifier = Notifier()

    init {
        billingConnection.subscribe(this)

        scope.launch {
            val launcherSettings = userDataSource.store.data.first().features.launcherSettings
            // Waits 0 ms when purchaseVerifyAtStartup is set, otherwise 5000 ms, before the first
            // pass over the stored purchases.
            delay(if (launcherSettings.autoUpdate.purchaseVerifyAtStartup) 0L else 5000L)
            startVerification(purchaseStore.getPurchases())
        }
    }

    /**
     * An unverified final purchase is always a target; a non-final one also needs a pending query
     * (flag 1 set, 0x400 unset) or a pending refresh (in play cache, 0x10 unset). Example: flags
     * 0x401 with the purchase not in play cache gives false for both checks, so it is skipped.
     */
    fun startVerification(purchases: Collection<Item>) {
        val verificationTargets = ArrayList<Item>(1)
        for (purchase in purchases) {
            if (!purchase.isFinal()) {
                // Non-final purchases only qualify when a state query or a refresh is still due
                val needsQuery = !purchase.checkFlag(0x400) && purchase.checkFlag(1) && !purchase.isVerified()
                val needsRefresh = purchase.isInPlayCache() && !purchase.checkFlag(0x10) && !purchase.isVerified()
                if (!needsQuery && !needsRefresh) {
                    continue
                }
            }
            if (!purchase.isVerified()) {
                verificationTargets.add(purchase)
            }
        }

        // Cancels any earlier pass before starting another; an empty target list ends the loop and
        // resets the state to IDLE.
        verifyJob?.cancel()
        if (verificationTargets.isEmpty()) {
            verifyJob = null
            setState(VerifierStates.IDLE)
        } else {
            AppLogger.log("startPurchaseVerification")
            val backoff = BackoffState()
            val retryCounter = RetryCounter(1)
            verifyJob = scope.launch {
                setState(VerifierStates.Verifying)

                for (purchase in verificationTargets) {
                    verifyPurchase(purchase)
                }

                // Feeds the same list back into startVerification, which filters it again.
                verifyAfterDelay(verificationTargets)
            }
        }
    }

    internal suspend fun verifyAfterDelay(verificationTargets: ArrayList<Item>) {
        delay(1000)
        // Restarting cancels the current job, so it runs without cancellation
        withContext(NonCancellable) {
            startVerification(verificationTargets)
        }
    }

    /**
     * The branches follow the same order as the filter in startVerification: final purchases, then
     * the query case, then the refresh case; anything else raises code 12.
     */
    private suspend fun verifyPurchase(purchase: Item) {
        when {
            purchase.isFinal() -> {
                acceptInvite(purchase)
                verifyInPlayCache(purchase)
            }

            !purchase.checkFlag(0x400) && purchase.checkFlag(1) && !purchase.isVerified() -> {
                queryPurchaseState(purchase)
            }

            purchase.isInPlayCache() && !purchase.checkFlag(0x10) && !purchase.isVerified() -> {
                refreshPurchase(purchase)
            }

            else -> {
                throw PvException(12, purchase, IllegalStateException("Nothing to verify"))
            }
        }
    }

    /**
     * Starts a fresh pass, which cancels the pass in progress.
     */
    override fun onPurchasesUpdated(verifiedPurchases: Collection<Item>) {
        startVerification(verifiedPurchases)
    }

    suspend fun verifyInPlayCache(purchase: Item) {
        if (purchase.checkFlag(0x10)) throw IllegalStateException("Check failed.")
        if (purchase.isInPlayCache()) throw PvException(6, purchase, IllegalStateException("Not in play cache"))
        // Looks up the billing client's Purchase by product id; it must be PURCHASED and not yet
        // acknowledged before handleVerifiedPurchase receives it, otherwise code 6 is thrown.
        val playCachePurchase = (purchaseStore as BillingRepository).getPurchase(purchase.productId)
            ?: throw PvException(6, purchase, IllegalStateException("Not in play cache"))
        val isPurchased = playCachePurchase.purchaseState == Purchase.PurchaseState.PURCHASED
        if (playCachePurchase.isAcknowledged || !isPurchased) throw PvException(6, purchase, IllegalStateException("Play cache out of sync (isAck=${playCachePurchase.isAcknowledged}, isPur=$isPurchased)"))
        purchaseStore.handleVerifiedPurchase(playCachePurchase)
    }

    suspend fun acceptInvite(purchase: Item) {
        // Returns quietly when no invite is pending; the pending invite is cleared only after
        // acceptance succeeds or fails with a reason whose ordinal is 0 to 3.
        val acceptedInvite = userDataSource.acceptPendingInvite() ?: return
        val user = platform.getCurrentUser() ?: throw PvException(18, purchase, NullPointerException("No user data"))
        try {
            userDataSource.acceptInvite(user, acceptedInvite)
        } catch (e: InviteAcceptException) {
            when (e.reason.ordinal) {
                0, 1, 2, 3 -> {
                }

                else -> throw PvException(18, purchase, e)
            }
        }
        userDataSource.savePendingInvite("")
    }

    suspend fun queryPurchaseState(purchase: Item) {
        platform.purchase(purchase)
        // Flag 0x400 records that the query ran, so the query branch no longer matches for the
        // stored purchase.
        updateFlags(purchase, 0x400)
    }

    suspend fun refreshPurchase(purchase: Item) {
        try {
            platform.refresh()
        } catch (e: VeException) {
            // Keeps the VeException's own flag as the error code.
            throw PvException(e.flag, purchase, e.cause)
        }
        updateFlags(purchase, 0x10)
    }

    fun setState(targetState: DelayHelper) {
        if (state != targetState) {
            state = targetState
            val result = pendingPurchases.getCollection()
            if (result.isNotEmpty()) {
                // Listeners are notified from the last one to the first.
                for (element in result.indices.reversed()) {
                    result[element].onStateChanged()
                }
            }
        }
    }

    /**
     * Sets one bit on a copy and stores it along with the previous version, doing nothing if the
     * bit is already set. Example: flags 0x1 with targetFlag 0x400 stores 0x401. SQLException
     * becomes code 5.
     */
    suspend fun updateFlags(purchase: Item, targetFlag: Int) {
        if (purchase.checkFlag(targetFlag)) return
        val updatedPurchase = purchase.copy(flags = purchase.flags or targetFlag)
        try {
            billingConnection.updatePurchase(updatedPurchase, previousVersion = purchase)
        } catch (e: SQLException) {
            throw PvException(5, purchase, e)
        }
    }

    companion object {
        /** [verifyPurchase] in the static form that the sorted verification loop (CollectionSuspendMapper) calls. */
        internal suspend fun verifyPurchase(verifier: PurchaseVerifier, purchase: Item) = verifier.verifyPurchase(purchase)
    }

}
