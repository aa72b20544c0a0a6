package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Builds a sheet again a moment after its selection changed, so that quick changes are shown at once. */
internal class DelayedOwnerCall(
    private val owner: ThemeState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Delay.delay(400L)
        owner.refresh()
    }
}
