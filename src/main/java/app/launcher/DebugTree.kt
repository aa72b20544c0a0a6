package app.launcher

import android.util.Log

/** Writes the launcher's debug log to logcat. */
class DebugTree : AppLogger.Tree() {
    override fun log(priority: Int, message: String) {
        Log.println(priority, "Launcher", message)
    }
}
