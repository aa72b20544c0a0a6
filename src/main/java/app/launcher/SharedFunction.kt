package app.launcher

import b.StoredPurchase
import b.SubscriptionGate

/** Observers handed to live data, by [kind]: 29 takes the stored purchases of a subscription gate and recomputes its entitlements. */
class SharedFunction(
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            29 -> {
                val gate = target as SubscriptionGate
                gate.entitlements = gate.buildEntitlements((value as? Collection<StoredPurchase>).orEmpty())
            }
            else -> throw dralalio.launcher.util.SwitchCaseException(kind)
        }
    }
}
