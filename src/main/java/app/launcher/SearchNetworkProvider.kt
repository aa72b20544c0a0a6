package app.launcher

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Fetches web search suggestions over the network: none while the device is offline; otherwise the
 * suggestions of [engine], the engine the suggestions are asked from.
 */
class SearchNetworkProvider(private val context: Context) {

    var engine: SearchEngine? = null

    private fun isOnline(): Boolean {
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    suspend fun getSuggestions(query: String): List<String>? {
        val current = engine ?: return null
        if (!isOnline()) return null
        return current.getSuggestions(query)
    }
}
