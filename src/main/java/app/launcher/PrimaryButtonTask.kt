package app.launcher

import dralalio.launcher.ui.AccessDeniedActivity
import kotlin.coroutines.Continuation
import org.koin.android.ext.android.getKoin

/** "Sign in" on the access denied screen (no user yet): signs in by e-mail, with the link the server mails. */
class PrimaryButtonTask(
    private val activity: AccessDeniedActivity,
    completion: Continuation<Any?>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        val channel: Channel = activity.getKoin().get()
        (channel as PurchaseRepository).awaitEmailVerification()
    }
}
