/*
 * Handles a view action by asking the controller to prompt if needed; the item and view are not
 * read.
 */
package app.launcher

import android.view.View

class ViewActionLambda(
    private val source: NearbyDevicesMusicController,
    private val forceRefresh: Boolean
) {
    suspend operator fun invoke(item: ItemViewState, view: View) {
        source.promptIfNeeded(forceRefresh)
    }
}
