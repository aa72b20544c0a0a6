/*
 * Asks for and checks runtime permissions, the launcher's own stored permission and usage-stats
 * access, using dialogs awaited through the dispatcher queue and trips to system settings.
 * checkPermission first calls requestPermission, and only on a permanent denial falls back to
 * requestPermissionWithSettings, which shows a rationale, opens the app details screen, waits on
 * the owner's retryTrigger and checks again. Usage access is split the same way: enableUsageAccess
 * opens the screen, and bindToService waits for the return before deciding. The settings paths
 * cast owner to ActivityLauncher2.
 */
package app.launcher

import android.app.AlertDialog
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Process
import dralalio.launcher.R
import dralalio.launcher.util.SwitchCaseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class PermissionManager(
    @JvmField val context: Context,
    @JvmField val owner: Marker20,
    @JvmField val dispatcher: ActionJobQueue,
    private val packageManager: PackageManager,
    @JvmField val launcher: IconSource,
    private val delegate: SettingsStore,
) : PermissionChecker, DefaultSearchIndex, AppUsageSettings {

    /**
     * The next field is this same list object, so a listener added through one name is removed
     * through the other.
     */
    @JvmField val cache = ObserverList<ListenerContract>()

    /** The same listeners of permission results, under the name the survey controllers remove themselves by. */
    @JvmField val listeners: ObserverList<ListenerContract> = cache

    val settingsStore: SettingsStore get() = delegate

    /** The launcher's preferences, which keep whether the launcher's own permissions were given. */
    val preferences: SharedPreferences
        get() = context.getSharedPreferences("dralalio.launcher_preferences", Context.MODE_PRIVATE)

    /** Asks for one of the launcher's own permissions (2: app categorization) and keeps the answer; whether it was given. */
    suspend fun requestPermission(kind: Int): Boolean {
        // Only kind 2 has a preference key, and any other kind throws before a dialog is shown.
        val key = when (kind) {
            2 -> "dralalio.launcher.key.PERMISSION_APP_CATEGORIZATION"
            else -> throw SwitchCaseException(kind)
        }
        val title = context.getString(R.string.allow_dialog_title, context.getString(R.string.app_categorization_title))
        // Suspends until a button or the cancel handler calls complete, so dismissing the dialog
        // counts as NEGATIVE.
        val answer = awaitDialogResult(dispatcher) {
            AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(R.string.app_categorization_usage_icon_assistant_description)
                .setPositiveButton(R.string.button_continue) { _, _ -> complete(Decision.POSITIVE) }
                .setNegativeButton(R.string.button_cancel) { _, _ -> complete(Decision.NEGATIVE) }
                .setOnCancelListener { complete(Decision.NEGATIVE) }
                .show()
        }
        val granted = answer == Decision.POSITIVE
        // Only a yes is written, and a no leaves an earlier stored true in place.
        if (granted) {
            preferences.edit().putBoolean(key, true).apply()
        }
        return granted
    }

    /**
     * Any permission outside the five mapped here throws, including storage, even though
     * getRationale has text for it.
     */
    suspend fun requestPermissionWithSettings(permission: String): Boolean {
        val group = when (permission) {
            "android.permission.READ_CALENDAR" -> "android.permission-group.CALENDAR"
            "android.permission.READ_CONTACTS" -> "android.permission-group.CONTACTS"
            "android.permission.ACCESS_COARSE_LOCATION" -> "android.permission-group.LOCATION"
            "android.permission.POST_NOTIFICATIONS" -> "android.permission-group.NOTIFICATIONS"
            "android.permission.BLUETOOTH_CONNECT" -> "android.permission-group.NEARBY_DEVICES"
            else -> throw SwitchCaseException(permission)
        }
        // The dialog is created on Dispatchers.Main, then shown through the dispatcher queue.
        val dialog = withContext(Dispatchers.Main) { PermissionDialog(context, getRationale(group)) }
        val result = awaitDialogResult(dispatcher) { dialog.show(this, group) }
        if (result == Decision.POSITIVE) {
            IntentLauncher.launch(
                Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                    .setData(Uri.fromParts("package", "dralalio.launcher", null)),
                context,
                null
            )
            // Wait until the user comes back from the system settings screen
            (owner as ActivityLauncher2).retryTrigger.await()
            // Returns the live grant state after the user comes back, so leaving settings
            // unchanged still gives false.
            return isGranted(permission)
        }
        return false
    }

    override val hasUsageStatsAccess: Boolean
        get() {
            val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            // The feature flag picks between UsageStatsChecker and a direct checkOpNoThrow for the
            // same op, uid and package.
            val permission = if (FeatureFlags.useUsageStatsApi) {
                UsageStatsChecker.check(
                    appOps = appOps, uid = Process.myUid(), packageName = context.packageName
                )
            } else {
                appOps.checkOpNoThrow(
                    AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName
                )
            }
            // Any mode other than MODE_ALLOWED, such as MODE_DEFAULT or MODE_IGNORED, reads as no
            // access.
            return permission == AppOpsManager.MODE_ALLOWED
        }

    override suspend fun requestPermission(permission: String): PermissionState {
        if (isGranted(permission)) {
            return PermissionState.GRANTED
        }
        // If no answer comes within 10 000 ms, the null becomes DENIED_ONCE rather than
        // DENIED_FOREVER, so checkPermission returns false instead of offering settings.
        return withTimeoutOrNull(10_000L) {
            WeakRefNotifier(this@PermissionManager, permission).run()
        } ?: PermissionState.DENIED_ONCE
    }

    override fun isGranted(permission: String): Boolean =
        ColorResolver.check(context, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Any group not listed gets the generic unknown-permission text.
     */
    override fun getRationale(group: String): CharSequence {
        return context.getText(
            when (group) {
                "android.permission-group.CALENDAR" -> R.string.permission_details_calendar
                "android.permission-group.CONTACTS" -> R.string.permission_details_contacts
                "android.permission-group.LOCATION" -> R.string.permission_details_location
                "android.permission-group.NOTIFICATIONS" -> R.string.permission_details_send_notifications
                "android.permission-group.STORAGE" -> R.string.permission_details_access_external_storage
                "android.permission-group.NEARBY_DEVICES" -> R.string.permission_details_nearby_devices
                else -> R.string.permission_details_unknown
            }
        )
    }

    override suspend fun checkPermission(permission: String): Boolean {
        // Only DENIED_FOREVER goes on to the settings route, whose result becomes the answer.
        return when (requestPermission(permission)) {
            PermissionState.GRANTED -> true
            PermissionState.DENIED_ONCE -> false
            PermissionState.DENIED_FOREVER -> requestPermissionWithSettings(permission)
        }
    }

    override fun hasUsageStatsAccess(): Boolean = hasUsageStatsAccess

    /**
     * Opens the usage access screen and returns at once, without waiting for the user or checking
     * the result.
     */
    override suspend fun enableUsageAccess() {
        IntentLauncher.launch(
            Intent("android.settings.USAGE_ACCESS_SETTINGS")
                .setData(Uri.fromParts("package", "dralalio.launcher", null)),
            context,
            null
        )
    }

    /**
     * Meant to follow enableUsageAccess: calls onGranted only if access is allowed after the
     * return, and view is unused.
     */
    override suspend fun bindToService(onGranted: () -> Unit, view: android.view.View) {
        // Wait until the user comes back from the usage access screen
        (owner as ActivityLauncher2).retryTrigger.await()
        if (hasUsageStatsAccess) {
            onGranted()
        }
    }

    companion object

}
