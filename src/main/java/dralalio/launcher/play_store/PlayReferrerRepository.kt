/*
 * Returns Play install referrer details, caching them in SharedPreferences as an encoded string.
 * loadReferrerDetails decodes the cached string when there is one. Otherwise it fetches from
 * InstallReferrerClient by suspending until the listener's callback, then stores the encoded
 * result. parseQuery turns a URL-encoded query into an ordered key/value map.
 */
package dralalio.launcher.play_store

import android.content.Context
import android.content.SharedPreferences
import app.launcher.ClientConfig
import app.launcher.ClockHolder
import app.launcher.ErrorLogger
import app.launcher.ReferrerStateListener
import com.android.installreferrer.api.InstallReferrerClient
import java.net.URLDecoder
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException

class PlayReferrerRepository(
    private val context: Context,
    private val json: ClientConfig,
    private val preferences: SharedPreferences,
) : ClockHolder {

    /**
     * Example: "a=1&b=x%20y&c" gives {a=1, b=x y}. "c" has no '=', so it is reported and skipped.
     * Only the first '=' splits, so "k=a=b" yields the value "a=b". A repeated key overwrites its
     * value but keeps its first position.
     */
    fun parseQuery(query: String): LinkedHashMap<String, String> {
        val result = LinkedHashMap<String, String>()
        for (entry in query.split("&")) {
            val delimiterIndex = entry.indexOf("=")
            if (delimiterIndex == -1) {
                ErrorLogger.report(IndexOutOfBoundsException("Invalid referer query: $query"))
                continue
            }

            val key = entry.substring(0, delimiterIndex)
                .let { URLDecoder.decode(it, "UTF-8") }
            val value = entry.substring(delimiterIndex + 1)
                .let { URLDecoder.decode(it, "UTF-8") }

            result[key] = value
        }
        return result
    }

    override suspend fun getReferrerDetails(): ReferrerDetails? = loadReferrerDetails()

    suspend fun loadReferrerDetails(): ReferrerDetails? {
        val serialized = preferences.getString("dralalio.launcher.key.PLAY_REFERRAL_INFO", "")
            ?: return null

        // A cached string that fails to decode raises ReferrerException instead of triggering a
        // fresh fetch.
        if (serialized.isNotEmpty()) try {
            return json.decode(serialized, referrerSerializer())
        } catch (e: SerializationException) {
            throw ReferrerException(1, e, null)
        }

        val details = fetchInstallReferrer()

        // If encoding fails, the error is reported and null is returned, leaving the cache
        // untouched.
        val payload = details?.let {
            try {
                json.encode(referrerSerializer(), it)
            } catch (e: SerializationException) {
                ErrorLogger.report(e)
                return null
            }
        }

        // With no details, payload is null, and putString(null) removes the key, so the next call
        // fetches again.
        val editor = preferences.edit()
        editor.putString("dralalio.launcher.key.PLAY_REFERRAL_INFO", payload)
        editor.apply()

        return details
    }

    @Suppress("UNCHECKED_CAST")
    private fun referrerSerializer(): KSerializer<ReferrerDetails> =
        ReferrerDetails.`$serializer`.INSTANCE as KSerializer<ReferrerDetails>

    // Connects to the Play Store referrer service, waits for the listener's result and disconnects.
    private suspend fun fetchInstallReferrer(): ReferrerDetails? {
        val client = InstallReferrerClient.newBuilder(context).build()
        val details = suspendCancellableCoroutine<ReferrerDetails?> { continuation ->
            client.startConnection(ReferrerStateListener(client, continuation, this@PlayReferrerRepository))
            // Closes the connection if the caller is cancelled while waiting.
            continuation.invokeOnCancellation { client.endConnection() }
        }
        client.endConnection()
        return details
    }


}
