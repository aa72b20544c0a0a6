package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The most used apps section of the home screen: its rows are shown again when its apps change. */
class MostUsedSection(
    @JvmField val scope: CoroutineScope,
    private val fragment: HomeFragment,
) {
    /** Rebinds the home rows, which read the section's apps when they bind; [animate] is not used by the rows. */
    suspend fun refresh(@Suppress("UNUSED_PARAMETER") animate: Boolean) {
        withContext(Dispatchers.Main) {
            fragment.refreshLayout()
        }
    }
}
