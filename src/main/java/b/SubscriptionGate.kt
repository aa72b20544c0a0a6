/*
 * Keeps the app's record of billing purchases in a local Purchase table and derives pro
 * entitlements from it. On construction the gate registers with the billing cache and starts a
 * forever-observed live query on the Purchase table. Billing updates arrive through
 * onPurchasesUpdated, and mergePurchases reconciles them with stored rows by purchase token,
 * setting the flag bits and logging analytics events. Reads go through LoadPurchasesTask on the IO
 * dispatcher, and single-row writes go through update. refresh rebuilds entitlements by launching
 * in the gate's scope, so the new value appears asynchronously.
 */
package b

import android.content.Context
import android.content.SharedPreferences
import android.database.SQLException
import dralalio.launcher.R
import dralalio.launcher.analytics.EventTracker
import dralalio.launcher.util.exception.BrException
import dralalio.launcher.util.exception.PrException
import com.android.billingclient.api.Purchase
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import core.TimeUtils
// the gate uses many app.launcher classes
import app.launcher.*

class SubscriptionGate(
    val loader: Loader,
    val scope: CoroutineScope,
    val prefs: SharedPreferences,
    val context: Context,
    val analytics: AnalyticsTracker2,
    val settings: SettingsStore,
    feed: FeedSnapshot,
    val cache: Cache,
) : Refreshable, Sentinel, ColorPaletteProvider, AppClock {

    val notifier = Notifier()
    // Built from the feed snapshot before the init block runs, because property initializers and
    // init blocks execute in declaration order; refresh replaces it later.
    var entitlements: Entitlements = buildEntitlements(feed.list)

    init {
        (cache as CacheImpl).listeners.add(this)

        val query = DatabaseQuery.acquire("SELECT * FROM Purchase", 0)
        val callback = UpdateCallback(loader, 6, query)
        val tracker = loader.database.tracker
        // Each resolved name must match a tracked table (lowercased with Locale.US), otherwise
        // require throws IllegalArgumentException before any observer is attached.
        val tableNames = tracker.resolveTableNames(arrayOf("Purchase"))
        for (name in tableNames) {
            require(tracker.tableIds.containsKey(name.lowercase(Locale.US))) { "There is no table with name $name" }
        }
        val container = tracker.liveDataContainer
        val liveData = TrackingLiveData(container.database, container, callback, tableNames)
        val observer = SharedFunction(29, this)
        // observeForever has no lifecycle owner, so the observer stays attached for as long as the
        // live data exists.
        liveData.observeForever(ObserverAdapter(4, observer))
    }

    suspend fun queryPurchases(): Result<Collection<StoredPurchase>> {
        return try {
            // Only SQLException becomes a failed Result; any other exception, including
            // cancellation, propagates to the caller.
            Result.success(withContext(Dispatchers.IO, LoadPurchasesTask(this, null)))
        } catch (error: SQLException) {
            Result.failure(error)
        }
    }

    // Removes flag 0x400 from every stored purchase; returns whether any purchase was processed.
    suspend fun clearPendingFlags(): Boolean {
        var changed = false
        // getOrThrow rethrows a load failure, so nothing is updated when the table cannot be read.
        val stored = loadAllPurchases().getOrThrow()
        // Updates are applied oldest purchaseTime first; update skips rows whose flags did not
        // contain 0x400, yet changed still becomes true for every stored row.
        for (purchase in stored.sortedBy { it.purchaseTime }) {
            update(purchase.copy(flags = purchase.flags and 0x400.inv()), purchase)
            changed = true
        }
        return changed
    }

    suspend fun update(updated: StoredPurchase, original: StoredPurchase) {
        // The purchase token identifies the row, so check throws IllegalStateException if a caller
        // tries to change it.
        check(original.purchaseToken == updated.purchaseToken)
        // Equal copies are skipped, so no database write happens when clearing a flag changed
        // nothing.
        if (original == updated) {
            return
        }
        DatabaseCalls.execute(loader.database, DaoCall(loader, updated, original, 12))
    }

    fun buildEntitlements(purchases: Collection<StoredPurchase>): Entitlements {
        // When this stored preference is true, no purchase counts as active or purchased, but
        // subscription products are still detected.
        val suppressAds = prefs.getBoolean("dralalio.launcher.key.gvSsAw54FS", false)
        var hasLifetime = false
        var hasSubscriptionProduct = false
        var hasSubscription = false
        var subscriptionRenewing = false
        var hasPurchase = false

        for (purchase in purchases) {
            // The product id is split on dots, and only the second and third segments decide the
            // type. For example, "x.sub.pro.monthly" gives PRO_SUBSCRIPTION, "x.iap.pro.forever"
            // gives PRO_LIFETIME, and ids with fewer than four segments give null.
            val segments = purchase.productId.split(".")
            var type: ProductType? = null
            if (segments.size >= 4 && segments[2] == "pro") {
                val kind = segments[1]
                if (kind == "iap") {
                    type = ProductType.PRO_LIFETIME
                } else if (kind == "sub") {
                    type = ProductType.PRO_SUBSCRIPTION
                }
            }
            if (purchase.isValid()) {
                val flags = purchase.flags
                // Bit 1 is set only for non-pending purchases, so pending ones never count as
                // purchased.
                if ((flags and 1) == 1 && !purchase.isBlocked() && !suppressAds) {
                    if (purchase.isActive()) {
                        when (type) {
                            ProductType.PRO_SUBSCRIPTION -> {
                                hasSubscription = true
                                if ((flags and 0x40) == 0x40) {
                                    subscriptionRenewing = true
                                }
                            }
                            ProductType.PRO_LIFETIME -> hasLifetime = true
                            else -> {}
                        }
                    }
                    hasPurchase = true
                }
            }
            // This is set for any subscription-type id, even invalid, pending or inactive ones.
            if (type == ProductType.PRO_SUBSCRIPTION) {
                hasSubscriptionProduct = true
            }
        }

        return Entitlements(hasLifetime, hasSubscriptionProduct, hasSubscription, subscriptionRenewing, hasPurchase)
    }

    override fun prefetchFlag() {
        // The prefetch is launched only while this stored preference is still false, and it runs
        // asynchronously in the gate's scope.
        if (!prefs.getBoolean("dralalio.launcher.key.BPixDkGG9H", false)) {
            scope.launch(block = PrefetchTask(this, null))
        }
    }

    suspend fun showOrderIdDialog(owner: DialogOwner) {
        val title = context.getString(R.string.dialog_debug_order_id)
        // Order ids are loaded off the main thread, then the dialog is shown on Main.
        val orderIds = withContext(Dispatchers.IO, OrderIdsTask(this, null))
        withContext(Dispatchers.Main, OrderIdDialogTask(owner, title, orderIds, null))
    }

    /** The debug deep link: shows the stored order ids over [owner] when it shows dialogs, else in the gate's context. */
    suspend fun handleDebugOrder(owner: Any?) {
        showOrderIdDialog(owner as? DialogOwner ?: DialogOwner { context })
    }

    override suspend fun onPurchasesUpdated(purchases: Collection<Purchase>) {
        // Runs SavePurchasesTask on the IO dispatcher and suspends until it finishes.
        withContext(Dispatchers.IO, SavePurchasesTask(this, purchases, null))
    }

    suspend fun restorePurchases(): Boolean {
        val history = try {
            (cache as CacheImpl).queryPurchaseHistory()
        } catch (ex: BrException) {
            // Billing history errors are rethrown as PrException(1, …), with the original kept as
            // the cause.
            throw PrException(1, ex)
        }
        val stored = withContext(Dispatchers.IO, LoadPurchasesTask(this, null))
        // Matching is by product id, so a history record is restored only when no stored row has
        // that product.
        val missing = history.filter { record ->
            stored.none { BillingUtils.historyProductId(record) == it.productId }
        }
        val purchases = missing.map { record ->
            StoredPurchase(
                record.purchaseToken,
                BillingUtils.historyProductId(record),
                record.purchaseTime,
                "",
                null,
                15,
            )
        }
        // Returns false without touching the database when every history product is already
        // stored.
        if (purchases.isEmpty()) {
            return false
        }
        withContext(Dispatchers.IO, InsertPurchasesTask(this, purchases, null))
        return true
    }

    override fun subscribe(listener: PurchaseUpdateListener) {
        notifier.add(listener)
    }

    override suspend fun fetchAllPurchases(): Result<Collection<StoredPurchase>> = loadAllPurchases()

    override suspend fun updatePurchase(updated: StoredPurchase, previousVersion: StoredPurchase) =
        update(updated, previousVersion)

    /** Every stored purchase is signed by the server. */
    override suspend fun isVerified(): Boolean = loadAllPurchases().getOrNull()?.all { it.isValid() } ?: false

    /** Derives the entitlements from the stored purchases again. */
    override fun refresh() {
        scope.launch {
            // A failed query leaves the previous entitlements in place; the assignment happens on
            // the scope's dispatcher.
            queryPurchases().getOrNull()?.let { entitlements = buildEntitlements(it) }
        }
    }

    // LoadPurchasesContinuation, its frame, calls it by this name
    @JvmName("loadLocalPurchases")
    suspend fun loadAllPurchases(): Result<Collection<StoredPurchase>> {
        return try {
            Result.success(withContext(Dispatchers.IO, LoadPurchasesTask(this, null)))
        } catch (error: SQLException) {
            Result.failure(error)
        }
    }

    companion object {

        // Bit 1: not pending, bit 2: acknowledged, bit 0x40: auto-renewing.
        @JvmStatic
        fun purchaseFlags(purchase: Purchase): Int {
            // For example, a purchased, acknowledged, auto-renewing purchase gives 1|2|0x40 =
            // 0x43, and a pending, unacknowledged one gives 0.
            var flags = if (purchase.purchaseState == Purchase.PurchaseState.PENDING) 0 else 1
            if (purchase.isAcknowledged) flags = flags or 2
            if (purchase.isAutoRenewing) flags = flags or 0x40
            // Only bits 1, 2 and 0x40 can be set above, so the mask just guarantees that 0x8 and
            // 0x10 come back clear.
            return flags and 0x18.inv()
        }

        @JvmStatic
        fun mergePurchases(
            gate: SubscriptionGate,
            list: ArrayList<StoredPurchase>,
            fromCache: Collection<Purchase>,
        ): ArrayList<StoredPurchase> {
            // Purchases are split three ways by token: cache-only ones become new rows,
            // stored-only ones get marked, and matching pairs are compared field by field.
            val newer = fromCache.filter { purchase ->
                list.none { item -> purchase.purchaseToken == item.purchaseToken }
            }
            val older = list.filter { item ->
                fromCache.none { purchase -> purchase.purchaseToken == item.purchaseToken }
            }
            val result = ArrayList<StoredPurchase>()
            if (newer.isNotEmpty()) {
                result.addAll(
                    newer.map { purchase ->
                        StoredPurchase(
                            purchase.purchaseToken,
                            BillingUtils.productId(purchase),
                            purchase.purchaseTime,
                            BillingUtils.orderId(purchase),
                            null,
                            purchaseFlags(purchase),
                        )
                    }
                )
            }
            // Stored purchases that billing no longer reports get flag 0x8 and lose 0x10.
            for (item in older) {
                if (!item.isMissing()) {
                    result.add(item.copy(flags = (item.flags or 0x8) and 0x10.inv()))
                }
            }
            // Pairs each cache purchase with the first stored row sharing its token; cache
            // purchases without one were already handled as new.
            val matched = fromCache.mapNotNull { purchase ->
                list.firstOrNull { item -> purchase.purchaseToken == item.purchaseToken }?.let { Pair(purchase, it) }
            }
            for ((purchase, old) in matched) {
                val productId = BillingUtils.productId(purchase)
                var updated = if (old.productId != productId) {
                    ErrorReporter.report(IllegalStateException("ProductId changed from: $productId to ${old.productId}"))
                    old.copy(productId = productId)
                } else {
                    old
                }
                val orderId = BillingUtils.orderId(purchase)
                if (updated.orderId != orderId) {
                    updated = updated.copy(orderId = orderId)
                }
                val purchaseTime = purchase.purchaseTime
                if (updated.purchaseTime != purchaseTime) {
                    updated = updated.copy(purchaseTime = purchaseTime)
                }
                val flags = updated.flags
                val tracker = gate.analytics
                // Flag 0x200 marks that the still-active check has been done.
                if ((flags and 0x200) != 0x200) {
                    val now = System.currentTimeMillis()
                    val time = updated.purchaseTime
                    // A zero purchase time skips the check and leaves 0x200 unset, so it is tried
                    // again on the next merge.
                    if (time != 0L) {
                        // Falls back to 7 days when the setting is absent. Values outside 0..100
                        // are reported and leave 0x200 unset, so the check repeats.
                        val days = gate.settings.getInt("purchase_still_active_days") ?: 7
                        if (days in 0..100) {
                            // With 7 days, the period is 604,800,000 ms and the doubled window
                            // used below is 1,209,600,000 ms.
                            val period = days * 86400000L
                            if (!TimeUtils.isWithin(time, period, now)) {
                                val checked = updated.copy(flags = flags or 0x200)
                                // 0x200 is set once the period check fails, whether or not the
                                // events are logged; the events need the purchase to be active and
                                // within twice the period.
                                if (updated.isActive() && TimeUtils.isWithin(time, period * 2, now)) {
                                    val events = tracker as EventTracker
                                    events.logEvent(String.format(Locale.ENGLISH, "pro_still_unlocked_after_%dd", days))
                                    if (ProductIds.isSubscription(updated.productId)) {
                                        events.logEvent(String.format(Locale.ENGLISH, "pro_sub_still_unlocked_after_%dd", days))
                                    }
                                }
                                updated = checked
                            }
                        } else {
                            ErrorReporter.report(IllegalStateException("still unlocked days invalid: $days"))
                        }
                    }
                }
                // Flags in 0x5b come from billing, the rest are kept.
                val currentFlags = updated.flags
                val keptFlags = currentFlags and 0x5b.inv()
                val billingFlags = purchaseFlags(purchase)
                // This always holds for the purchaseFlags shown, since it only produces bits
                // inside 0x5b.
                require((billingFlags and 0x5b.inv()) == 0)
                // For example, stored flags 0x248 with billing flags 0x3 keep 0x200, giving 0x203;
                // 0x40 and 0x8 are dropped.
                val newFlags = billingFlags or keptFlags
                if (newFlags != currentFlags) {
                    AppLogger.debug("Flags changed: $currentFlags -> $newFlags")
                    updated = updated.copy(flags = newFlags)
                }
                // Unchanged stored rows are left out, so the result holds only new rows, newly
                // marked rows and rows that need rewriting.
                if (updated != old) {
                    if (!old.isActive() && updated.isActive()) {
                        val elapsed = System.currentTimeMillis() - updated.purchaseTime
                        // Unlock events are logged only when the purchase time is at most one hour
                        // (3,600,000 ms) in the past and not in the future.
                        if (elapsed in 0L..3600000L) {
                            val events = tracker as EventTracker
                            events.logEvent("pro_unlocked")
                            val segments = updated.productId.split(".")
                            var type: ProductType? = null
                            if (segments.size >= 4 && segments[2] == "pro") {
                                val kind = segments[1]
                                if (kind == "iap") {
                                    type = ProductType.PRO_LIFETIME
                                } else if (kind == "sub") {
                                    type = ProductType.PRO_SUBSCRIPTION
                                }
                            }
                            when (type) {
                                ProductType.PRO_SUBSCRIPTION -> events.logEvent("pro_sub_unlocked")
                                ProductType.PRO_LIFETIME -> {
                                    events.logEvent("pro_lifetime_unlocked")
                                    // This checks every stored row passed in, including rows
                                    // unrelated to this purchase.
                                    if (list.any { ProductIds.isSubscription(it.productId) }) {
                                        events.logEvent("pro_lifetime_after_sub")
                                    }
                                }
                                else -> {}
                            }
                        }
                    }
                    // A cancellation is logged when the auto-renewing bit goes from set to clear,
                    // as in the 0x248 to 0x203 example above.
                    if ((old.flags and 0x40) == 0x40 && (updated.flags and 0x40) != 0x40) {
                        (tracker as EventTracker).logEvent("pro_sub_cancelled")
                    }
                    result.add(updated)
                }
            }
            return result
        }
    }
}
