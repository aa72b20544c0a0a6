/*
 * Suspending block that optionally pauses, then submits to the owner's repository a
 * ViewStateFactory built from the owner's controller and the parent state's dock, marker, listener
 * and body.
 */
package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DelayedRefresh2(val enabled: Boolean, val owner: ToggleState) : suspend (CoroutineScope) -> Unit {

    constructor(enabled: Boolean, owner: ToggleState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(enabled, owner)

    override suspend operator fun invoke(scope: CoroutineScope) {
        // The pause applies only when enabled; otherwise submission is immediate.
        if (enabled) Delay.delay(500)

        // The casts on marker and body throw ClassCastException before submission if those values
        // have other types.
        JobSubmitter.submitView(owner.repository,
            ViewStateFactory(
                owner.controller,
                owner.parentState.dock,
                owner.parentState.marker as Images,
                owner.parentState.listener,
                owner.parentState.body as AppList
            )
        )
    }
}
