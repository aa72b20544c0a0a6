package app.launcher

import com.google.android.gms.tasks.Task

/** The key under which the app attestation client is registered. */
interface AttestationProvider

/** Gets the app's attestation token (answered on Play's task). */
interface AttestationClient : AttestationProvider {
    fun getToken(forceRefresh: Boolean): Task<String>
}
