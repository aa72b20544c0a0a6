/*
 * Builds one shared HTTP client when constructed, then sends requests through it and reports
 * network state. Every request carries a user-agent built from the client version, SDK level and
 * manufacturer, and a disk cache is added only when a settings flag is on. execute runs a request
 * unless state.lastDefault is set, maps transport failures to ServerUnreachableException and
 * non-2xx codes to HttpException, and gives the open response to a parser before closing it.
 * fetchWithRetry waits for a network and pings the server, backing off exponentially after each
 * ServerConnectionException.
 */
package app.launcher

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import dralalio.launcher.util.exception.ClientIsOutdatedException
import dralalio.launcher.util.exception.HttpException
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.ServerUnreachableException
import java.io.File
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.Response

class ConnectivityHolder(
    private val context: Context,
    private val config: ClientConfig,
    private val state: FolderPreview,
    settings: SettingsStore,
) :   AppContextHolder, WallpaperSource, ProPurchaseErrorResolver, ConnectivityMonitor {

    val httpClient: HttpClient

    init {
        val version = ClientVersion()

        // Create user-agent header value
        val userAgent = listOf(
            "NL/$version",
            "SDK/${Build.VERSION.SDK_INT}",
            Build.MANUFACTURER?.let { "MF/$it" },
        ).joinToString(separator = " ")

        // Setup http client
        val configuration = ConnectionConfig()

        // getFlag can return null, which this check treats as off.
        if (settings.getFlag("enable_http_cache") == true) {
            configuration.cache = DiskCache(File(context.cacheDir, "http_cache"))
        }

        configuration.networkInterceptors.add(UserAgentInterceptor(userAgent))

        httpClient = HttpClient(configuration)
    }

    suspend fun fetchWithRetry() {
        delay(2_000)

        // Retry ping request.
        // Start with a delay of 1 second, and double the time spent between every attempt
        // until we reach a maximum of two hours.
        var backoff = 1000L
        // Two hours in milliseconds, which is 7,200,000.
        val MAX_BACKOFF = (1000 * 60 * 60) * 2L
        // Each failed attempt waits and doubles the delay: 1000, 2000, 4000 ms and so on. The
        // thirteenth doubling would give 8,192,000 ms, so the delay is capped at the two-hour
        // maximum from then on.
        repeat(Integer.MAX_VALUE - 1) {
            try {
                withContext(IoDispatcher.context) { awaitNetwork() }
                pingServer()
                // Returns from fetchWithRetry itself, not only from this repeat block, so the last
                // try below runs only if every attempt has failed.
                return
            } catch (e: ServerConnectionException) {
                // Backoff.
                delay(backoff)

                // Expand backoff duration.
                backoff = (backoff * 2.0).toLong().coerceAtMost(MAX_BACKOFF)
            }
        }

        // Last try.
        try {
            withContext(IoDispatcher.context) { awaitNetwork() }
            pingServer()
        } catch (_: ServerConnectionException) {
            // Just ignore failing last attempt.
        }
    }

    internal suspend fun pingServer() {
        withContext(BackgroundDispatcher.instance) {
            pingRequest(RequestBuilder.serverAddress().toString())
        }
    }

    /** Suspends until the device is online. */
    private suspend fun awaitNetwork() = app.launcher.awaitNetwork(NetworkMonitor(context))

    /**
     * The system service is looked up on first use and reused after that.
     */
    private val connectivityLazy = lazy { context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager }
    fun getConnectivityManager(): ConnectivityManager {
        return connectivityLazy.value
    }

    override fun isOnline(): Boolean {
        return if (FeatureFlags.useCapabilities) {
            return try {
                // activeNetwork may be null, and then no capabilities are found and the device
                // counts as offline.
                val cap = getConnectivityManager().getNetworkCapabilities(getConnectivityManager().activeNetwork)
                cap != null && cap.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            } catch (_: SecurityException) {
                false
            }
        } else {
            // Legacy path: only Wi-Fi, mobile and Ethernet count as online, and a null network
            // info counts as offline.
            when (getConnectivityManager().activeNetworkInfo?.type) {
                ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_ETHERNET -> true
                else -> false
            }
        }
    }

    fun <R : Any> execute(request: HttpRequest, block: ResponseParser<R>, errorMapper: ErrorMapper?): R {
        if (state.lastDefault) {
            throw ClientIsOutdatedException()
        }

        // Both exception types mean the call never produced a response, so callers handle them as
        // one case.
        val response = try {
            HttpCall(httpClient, request).execute()
        } catch (e: IOException) {
            throw ServerUnreachableException(e)
        } catch (e: IllegalStateException) {
            throw ServerUnreachableException(e)
        }

        // use closes the response when the block ends, on success or on exception.
        val statusCode = response.code
        response.use {
            if (statusCode !in 200..299) throw HttpException(
                statusCode,
                errorMapper?.map(response, config)
            )

            val result = block.parse(response, config)

            // The parser must not return the response itself, because use closes it right after.
            require(result != response) { "You're not allowed to return the response because it will be closed directly after." }

            return result
        }
    }
    
    /** Runs [request] and hands the successful answer to [block] (the weather reads the raw body, to cache it). */
    fun <R : Any> sendRequest(request: HttpRequest, block: (Response) -> R): R =
        execute(request, ResponseParser(block), null)

    fun openNetworkSettings() {
        // The flag chooses between the connectivity panel and plain Wi-Fi settings. NEW_TASK is
        // set on both paths because context may not be an Activity.
        val intent = if (FeatureFlags.panelSupported) {
            Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        } else {
            Intent(Settings.ACTION_WIFI_SETTINGS).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME)
            }
        }
        context.startActivity(intent)
    }

    companion object

}
