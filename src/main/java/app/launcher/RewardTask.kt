package app.launcher

import dralalio.launcher.invite.InviteAcceptException
import kotlin.coroutines.Continuation

/** The confirm action of the invite gift dialog: accepts the pending invite code for the user. */
class RewardTask(
    private val claimer: GiftClaimer,
    private val user: UserData,
) : suspend (Any?, Any?) -> Unit {
    constructor(claimer: GiftClaimer, user: UserData, continuation: Continuation<*>?) : this(claimer, user)

    override suspend fun invoke(dialog: Any?, view: Any?) {
        val gate = claimer.inviteGate
        val code = gate.acceptPendingInvite() ?: return
        try {
            gate.acceptInvite(user, code)
        } catch (e: InviteAcceptException) {
            claimer.errorSink.handle(e, "invite_gift")
        }
    }
}
