package app.launcher

suspend fun reconnectBillingClient(holder: ConnectionHolder2) {
    holder.context.lockScreen(true)
}
