package app.launcher

import android.content.SharedPreferences

/** The launcher's default-home and client-version state ([DefaultLauncherChecker]). */
typealias LauncherStateImpl = DefaultLauncherChecker

val DefaultLauncherChecker.preferences: SharedPreferences
    get() = prefs

/** The client version has expired or is blacklisted. */
val DefaultLauncherChecker.isClientOutdated: Boolean
    get() = isVersionExpired()

/** Whether the launcher is the default home app, as last queried. */
val DefaultLauncherChecker.owner: Boolean
    get() = isDefault

/** Whether the set-as-default prompt is suppressed. */
fun DefaultLauncherChecker.currentState(): Boolean = isPromptSuppressed()

/** Tells a listener of the launcher state the default-home answer and whether the prompt is suppressed. */
fun DialogCallback.onStateChanged(isDefault: Boolean, suppressed: Boolean) = onAnswer(isDefault, suppressed)
