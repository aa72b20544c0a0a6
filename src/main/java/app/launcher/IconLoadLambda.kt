/*
 * When invoked, stores the given scope, tells its title node it changed, then asks the loader to
 * load a pack for the stored target and key.
 */
package app.launcher

import android.view.View

internal class IconLoadLambda(
    private val dataSource: IconPackLoader,
    private val config: IconTarget,
    private val key: String,
    private val callback: ScreenController
) {
    lateinit var scope: CoroutineScope2
    suspend operator fun invoke(context: CoroutineScope2,
        view: View
    ) {
        this.scope = context
        // The dialog's scope is the state its title node rendered
        ((scope as ItemViewState).node as SpannedTitle).onChanged()
        // The loader's view must already be set before this call, or the non-null assertion
        // throws.
        dataSource.loadPack(config, key, dataSource.view!!)
    }
}
