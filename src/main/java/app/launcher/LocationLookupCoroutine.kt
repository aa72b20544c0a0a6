/*
 * Turns a one-shot fused location request into a suspending call. The request's success and
 * failure listeners run on SyncExecutors.instance and resume the continuation with the location or
 * an exception. A CancellationTokenSource links the two sides, so cancelling the coroutine also
 * cancels the pending request.
 */
package app.launcher

import android.annotation.SuppressLint
import android.location.Location
import dralalio.launcher.weather.location.NoLocationException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class LocationLookupCoroutine(
    val metric: Boolean,
    val client: FusedLocationProviderClient) {
    @SuppressLint("MissingPermission")
    suspend operator fun invoke(cs: CoroutineScope): Location =
        suspendCancellableCoroutine { cont ->
            val cts = CancellationTokenSource()
            // When metric is true the request asks for low-power accuracy; when it is false the
            // raw priority value 102 is passed unchanged.
            val priority = if (metric) Priority.PRIORITY_LOW_POWER else 102
            try {
                val task = client.getCurrentLocation(priority, cts.token)
                val executor = SyncExecutors.instance
                task.addOnSuccessListener(executor) { loc ->
                    if (!cont.isActive) return@addOnSuccessListener
                    if (loc != null) cont.resume(loc)
                    else cont.resumeWithException(NoLocationException(2, null, "No location available"))
                }
                task.addOnFailureListener(executor) { e ->
                    cont.resumeWithException(e)
                }
            } catch (e: SecurityException) {
                // A SecurityException from a missing permission ends the call with code 1 and
                // keeps the cause, while a null location ends it with code 2.
                cont.resumeWithException(NoLocationException(1, e))
            }
            // Cancelling the coroutine cancels the token, which stops the pending request.
            cont.invokeOnCancellation { cts.cancel() }
        }
}
