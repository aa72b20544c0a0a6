package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The block TypefaceLoadCoroutine runs on the IO dispatcher: [entry]'s work, done by [repository]. */
class RepositoryWorkCoroutine(
    private val repository: ItemRepositoryImpl,
    private val entry: ItemEntry,
) : suspend (CoroutineScope) -> Unit {
    constructor(repository: ItemRepositoryImpl, entry: ItemEntry, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(repository, entry)

    override suspend fun invoke(scope: CoroutineScope) = repository.runEntryWork(entry)
}
