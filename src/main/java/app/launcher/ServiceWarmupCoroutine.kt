/*
 * Exposes the dispatcher's awaitStart as a suspending ActionRouter extension and returns its
 * result.
 */
package app.launcher

internal suspend fun ActionRouter.warmUpService() = dispatcher.awaitStart()
