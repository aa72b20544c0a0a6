package app.launcher

import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent

/** The most used apps section of the home screen: its rows are shown again when its apps change. */
class MostUsedSection(
    @JvmField val scope: CoroutineScope,
    private val fragment: HomeFragment,
) {
    /** Fills the most used feed from the recorded app opens, then rebinds the home rows; [animate] is not used by the rows. */
    suspend fun refresh(@Suppress("UNUSED_PARAMETER") animate: Boolean) {
        val lists = fragment.state.host.scheduler
        val used = withContext(Dispatchers.IO) {
            PlaytimeStatistics(KoinJavaComponent.get(Database::class.java), lists.repository).results.filterIsInstance<IconTarget>()
        }
        withContext(Dispatchers.Main) {
            lists.trendingFeed.setItems(used, false)
            fragment.refreshLayout()
        }
    }
}
