package app.launcher

import android.view.View

/**
 * If there's a renderer, let it render
 */
suspend fun syncView(
    view: View,
    host: ViewOwner,
    context: DialogSheetAdapter
) {
    host.renderer?.run {
        render(
            context.getRadioRenderer(),
            view
        )
    }
}
