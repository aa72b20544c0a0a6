package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Writes a feed's items, in their order, to the Feed table (AppList launches it on the IO dispatcher
 * after the feed changed). [items] is the copy taken when it changed.
 */
class SaveFeedTask(
    private val items: ArrayList<*>,
    private val appList: AppList,
    private val feed: FeedList,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Continuation<Any?>, Any?> {

    fun run() {
        FeedItemDao.syncFeedItems(appList.database, feed.feedType, feed.sourceType, ArrayList(items))
    }

    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)
}
