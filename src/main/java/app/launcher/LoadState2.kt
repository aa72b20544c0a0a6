package app.launcher

import kotlin.coroutines.Continuation

/**
 * The app colour that a sticker icon is drawn in when it stands for no app. Kind 1: there is none,
 * so the palettes take their own colour. [label] is the state the lambda starts in.
 */
class LoadState2(
    private val kind: Int,
    private val label: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        1 -> null
        else -> throw dralalio.launcher.util.SwitchCaseException(kind)
    }
}
