package app.launcher

import dralalio.launcher.niagarald.SessionManager

private class PollingLambda(private val checker: PurchaseRepository, private val caseIndex: Int) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
   /** A dialog button's action (AccountActionFunction): the dialog launches it as a block. */
   constructor(checker: PurchaseRepository, completion: kotlin.coroutines.Continuation<*>?, caseIndex: Int) : this(checker, caseIndex)

   override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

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

/** The e-mail verification poll that PurchaseRepository starts: the state is checked again after a pause. */
internal fun pollEmailVerification(checker: PurchaseRepository, completion: kotlin.coroutines.Continuation<*>?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    kotlinx.coroutines.delay(EMAIL_VERIFICATION_POLL_MS)
    PollingLambda(checker, 1)()
}

private const val EMAIL_VERIFICATION_POLL_MS = 5_000L
