/*
 * Runs each command on the main thread. Called from the main thread, it runs the command at once,
 * before execute returns. Called from any other thread, it posts the command to the main looper.
 */
package app.launcher

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/** Runs tasks on the main thread. */
class UiExecutor : Executor {
    private val handler = Handler(Looper.getMainLooper())

    override fun execute(command: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) command.run() else handler.post(command)
    }
}
