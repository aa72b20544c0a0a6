package dralalio.launcher.niagarald

import app.launcher.NiagaraldClient
import app.launcher.ResultHelper
import app.launcher.UserData
import app.launcher.UserDataLoader

/** The Niagarald account of the session, reloaded from the "niagarald_data" file by [refresh]. */
class NiagaraldClientImpl(
    @JvmField val session: SessionManager,
    @JvmField val loader: UserDataLoader
) : NiagaraldClient, NiagaraldRepository {

    override fun getCredentials(): UserData? = session.currentUser

    /** Reads the account file again; without [force] only while no account is loaded. A failed read keeps the account. */
    override suspend fun refresh(force: Boolean) {
        if (!force && session.currentUser != null) {
            return
        }
        val result = loader()
        if (ResultHelper.exceptionOrNull(result) != null) {
            return
        }
        session.currentUser = result.value as UserData?
    }
}
