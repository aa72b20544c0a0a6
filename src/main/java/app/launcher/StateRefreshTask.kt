/*
 * Suspends until the purchase manager's repository channel finishes waiting for email
 * verification.
 */
package app.launcher

internal suspend fun StateRefreshTask(manager: ProPurchaseManager) {
  val channel = manager.channel
  (channel as PurchaseRepository).waitForEmailVerification()
}
