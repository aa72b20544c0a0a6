package app.launcher

import android.content.Intent
import dralalio.launcher.R
import dralalio.launcher.invite.InviteCreateException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun shareInvite(host: ThemeState, presenter: InviteAcceptor) {
    val scope = presenter.scope

    val inviteContext = presenter.confirmVerifiedPurchase()
    val progressFlow = scope.startProgress {
    }

    try {
        val link = withContext(
            Dispatchers.IO,
            block = CreateInviteCoroutine(
                (
                    presenter.repository as RemoteConfigGate
                ),
                inviteContext
            )
        ) as String

        scope.stopProgress(progressFlow, message = null)
        val inviteMessage = host.context.getString(R.string.invite_share_message, link)
        val inviteTitle = host.context.getString(R.string.invite_a_friend)
        var sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_TITLE, inviteTitle)
        sendIntent.putExtra(Intent.EXTRA_TEXT, inviteMessage)
        val intent = Intent.createChooser(sendIntent, inviteTitle)
        IntentLauncher.launch(intent, host.context, null)
        return
    } catch (cce: InviteCreateException) {
        presenter.errorHandler.handle(cce, null)
    }
}

/** [shareInvite] as a block for CoroutineLauncher.launch (DebugActionLambda kind 7). */
class InviteShareCoroutine(
    private val presenter: InviteAcceptor,
    private val host: ThemeState,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        shareInvite(host, presenter)
    }
}
