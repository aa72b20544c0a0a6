package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Asks the user to confirm claiming the invite gift (DialogContinuation kind 28). */
class ClaimGiftTask(
    private val claimer: GiftClaimer,
    private val user: UserData,
) : suspend (CoroutineScope) -> Unit {
    constructor(claimer: GiftClaimer, user: UserData, continuation: Continuation<*>?) : this(claimer, user)

    override suspend fun invoke(scope: CoroutineScope) {
        Objects2.showDialog(claimer.dialogs, DialogContinuation(claimer, 28, user))
    }
}
