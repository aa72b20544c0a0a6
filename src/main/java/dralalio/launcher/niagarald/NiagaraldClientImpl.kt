package dralalio.launcher.niagarald

import app.launcher.NiagaraldClient
import app.launcher.ResultHelper
import app.launcher.UserData
import app.launcher.UserDataLoader

/** The Niagarald account of the session, reloaded from the "niagarald_data" file and the server by [refresh]. */
class NiagaraldClientImpl(
    @JvmField val session: SessionManager,
    @JvmField val loader: UserDataLoader
) : NiagaraldClient, NiagaraldRepository {

    override fun getCredentials(): UserData? = session.currentUser

    /**
     * Reads the account file again (without [force] only while no account is loaded; a failed read keeps the account),
     * then fetches the signed-in account from the server (SessionManager.refreshLocked).
     */
    override suspend fun refresh(force: Boolean) {
        if (force || session.currentUser == null) {
            val result = loader()
            if (ResultHelper.exceptionOrNull(result) == null) {
                session.currentUser = result.value as UserData?
            }
        }
        session.refreshLocked()
    }
}
