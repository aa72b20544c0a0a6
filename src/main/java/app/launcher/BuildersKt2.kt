package app.launcher

import kotlin.coroutines.Continuation
import org.koin.core.context.GlobalContext

/**
 * The enable/disable choice of a settings sheet, called with the sheet and the chosen state;
 * kind 3 is the morning mode sheet: it turns morning mode on or off.
 */
class BuildersKt2(
    private val viewModel: SettingsViewModel,
    private val kind: Int,
) : suspend (Any?, Any?) -> Unit {
    constructor(viewModel: SettingsViewModel, continuation: Continuation<*>?, kind: Int) : this(viewModel, kind)

    override suspend fun invoke(sheet: Any?, enabled: Any?) {
        when (kind) {
            3 -> GlobalContext.get().get<MorningModeToggler>().applyMorningMode(enabled == true)
            else -> throw IllegalArgumentException("BuildersKt2: unknown kind $kind")
        }
    }
}
