package app.launcher

import android.view.View
import android.widget.CompoundButton
import dralalio.launcher.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

/** The "enable setting" dialog shows what to do: a moment after it opens, its switch turns itself on. */
class DelayedSwitchEnabler(
    private val view: View,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        delay(600L)
        view.findViewById<CompoundButton>(R.id.compound_button)?.isChecked = true
    }
}
