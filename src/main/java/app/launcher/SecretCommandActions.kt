package app.launcher

import android.app.NotificationManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.session.MediaSessionManager
import android.os.Build
import android.os.Process
import android.provider.Settings
import android.view.accessibility.AccessibilityManager
import android.webkit.WebView
import dralalio.launcher.lock_screen.LockScreenService
import dralalio.launcher.notification.NotificationListener
import dralalio.launcher.secretcmd.SecretCommandException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.koin.core.component.get

// The secret commands' debug actions on DiagnosticsReporter (SecretCommandActions):
// each gathers its facts and shows them in a dialog.

val DiagnosticsReporter.dialogHost: DialogHost
    get() = get()

val DiagnosticsReporter.preferences: SharedPreferences
    get() = get()

val DiagnosticsReporter.errorReporter: ErrorReporter
    get() = get()

private suspend fun DiagnosticsReporter.present(title: CharSequence, text: CharSequence) {
    withContext(Dispatchers.Main) {
        dialogHost.present { dialog -> dialog.showText(title, text) }
    }
}

/** The active slots with what the similar-apps lookup finds for each. */
suspend fun DiagnosticsReporter.showDebugDump() {
    val text = coroutineScope { DebugDumpBuilder(this@showDebugDump)(this) }
    present("Debug dump", text.ifEmpty { "No active slots" })
}

/** The app usage events of the last hour, newest first. */
suspend fun DiagnosticsReporter.showRecentEvents() {
    val text = withContext(Dispatchers.IO) {
        val manager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        val now = System.currentTimeMillis()
        val events = manager.queryEvents(now - 3_600_000L, now)
        val lines = ArrayList<String>()
        val event = UsageEvents.Event()
        while (events.getNextEvent(event)) {
            lines.add("${java.text.DateFormat.getTimeInstance().format(event.timeStamp)} ${event.packageName} (${event.eventType})")
        }
        lines.asReversed().joinToString("\n")
    }
    present("Recent events", text.ifEmpty { "No events (usage access may be missing)" })
}

/** The device, the Android version and this build of the launcher. */
suspend fun DiagnosticsReporter.showDebugDetails() {
    val info: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
    val text = StringBuilder()
        .append("Device: ").append(Build.MANUFACTURER).append(' ').append(Build.MODEL).append('\n')
        .append("Android: ").append(Build.VERSION.RELEASE).append(" (").append(Build.VERSION.SDK_INT).append(")\n")
        .append("App: ").append(info.versionName).append(" (").append(info.longVersionCode).append(')')
    present("Debug details", text)
}

/** The API server the launcher talks to. */
suspend fun DiagnosticsReporter.showServerLog() {
    present("Server", RequestBuilder.serverAddress().toString())
}

/** Whether the launcher may post notifications and read them (notification dots). */
fun DiagnosticsReporter.describeNotificationPermissions(dialog: DialogHost2) {
    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    val listener = ComponentName(context, NotificationListener::class.java)
    val text = StringBuilder()
        .append("Post notifications: ").append(manager.areNotificationsEnabled()).append('\n')
        .append("Notification access: ").append(manager.isNotificationListenerAccessGranted(listener)).append('\n')
        .append("Listener connected: ").append(NotificationListener.controller?.isListenerReady() == true)
    dialog.showText("Notification permissions", text)
}

/** The launcher's notification channels and their importance. */
suspend fun DiagnosticsReporter.showReportChannel() {
    withContext(Dispatchers.Main) {
        dialogHost.present { dialog -> describeReportChannel(dialog) }
    }
}

fun DiagnosticsReporter.describeReportChannel(dialog: DialogHost2) {
    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    val text = manager.notificationChannels.joinToString("\n") { "${it.id}: ${it.name} (importance ${it.importance})" }
    dialog.showText("Notification channels", text.ifEmpty { "No channels" })
}

// Test purchases, purchase flags and external purchase testing would change the purchase state; Pro stays
// unpaid in this build, so these commands refuse.

fun DiagnosticsReporter.toggleSandboxPurchases(): Boolean =
    throw SecretCommandException("Test purchases are not available in this build", null)

fun DiagnosticsReporter.togglePurchaseFlags(): Boolean? =
    throw SecretCommandException("Purchase flags cannot be changed in this build", null)

fun DiagnosticsReporter.toggleExternalPurchaseTesting(): Boolean =
    throw SecretCommandException("External purchase testing is not available in this build", null)

/** The media sessions the launcher can see (through its notification access). */
suspend fun DiagnosticsReporter.showMediaDebugData() {
    val text = withContext(Dispatchers.IO) {
        val manager = context.getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager
        val sessions = try {
            manager.getActiveSessions(ComponentName(context, NotificationListener::class.java))
        } catch (e: SecurityException) {
            return@withContext "No notification access"
        }
        sessions.joinToString("\n") { "${it.packageName}: state ${it.playbackState?.state}, ${it.metadata?.description?.title}" }
    }
    present("Media sessions", text.ifEmpty { "No active media sessions" })
}

/** Whether Google Play services are available. */
suspend fun DiagnosticsReporter.checkAvailability() {
    val code = com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
    present("Google Play services", com.google.android.gms.common.ConnectionResult(code).toString())
}

/** Ends the launcher's process (Android 11 keeps the reason in the exit records). */
fun DiagnosticsReporter.killActivity() {
    activity.finishAndRemoveTask()
    Process.killProcess(Process.myPid())
}

/** Crashes a WebView's renderer, to check that the launcher survives it. */
suspend fun DiagnosticsReporter.showWebViewCrash() {
    withContext(Dispatchers.Main) {
        WebView(activity).loadUrl("chrome://crash")
    }
}

suspend fun DiagnosticsReporter.showWebViewVersion() {
    val webView = WebView.getCurrentWebViewPackage()
    present("WebView", if (webView == null) "No WebView" else "${webView.packageName} ${webView.versionName}")
}

/** The system's usage access settings, which screen time needs. */
fun DiagnosticsReporter.showScreenTimeSetup() {
    activity.startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
}

fun DiagnosticsReporter.showAttestationToken(token: String) {
    dialogHost.present { dialog -> dialog.showText("Attestation token", token) }
}

/** The permissions the launcher asks for and whether each is granted. */
fun DiagnosticsReporter.describePermissions(dialog: DialogHost2) {
    val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
    val text = info.requestedPermissions.orEmpty().joinToString("\n") { permission ->
        val granted = context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
        (if (granted) "✅ " else "❌ ") + permission.removePrefix("android.permission.")
    }
    dialog.showText("Permissions", text)
}

/** Checks that no two secret commands share a keyword. */
suspend fun DiagnosticsReporter.checkCommands() {
    val duplicates = CommandType.values().groupBy { it.keyword.lowercase() }.filterValues { it.size > 1 }.keys
    present("Secret commands", if (duplicates.isEmpty()) "All ${CommandType.values().size} commands are fine" else "Duplicate keywords: $duplicates")
}

/** Whether accessibility is on and the lock-screen service is enabled. */
suspend fun DiagnosticsReporter.testAccessibility() {
    val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    val service = ComponentName(context, LockScreenService::class.java).flattenToString()
    val enabled = Settings.Secure.getString(context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES)
        ?.split(':')?.any { it.equals(service, ignoreCase = true) } == true
    present("Accessibility", "Accessibility on: ${manager.isEnabled}\nLock screen service enabled: $enabled")
}

fun DiagnosticsReporter.requestKeyboardApiKey(): Nothing =
    throw SecretCommandException("The keyboard API key cannot be requested in this build", null)

fun DiagnosticsReporter.clearSearchHistory(): Nothing =
    throw SecretCommandException("This build keeps no search history", null)

/** Silences the ringer; without Do Not Disturb access the system's access settings open. */
fun DiagnosticsReporter.enableSilentMode() {
    val notifications = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    if (!notifications.isNotificationPolicyAccessGranted) {
        activity.startActivity(Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS))
        return
    }
    (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).ringerMode = AudioManager.RINGER_MODE_SILENT
}
