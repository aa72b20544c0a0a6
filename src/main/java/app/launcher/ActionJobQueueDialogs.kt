package app.launcher

/** Shows the dialog that [builder] fills in and suspends until it is answered; the answer ([Decision.NEUTRAL] when dismissed). */
suspend fun ActionJobQueue.awaitDecision(builder: Any?): Decision =
    Objects2.awaitDecision(this, builder) as Decision? ?: Decision.NEUTRAL

/** Shows the dialog that [builder] fills in. */
fun ActionJobQueue.post(builder: Any?) = Objects2.post(this, builder)

/** Shows the dialog that [builder] fills in and suspends until it is closed; the items it answered. */
@Suppress("UNCHECKED_CAST")
suspend fun ActionJobQueue.fetchUsageList(builder: Any?): List<Any?> = Objects2.postAndAwait(this, builder) as? List<Any?> ?: emptyList()

/** Shows the dialog that [builder] fills in and suspends until it is answered; the answer. */
suspend fun ActionJobQueue.runOnDispatcher(builder: Any?): Any? = Objects2.postAndAwait(this, builder)

fun ActionJobQueue.postOnDispatcher(builder: Any?) = Objects2.post(this, builder)

/** Shows the dialog that [builder] fills in (CalendarEvents' name for [post]). */
fun ActionJobQueue.launch(builder: Any?) = Objects2.launch(this, builder)

suspend fun ActionJobQueue.showDialogAndWait(builder: Any?): Any? = Objects2.postAndAwait(this, builder)

/** Shows the dialog that [builder] fills in without waiting for it; the shown page, for [dismissDialog]. */
fun ActionJobQueue.showDialog(builder: Any?): TreeNode? {
    Objects2.post(this, builder)
    return (this as UsageRepository).findEnabledParent()
}

/** Closes the dialog page that [showDialog] returned. */
fun ActionJobQueue.dismissDialog(page: TreeNode?) {
    Objects2.dismiss(this, page, false, null, 4)
}

/** Shows the choice dialog that [builder] fills in and suspends until it is answered; the chosen values. */
suspend fun ActionJobQueue.showChoices(builder: Any?): Any? = Objects2.postAndAwait(this, builder)
