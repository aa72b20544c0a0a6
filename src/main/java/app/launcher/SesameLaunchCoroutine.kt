package app.launcher

import android.content.Intent
import dralalio.launcher.shortcut.ShortcutCreationException

suspend fun ShortcutCreator.launchSesame(intent: Intent) {
    try {
        val e = itemRepository.loadIconAsync(11, ServerRetryTask(1, intent, this, true))
        (activityProvider as AppList).let { it.savedFeed.addSingle(e) }
    } catch (e: ShortcutCreationException) {
        // the shortcut could not be created; nothing is added
    }
}
