package app.launcher

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.room.withTransaction

/** Flips the boolean preference [key] (unset it counts as [default]); returns the new value. */
fun togglePreference(preferences: SharedPreferences, key: String, default: Boolean): Boolean {
    val value = !preferences.getBoolean(key, default)
    preferences.edit().putBoolean(key, value).apply()
    return value
}

/** As [togglePreference]; with [commit] the change is written before it returns. */
fun toggleSetting(preferences: SharedPreferences, key: String, default: Boolean, commit: Boolean): Boolean {
    val value = !preferences.getBoolean(key, default)
    val editor = preferences.edit().putBoolean(key, value)
    if (commit) {
        editor.commit()
    } else {
        editor.apply()
    }
    return value
}

/** Runs [block] in one transaction of [database]. */
suspend fun <R> withTransaction(database: SqlDatabase, block: suspend () -> R): R = database.withTransaction(block)

/** Starts [intent] from [context]; outside an activity it gets a new task. */
fun launchIntent(intent: Intent, context: Context, options: Bundle?) {
    if (context !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    context.startActivity(intent, options)
}

/** Whether this install came from the Play Store. */
fun isInstalledFromPlayStore(context: Context): Boolean {
    val installer = if (AndroidVersion.atLeast11) {
        context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName
    } else {
        @Suppress("DEPRECATION")
        context.packageManager.getInstallerPackageName(context.packageName)
    }
    return installer == "com.android.vending"
}
