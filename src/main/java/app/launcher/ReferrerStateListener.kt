package app.launcher

import android.os.RemoteException
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import dralalio.launcher.play_store.PlayReferrerRepository
import dralalio.launcher.play_store.ReferrerDetails
import dralalio.launcher.play_store.ReferrerException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Hears the Play Store referrer connection: once it is set up, the referrer's query is read and parsed
 * into [ReferrerDetails]; no service, or a lost connection, gives null; a failed read fails the wait.
 */
class ReferrerStateListener(
    private val client: InstallReferrerClient,
    private val continuation: CancellableContinuation<ReferrerDetails?>,
    private val repository: PlayReferrerRepository
) : InstallReferrerStateListener {

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        if (!continuation.isActive) return
        if (responseCode != InstallReferrerClient.InstallReferrerResponse.OK) {
            continuation.resume(null)
            return
        }
        val details = try {
            client.installReferrer
        } catch (e: RemoteException) {
            continuation.resumeWithException(ReferrerException(0, e, "Reading the install referrer failed"))
            return
        }
        val parameters = repository.parseQuery(details.installReferrer)
        continuation.resume(ReferrerDetails(details.installBeginTimestampSeconds, parameters))
    }

    override fun onInstallReferrerServiceDisconnected() {
        if (continuation.isActive) continuation.resume(null)
    }
}
