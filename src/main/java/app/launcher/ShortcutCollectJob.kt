/*
 * Turns recent app shortcuts, when the setting allows, into launcher actions and hands them to the
 * invoker.
 */
package app.launcher

import android.content.Context
import ninja.sesame.lib.bridge.v1.SesameFrontend

suspend fun collectShortcuts(segmenter: LabelSegmenter, invoker: SuspendInvoker) {
    val settings = segmenter.locale as ShortcutSettings
    val recentShortcuts = if (settings.isRecentEnabled()) {
        SesameFrontend.getRecentAppShortcuts(null, true, 3)
    } else {
        EmptyShortcutList.EVENT_PROJECTION
    }

    // Shortcuts the settings cannot convert are dropped, so the invoker may receive an empty list.
    val recentItems = recentShortcuts.mapNotNull { shortcut ->
        settings.toItemModel(shortcut)?.let {
            ShortcutAction3(
                segmenter.source as Context,
                it,
                1,
                1,
            )
        }
    }
    invoker.invoke(recentItems)
}
