package app.launcher

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.Future
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The launcher's connection to the store's billing client. The store holds no purchases for the
 * launcher, so nothing bought is ever reported; the store's own service is never bound here
 * ([remoteService] stays null).
 */
class BillingClientWrapper(
    @JvmField val context: Context,
    private val client: BillingClient,
) {
    @JvmField
    val lock = Any()

    @JvmField
    var remoteService: Any? = null

    /** When this client was made (sent along with the store's requests). */
    @JvmField
    val elapsedMillis: Long = SystemClock.elapsedRealtime()

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    @JvmField
    val libraryVersion = "7.1.1"

    /** Whether the store supports subscriptions; known once connected. */
    @JvmField
    @Volatile
    var featureAvailable = false

    @JvmField
    val listener = client.listener

    @JvmField
    val options = client.pendingPurchasesParams

    /** The client's own stored settings; none are kept. */
    @JvmField
    val preferences: Any? = null

    fun isReady(): Boolean = client.isReady

    /** Logs a call to the store's service that failed: its answer [result] and [reason], with [error] when one was thrown. */
    fun reportError(listener: Any?, result: Any, reason: Int, error: Exception?) {
        android.util.Log.w("BillingClient", "Billing call failed (reason $reason): $result", error)
    }

    fun isConnected(): Boolean = isReady()

    /** Where the client's callbacks run: the main thread. */
    fun callbackExecutor(): Executor = Executor { handler.post(it) }

    /** Connects to the store; true once it answered OK. */
    suspend fun connect(): Boolean = suspendCancellableCoroutine { continuation ->
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                val ok = billingResult.responseCode == BillingClient.BillingResponseCode.OK
                if (ok) {
                    featureAvailable = client.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
                        .responseCode == BillingClient.BillingResponseCode.OK
                }
                if (continuation.isActive) continuation.resume(ok)
            }

            override fun onBillingServiceDisconnected() {
                if (continuation.isActive) continuation.resume(false)
            }
        })
    }

    companion object {
        private val background = Executors.newCachedThreadPool()

        /**
         * Runs [task] in the background; if it has not finished after [timeoutMillis], it is
         * cancelled and [onTimeout] runs on [executor].
         */
        @JvmStatic
        fun runWithTimeout(task: Runnable, timeoutMillis: Long, onTimeout: Runnable?, handler: Handler, executor: Executor): Future<*> {
            val future = background.submit(task)
            handler.postDelayed({
                if (!future.isDone && !future.isCancelled) {
                    future.cancel(true)
                    if (onTimeout != null) executor.execute(onTimeout)
                }
            }, (timeoutMillis * 0.95).toLong())
            return future
        }
    }
}
