/*
 * Loads the purchase state, stores it on the controller, notifies every listener, then clears the
 * pending job.
 */
package app.launcher

class ListenerNotifyTask(private val controller: ProPurchaseController) {
    suspend operator fun invoke() {
        val purchased = controller.loadPurchaseState()
        controller.purchaseState = purchased
        val target = controller.listenerHolder.listeners
        if (target.isNotEmpty()) {
            // Listeners are called from the last index to the first.
            for (index in target.indices.reversed()) {
                target.get(index).onStateChanged(purchased)
            }
        }
        controller.pendingJob = null
    }
}
