package app.launcher

import dralalio.launcher.util.SwitchCaseException
import launcher.DragDismissListener

/**
 * The popup's widget resize (BatchUpdateCoroutine): for each widget that MeasureSource.bindItems stores,
 * the widget's spec at the height [heightDp] the slider picked.
 */
class ItemBindCallback(
    private val request: DragDismissListener,
    private val heightDp: Int,
    private val kind: Int,
) : ScopedAction {
    override fun invoke(scope: Any?, completion: Any?): Any? = when (kind) {
        0 -> (request.cardRepository as MeasureSource).resize(scope as WeatherWidget, heightDp)
        else -> throw SwitchCaseException(kind)
    }
}
