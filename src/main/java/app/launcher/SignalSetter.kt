/*
 * Coroutine body that sets its state to 1, then casts the prefs' lockScreenAction to
 * LockScreenAction and updates it with true.
 */
package app.launcher

import kotlin.coroutines.Continuation

/**
 * Sets the channel's signal to true.
 */
internal class SignalSetter(private val gate: FeaturesPrefs, completion: Continuation<Any?>?) : CacheAccess44(2, completion) {
    var state: Int = 0

    override suspend fun invokeSuspend() {
        this.state = 1
        (gate.lockScreenAction as LockScreenAction).updateLockScreenAction(true)
    }
}
