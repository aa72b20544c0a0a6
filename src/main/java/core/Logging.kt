package core

import app.launcher.AppLogger

/** The home screen's access to the launcher's debug log. */
object Logging {
    @JvmField val logger: AppLogger = AppLogger
}
