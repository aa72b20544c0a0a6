package app.launcher

import dralalio.launcher.niagarald.SessionManager

private class PollingLambda(private val checker: PurchaseRepository, private val caseIndex: Int) {
   suspend operator fun invoke() {
      when (this.caseIndex) {
         0 -> {
            (this.checker.accountRepository as SessionManager).scheduleRetryLocked(false)
         }
         else -> {
            this.checker.verifyEmailState()
         }
      }
   }
}
