package app.launcher

/** Collects the purchase state once for [this] controller: it loads the state and tells its listeners. */
suspend fun PurchaseStateListener.collect() {
    ListenerNotifyTask(this as ProPurchaseController)()
}
