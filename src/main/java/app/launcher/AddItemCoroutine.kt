package app.launcher

import app.Destination
import dralalio.launcher.shortcut.AddItemActivity

suspend fun AddItemCoroutine(activity: AddItemActivity) {
    val startTime = System.currentTimeMillis()
    var result: Decision? = activity.persistedIdSource()
        .runWithLifecycle(Destination.ADD_ITEM, DialogActionHandler(3, activity))
    // A neutral answer that passes the time check counts as no answer, so the request is made again.
    if (result == Decision.NEUTRAL && ToolbarController.isWithinInterval(startTime, 1_000L)) {
        result = null
    }
    val finalResult = if (result == null) {
        activity.persistedIdSource()
            .runWithLifecycle(Destination.ADD_ITEM, DialogActionHandler(3, activity))
    } else {
        result
    }

    if (finalResult == Decision.POSITIVE) {
        activity.persistedIdSource().addPage(RedrawEvent(1))
        activity.createPinItem()
    }
    activity.finish()
}
