/*
 * Resolves lazyValue as a CrosshairManager and runs its vibrate call on the IO dispatcher.
 */
package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SecretCommandHelper.StateValueCoroutine() = run {
    val i = (lazyValue as LazyValue).getValue() as TypefaceListener as CrosshairManager
    withContext(Dispatchers.IO) {
        i.vibrate()
    }
}
