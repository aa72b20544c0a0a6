package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The background block of [DrawableLoader]: the keys of the icons that have a showcase icon of their own. */
class IconKeysLoader(
    @JvmField val cache: IconCache,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> List<String> {

    override suspend fun invoke(scope: CoroutineScope): List<String> =
        AppIconMap.allIcons.keys.map { it.toString() }
}
