package app.launcher

suspend fun StateRefreshTask(manager: ProPurchaseManager) {
  val channel = manager.channel
  (channel as VerificationChannel).waitForEmailVerification()
}
