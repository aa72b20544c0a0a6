/*
 * Loads icon packs on the IO dispatcher and stores them on the loader, then notifies it back on
 * the caller's dispatcher.
 */
package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadIconPacksAction(
    private val loader: IconPackLoader
) {

    suspend fun invokeSuspend() {
        loader.packs = withContext(Dispatchers.IO) {
            loadIconPacks(loader)
        }

        loader.onPacksLoaded()

        // The feed and listener are refreshed only when the loader reports a change.
        if (loader.hasChanged()) {
            loader.feed().setItems(loader.packs, false)
            loader.listener.onIconPacksLoaded(loader)
        }
    }
}
