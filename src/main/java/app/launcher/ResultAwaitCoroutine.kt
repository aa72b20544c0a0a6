/*
 * Suspends until the source finishes awaiting the given request.
 */
package app.launcher

suspend fun ResultAwaitCoroutine(sheetContent: ResultSource, permission: ResultRequest) {
    sheetContent.await(permission)
}
