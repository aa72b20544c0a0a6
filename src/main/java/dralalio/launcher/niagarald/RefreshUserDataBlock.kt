package dralalio.launcher.niagarald

import androidx.work.ListenableWorker

/** The work of [RefreshNiagaraldUserDataWorker]: reloads the saved account into the session. */
class RefreshUserDataBlock(private val worker: RefreshNiagaraldUserDataWorker) {
    suspend operator fun invoke(): ListenableWorker.Result {
        worker.niagaraldRepository.refresh(true)
        return ListenableWorker.Result.success()
    }
}
