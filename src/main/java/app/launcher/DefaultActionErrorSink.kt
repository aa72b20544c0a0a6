package app.launcher

import android.content.Context
import android.widget.Toast

/** Takes the errors of user actions: logs them and tells the user; [assistantEnabled] says whether the icon assistant runs. */
class DefaultActionErrorSink(
    private val context: Context,
    @JvmField var assistantEnabled: Boolean,
) : ActionErrorSink {
    override fun handle(error: Exception, actionIdentifier: String?) {
        ErrorReporter.report(error)
        Toast.makeText(context, error.message ?: error.toString(), Toast.LENGTH_SHORT).show()
    }
}
