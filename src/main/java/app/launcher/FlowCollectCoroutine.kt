/*
 * Suspends until the flow completes, passing every emitted value to ActionCollector.
 */
package app.launcher

import kotlinx.coroutines.flow.Flow

internal suspend fun FlowCollectCoroutine(action: Flow<*>) {
    action.collect(ActionCollector)
}
