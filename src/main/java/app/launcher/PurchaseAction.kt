package app.launcher

import android.content.Intent
import dralalio.launcher.purchase.ui.PurchaseProActivity
import kotlinx.coroutines.CoroutineScope
import org.koin.core.context.GlobalContext
import kotlin.coroutines.Continuation

/**
 * The "Music" row of the add-to-category sheet: the app joins the music category (the app list's
 * newFeed, which the app options read as the music switch). It is a Pro feature: without Pro the
 * Pro screen opens instead.
 */
class PurchaseAction(
    private val owner: TileCollector,
    private val host: IconTarget,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val client = GlobalContext.get().get<Client>() as ProBadgeController
        if (!client.getProState().isPro) {
            val context = host.context
            context.startActivity(Intent(context, PurchaseProActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            return
        }
        owner.cacheScope.newFeed.add(host)
    }
}
