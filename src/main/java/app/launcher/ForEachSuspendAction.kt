/*
 * Suspending extension that hands the given list to the receiver's refreshItems.
 */
package app.launcher

suspend fun Refreshable.forEachSuspendAction(items: List<*>) { refreshItems(items) }
