package app.launcher

import android.view.View

/**
 * If there's a renderer, let it render
 */
suspend fun syncView(
    view: View,
    host: ContentView,
    context: DialogSheetAdapter
) {
    host.content?.run {
        invoke(
            context.radioRenderer,
            view
        )
    }
}
