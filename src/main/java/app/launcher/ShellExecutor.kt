package app.launcher

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs a shell command as root ("su -c"), for the lock screen workaround on rooted devices. */
object ShellExecutor {

    /** The exit code of a command; -1 when it could not be started. */
    class Result(@JvmField val exitCode: Int)

    @JvmStatic
    suspend fun executeAwaited(command: String): Result = withContext(Dispatchers.IO) {
        try {
            val process = Runtime.getRuntime().exec(arrayOf("su", "-c", command))
            Result(process.waitFor())
        } catch (e: IOException) {
            Result(-1)
        } catch (e: SecurityException) {
            Result(-1)
        }
    }
}
