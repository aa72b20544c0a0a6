package app.launcher

import org.json.JSONArray
import org.json.JSONException

/** The version codes stored under [key] in the remote config as a JSON array, or null when absent or malformed. */
fun getVersionList(config: SettingsStore, key: String): List<Int>? {
    val raw = config.getString(key) ?: return null
    return try {
        val array = JSONArray(raw)
        List(array.length()) { array.getInt(it) }
    } catch (e: JSONException) {
        null
    }
}
