/*
 * Shares an invite link: progress is shown on the presenter's scope, a verified purchase is
 * confirmed, and the link is built on the IO dispatcher. The code then opens a chooser over a
 * plain-text send intent. An InviteCreateException stops progress and is passed to the presenter's
 * error handler. InviteShareCoroutine runs the same call as a coroutine block.
 */
package app.launcher

import android.content.Context
import android.content.Intent
import dralalio.launcher.R
import dralalio.launcher.invite.InviteCreateException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun shareInvite(host: Context, presenter: InviteAcceptor) {
    val scope = presenter.scope

    // The returned handle must reach stopProgress on both the success and the failure path.
    val progressFlow = scope.startProgress {
    }

    try {
        // The confirmed invite context feeds CreateInviteCoroutine, so purchase confirmation
        // always precedes link creation.
        val inviteContext = presenter.confirmVerifiedPurchase()
        val link = withContext(
            Dispatchers.IO,
            block = CreateInviteCoroutine(
                (
                    presenter.repository as RemoteConfigGate
                ),
                inviteContext
            )
        ) as String

        // Progress ends before the chooser opens, and no message is shown.
        scope.stopProgress(progressFlow, message = null)
        val inviteMessage = host.getString(R.string.invite_share_message, link)
        val inviteTitle = host.getString(R.string.invite_a_friend)
        var sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_TITLE, inviteTitle)
        sendIntent.putExtra(Intent.EXTRA_TEXT, inviteMessage)
        val intent = Intent.createChooser(sendIntent, inviteTitle)
        IntentLauncher.launch(intent, host, null)
        return
    } catch (cce: InviteCreateException) {
        // Progress is also stopped here, so the indicator is cleared after a failed invite.
        scope.stopProgress(progressFlow, message = null)
        presenter.errorHandler.handle(cce, null)
    }
}

/** [shareInvite] as a block for CoroutineLauncher.launch (DebugActionLambda kind 7, the community settings' invite row). */
class InviteShareCoroutine(
    private val presenter: InviteAcceptor,
    private val host: Context,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Takes the Context from a ThemeState.
     */
    constructor(presenter: InviteAcceptor, host: ThemeState, completion: kotlin.coroutines.Continuation<Any?>?) :
        this(presenter, host.context, completion)

    /**
     * The passed scope is ignored; progress uses the presenter's own scope.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        shareInvite(host, presenter)
    }
}
