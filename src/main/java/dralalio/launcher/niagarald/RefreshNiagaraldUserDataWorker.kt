/*
 * A WorkManager coroutine worker that lazily pulls its dependencies from Koin and, when run, hands
 * itself to a RefreshUserDataBlock on the IO dispatcher.
 */
package dralalio.launcher.niagarald

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RefreshNiagaraldUserDataWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params), KoinComponent {

    /**
     * Each injected field is resolved by Koin only on first access.
     */
    val userPrefs by inject<UserPreferences>()
    val reportClient by inject<ReportClient>()
    val niagaraldRepository by inject<NiagaraldRepository>()

    override suspend fun doWork() = withContext(Dispatchers.IO) {
        RefreshUserDataBlock(this@RefreshNiagaraldUserDataWorker).invoke()
    }

}
