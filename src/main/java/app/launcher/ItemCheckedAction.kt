package app.launcher

import android.content.pm.ShortcutInfo
import kotlinx.coroutines.CoroutineScope
import org.koin.core.context.GlobalContext

/**
 * The pop-up editor of an item ("Edit pop-up"): the feed editor over the item's pop-up feed ([manager]), with
 * the app's own shortcuts ([shortcuts]) listed above the items to choose.
 */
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
) : AppScope3(manager as FeedList, details = GlobalContext.get().get<DetailsRef>()) {

    override fun addHeaderRows(builder: RowBuilder) {
        for (shortcut in shortcuts) {
            val label = (shortcut as ShortcutInfo).shortLabel.toString()
            // Only the label is given: the other arguments are left to their defaults
            builder.add(RequestFactory.createRequest(actionFactory, 0, label, 0, 0, null, 0, 0, null, null, false, null, 0L, null, 7676))
        }
    }
}
