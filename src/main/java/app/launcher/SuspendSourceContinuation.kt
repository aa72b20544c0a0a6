package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.koin.core.context.GlobalContext

/** An icon that only Pro users can apply was picked: the Pro dialog is shown (nothing is unlocked). */
internal suspend fun showIconProDialog() {
    GlobalContext.get().get<ProPurchaseManager>().showProDialog(ProDialogOrigin.DETAILS)
}

/** The picked icon is a dots icon, which needs Pro ([loader] is the picker's loader). */
class SuspendSourceContinuation(
    private val loader: IconPackLoader,
) : suspend (CoroutineScope) -> Unit {
    constructor(loader: IconPackLoader, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(loader)

    override suspend fun invoke(scope: CoroutineScope) = showIconProDialog()
}
