package dralalio.launcher.niagarald

import app.launcher.FileCacheRepository
import app.launcher.UserAccount

/** Keeps the signed-in Niagara account while the app runs; the login sets it. */
class FileCacheRepositoryImpl : FileCacheRepository {
    @Volatile
    private var account: UserAccount? = null

    fun currentAccount(): UserAccount? = account

    fun update(account: UserAccount?) {
        this.account = account
    }
}
