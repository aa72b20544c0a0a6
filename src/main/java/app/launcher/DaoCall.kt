package app.launcher

import b.StoredPurchase
import java.util.concurrent.Callable

/** A write of the purchase DAO by kind; 12 replaces [original]'s row (same token) with [updated]. */
class DaoCall(
    private val loader: Loader,
    private val updated: StoredPurchase,
    private val original: StoredPurchase,
    private val kind: Int
) : Callable<Unit> {
    override fun call() {
        when (kind) {
            12 -> {
                check(original.purchaseToken == updated.purchaseToken)
                loader.appDao.insert(updated)
            }
            else -> throw IllegalArgumentException("Unknown DAO call $kind")
        }
    }
}
