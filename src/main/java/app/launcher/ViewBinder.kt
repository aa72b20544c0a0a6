/*
 * Builds a coroutine block that looks up the button type's shortcut item on the IO dispatcher,
 * then continues on the caller's dispatcher.
 */
package app.launcher

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal fun viewBinder(
    context: LauncherContext,
    view: View,
    buttonType: ButtonType,
    host: ButtonHost
): suspend CoroutineScope.() -> Unit = {
    val item = withContext(Dispatchers.IO) { buttonType.queryShortcutItem() }
    if (item != null) {
        // A found item is launched with animation from the view.
        IconTarget.launchWithAnimation(item, context, view, buttonType, 8)
    } else {
        // With no shortcut item, the button is bound to the host instead.
        buttonType.bind(context, host, view)
    }
}
