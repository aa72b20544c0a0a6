package app.launcher

import kotlinx.coroutines.CoroutineScope

class SearchCollectJob(private val repository: GuardedTask) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repository.runGuarded()
    }
}
