/*
 * Runs as a suspend block that optionally waits 500 ms, then builds a ViewStateFactory from the
 * toggle state's controller and parent-state fields and submits it to that state's repository.
 */
package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DelayedTileJob(
    private val shouldDelay: Boolean,
    private val source: ToggleState
) : suspend (CoroutineScope) -> Unit {

    /**
     * Accepts a continuation but ignores it, building the same job as the primary constructor.
     */
    constructor(shouldDelay: Boolean, source: ToggleState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(shouldDelay, source)

    override suspend fun invoke(scope: CoroutineScope) {
        if (shouldDelay) {
            Delay.delay(500)
        }

        val gridAdapter = source.parentState
        JobSubmitter.submitView(source.repository, ViewStateFactory(
            source.controller,
            gridAdapter.dock,
            gridAdapter.marker as Images,
            gridAdapter.listener,
            gridAdapter.body as AppList))
    }
}
