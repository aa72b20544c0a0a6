/*
 * Tracks two flags for the listeners in its list: whether the home intent resolves to
 * "dralalio.launcher", and whether this build counts as expired according to config values.
 * updateLauncherState queries the package manager off the main thread, stores the result, calls
 * onAnswer on listeners when it changes and saves the time in prefs. refreshIfDue (throttled) and
 * dismiss both recompute expiry into lastDefault and call onCancel on listeners when it flips. The
 * constructor registers this object with the launcher's pendingEvents and with the config's
 * listeners.
 */
package app.launcher

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.SystemClock
import androidx.core.content.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DefaultLauncherChecker(
    private val context: Context,
    private val config: SettingsStore,
    val prefs: SharedPreferences,
    monotonicOrderedErrors: ActiveTouchState,
    launcher: Images
) : FolderPreview, ClockListener, Dismissible, Marker15, ShapeSource {

    /**
     * Starts true, so the first update notifies listeners only if the query returns false.
     */
    var isDefault: Boolean = true
        private set

    override var lastDefault = false
        private set
    private var nextCheckTime = 0L
    /**
     * Every notification loop walks this list from the last index to the first.
     */
    @JvmField val listeners = ObserverList<DialogCallback>()
    override val receivers get() = listeners

    init {
        (launcher as ActivityLauncher2).pendingEvents.addObserver(this)
        config.listeners.add(this)
    }

    /**
     * A null resolution, meaning no activity answers the home intent, yields false.
     */
    suspend fun queryDefaultLauncher(): Boolean {
        // Activity that currently answers the home intent
        val resolveInfo: ActivityInfo? = withContext(Dispatchers.IO) {
            val homeIntent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
            context.packageManager.resolveActivity(homeIntent, PackageManager.MATCH_DEFAULT_ONLY)?.activityInfo
        }
        return resolveInfo != null && resolveInfo.packageName == "dralalio.launcher"
    }

    override fun refreshIfDue() {
        val now = SystemClock.elapsedRealtime()
        // nextCheckTime starts at 0, so the first call always checks, and calls within 86,400,000
        // ms of elapsed realtime after a check do nothing.
        if (now > nextCheckTime) {
            nextCheckTime = now + 86_400_000
            val expired = isVersionExpired()
            if (lastDefault != expired) {
                lastDefault = expired
                val ls = listeners
                if (ls.items.isNotEmpty()) {
                    for (i in ls.items.indices.reversed()) {
                        ls.items[i].onCancel()
                    }
                }
            }
        }
    }

    override fun dismiss() {
        val expired = isVersionExpired()
        if (lastDefault != expired) {
            lastDefault = expired
            val ls = listeners
            if (ls.items.isNotEmpty()) {
                for (i in ls.items.indices.reversed()) {
                    ls.items[i].onCancel()
                }
            }
        }
    }

    fun getFirstStartTime(): Long {
        val now = System.currentTimeMillis()
        // Returns the current time when the key was never stored; nothing in this class writes it.
        return prefs.getLong("dralalio.launcher.key.FIRST_START_TIME", now)
    }

    suspend fun updateLauncherState(isResume: Boolean): Boolean {
        val queried = queryDefaultLauncher()
        if (this.isDefault != queried) {
            this.isDefault = queried
            val ls = listeners
            if (ls.items.isNotEmpty()) {
                for (i in ls.items.indices.reversed()) {
                    ls.items[i].onAnswer(queried, isPromptSuppressed())
                }
            }
            if (queried) {
                val now = System.currentTimeMillis()
                prefs.edit { putLong("dralalio.launcher.key.LAST_SET_AS_DEFAULT_DATE", now) }
            }
        }
        // True when this app is the home activity, or when the call is a resume and the user has
        // suppressed the prompt.
        return queried || (isResume && isPromptSuppressed())
    }

    override fun onIdle() {
        // no-op
    }

    /**
     * Any one of three conditions counts as expired: the clock past a fixed base plus the
     * configured length (15,552,000,000 ms when unset), a configured min_version above 1303, or
     * 1303 listed in blacklisted_versions.
     */
    fun isVersionExpired(): Boolean {
        val now = System.currentTimeMillis()
        val expirationLength = config.getLong("app_version_expiration_length")
        val defaultLength = expirationLength ?: 15_552_000_000L
        if (now > defaultLength + 1_736_522_487_988L) return true

        val minVersion = config.getLong("min_version")
        if (minVersion != null && 1303L < minVersion.toLong()) return true

        if (isBlacklistedVersion()) return true

        return false
    }

    fun isBlacklistedVersion(): Boolean {
        val versions = getVersionList(config, "blacklisted_versions")
        return versions != null && versions.isNotEmpty() && versions.contains(1303)
    }

    fun isPromptSuppressed(): Boolean {
        return prefs.getBoolean("dralalio.launcher.key.SUPPRESS_SET_LAUNCHER_PROMPT", false)
    }

    companion object {}
}
