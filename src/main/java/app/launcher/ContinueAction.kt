package app.launcher

import dralalio.launcher.util.SwitchCaseException
import kotlin.coroutines.Continuation

/** A sheet's continue button (its click, with the sheet, the view and the continuation): kind 1 confirms the icon shape dialog. */
class ContinueAction(
    private val confirmed: Context2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(sheet: Any?, view: Any?): Any? {
        when (kind) {
            1 -> confirmed.value = true
            else -> throw SwitchCaseException(kind)
        }
        return Unit
    }
}
