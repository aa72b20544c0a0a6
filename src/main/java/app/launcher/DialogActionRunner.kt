package app.launcher

import android.content.Context
import android.content.Intent
import android.view.View
import dralalio.launcher.R
import dralalio.launcher.niagarald.SessionManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext

/**
 * Button actions of dialogs and sheets; [kind] selects one:
 * 4 hides [arg] (an item) from the app list [target] (its preference feed, which the options' "Unhide" takes it out of),
 * 5 opens the launcher's store listing to update it (BackupManager's invalid-version dialog),
 * 7 creates an invite link and shares it (ProPurchaseManager's invite sheet).
 */
class DialogActionRunner(
    private val target: Any?,
    private val arg: Any?,
    private val kind: Int,
) : suspend (Any?, Any?) -> Unit {
    constructor(target: Any?, continuation: Continuation<*>?, kind: Int) : this(target, null as Any?, kind)

    constructor(target: Any?, arg: Any?, continuation: Continuation<*>?, kind: Int) : this(target, arg, kind)

    override suspend fun invoke(dialog: Any?, view: Any?) {
        when (kind) {
            4 -> (target as AppList).preferenceFeed.accept(arg as IconTarget)
            5 -> {
                val context = contextOf(dialog, view) ?: return
                LinkOpener.openUrl(context, "market://details?id=" + context.packageName)
            }
            7 -> shareInvite((target as ProPurchaseManager).context)
            else -> throw IllegalArgumentException("DialogActionRunner: unknown kind $kind")
        }
    }

    private fun contextOf(dialog: Any?, view: Any?): Context? = when {
        view is View -> view.context
        dialog is DialogHost2 -> dialog.context
        dialog is DialogBuilder -> dialog.context
        else -> null
    }

    private suspend fun shareInvite(context: Context) {
        val koin = GlobalContext.get()
        val user = koin.get<SessionManager>().getCurrentUser() ?: return
        try {
            val link = withContext(Dispatchers.IO) { createInvite(koin.get<RemoteConfigGate>(), user) } as String
            val title = context.getString(R.string.invite_a_friend)
            val send = Intent(Intent.ACTION_SEND)
            send.type = "text/plain"
            send.putExtra(Intent.EXTRA_TITLE, title)
            send.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.invite_share_message, link))
            IntentLauncher.launch(Intent.createChooser(send, title), context, null)
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            koin.get<ActionErrorSink>().handle(e, "invite")
        }
    }
}
