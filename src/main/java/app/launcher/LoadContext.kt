package app.launcher

import kotlinx.coroutines.CoroutineScope

/** What a widget tile's screen is built with (PopupWidgetPresenter.loadState): the views and helpers of the caller. */
interface LoadContext {
    val details: Any
    val changeListener: Any
    val search: Any
    val scope: CoroutineScope
    val formatter: Any
    val settings: Any
}
