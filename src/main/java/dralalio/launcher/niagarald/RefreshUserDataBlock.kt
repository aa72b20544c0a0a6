package dralalio.launcher.niagarald

import androidx.work.ListenableWorker

/** The work of [RefreshNiagaraldUserDataWorker]: the signed-in account's data fetched from the server and kept. */
class RefreshUserDataBlock(private val worker: RefreshNiagaraldUserDataWorker) {
    suspend operator fun invoke(): ListenableWorker.Result {
        worker.niagaraldRepository.refresh(true)
        return ListenableWorker.Result.success()
    }
}
