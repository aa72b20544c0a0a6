package app.launcher

import kotlinx.coroutines.CoroutineScope

/** The screen of a widget tile that was picked: its component, feed, widget info and shortcuts, with the caller's helpers. */
class ItemCheckedAction(
    @JvmField val component: IconTarget,
    @JvmField val manager: Any,
    @JvmField val widgetInfo: Any,
    @JvmField val shortcuts: List<*>,
    @JvmField val hostView: Any,
    @JvmField val resizeCallback: Any,
    @JvmField val widgetHost: Footer,
    @JvmField val actionSink: Any,
    @JvmField val metaInfoChangeListener: CoroutineScope,
    @JvmField val launcherApps: Any,
    @JvmField val searchHighlighter: Any
) : Transition(Screen.WIDGET_PREVIEW) {
    override fun shouldRetain(): Boolean = false
}
